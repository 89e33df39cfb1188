/*
 * Posts a mobile number together with the SMS code the user typed, and on success maps the whole
 * reply to LoginBean for the caller. A refusal and a network error both reach the listener as
 * getFail(null); only a refusal also shows the server's info as a toast.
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
 * 校验短信验证码，成功时返回用户信息
 */
public class CheckSumBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", d.getPhone());
        // The typed code is carried in the DataBean msg field.
        params.put("code", d.getMsg());
        JsonObjectPostRequest json = new JsonObjectPostRequest(Baseurl.checkSum, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        LoginBean bean = new Gson().fromJson(response.toString(), LoginBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        // As in CheckPhoneBiz, the listener is told before info is read for the
                        // toast.
                        onListener.getFail(null);
                        ToastUtil.showToast(context, response.getString("info"));
                    }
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
