/*
 * Loads a shop's card with a GET carrying the shop id, the user id and the card id. A true
 * "status" is parsed by Gson into a ShopInfoBean for getSuccess. A false one gives getFail(1),
 * with no checkLoad and no message shown. No answer gives getFail(2).
 */
package com.ralvonor.biz.user.shop;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺信息: the card of the shop getShopid(), seen by the user getCardid() (else getUserid()).
 */
public class MyShopBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;
        // All three ids are appended every time, in this order, with no encoding of their values.
        String url = Baseurl.shopInfo + needBean.getShopid() + "&userid=" + needBean.getUserid()
                + "&cardid=" + needBean.getCardid();
        // A null body makes this a GET, answered as a JSONObject.
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // Gson maps the whole answer object; fields missing from it keep their
                        // defaults in the bean.
                        ShopInfoBean bean = new Gson().fromJson(response.toString(), ShopInfoBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        // A refusal reaches the caller only as the code 1; the server's text is
                        // not read.
                        onListener.getFail(1);
                    }
                } catch (JSONException e) {
                    // A missing or non-boolean "status" ends here, and neither listener method
                    // runs.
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
