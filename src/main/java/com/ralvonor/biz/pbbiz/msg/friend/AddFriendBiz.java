/*
 * Sends a friend request from one user to another and reports the server's answer through an
 * EasyOnListener. getData reads both users from a DataBean, queues the request through
 * VolleyController and returns at once. The outcome arrives later in one of the two callbacks.
 */
package com.ralvonor.biz.pbbiz.msg.friend;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加好友（发送好友请求）接口
 */
public class AddFriendBiz implements IEasyBiz {
    /**
     * The user userid asks the user msg to become friends; asking someone who asked first accepts
     * that request. Both outcomes hand on the server's info text; a network error gives code 3.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        // The caller must pass a DataBean; any other type throws ClassCastException here, before
        // any request is queued.
        DataBean needBean = (DataBean) t;

        String url = Baseurl.addFriend + needBean.getUserid();

        HashMap<String, String> hashMap = new HashMap<>();
        // msg holds the target user and travels in the request map as rid, while the sender's
        // userid goes in the URL.
        hashMap.put("rid", needBean.getMsg());

        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Success and refusal both hand on a String, but the network error below hands
                    // on the int 3, so the listener has to check which type it receives.
                    if (response.getBoolean("status")) {
                        onListener.getSuccess(response.getString("info"));
                    } else {
                        onListener.getFail(response.getString("info"));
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
        }, hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
