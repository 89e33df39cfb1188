/*
 * Fetches one page of market shops, filtered by city and category and ordered by a chosen key, and
 * maps a good reply to MarketShopBean. When the server refuses, its info text decides the fail
 * code, so an empty page can be handled apart from a real error.
 */
package com.ralvonor.biz.home.market;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.home.market.MarketShopBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 集市店铺列表
 */
public class MarketShopBiz implements IEasyBiz {

    /**
     * T must be a DataBean: page, msg ("fans" sorts by fans), city and category. Fail code 1 is an
     * empty page, 3 a failed request.
     */
    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        // The cast throws ClassCastException before any request is built if T is not a DataBean.
        DataBean d = (DataBean) T;
        // The page number is appended directly after Baseurl.marketShop, and the other values are
        // joined unencoded. For example, page 2 with order fans gives
        // …2&order=fans&city=…&category=….
        String url = Baseurl.marketShop + d.getPage() + "&order=" + d.getMsg() + "&city=" + d.getCity()
                + "&category=" + d.getCategory();
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        MarketShopBean bean = gson.fromJson(response.toString(), MarketShopBean.class);
                        onListener.getSuccess(bean);
                    } else if (response.getString("info").contains("为空")) {
                        onListener.getFail(1);
                    } else {
                        onListener.getFail(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(3);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
