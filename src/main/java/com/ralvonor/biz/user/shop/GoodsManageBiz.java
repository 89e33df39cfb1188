/*
 * Fetches one page of a shop's own goods with a GET carrying the shop id, page and token. A true
 * "status" is parsed by Gson into a GoodsManageBean for getSuccess. A false one is split by its
 * "info" text into an empty page and other refusals, and only the latter go to checkLoad. No
 * answer gives getFail(2).
 */
package com.ralvonor.biz.user.shop;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.shop.GoodsManageBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品管理列表: a page of the shop's own goods. Fails with 3 when the page is empty, 1 when
 * refused, 2 without an answer.
 */
public class GoodsManageBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;
        // For shop 5 and page 2, the address ends with "5&page=2&token=" followed by the token.
        String url = Baseurl.goodsManage + needBean.getShopid() + "&page=" + needBean.getPage()
                + "&token=" + needBean.getToken();
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        GoodsManageBean bean = new Gson().fromJson(response.toString(), GoodsManageBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        // An empty page is recognised only by the text "为空" inside "info"; any
                        // other wording of an empty page would arrive as getFail(1).
                        if (response.getString("info").contains("为空")) {
                            onListener.getFail(3);
                        } else {
                            onListener.getFail(1);
                            // getFail(1) is called before checkLoad, so the listener is told even
                            // if the text lookup inside checkLoad misbehaves.
                            BaseMethod.checkLoad(context, response.getString("info"));
                        }
                    }
                } catch (JSONException e) {
                    // A missing "status", or a false one without "info", ends here with no
                    // listener call.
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
