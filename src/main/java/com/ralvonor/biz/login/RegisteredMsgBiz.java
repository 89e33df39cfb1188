/*
 * Asks the server to send an SMS code to the given mobile number with a POST. Success passes on
 * the server's info text. Whatever the status, that same text is then shown as a toast, so the
 * user sees both confirmations and refusals.
 */
package com.ralvonor.biz.login;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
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

/***
 * 发送短信验证码
 */
public class RegisteredMsgBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", d.getPhone());
        JsonObjectPostRequest json = new JsonObjectPostRequest(Baseurl.sendMsg, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The success value is the info message string, not a code or a bean.
                        onListener.getSuccess(response.getString("info"));
                    } else {
                        onListener.getFail(null);
                    }
                    // The toast runs after either branch. If info is missing on success, the first
                    // getString throws before getSuccess is called; on failure, getFail has
                    // already run.
                    ToastUtil.showToast(context, response.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(null);
            }
        }, params);
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
