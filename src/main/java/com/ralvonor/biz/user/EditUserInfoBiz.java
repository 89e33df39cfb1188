/*
 * Saves profile edits by POSTing city, name, sex, signature, phone and image fields, with the user
 * id and token on the URL. The listener gets null on success or 1 when the server refuses, and
 * refusals also go through checkLoad. The info text is shown as a toast after both server
 * outcomes, and a network error reports 2.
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
 * 更改个人信息接口
 */

public class EditUserInfoBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;
        // Values are typed Object, so each getter's result goes in unconverted, and turning them
        // into a request body is left to JsonObjectPostRequest.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("city",needBean.getCityname());
        hashMap.put("name",needBean.getUser());
        hashMap.put("sex",needBean.getSex());
        // Form keys differ from the bean getters: info is sent as signature, phone as tel, user as
        // name and cityname as city.
        hashMap.put("signature",needBean.getInfo());
        hashMap.put("tel",needBean.getPhone());
        hashMap.put("img",needBean.getImgs());
        // The user id sits directly after the endpoint text, and the token follows as a second
        // query parameter.
        String url= Baseurl.editUserInfo+needBean.getUserid() +"&token=" +needBean.getToken();
        JsonObjectPostRequest jsonObjectRequest=new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")){

                        onListener.getSuccess(null);
                    }else {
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
                onListener.getFail(2);
            }
        },hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
