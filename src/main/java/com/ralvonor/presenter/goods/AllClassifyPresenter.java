/*
 * Fetches data from AllClassifyBiz for the request object the view returns from getData() and
 * hands the result to the view with code 1. When the device is offline, the view gets noConnet
 * instead and no request is made.
 */
package com.ralvonor.presenter.goods;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.goods.AllClassifyBiz;
import com.ralvonor.util.NetUtils;

public class AllClassifyPresenter {
    private IObjectMoreView iBaseView;
    private AllClassifyBiz classifyBiz;


    public AllClassifyPresenter(IObjectMoreView iBaseView) {
        this.iBaseView = iBaseView;
        classifyBiz = new AllClassifyBiz();
    }

    public void getList(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            iBaseView.noConnet();
            iBaseView.hideLoading();
        } else {

            iBaseView.isConnect();
            // The loading indicator is shown on every online call, since there is no type argument
            // to suppress it.
            iBaseView.showLoading();
            classifyBiz.getData(context, iBaseView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    iBaseView.getSuccess(1, T);
                    iBaseView.hideLoading();
                }

                @Override
                public void getFail(Object T) {
                    // A failure only hides the indicator: the view gets no getFaild call, and the
                    // failure payload is never read.
                    iBaseView.hideLoading();

                }
            });
        }
    }

}
