/*
 * Sends feedback text from the view. Empty content is rejected at once with failure 2. Otherwise
 * it checks the network, shows loading and posts the view's data through AdviseBiz. Success is
 * reported as code 1 with no payload. A failure of type 1 becomes failure 1, and type 2 is shown
 * as no connection.
 */
package com.ralvonor.presenter.user;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.AddneedBean;
import com.ralvonor.biz.user.AdviseBiz;
import com.ralvonor.util.NetUtils;

public class AdvisePresenter {
    private IObjectMoreView moreView;
    private AdviseBiz adviseBiz;

    public AdvisePresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        adviseBiz = new AdviseBiz();
    }

    public void sendAdvise(Context context) {
        AddneedBean addneedBean = (AddneedBean) moreView.getData();
        // getContent must not return null. Only a zero-length text is rejected; text made of a
        // single space passes.
        if (addneedBean.getContent().isEmpty()) {
            moreView.getFaild(2, null);
        } else {
            if (!NetUtils.isNetworkConnected(context)) {
                moreView.noConnet();
                moreView.hideLoading();
            } else {
                moreView.isConnect();
                moreView.showLoading();
                // The view's data is read a second time here; the cast copy above serves only for
                // the empty check.
                adviseBiz.getData(context, moreView.getData(), new EasyOnListener() {
                    @Override
                    public void getSuccess(Object T) {
                        moreView.hideLoading();
                        moreView.getSuccess(1, null);
                    }

                    @Override
                    public void getFail(Object T) {
                        moreView.hideLoading();
                        int type = (int) T;
                        // Any other failure type only clears loading.
                        switch (type) {
                            case 1:
                                moreView.getFaild(1, null);
                                break;
                            case 2:
                                moreView.noConnet();
                                break;
                        }
                    }
                });
            }
        }


    }
}
