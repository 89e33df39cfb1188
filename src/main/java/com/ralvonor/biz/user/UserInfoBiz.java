/*
 * Fetches the profile of user userid, as seen by the token's user, and hands it on as a
 * UserInfoBean. A refusal gives code 1 and passes the server's text to BaseMethod.checkLoad, and a
 * network error gives code 2. There is no separate empty case.
 */
package com.ralvonor.biz.user;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.UserInfoBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户资料接口
 */

public class UserInfoBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // Userid 42 with token abc gives <base>42&token=abc, so Baseurl.userInfo must end with the
        // id parameter's name.
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(Baseurl.userInfo + needBean.getUserid() + "&token=" + needBean.getToken(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        // Gson maps the full reply text into UserInfoBean.
                        UserInfoBean infoBean = gson.fromJson(response.toString(), UserInfoBean.class);
                        onListener.getSuccess(infoBean);
                    } else {
                        // 1 is a server refusal, 2 a network error.
                        onListener.getFail(1);
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Here 2 means a network error, while in the list requests 2 means a refusal, so
                // what a code means depends on which request sent it.
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
