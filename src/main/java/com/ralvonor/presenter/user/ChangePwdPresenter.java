/*
 * Submits a password change. getOldpwd, getPwd and getRepwd must all be non-empty, otherwise
 * failure 1 is reported and no request is made. Online, it shows loading and sends the view's data
 * through ChangePwdBiz. Success comes back as code 1 with no payload, and only a failure typed 404
 * reaches the view.
 */
package com.ralvonor.presenter.user;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.ChangePwdBiz;
import com.ralvonor.util.NetUtils;

public class ChangePwdPresenter {
    private IObjectMoreView moreView;
    private ChangePwdBiz pwdBiz;

    public ChangePwdPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        pwdBiz = new ChangePwdBiz();
    }

    public void setPwdBiz(Context context) {
        final DataBean dataBean = (DataBean) moreView.getData();
        // Each getter must return non-null. With ||, the first empty field ends the test, and the
        // later getters are not called.
        if (dataBean.getOldpwd().isEmpty() || dataBean.getPwd().isEmpty() || dataBean.getRepwd().isEmpty()) {
            moreView.getFaild(1, null);
        } else {
//        判断网络连接
            if (!NetUtils.isNetworkConnected(context)) {
                moreView.noConnet();
                moreView.hideLoading();
            } else {
                moreView.showLoading();
                pwdBiz.getData(context, moreView.getData(), new EasyOnListener() {
                    @Override
                    public void getSuccess(Object T) {
                        moreView.hideLoading();
                        moreView.getSuccess(1, null);
                    }

                    @Override
                    public void getFail(Object T) {
                        moreView.hideLoading();
                        int type = (int) T;
                        // Any type but 404 is dropped silently once loading is cleared.
                        switch (type) {
                            case 404:
                                moreView.getFaild(404, null);
                                break;
                        }
                    }
                });

            }
        }
    }
}
