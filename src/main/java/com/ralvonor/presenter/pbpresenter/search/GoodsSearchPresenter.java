/*
 * Runs a goods search for the view. Offline, it calls noConnet and clears loading. Online, it
 * shows loading, marks the view connected and hands the view's data to GoodsSearchBiz. Results
 * come back as code 3. Failures become 101 or 102, depending on the page, or 404; these codes
 * differ from the 201 and 202 that ShopSearchPresenter uses.
 */
package com.ralvonor.presenter.pbpresenter.search;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.pbbiz.search.GoodsSearchBiz;
import com.ralvonor.util.NetUtils;

public class GoodsSearchPresenter {

    private IObjectMoreView moreView;
    private GoodsSearchBiz searchBiz;

    public GoodsSearchPresenter(IObjectMoreView moreView) {

        this.moreView = moreView;
        searchBiz = new GoodsSearchBiz();
    }
    public void getList(Context context) {
//        判断网络
        if (!NetUtils.isNetworkConnected(context)){
//            提示
            moreView.noConnet();
            moreView.hideLoading();
        }else {
            // Loading is started here, before the request, and every callback clears it again.
            moreView.showLoading();
            moreView.isConnect();
//           连接
            searchBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    moreView.hideLoading();
                    moreView.getSuccess(3, T);
                }

                @Override
                public void getFail(Object T) {
                    // Loading is cleared before the cast, so it is gone even if the payload is not
                    // an Integer and the cast throws.
                    moreView.hideLoading();
                    int type=(int)T;
                    // A type other than 1 or 2 leaves the view with loading cleared and no failure
                    // callback.
                    switch (type) {
//                        请求失败
                        case 1:
//                            判断第几页
                            DataBean dataBean = (DataBean) moreView.getData();
                            if (dataBean.getPage() == 1) {
//                                如果page为1，刚进入搜索页面，没数据显示nodata
                                moreView.getFaild(101, null);
                            } else {
//                                上拉加载时，没有数据了
                                moreView.getFaild(102, null);
                            }
                            break;
//                        获取数据失败
                        case 2:
                            moreView.getFaild(404, null);
                            break;
                    }
                }
            });
        }
    }
}
