/*
 * Searches within one shop by GET and maps the whole reply to ShopGoodsSearchBean for the
 * listener. The search text and the sale mode are URL-encoded before they enter the query, while
 * the shop id and the page number are joined as they are.
 */
package com.ralvonor.biz.pbbiz;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.shop.ShopGoodsSearchBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店内商品搜索: a page of the shop's goods whose title holds getMsg(), or of the sale mode getMode().
 * Fails with 1 when there is no such goods (on that page), 2 without an answer.
 */
public class ShopGoodsSearchBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;
        // Uri.encode escapes spaces, '&', '=' and non-ASCII text such as Chinese titles, so a term
        // cannot split the query. For example, "red & blue" becomes red%20%26%20blue, and shop 9,
        // page 1 ends in …9&search=red%20%26%20blue&mode=…&page=1.
        String url = Baseurl.shopGoodsSearch + needBean.getShopid() + "&search=" + Uri.encode(needBean.getMsg())
                + "&mode=" + Uri.encode(needBean.getMode()) + "&page=" + needBean.getPage();
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        ShopGoodsSearchBean bean = new Gson().fromJson(response.toString(), ShopGoodsSearchBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        // Any status false gives 1, whatever the server's info says.
                        onListener.getFail(1);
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
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
