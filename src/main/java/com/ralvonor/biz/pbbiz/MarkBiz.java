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
 * 收藏/取消收藏: success hands on "true" when the goods is marked now, "false" when the mark was
 * taken away. A refusal fails with 301 (the user's own goods), or 1 when the user must log in
 * again; a network error with 2.
 */
public class MarkBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object T, final EasyOnListener onListener) {
        DataBean d = (DataBean) T;
        String url = Baseurl.mark + d.getToken();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gid", d.getGid());
        JsonObjectPostRequest json = new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        onListener.getSuccess(response.getJSONObject("results").getString("scalar"));
                    } else {
                        String info = response.getString("info");
                        BaseMethod.checkLoad(context, info);
                        onListener.getFail(info.contains("登录") ? 1 : 301);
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
        VolleyController.getInstance(context).addToRequestQueue(json);
    }
}
