/*
 * Tells the server that a message was opened, using a GET carrying the message id and token, then
 * signals success with no payload. The response body is never read.
 */
package com.ralvonor.biz.pbbiz.msg.notice;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONObject;

/**
 * 站内信点开后接口
 */


public class ChangeNoticeBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

        // The fid follows the endpoint text directly, and the token is added as a further query
        // parameter.
        String url=Baseurl.changeNotice +needBean.getFid() +"&token=" +needBean.getToken();


        MyJsonObjectRequest jsonObjectRequest=new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                    // Any response that parses counts as success, whatever its status field says,
                    // and the listener receives null.
                    onListener.getSuccess(null);
            }
        }, new Response.ErrorListener() {
            // Errors are dropped, so on a failed request the listener gets neither success nor
            // failure.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }
}
