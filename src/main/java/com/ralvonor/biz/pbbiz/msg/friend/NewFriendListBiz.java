/*
 * Fetches the friend requests waiting for the token's user and hands them on as a
 * NewFriendListBean. The token is the only input. The reply's status flag and info text decide
 * which listener call runs.
 */
package com.ralvonor.biz.pbbiz.msg.friend;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.NewFriendListBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的好友请求列表接口
 */
public class NewFriendListBiz implements IEasyBiz {
    /**
     * The friend requests sent to the token's user. Fail codes: 1 none, 2 refused, 3 network.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // The token is appended as it is to the base URL, and no JSON body is passed to the
        // request.
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(Baseurl.newFriendList + needBean.getToken(), null,
                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // Gson maps the entire reply, status and info included, so the bean's
                        // field names must match the server's keys.
                        NewFriendListBean listBean = new Gson().fromJson(response.toString(), NewFriendListBean.class);
                        onListener.getSuccess(listBean);
                    } else if (response.getString("info").contains("为空")) {
                        onListener.getFail(1);
                    } else {
                        onListener.getFail(2);
                        // Only this refusal branch passes the info text to BaseMethod.checkLoad,
                        // and it does so after the listener has been told; an empty list skips it.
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
