/*
 * Creates or edits one entry with a single POST, choosing the endpoint from the bean's source
 * type. The shared fields go into a map first, and edits also add "nid". Success reports 1 and a
 * server refusal reports 2 after checkLoad, while a network error also reports 1, so a caller
 * cannot tell success from a network error by the code alone. The info text is shown as a toast
 * after both server outcomes.
 */
package com.ralvonor.biz.user.myag;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.AddneedBean;
import com.ralvonor.custom.volley.JsonObjectPostRequest;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的UG 添加编辑接口
 */

public class AddAGBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {

        AddneedBean needBean = (AddneedBean) t;

        HashMap<String,Object> map = new HashMap<>();
        map.put("type",needBean.getType());
        map.put("mode",needBean.getMode());
        map.put("city",needBean.getCity());
        // The category is sent under the key "title".
        map.put("title",needBean.getCategory());
        map.put("factory",needBean.getFactory());
        map.put("level",needBean.getLevel());
        map.put("mark",needBean.getMark());

        String url;

        // Only the exact string "edit" selects the edit endpoint and adds nid, and any other value
        // creates a new entry. A null source type throws NullPointerException before any request
        // is built.
        if (needBean.getSourcetype().equals("edit")){
            url=Baseurl.editAG +needBean.getToken();
            map.put("nid",needBean.getNid());
        }else
            url=Baseurl.addAG +needBean.getToken();

        JsonObjectPostRequest jsonObjectRequest=new JsonObjectPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")){
                        onListener.getSuccess(1);
                    }else {
                        onListener.getFail(2);
                        BaseMethod.checkLoad(context,response.getString("info"));
                    }
                    ToastUtil.showToast(context,response.getString("info"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
              // This code matches the success code of 1 sent above.
              onListener.getFail(1);
            }
        },map);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }
}
