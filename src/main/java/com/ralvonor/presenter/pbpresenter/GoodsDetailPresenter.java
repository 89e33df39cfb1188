/*
 * Loads goods detail through GoodsDetailBiz after a network check, showing a loading indicator for
 * the request. Success reports code 2 with the result. Here the biz's failure payload is a String,
 * not an Integer as in the other presenters, and it is matched by its value.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.GoodsDetailBiz;
import com.ralvonor.util.NetUtils;

public class GoodsDetailPresenter {

    public GoodsDetailPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        detailBiz = new GoodsDetailBiz();
    }

    private IObjectMoreView moreView;
    private GoodsDetailBiz detailBiz;

    public void getData(Context context){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
            moreView.hideLoading();
        }else {
            moreView.isConnect();
            moreView.showLoading();
            detailBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    moreView.hideLoading();
                    moreView.getSuccess(2,object);
                }

                @Override
                public void getFail(Object object) {
                    moreView.hideLoading();
                    // Two values are handled. The message saying the goods information does not
                    // exist becomes failure code 1404, and "2" becomes noConnet. Any other string
                    // only hides the indicator.
                    String type = (String) object;
                    switch (type){
                        case "该商品信息不存在":
                            moreView.getFaild(1404,null);
                            break;
                        case "2":
                            moreView.noConnet();
                            break;
                    }
                }
            });
        }
    }


}
