/*
 * Creates a new sale listing or edits an existing one, depending on the bean's header, by posting
 * the listing fields from an AddneedBean. Each field is turned into a string for the form map, and
 * the token is appended to whichever endpoint is chosen. When the JSON status is false, the
 * listener's failure callback runs and the server's info is also passed to BaseMethod.checkLoad. A
 * toast with that info is shown in both the success and failure cases. A network failure only
 * calls getFail, with no toast.
 */
package com.ralvonor.biz.user.shop;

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
 * 卖货请求接口
 */
public class MySaleBiz implements IEasyBiz {

    @Override
    public void getData(final Context context, Object object, final EasyOnListener onListener) {
        AddneedBean needBean = (AddneedBean) object;
        HashMap<String, String> map = new HashMap<>();
        // Adding "" turns each value into a string, so a null field is sent as the text "null" and
        // not left out. For example, a null category becomes category=null.
        map.put("category",needBean.getCategory()+"");
        map.put("content",needBean.getContent()+"");
        map.put("factory",needBean.getFactory()+"");
        map.put("images",needBean.getImg()+"");
        map.put("level",needBean.getLevel()+"");
        map.put("mode",needBean.getMode()+"");
        map.put("sending",needBean.getSending()+"");
        map.put("shipping",needBean.getShipping()+"");
        map.put("shopid",needBean.getShopid()+"");
        map.put("source",needBean.getSource()+"");
        // Some keys differ from the getter names: "spec" takes getSpace, "field" takes
        // getSourcetype and "gid" takes getNid.
        map.put("spec",needBean.getSpace()+"");
        map.put("title",needBean.getTitle()+"");
        map.put("type",needBean.getType()+"");
        map.put("price",needBean.getPrice()+"");
        map.put("field",needBean.getSourcetype()+"");
        map.put("gid",needBean.getNid()+"");
        map.put("number",needBean.getNumber()+"");
        System.out.println("Jorin" + needBean.toString());
        String url;
        // The header must be non-null because equals is called on it. Only the exact value "edit"
        // selects the edit endpoint, and any other value, such as "add" or "", creates a new
        // listing.
        if(needBean.getHeader().equals("edit")){
            url = Baseurl.editSale + needBean.getToken();
        }else {
             url = Baseurl.addSale + needBean.getToken();
        }
        System.out.println("Jorin"+needBean.getImg());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If "status" or "info" is missing, the JSONException skips both the
                            // remaining callbacks and the toast.
                            if(response.getBoolean("status")) {
                                onListener.getSuccess(null);
                            } else {
                                onListener.getFail(null);
                                // The failure callback runs before checkLoad, so the listener
                                // already knows about the failure by the time checkLoad is given
                                // the server message.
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
                onListener.getFail(null);
            }
        }, map);
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
