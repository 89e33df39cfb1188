/*
 * Fetches one page of the user's circle list over Volley and reports the outcome to an
 * EasyOnListener as a bean or a numbered failure. getData builds a GET address from the DataBean
 * and queues the request, then returns at once. The reply is handled later by one of two
 * callbacks: the response listener reads the JSON status, and the error listener handles transport
 * failures. Failure codes are 1 for an empty list, 3 when the reply's info mentions 登录, and 2 for
 * every other refusal, for unreadable replies and for network errors.
 */
package com.ralvonor.biz.circle;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.circle.AllCircleBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 淘友圈列表
 */
public class CircleBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // getMsg() is joined straight onto Baseurl.myCircle, ahead of the &token and &page pairs,
        // so it supplies whatever leads the query; no value here is URL-encoded.
        String url = Baseurl.myCircle + d.getMsg() + "&token=" + d.getToken()+"&page="+d.getPage();
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // A successful reply with an empty results.list yields code 1 instead of
                        // an empty bean, so a caller paging forward sees the end of the list as a
                        // distinct failure.
                        if (response.getJSONObject("results").getJSONArray("list").length()==0){
                            onListener.getFail(1);
                        }else {
                            Gson gson = new Gson();
                            AllCircleBean bean = gson.fromJson(response.toString(), AllCircleBean.class);
                            onListener.getSuccess(bean);
                        }
                    } else if (response.getString("info").contains("登录")) {
                        // The server's info text goes to checkLoad before code 3 is reported, so
                        // that handling runs before the listener reacts.
                        BaseMethod.checkLoad(context, response.getString("info"));
                        onListener.getFail(3);
                    } else {
                        onListener.getFail(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply missing a field fails like a refusal, so the screen stops waiting.
                    onListener.getFail(2);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and HTTP errors share code 2 with server refusals, so the caller
                // cannot tell them apart.
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
