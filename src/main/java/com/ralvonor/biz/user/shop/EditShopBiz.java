/*
 * Sends the edited details of an existing shop to the server as a POST request and reports the
 * outcome to an EasyOnListener. The shop fields are copied from the DataBean into a parameter map,
 * and the shop id and token go into the URL. The request is queued on the shared VolleyController,
 * so the response callbacks run later, once the request has completed. The listener receives a
 * numeric code that tells a failure reported by the server apart from a network failure.
 */
package com.ralvonor.biz.user.shop;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑店铺service
 */
public class EditShopBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object object, final EasyOnListener onListener) {
        // The caller must pass a DataBean; any other object fails this cast with a
        // ClassCastException before any request is made.
        DataBean shopBean = (DataBean) object;
        HashMap<String, Object> map = new HashMap<>();
        map.put("img",shopBean.getImg());
        map.put("title",shopBean.getTitle());
        // The shop name is sent under the key "main", not "name".
        map.put("main",shopBean.getName());
        map.put("city",shopBean.getCity());
        map.put("info",shopBean.getInfo());
        map.put("operator",shopBean.getOperator());
        // The shop id is appended directly after the base URL, and the token follows as a separate
        // query parameter.
        String url = Baseurl.editShop + shopBean.getShopid() + "&token=" + shopBean.getToken();
        // token is left out of the log
        System.out.println("Jorin" + Baseurl.editShop + shopBean.getShopid());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If "status" is missing or is not a boolean, a JSONException is
                            // thrown here, so the listener gets neither callback.
                            if(response.getBoolean("status")) {
                                onListener.getSuccess(1);
                            } else {
                                // The code 1 marks a failure that the server reported, while 2 in
                                // the error listener marks a failed request.
                                onListener.getFail(1);
                            }
                            // The server's "info" message is shown after the listener has been
                            // called, for both success and failure.
                            ToastUtil.showToast(context,response.getString("info"));
                        } catch (JSONException e) {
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
