/*
 * Posts a mobile number to the server's phone check and reports only the outcome. Success carries
 * no data, and a refusal also shows the server's info as a toast. The context is final because the
 * response callback uses it for that toast.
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
 * 验证手机号是否已注册
 */
public class CheckPhoneBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // The number is sent in the POST form as mobile, taken from getPhone() as is, with no
        // format check here.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", d.getPhone());
        JsonObjectPostRequest json = new JsonObjectPostRequest(Baseurl.checkPhone, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A refusal (unknown number) is 2 and shows the server's text; 1 is a network failure.
                    if (response.getBoolean("status")) {
                        // null is passed because only the status matters to the caller.
                        onListener.getSuccess(null);
                    } else {
                        onListener.getFail(2);
                        // The fail code is delivered before the toast, so the listener runs even
                        // if info is missing and this read then throws.
                        ToastUtil.showToast(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(1);
            }
        }, params);
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
