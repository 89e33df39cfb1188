/*
 * Loads the city list with one GET that takes no input, so T is ignored, and maps the whole reply
 * to SelectcityBean. A refusal and a network error both reach the listener as getFail(null), so
 * the value cannot tell them apart.
 */
package com.ralvonor.biz.pbbiz;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.pbbean.SelectcityBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 城市列表（热门城市和全部城市）
 */
public class SelectCityBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        MyJsonObjectRequest json = new MyJsonObjectRequest(Baseurl.cityList, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        SelectcityBean bean = new Gson().fromJson(response.toString(), SelectcityBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        // Both failure paths pass null, so the listener only learns that the load
                        // failed, not why.
                        onListener.getFail(null);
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
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
