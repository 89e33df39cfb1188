/*
 * Passes the view's data object to GoodsDetailPicBiz, with no network check and no loading
 * indicator. Success reports code 4 with the result. A failure leaves the view untouched, so the
 * view must not wait on a reply to clear its own state.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.GoodsDetailPicBiz;

public class GoodsDetailPicPresenter {

    public GoodsDetailPicPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        picBiz = new GoodsDetailPicBiz();
    }

    private IObjectMoreView moreView;
    private GoodsDetailPicBiz picBiz;

    public void getList(Context context){
        picBiz.getData(context, moreView.getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object object) {
                moreView.getSuccess(4,object);
            }

            @Override
            public void getFail(Object object) {

            }
        });
    }


}
