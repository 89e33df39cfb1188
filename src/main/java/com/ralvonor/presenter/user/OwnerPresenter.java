/*
 * Fetches user data through OwnerBiz. It shows loading while the request runs and hands the result
 * to the view as code 1. Offline, it only calls noConnet and neither shows nor hides loading.
 */
package com.ralvonor.presenter.user;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.OwnerBiz;
import com.ralvonor.util.NetUtils;

public class OwnerPresenter {
    private IObjectMoreView moreView;
    private OwnerBiz ownerBiz;

    public OwnerPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        ownerBiz = new OwnerBiz();
    }

    public void getUserInfo(Context context) {
        //        判断网络网络情况
        if (!NetUtils.isNetworkConnected(context)) {
//            提示
            moreView.noConnet();
        } else {
            moreView.showLoading();
            ownerBiz.getData(context, moreView.getData(), new EasyOnListener() {

                @Override
                public void getSuccess(Object T) {
                    moreView.hideLoading();
                    moreView.getSuccess(1, T);
                }

                @Override
                public void getFail(Object T) {
                    // Every failure, of any type, only clears loading. The view gets no failure
                    // callback, so it keeps whatever it showed before.
                    moreView.hideLoading();
                }
            });
        }
    }
}
