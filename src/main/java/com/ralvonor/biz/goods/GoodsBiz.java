/*
 * Requests one page of the goods list with the user's filters and hands the parsed GoodsFGBean, or
 * a failure code, to an EasyOnListener. getData turns the DataBean into a GET address and queues
 * it through VolleyController; the answer arrives later in one of the two callbacks. A true status
 * is parsed whole by Gson, a refusal whose info contains 为空 gives code 1, any other refusal gives
 * 2, and a network error also gives 2.
 */
package com.ralvonor.biz.goods;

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
 * 商品列表
 */
public class GoodsBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // Every filter is sent even when unset. The typed search text is URL-encoded; the other
        // values go in as-is. The order parameter takes getPrice().
        String url = Baseurl.goodsList + "page=" + d.getPage() + "&search=" + Uri.encode(d.getSearch()) + "&px=" + d.getPx() +
                "&shipping=" + d.getShipping() + "&field=" + d.getField() + "&sending=" + d.getSending() + "&type=" + d.getGoodstype()
         + "&category=" + d.getCategory()+ "&order=" + d.getPrice();
        // The full request address, including the user's search text, goes to standard output
        // under the DevLog prefix on every call.
        System.out.println("DevLog" + url);
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        // Gson parses the whole response object, so GoodsFGBean has to mirror the
                        // outer status and results layout and not just the list.
                        GoodsFGBean bean = gson.fromJson(response.toString(), GoodsFGBean.class);
                        onListener.getSuccess(bean);
                    } else if (response.getString("info").contains("为空")) {
                        onListener.getFail(1);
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
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
