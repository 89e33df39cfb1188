package com.ralvonor.biz.user.follow;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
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
 * 关注/取消关注接口
 */
public class DeleteFollowBiz implements IEasyBiz {
    /**
     * Toggles a follow of the user cardid. The screens name the target with nid and type 4 (a
     * post), shopid (a shop), rid (its user) or header (rid is a row of the follow and fans lists).
     * On success the listener gets results.scalar: true when the target is now followed. A refusal
     * hands on the server's info text, a network error the code 3.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + needBean.getCardid());
        hashMap.put("rid", "" + needBean.getRid());
        hashMap.put("type", "" + needBean.getType());
        if (needBean.getShopid() != null) {
            hashMap.put("shopid", needBean.getShopid());
        }
        if (needBean.getNid() != null) {
            hashMap.put("nid", needBean.getNid());
        }
        if (needBean.getHeader() != null) {
            hashMap.put("header", needBean.getHeader());
        }

        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(Baseurl.deleteFollow, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        onListener.getSuccess(response.getJSONObject("results").getBoolean("scalar"));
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
                onListener.getFail(3);
            }
        }, hashMap);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
