/*
 * Fetches one page of the user's purchase requests with a GET built from the bean's header, page,
 * sort key and city. A true "status" is parsed by Gson into a MyAGBean and handed to getSuccess. A
 * false status gives getFail(1) and then checkLoad with "info". No answer gives getFail(2).
 */
package com.ralvonor.biz.user.myag;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 市场求购列表接口
 */

public class MyAGBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // The header carries the list type and the page key, e.g. "1&page=".
        String url = Baseurl.myAG + needBean.getHeader() + needBean.getPage() +
                "&px=" + needBean.getPx() +
                "&cityname=" + needBean.getCityname();

        // The values are appended unencoded; the shared queue's URL rewriter percent-encodes
        // non-ASCII text, such as a Chinese city name, before sending. The null body makes this a
        // GET.
        MyJsonObjectRequest jsonObjectRequest = new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        Gson gson = new Gson();
                        // Gson maps the whole answer object onto MyAGBean; any field the answer
                        // lacks keeps its default value.
                        MyAGBean myAGBean = gson.fromJson(response.toString(), MyAGBean.class);
                        onListener.getSuccess(myAGBean);
                    } else {
                        // 1 is a refusal (an empty page among them), 2 a network error.
                        onListener.getFail(1);
                        BaseMethod.checkLoad(context, response.getString("info"));
                    }
                } catch (JSONException e) {
                    // A missing "status" ends here with no listener call. A false status without
                    // "info" has already reached getFail(1) before it throws.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onListener.getFail(2);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
