/*
 * Loads one page of the user's collected items into a CollectBean. The collection type and the
 * token come together in the header value. The reply's status and info text then choose between
 * the bean and codes 1 and 2, and a network error gives 3.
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
import com.ralvonor.bean.user.CollectBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏列表接口
 */

public class CollectBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // The header carries the collection type and the token, e.g. "goods&token=...".
        String url = Baseurl.collectList + needBean.getHeader() + "&page=" + needBean.getPage();

        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        // Gson builds CollectBean from the full reply text, so its fields follow
                        // the server's keys.
                        CollectBean collectBean = gson.fromJson(response.toString(), CollectBean.class);
                        onListener.getSuccess(collectBean);
                    } else {
                        // 1 is an empty page, 2 any other refusal, 3 a network error.
                        if (response.getString("info").contains("为空")) {
                            onListener.getFail(1);
                        } else {
                            onListener.getFail(2);
                            // Only a refusal that is not an empty page reaches
                            // BaseMethod.checkLoad, after the listener has been told.
                            BaseMethod.checkLoad(context, response.getString("info"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error carries no server text, only the code.
                onListener.getFail(3);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
