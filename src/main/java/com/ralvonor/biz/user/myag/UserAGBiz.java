/*
 * Fetches an entry list or a single entry detail with a GET and parses the reply into MyAGBean for
 * an EasyOnListener. The bean's type decides the URL, and types other than 2, 3 and 4 return early
 * without a request, leaving the listener uncalled. A refusal mentioning empty data reports 1,
 * other refusals report 2 after checkLoad, and network errors report 3.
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
 * 其他人UG点进来看的列表,用户自己的UG界面,详情界面接口
 */



public class UserAGBiz implements IEasyBiz {
    @Override
    public void getData(final Context context, Object t, final EasyOnListener onListener) {

        DataBean needBean = (DataBean) t;

        String url;

        // Type 2 sends time, mode, page and the token. Type 3 sends only the type and a userid
        // taken from getUser, with no token. Type 4 uses a separate detail endpoint keyed by nid.
        if (needBean.getType()==2){
            url=Baseurl.myAG +needBean.getType() +
                    "&time=" + needBean.getTime()+
                    "&mode=" + needBean.getMode() +
                    "&page=" + needBean.getPage()+
                    "&token=" +needBean.getToken();
        }else if (needBean.getType()==3){
            url=Baseurl.myAG +needBean.getType() +
                    "&userid=" + needBean.getUser();
        }else if (needBean.getType()==4){
            url=Baseurl.otherAgDetail+needBean.getNid();
        }else
            return;

        // 日志中不输出token
       System.out.println("Corvin"+url.replace("&token=" +needBean.getToken(), ""));

        MyJsonObjectRequest jsonObjectRequest=new MyJsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")){
                        Gson gson=new Gson();
                        // All three request types parse into the same MyAGBean class, so list and
                        // detail replies share one bean shape.
                        MyAGBean myAGBean=gson.fromJson(response.toString(), MyAGBean.class);
                        onListener.getSuccess(myAGBean);
                    }else {
                        // The substring tested here is shorter than the one in the message list,
                        // so any info containing it counts as empty.
                        if (response.getString("info").contains("为空")){
                            onListener.getFail(1);
                        }else {
                            onListener.getFail(2);
                            BaseMethod.checkLoad(context,response.getString("info"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Code 3 is reported for every Volley error, whatever its cause.
                onListener.getFail(3);
            }
        });
        VolleyController.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
