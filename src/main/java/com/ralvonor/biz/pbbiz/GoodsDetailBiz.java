/*
 * Loads one goods' details by gid with a GET, sending the user's token along, and maps the whole
 * reply to GoodsDetailBean. Both fail values are Strings rather than the Integer codes most
 * classes here use.
 */
package com.ralvonor.biz.pbbiz;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.goods.GoodsDetailBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情; a refusal hands on the server's info, a network error "2".
 */
public class GoodsDetailBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // gid is appended straight after Baseurl.goodsDetail, and both values go in unencoded. For
        // example, gid 15 and token t give …15&token=t.
        String url = Baseurl.goodsDetail + d.getGid() + "&token=" + d.getToken();
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        GoodsDetailBean bean = new Gson().fromJson(response.toString(), GoodsDetailBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        onListener.getFail(response.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This is the String "2", not the Integer 2 used elsewhere, so a listener must
                // compare it as a String.
                onListener.getFail("2");
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
