/*
 * Loads one page of messages and hands it to an EasyOnListener as a NoticeBean parsed by Gson. A
 * server refusal whose info says the data is empty reports 1. Any other refusal first passes the
 * info text to BaseMethod.checkLoad and then reports 2. A network error reports 3.
 */
package com.ralvonor.biz.pbbiz.msg.notice;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IEasyBiz;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.NoticeBean;
import com.ralvonor.custom.volley.MyJsonObjectRequest;
import com.ralvonor.custom.volley.VolleyController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 站内信接口
 */


public class NoticeBiz implements IEasyBiz {
    /**
     * Fetches one page of the message list with a GET carrying the token and the page.
     */
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {
        DataBean needBean = (DataBean) t;

       System.out.println("Corvin"+Baseurl.noticeList);

        // Token and page are concatenated into the query as they are, without URL encoding.
        MyJsonObjectRequest jsonObjectRequest=new MyJsonObjectRequest(Baseurl.noticeList+"?token=" +needBean.getToken() +"&page=" +needBean.getPage(), null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response.getBoolean("status")){
                            Gson gson=new Gson();
                            // The whole response, not only its results, is mapped onto NoticeBean,
                            // so the bean's fields follow the top-level JSON keys.
                            NoticeBean noticeBean=gson.fromJson(response.toString(), NoticeBean.class);
                            onListener.getSuccess(noticeBean);
                        }else {
                            // The empty-data case is told apart from other refusals only by a
                            // substring test on info, and it skips checkLoad.
                            if (response.getString("info").contains("数据为空")){
                                onListener.getFail(1);
                            }else {
                                BaseMethod.checkLoad(context,response.getString("info"));
                                onListener.getFail(2);
                            }
                        }
                    } catch (JSONException e) {
                        // A missing "status" or "info" key ends here, and no listener method is
                        // called.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onListener.getFail(3);
                }
            });
            VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }
}
