/*
 * Sends a login through LoginBiz once the view's DataBean holds both a user and a password.
 * TextUtils.isEmpty treats null and empty alike, so if either field is missing the view gets code
 * 3 with a message string and no request is sent. Offline gives noConnet. A success passes the biz
 * result on as code 1.
 */
package com.ralvonor.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.login.LoginBiz;
import com.ralvonor.util.NetUtils;

public class LoginPresenter {

    private IObjectMoreView moreView;
    private LoginBiz loginBiz;

    public LoginPresenter(IObjectMoreView objectMoreView) {
        moreView = objectMoreView;
        loginBiz = new LoginBiz();
    }
    public void sentLogin(Context context){
        DataBean dataBean = (DataBean) moreView.getData();
        if (TextUtils.isEmpty(dataBean.getUser()) || TextUtils.isEmpty(dataBean.getPwd())){
            moreView.getFaild(3,"账号或者密码不能为空");
        }else {
            if (!NetUtils.isNetworkConnected(context)){
                moreView.noConnet();
            }else {
                moreView.showLoading();
                loginBiz.getData(context, dataBean, new EasyOnListener() {
                    @Override
                    public void getSuccess(Object object) {
                        moreView.hideLoading();
                        moreView.getSuccess(1,object);
                    }

                    @Override
                    public void getFail(Object object) {
                        moreView.hideLoading();
                        // The biz's Integer code goes straight to the view without mapping. The
                        // view therefore has to handle every code LoginBiz can produce.
                        int type = (Integer) object;
                        moreView.getFaild(type,null);
                    }
                });
            }
        }
    }

}
