/*
 * Fetches one kind of ad banner by GET and hands back AdBannerBean. The fail values are mixed: a
 * refusal passes the server's info string and a network error passes null, so a listener must test
 * for null before using the text.
 */
package com.ralvonor.biz.pbbiz;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.pbbean.AdBannerBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 广告位
 */
public class AdBannerBiz implements IEasyBiz {

    /**
     * T is the banner type (1 and 2 the home pagers, 3 the market, 4 the home shortcuts).
     */
    @Override
    public void getData(Context context, Object T, final EasyOnListener onListener) {
        // T is joined by string concatenation. An Integer 3 gives Baseurl.adBanner + "3", and a
        // null T would append the text null.
        String url = Baseurl.adBanner + T;
        MyJsonObjectRequest json = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        AdBannerBean bean = gson.fromJson(response.toString(), AdBannerBean.class);
                        onListener.getSuccess(bean);
                    } else {
                        // If info is missing, getString throws and the listener is not told.
                        onListener.getFail(response.getString("info"));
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
        });
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
