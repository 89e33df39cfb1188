/*
 * Fetches the picture data for one goods by its gid and maps the whole reply to
 * GoodsDetailPicBean. Only the gid is sent, with no token. A refusal fails with Integer 1 and a
 * network error with 2.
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
import com.ralvonor.bean.pbbean.goods.GoodsDetailPicBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情图片
 */
public class GoodsDetailPicBiz implements IEasyBiz {

    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        // The gid is concatenated unencoded, so it has to be a plain id such as 15.
        String url = Baseurl.goodsDetailPic + d.getGid();
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        GoodsDetailPicBean bean = new Gson().fromJson(response.toString(), GoodsDetailPicBean.class);
                        onListener.getSuccess(bean);
                    } else {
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
        // The request is queued through the shared VolleyController, and getData returns before
        // the reply arrives.
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
