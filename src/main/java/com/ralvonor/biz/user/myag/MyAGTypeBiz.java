/*
 * Fetches the option lists for the purchase filters. The bean's header, a path with its query, is
 * appended to the base address and sent as a GET. A true "status" is parsed by Gson into a
 * MyAGTwoBean for getSuccess. A false one gives getFail(1) with no checkLoad and no message, and
 * no answer gives getFail(2).
 */
package com.ralvonor.biz.user.myag;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGTwoBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类选项接口（类型、品类、级别、区间）
 */

public class MyAGTypeBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        // A non-DataBean argument throws ClassCastException here, before any request is made.
        DataBean needBean = (DataBean) t;

        // The header is the path of the choices, e.g. "/goods/mode?typeid=2".
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(Baseurl.agType + needBean.getHeader(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        // Gson reads the whole answer object, so the caller receives the typed
                        // bean rather than the raw JSON.
                        MyAGTwoBean twoBean = gson.fromJson(response.toString(), MyAGTwoBean.class);
                        onListener.getSuccess(twoBean);
                    } else {
                        // 1 is a server refusal, 2 a network error.
                        onListener.getFail(1);
                    }
                } catch (JSONException e) {
                    // Only a missing or non-boolean "status" can throw here, and then the listener
                    // is never called.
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
