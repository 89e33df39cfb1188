/*
 * Tells the server that a match entry was opened, given its mid and the user's token. Any reply
 * counts as success, and only a network error counts as failure.
 */
package com.ralvonor.biz.pbbiz.msg.match;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONObject;

/**
 * 匹配信息点开后接口
 */
public class ChangeMatchAGStateBiz implements IEasyBiz {
    /**
     * Marks a match as read with a GET that carries the mid and token in the query string.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        String url = Baseurl.changeMatchAG + needBean.getMid() + "&token=" + needBean.getToken();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply body is never read, so even a reply with status false reaches
                // getSuccess, with null.
                onListener.getSuccess(null);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 3 is the same network-error code the match list request uses.
                onListener.getFail(3);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
