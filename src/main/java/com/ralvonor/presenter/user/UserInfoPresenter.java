/*
 * Fetches user info through UserInfoBiz. Offline, it reports no connection and clears loading.
 * Online, it marks the view connected, shows loading, sends the view's data and returns the result
 * as code 1.
 */
package com.ralvonor.presenter.user;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.UserInfoBiz;
import com.ralvonor.util.NetUtils;

public class UserInfoPresenter {
    private IObjectMoreView moreView;
    private UserInfoBiz userInfoBiz;

    public UserInfoPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        userInfoBiz = new UserInfoBiz();
    }

    public void getUserInfo(Context context) {
        //        判断网络网络情况
        if (!NetUtils.isNetworkConnected(context)) {
//            提示
            moreView.noConnet();
            moreView.hideLoading();
        } else {
            moreView.isConnect();
            moreView.showLoading();

            userInfoBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    moreView.hideLoading();
                    moreView.getSuccess(1,T);
                }

                @Override
                public void getFail(Object T) {
                    moreView.hideLoading();
                    moreView.noConnet();
                }
            });
        }

    }
}
