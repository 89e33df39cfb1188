/*
 * Deletes one of the user's purchase requests by posting its id as the form field "nid" to the
 * delete address, with the user's token appended to that address. A true "status" gives
 * getSuccess(null). Any other answer gives getFail(1) and then checkLoad with the server's "info".
 * No answer at all gives getFail(2).
 */
package com.ralvonor.biz.user.myag;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除我的求购接口
 */

public class DeleteAGBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        // The caller must pass a DataBean; any other object throws ClassCastException here, before
        // any request is sent.
        DataBean needBean = (DataBean) t;

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("nid", needBean.getNid());

        // The token travels in the address, while the id travels in the form body built above.
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(Baseurl.deleteAG + needBean.getToken(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        onListener.getSuccess(null);
                    } else {
                        // 1 is a server refusal, 2 a network error.
                        onListener.getFail(1);
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                    // This runs after either branch, so the user sees the server's message on
                    // success and on refusal alike; if "info" is absent, the listener has already
                    // been told and only the toast is skipped.
                    ToastUtil.showToast(context, response.getString("info"));
                } catch (JSONException e) {
                    // A missing or non-boolean "status" ends here, and the listener is never
                    // called.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(2);
            }
        }, hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
