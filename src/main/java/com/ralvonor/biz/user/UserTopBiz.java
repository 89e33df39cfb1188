/*
 * Loads one page of the customers a user gained in a period, filtered by type, into a UserTopBean.
 * msg, type and page form the query string. The reply's status flag and info text then pick the
 * bean or fail codes 1 and 2, and a network error gives 3.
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
import com.ralvonor.bean.user.UserTopBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户管理（本周、本月、累计新增客户）接口
 */
public class UserTopBiz implements IEasyBiz {
    /**
     * msg carries the period and the user ("week&userid=42"). Fail codes: 1 empty page, 2 refused,
     * 3 network.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // With msg "week&userid=42", type 1 and page 2, the URL ends in
        // week&userid=42&type=1&page=2; the & inside msg becomes part of the query.
        String url = Baseurl.userTop + needBean.getMsg()
                + "&type=" + needBean.getType()
                + "&page=" + needBean.getPage();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // Gson fills UserTopBean from the full reply text.
                        UserTopBean userTopBean = new Gson().fromJson(response.toString(), UserTopBean.class);
                        onListener.getSuccess(userTopBean);
                    } else if (response.getString("info").contains("为空")) {
                        // The info text marks an empty page, so the screen can show an empty state
                        // instead of an error.
                        onListener.getFail(1);
                    } else {
                        onListener.getFail(2);
                        // The refusal text reaches BaseMethod.checkLoad only after getFail(2) has
                        // run.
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
