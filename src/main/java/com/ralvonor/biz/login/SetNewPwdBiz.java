/*
 * Sets a new password by POSTing token, userid, pwd and repwd through JsonObjectPostRequest and
 * reports to an EasyOnListener. On a true status the server's info string itself, not a bean, goes
 * to getSuccess; a refusal or network error calls getFail(null). When the server replied, its info
 * text is then toasted as well.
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
 * 设置新密码
 */
public class SetNewPwdBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // The map is typed to Object, but each value put here is a String.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", d.getToken());
        // The user id is turned into text by string concatenation, so an id of 42 is sent as "42",
        // and a null object reference would be sent as "null".
        params.put("userid", d.getUserid() + "");
        params.put("pwd", d.getPwd());
        params.put("repwd", d.getRepwd());
        JsonObjectPostRequest json = new JsonObjectPostRequest(Baseurl.setNewPwd, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The same info text passed here is shown again as a toast just below.
                        onListener.getSuccess(response.getString("info"));
                    } else {
                        onListener.getFail(null);
                    }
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
