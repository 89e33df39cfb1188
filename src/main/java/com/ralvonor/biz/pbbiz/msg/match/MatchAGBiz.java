/*
 * Loads one page of the token's user's match entries into a MatchAGBean. Page and token form the
 * query string. The reply's status flag, then its info text, choose between the parsed bean and
 * codes 1 and 2, and a network error gives 3.
 */
package com.ralvonor.biz.pbbiz.msg.match;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.MatchAGBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 匹配信息列表接口
 */
public class MatchAGBiz implements IEasyBiz {
    /**
     * One page of the matches of the token's user. Fail codes: 1 empty page, 2 refused, 3 network.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // page comes straight after the base URL, so page 2 with token abc gives
        // <base>2&token=abc, and the base must end with the page parameter's name.
        String url = Baseurl.matchAGList + needBean.getPage() + "&token=" + needBean.getToken();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // Gson fills MatchAGBean from the full reply text, so the bean's fields
                        // follow the server's keys.
                        MatchAGBean agBean = new Gson().fromJson(response.toString(), MatchAGBean.class);
                        onListener.getSuccess(agBean);
                    } else if (response.getString("info").contains("为空")) {
                        onListener.getFail(1);
                    } else {
                        onListener.getFail(2);
                        // The refusal text reaches BaseMethod.checkLoad only after getFail(2), so
                        // the listener learns of the failure even if info is missing.
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(3);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
