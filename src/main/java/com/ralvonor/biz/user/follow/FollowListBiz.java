/*
 * Loads one page of the follow, fans or customer list for the token's user into a FollowBean.
 * header, page, msg and token form the query string. The reply's status and info text choose
 * between the bean and codes 1 and 2, and a network error gives 3.
 */
package com.ralvonor.biz.user.follow;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.FollowBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注、粉丝、客户列表接口
 */
public class FollowListBiz implements IEasyBiz {
    /**
     * header picks the list ("follow", "fans" or "customer"), msg filters it by name. Fail codes:
     * 1 empty page, 2 refused, 3 network.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // Header "fans", page 1, msg "li" and token abc give <base>fans&page=1&msg=li&token=abc,
        // so the base must end with the list parameter's name.
        String url = Baseurl.followList + needBean.getHeader()
                + "&page=" + needBean.getPage()
                + "&msg=" + needBean.getMsg()
                + "&token=" + needBean.getToken();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // All three lists are parsed into this one FollowBean type from the full
                        // reply text.
                        FollowBean followBean = new Gson().fromJson(response.toString(), FollowBean.class);
                        onListener.getSuccess(followBean);
                    } else if (response.getString("info").contains("为空")) {
                        // Code 1 tells the screen that the page or filter result is empty, not
                        // that the request failed.
                        onListener.getFail(1);
                    } else {
                        onListener.getFail(2);
                        // Only refusals other than an empty page reach BaseMethod.checkLoad, after
                        // the listener has been told.
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error carries no server text, only the code 3.
                onListener.getFail(3);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
