/*
 * Opens a new shop for the user by posting the UserShopBean's details, with the user's token
 * appended to the open-shop URL. When the request succeeds, the new shop's id is read from the
 * response and passed to the listener's success callback. A false status and a network error both
 * call getFail(null). No message is shown to the user.
 */
package com.ralvonor.biz.user.shop;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.UserShopBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开通店铺service
 */
public class OpenShopBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object object, final EasyOnListener onListener) {
        UserShopBean shopBean = (UserShopBean) object;
        HashMap<String, String> map = new HashMap<>();
        map.put("img",shopBean.getImg());
        map.put("title",shopBean.getTitle());
        map.put("main",shopBean.getName());
        map.put("city",shopBean.getCity());
        // Unlike the edit request, opening a shop also sends an address.
        map.put("address",shopBean.getAddress());
        map.put("info",shopBean.getInfo());
        map.put("operator",shopBean.getOperator());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(Baseurl.openShop + shopBean.getToken(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if(response.getBoolean("status")) {
                                // The new id is read from results.shopid. If either key is absent,
                                // a JSONException is thrown and neither getSuccess nor getFail is
                                // called.
                                onListener.getSuccess(response.getJSONObject("results").getString("shopid"));
                            } else {
                                onListener.getFail(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(null);
            }
        }, map);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
