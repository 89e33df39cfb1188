/*
 * Asks the biz layer for the shop's other goods with the request data the view supplies, and
 * reports the result back to the view. A missing network is reported without a request, with the
 * same failure code as a failed load, so the view cannot tell the two apart by code.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.ShopOtherGoodsBiz;
import com.ralvonor.util.NetUtils;

/**
 * Loads the shop's other goods: success reports code 5; offline or any failure reports code 1.
 */
public class ShopOtherGoodsPresenter {

    public ShopOtherGoodsPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        otherGoodsBiz = new ShopOtherGoodsBiz();
    }

    private IObjectMoreView moreView;
    private ShopOtherGoodsBiz otherGoodsBiz;

    public void getGV(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            moreView.getFaild(1, null);
            return;
        }
        // Success reports code 5 with the biz layer's object as it is; the failure's object is
        // dropped.
        otherGoodsBiz.getData(context, moreView.getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object object) {
                moreView.getSuccess(5, object);
            }

            @Override
            public void getFail(Object object) {
                moreView.getFaild(1, null);
            }
        });
    }
}
