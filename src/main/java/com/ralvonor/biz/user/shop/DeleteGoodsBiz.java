/*
 * Deletes one goods item by posting only its "gid" as a form field to the delete address, with the
 * user's token appended. A true "status" gives getSuccess(null) with no data. A false one gives
 * getFail(1) and then passes the server's "info" to checkLoad.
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
 * 删除商品: deletes the goods getGid() of the user's shop. Fails with 1 when refused, 2 without an
 * answer.
 */
public class DeleteGoodsBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;
        // The token travels in the address and the goods id in the form body; no shop id is sent.
        String url = Baseurl.deleteGoods + needBean.getToken();
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", needBean.getGid());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The caller learns only that the deletion was accepted and has to refresh
                        // its own list.
                        onListener.getSuccess(null);
                    } else {
                        onListener.getFail(1);
                        // If a refusal lacks "info", getFail(1) has already been called before the
                        // exception.
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    // A missing "status" ends here without calling the listener.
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
