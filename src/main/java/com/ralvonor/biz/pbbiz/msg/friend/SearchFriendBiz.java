/*
 * Looks up a user by phone number on behalf of the asking user and hands the found user to the
 * listener as an AddFriendBean. The phone and userid go into the query string, and status chooses
 * between the parsed bean and the server's info text.
 */
package com.ralvonor.biz.pbbiz.msg.friend;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.AddFriendBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按手机号查找用户接口
 */
public class SearchFriendBiz implements IEasyBiz {
    /**
     * Looks up the user of a phone number, as seen by the user userid. A refusal hands the server's
     * info text to getFail, a network error the code 3.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // The phone comes right after the base URL, so Baseurl.searchFriend must end with its
        // parameter name; phone 12345 and userid 42 give <base>12345&userid=42.
        String url = Baseurl.searchFriend + needBean.getPhone() + "&userid=" + needBean.getUserid();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The whole reply is parsed, so the found user's fields are read from
                        // whatever keys AddFriendBean declares.
                        AddFriendBean friendBean = new Gson().fromJson(response.toString(), AddFriendBean.class);
                        onListener.getSuccess(friendBean);
                    } else {
                        // Unlike the list requests, an empty result is not told apart here: the
                        // info text goes to the listener as a String, while a network error gives
                        // the int 3.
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
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
