/*
 * Removes favourites by POSTing their ids under "fids", with the token appended to the URL. On
 * success the listener receives the boolean "scalar" from "results". A refusal reports 1 and
 * passes the info text to checkLoad, and a network error reports 2. No toast is shown for either
 * outcome.
 */
package com.ralvonor.biz.user;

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
 *  删除收藏接口
 */


public class DeleteCollectBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {

        final DataBean needBean = (DataBean) t;

        String url=Baseurl.deleteCollect+needBean.getToken();

        final HashMap<String,String> hashMap=new HashMap<>();
        // The value of getFid is sent unchanged under the "fids" key.
        hashMap.put("fids",needBean.getFid());

       System.out.println("Corvin"+Baseurl.deleteCollect+needBean.getFid());

        JsonObjectPostRequest jsonObjectRequest=new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("Corvin"+response.toString());
                try {
                    if (response.getBoolean("status")){

                        onListener.getSuccess(response.getJSONObject("results").getBoolean("scalar"));
                    }else {
                        // The listener hears of the failure before checkLoad sees the info text.
                        onListener.getFail(1);
                        BaseMethod.checkLoad(context,response.getString("info"));
                    }
                } catch (JSONException e) {
                    // A missing "status", "results" or "scalar" key lands here, and no listener
                    // method is called.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(2);
            }
        },hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
