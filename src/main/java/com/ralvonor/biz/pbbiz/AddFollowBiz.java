/*
 * Posts a follow from one user to another and, on success, reports the server's results.scalar
 * flag. On a refusal it also passes the info text, together with the context, to
 * BaseMethod.checkLoad. The context is final because that callback needs it.
 */
package com.ralvonor.biz.pbbiz;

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
 * 添加关注接口
 */
public class AddFollowBiz implements IEasyBiz {
    /**
     * The user cardid follows the user rid; an existing follow stays. On success the listener gets
     * results.scalar (true). Code 1 is a refusal, 2 a network error.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        HashMap<String, String> hashMap = new HashMap<>();
        // The "" + prefix turns the ids into Strings whatever their type, as the form map needs
        // String values; a null id would be sent as the text null.
        hashMap.put("userid", "" + needBean.getCardid());
        hashMap.put("rid", "" + needBean.getRid());

        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(Baseurl.addFollow, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // getBoolean reads scalar as a boolean, so the listener receives a
                        // Boolean, whereas MarkBiz hands on a String.
                        onListener.getSuccess(response.getJSONObject("results").getBoolean("scalar"));
                    } else {
                        onListener.getFail(1);
                        // getFail(1) runs before info is read, so the listener is told even if
                        // info is missing.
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
