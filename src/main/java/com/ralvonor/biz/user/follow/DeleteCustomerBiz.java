/*
 * Removes one user from the token's customer list. rid goes in the request map and the token goes
 * in the URL. On success the listener gets results.scalar as text; a refusal gives code 1 and a
 * network error gives code 2.
 */
package com.ralvonor.biz.user.follow;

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
 * 删除客户接口
 */
public class DeleteCustomerBiz implements IEasyBiz {
    /**
     * Removes the user rid from the token's customers. On success the listener gets results.scalar
     * as text ("true" once removed). Code 1 is a refusal, 2 a network error.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        String url = Baseurl.deleteCustomer + needBean.getToken();

        HashMap<String, String> hashMap = new HashMap<>();
        // Prefixing "" turns rid into a String for the String-to-String map, so 42 becomes "42".
        hashMap.put("rid", "" + needBean.getRid());

        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // Android's JSONObject.getString returns the text of a boolean or number
                        // too, so the listener must compare strings, not booleans.
                        onListener.getSuccess(response.getJSONObject("results").getString("scalar"));
                    } else {
                        onListener.getFail(1);
                        // The refusal text reaches BaseMethod.checkLoad after getFail(1), so the
                        // listener is told first.
                        BaseMethod.checkLoad(context, response.getString("info"));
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
        }, hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
