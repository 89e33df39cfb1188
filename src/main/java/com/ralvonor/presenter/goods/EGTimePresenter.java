/*
 * Requests data from EGTimeBiz for the view's own getData() object when the device is online, and
 * passes the result to the view as success code 1. Both the offline check and failure code 1 are
 * reported to the view through noConnet.
 */
package com.ralvonor.presenter.goods;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.goods.EGTimeBiz;
import com.ralvonor.util.NetUtils;

public class EGTimePresenter {
    private IObjectMoreView moreView;
    private EGTimeBiz timeBiz;


    public EGTimePresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        timeBiz = new EGTimeBiz();
    }

    public void getList(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            moreView.noConnet();
            moreView.hideLoading();
        } else {

            moreView.isConnect();
            // Loading is shown on every online call, and each outcome path hides it again.
            moreView.showLoading();
            timeBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    moreView.hideLoading();
                    moreView.getSuccess(1, T);
                }

                @Override
                public void getFail(Object T) {
                    // Failure code 1 is reported with noConnet, the same callback used when the
                    // device is offline; any other code only hides loading, and the view gets no
                    // getFaild call.
                    int type = (int) T;
                    if (type == 1) {
                        moreView.noConnet();
                    }

                    moreView.hideLoading();

                }
            });
        }
    }

}
