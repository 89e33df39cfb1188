/*
 * Searches goods by keyword one page at a time and hands the result to the listener as a
 * GoodsFGBean. The query string is built from the page and the encoded keyword. Unlike most
 * requests here, no token or user id is sent.
 */
package com.ralvonor.biz.pbbiz.search;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.goods.GoodsFGBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 搜索商品
 */
public class GoodsSearchBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // Uri.encode escapes the keyword, so a term such as "red & blue" stays one search value
        // instead of splitting into extra parameters; the page number needs no escaping.
        String url = Baseurl.goodsList + "page=" + d.getPage() + "&search=" + Uri.encode(d.getSearch());
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // 1: nothing (more) found, 2: any other refusal.
                    if (response.getBoolean("status")) {
                        // Gson builds GoodsFGBean from the whole reply text.
                        GoodsFGBean bean = new Gson().fromJson(response.toString(), GoodsFGBean.class);
                        onListener.getSuccess(bean);
                    } else if (response.getString("info").contains("为空")) {
                        onListener.getFail(1);
                    } else {
                        // No info text is passed on and BaseMethod.checkLoad is not called, so the
                        // listener learns only the code.
                        onListener.getFail(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error also gives 2, so the listener cannot tell it from a server
                // refusal; only code 1 stands apart.
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
