/*
 * Loads one page of market shop data and turns the outcome into the view's numbered codes. getList
 * checks the network first; offline it reports failure code 3 and no request is made. Online, the
 * view's own data object goes to MarketShopBiz, and the EasyOnListener reply is mapped back. Both
 * reply handlers return early once moreView is null, so they never touch a view that deteach has
 * dropped. A failure code 1 from the biz is split by the page held in the view's DataBean: page 1
 * gives view code 1, and any later page gives view code 2.
 */
package com.ralvonor.presenter.home.market;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.home.market.MarketShopBiz;
import com.ralvonor.util.NetUtils;

public class MarketShopPresenter {

    public MarketShopPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        shopBiz = new MarketShopBiz();
    }

    /**
     * The view of this presenter; deteach() lets it go.
     */
    private IObjectMoreView moreView;
    private MarketShopBiz shopBiz;

    public void getList(final Context context){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.getFaild(3,null);
            moreView.hideLoading();
        }else {
            moreView.isConnect();
            shopBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                    moreView.getSuccess(1,object);
                }

                @Override
                public void getFail(Object object) {
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                    // The biz hands back an Integer code here. A code of 3 is reported as 3, the
                    // same code used for the offline path. Any code other than 1 or 3 matches no
                    // case, so only the loading indicator is hidden.
                    int type = (Integer) object;
                    switch (type){
                        case 1:  //数据读取为空
                            DataBean dataBean = (DataBean) moreView.getData();
                            if (dataBean.getPage() == 1){
                                moreView.getFaild(1,null);
                            }else {
                                moreView.getFaild(2,null);
                            }
                            break;
                        case 3:
                            moreView.getFaild(3,null);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Lets this presenter's view go; a reply arriving later is dropped.
     */
    public void deteach(){
        moreView = null;
    }
}
