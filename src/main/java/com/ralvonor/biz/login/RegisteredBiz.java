/*
 * Registers an account by POSTing six form parameters and reports to an EasyOnListener. On a true
 * status the reply is parsed into a LoginBean, the same type used for sign-in, and passed to
 * getSuccess. A false status and a network error both call getFail(null), so the caller gets no
 * code to tell them apart. When the server replied, its info text is toasted after the callback.
 */
package com.ralvonor.biz.login;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.login.LoginBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 注册
 */
public class RegisteredBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        HashMap<String, String> params = new HashMap<>();
        // name comes from getUser(), mobile from getPhone() and code from getMsg(). source is
        // always the literal android, whatever the DataBean holds.
        params.put("name", d.getUser());
        params.put("mobile", d.getPhone());
        params.put("code", d.getMsg());
        params.put("pwd", d.getPwd());
        params.put("repwd", d.getRepwd());
        params.put("source", "android");
        JsonObjectPostRequest json = new JsonObjectPostRequest(Baseurl.registered, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        LoginBean bean = gson.fromJson(response.toString(), LoginBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        onListener.getFail(null);
                    }
                    // The toast follows the callback, so a reply missing info still reports
                    // success or failure before the exception is thrown.
                    ToastUtil.showToast(context, response.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No toast is shown for network errors, because no response text exists.
                onListener.getFail(null);
            }
        }, params);
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
