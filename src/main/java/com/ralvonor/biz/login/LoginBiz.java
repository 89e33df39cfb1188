/*
 * Signs a user in by POSTing mobile and pwd form parameters through JsonObjectPostRequest, then
 * reports to an EasyOnListener. A true status is parsed into a LoginBean and passed to getSuccess;
 * a false status gives getFail(1). After either outcome the server's info text is shown as a
 * toast. Network errors give getFail(2) with no toast.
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
 * 登录接口
 */

public class LoginBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        HashMap<String, String> params = new HashMap<>();
        // The mobile parameter is taken from getUser(), so the caller stores the phone number in
        // the user field.
        params.put("mobile", d.getUser());
        params.put("pwd", d.getPwd());
        JsonObjectPostRequest json = new JsonObjectPostRequest(Baseurl.Login, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                try {
                    if (response.getBoolean("status")) {
                        LoginBean bean = gson.fromJson(response.toString(), LoginBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        onListener.getFail(1);
                    }
                    // The toast runs after the listener callback, so a reply without an info field
                    // throws here only after success or failure has already been reported.
                    ToastUtil.showToast(context, response.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(2);
            }
        }, params);
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
