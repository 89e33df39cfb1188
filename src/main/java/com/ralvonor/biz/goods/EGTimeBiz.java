/*
 * Loads the list of shipping time choices with a GET and hands the listener a plain List<String>
 * rather than a bean. Only results.list is read from the reply. The codes are swapped compared
 * with AllClassifyBiz: a refusal here is 2 and a network error is 1.
 */
package com.ralvonor.biz.goods;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 出货时间: the time choices the goods hold, as a list of texts; a network error fails with 1.
 */
public class EGTimeBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        String url = Baseurl.egTime;
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                        // a List of String. A reply whose results.list is ["3 days","7 days"]
                        // gives a two-element list.
                        List<String> list = new Gson().fromJson(response.getJSONObject("results").getJSONArray("list").toString(),
                                new TypeToken<List<String>>() {
                                }.getType());
                        onListener.getSuccess(list);
                    } else {
                        onListener.getFail(2);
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
        });
        // Nothing is sent until the request joins the shared queue, and getData returns before any
        // reply.
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
