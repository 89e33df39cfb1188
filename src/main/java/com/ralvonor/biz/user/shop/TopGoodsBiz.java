/*
 * Pins a goods item to the top of its shop by posting "gid" and "shopid" as form fields to the top
 * address, with the token appended. A true "status" hands the listener a Boolean read from the
 * answer. A false one gives getFail(1) and then checkLoad with "info", and no answer gives
 * getFail(2).
 */
package com.ralvonor.biz.user.shop;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 置顶商品: pins the goods getGid(); the answer's results.scalar tells whether it is pinned now.
 */
public class TopGoodsBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;
        // Only the token is in the address; both ids go in the POST form body.
        String url = Baseurl.topGoods + needBean.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", needBean.getGid());
        map.put("shopid", needBean.getShopid());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The autoboxed Boolean is passed as an Object. If "results" or "scalar"
                        // is missing, the exception skips the listener.
                        onListener.getSuccess(response.getJSONObject("results").getBoolean("scalar"));
                    } else {
                        onListener.getFail(1);
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    // A missing or non-boolean "status" also ends here with no listener call.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(2);
            }
        }, map);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
