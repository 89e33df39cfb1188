/*
 * Sends a POST that deletes the messages whose ids a DataBean carries, and reports the outcome
 * through an EasyOnListener. getData builds the URL from the token and puts the ids in the form
 * map. It then queues the request on the shared Volley queue and returns at once, so the listener
 * is only called later from the response or error callback.
 */
package com.ralvonor.biz.pbbiz.msg.match;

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

/**
 * 站内信删除接接口
 */

public class DeleteMatchAGBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {

        final DataBean needBean = (DataBean) t;

        // The token is concatenated directly after the endpoint text, with no separator or
        // encoding added here.
        String url=Baseurl.deleteMatchAG+needBean.getToken();

        final HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("mids",needBean.getMids());
       System.out.println("Corvin"+Baseurl.deleteMatchAG+needBean.getMids());

        JsonObjectPostRequest jsonObjectRequest=new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("Corvin"+response.toString());
                // If "status" is missing, getBoolean throws before either listener call, so the
                // exception is only printed and the caller hears nothing.
                try {
                    if (response.getBoolean("status")){
                        // On success the listener gets the boolean "scalar" inside "results", not
                        // the whole response.
                        onListener.getSuccess(response.getJSONObject("results").getBoolean("scalar"));
                    }else {
                        // A server refusal reports 1 and a transport error reports 3, so callers
                        // can tell the two apart.
                        onListener.getFail(1);
                    }
                    ToastUtil.showToast(context,response.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(3);
            }
        },hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
