/*
 * Loads banner data of a caller-chosen type through AdBannerBiz. Offline, the view gets noConnet
 * and no request is sent. A failure only hides the loading indicator. Both reply handlers skip all
 * work once moreView is null.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.AdBannerBiz;
import com.ralvonor.util.NetUtils;

public class AdBannerPresenter {

    public AdBannerPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        bannerBiz = new AdBannerBiz();
    }

    /**
     * The view of this presenter; deteach() lets it go, and a reply arriving later is dropped.
     */
    private IObjectMoreView moreView;
    private AdBannerBiz bannerBiz;

    /**
     * type goes to the biz and also comes back as the success code. For example, getData(ctx, 2)
     * ends in getSuccess(2, result), so replies for different types reach the view under different
     * codes.
     */
    public void getData(Context context, final int type){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
        }else {
            moreView.isConnect();
            bannerBiz.getData(context, type, new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                    moreView.getSuccess(type,object);
                }

                @Override
                public void getFail(Object object) {
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                }
            });
        }
    }
    public void deteach(){
        moreView = null;
    }

}
