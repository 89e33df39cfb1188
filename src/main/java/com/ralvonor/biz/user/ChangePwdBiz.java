/*
 * Submits a password change as a POST carrying the old password, the new one and its repeat, and
 * reports the result to an EasyOnListener. The listener gets null on success, 1 when the server
 * refuses, and 404 on a network error. The server's info text is shown as a toast after both
 * server outcomes.
 */
package com.ralvonor.biz.user;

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
 *  更改密码接口
 */

public class ChangePwdBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {


        final DataBean needBean = (DataBean) t;

        String url= Baseurl.changePwd + needBean.getToken();

        final HashMap<String,String> hashMap=new HashMap<>();
        // Prefixing "" turns a null getter result into the text "null" instead of putting a null
        // value in the map.
        hashMap.put("oldpwd",""+needBean.getOldpwd());
        hashMap.put("pwd",""+needBean.getPwd());
        hashMap.put("repwd",""+needBean.getRepwd());


        JsonObjectPostRequest jsonObjectRequest=new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")){

                        onListener.getSuccess(null);
                    }else {
                        // The listener is told of the failure before checkLoad handles the info
                        // text.
                        onListener.getFail(1);
                        BaseMethod.checkLoad(context,response.getString("info"));
                    }
                    ToastUtil.showToast(context,response.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 404 is a code fixed in this class, not the HTTP status taken from the error.
                onListener.getFail(404);
            }
        },hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }
}
