/*
 * Fetches data for the view's data object through AGDetailBiz after a network check. A loading
 * indicator is shown while the request runs. Success delivers the result as code 1. Any failure,
 * whatever its payload, reaches the view as noConnet.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.agdetail.AGDetailBiz;
import com.ralvonor.util.NetUtils;

public class AGDetailPresenter {

    public AGDetailPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        detailBiz = new AGDetailBiz();
    }

    private IObjectMoreView moreView;
    private AGDetailBiz detailBiz;

    /**
     * Offline, hideLoading is still called, which clears any indicator the view had shown before
     * calling getDate.
     */
    public void getDate(Context context){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
            moreView.hideLoading();
        }else {
            moreView.isConnect();
            moreView.showLoading();
            detailBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    moreView.getSuccess(1,object);
                    moreView.hideLoading();
                }

                @Override
                public void getFail(Object object) {
                    moreView.hideLoading();
                    moreView.noConnet();
                }
            });
        }
    }


}
