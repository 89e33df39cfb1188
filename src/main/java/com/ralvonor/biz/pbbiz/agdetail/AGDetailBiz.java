/*
 * Loads one wanted-to-buy post by its nid with a GET and maps the whole reply to AGDetailBean. A
 * second id from the same DataBean is sent as userid alongside it. The listener gets the bean on
 * success or an Integer fail code otherwise.
 */
package com.ralvonor.biz.pbbiz.agdetail;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.AGDetailBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求购详情接口
 */

public class AGDetailBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        // The cast throws ClassCastException before any request if t is not a DataBean. Its fields
        // are read at once while the url is built, so later changes to the bean do not alter this
        // request.
        DataBean needBean = (DataBean) t;

        // cardid is the logged-in user, whose follow of the post comes back in "follow".
        String url = Baseurl.agDetail + needBean.getNid() + "&userid=" + needBean.getCardid();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        // The whole reply, status and info included, is mapped, so AGDetailBean
                        // reads its fields from the top level.
                        AGDetailBean detailBean = gson.fromJson(response.toString(), AGDetailBean.class);
                        onListener.getSuccess(detailBean);
                    } else {
                        // 1 is a server refusal, 2 a network error.
                        onListener.getFail(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
