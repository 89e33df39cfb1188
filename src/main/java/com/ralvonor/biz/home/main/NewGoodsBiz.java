/*
 * Loads one page of goods for a home-screen category and sends the parsed GoodsBean, or a failure
 * code, to an EasyOnListener. getData builds a GET address from the DataBean with a page size
 * fixed at 14 and queues it, and the response listener then sorts the reply. A true status is
 * parsed by Gson, an info text containing 为空 gives code 1, and any other refusal gives code 3 and
 * is also passed to checkLoad. Network errors give code 2.
 */
package com.ralvonor.biz.home.main;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.home.main.GoodsBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 首页分类新增数据
 */
public class NewGoodsBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        // T must be a DataBean. getHeader() and getMsg() are joined directly onto the base URL, so
        // they carry their own separators. The typed search text is URL-encoded.
        DataBean d = (DataBean) T;
        // Each page asks for 14 items. For example, page 3 requests items 29 to 42 if the server
        // counts pages from 1. order takes getPrice(), and the other filters are sent even when
        // unset.
        String url = Baseurl.goods + d.getHeader() + d.getMsg() + "&page=" + d.getPage() + "&pagesize=14&shipping=" + d.getShipping() +
                "&field=" + d.getField() + "&sending=" + d.getSending() +
                "&search=" + Uri.encode(d.getSearch()) + "&px=" + d.getPx() +"&order="+d.getPrice()+"&category="+d.getCategory();
        System.out.println("DevLog" + url);
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        GoodsBean bean = gson.fromJson(response.toString(), GoodsBean.class);
                        onListener.getSuccess(bean);
                    } else if (response.getString("info").contains("为空")) {
                        onListener.getFail(1);
                    } else {
                        // Code 3 covers every refusal other than an empty result, not only login
                        // ones. The listener is told first and checkLoad runs afterwards. The info
                        // field was already read by the 为空 check, so reading it again here
                        // succeeds.
                        onListener.getFail(3);
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only transport and HTTP errors produce code 2 in this class.
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
