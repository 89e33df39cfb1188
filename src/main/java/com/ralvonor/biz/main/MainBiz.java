/*
 * Serves the main screen with two independent GET calls: one reads the per-user red-dot data, the
 * other the version data. Unlike the IEasyBiz classes, each call has its own listener type, and
 * only a reply with status true reaches it. A refusal, a JSON error or a network error leaves the
 * listener uncalled.
 */
package com.ralvonor.biz.main;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.bean.main.RedPointBean;
import com.ralvonor.bean.main.VersionCodeBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 首页红点与版本更新
 */
public class MainBiz implements IMainBiz {

    @Override
    public void getRedPoint(Context context, String token, String userid, final OnMainListener mainListener) {
        // token and userid are appended unencoded after a '?', so this assumes Baseurl.redPoint
        // carries no query string yet. For example, token abc and userid 7 give
        // …?token=abc&userid=7.
        String url = Baseurl.redPoint + "?token=" + token + "&userid=" + userid;
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        RedPointBean bean = gson.fromJson(response.toString(), RedPointBean.class);
                        mainListener.getRedPoint(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A network error is ignored here, so the caller gets no signal to retry.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }

    @Override
    public void getCode(Context context, final OnMainCodeListener mainListener) {
        // The version request takes no parameters, so no token or user id is needed.
        MyJsonObjectRequest json = new MyJsonObjectRequest(Baseurl.versionCode, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        VersionCodeBean bean = gson.fromJson(response.toString(), VersionCodeBean.class);
                        mainListener.getCode(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // As with the red dot, a failed version request reports nothing to the listener.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
