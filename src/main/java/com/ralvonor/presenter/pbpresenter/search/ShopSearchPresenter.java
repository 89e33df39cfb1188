/*
 * Runs a shop search and fills a two-item type spinner for the view. getSearch checks the network,
 * then sends the view's data to ShopSearchBiz. Results come back as code 2; failures come back as
 * 201 or 202, depending on the page, or as 404. deteach clears the shared view field, and both
 * callbacks test it first, so answers that arrive after detaching do nothing. setSpinner reports
 * through code 1, which keeps spinner data apart from search results.
 */
package com.ralvonor.presenter.pbpresenter.search;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.pbbiz.search.ShopSearchBiz;
import com.ralvonor.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchPresenter {

    /**
     * Becomes null after deteach. getSearch and setSpinner call it without a check, so they must
     * only be called while the view is attached.
     */
    private IObjectMoreView moreView;
    private ShopSearchBiz searchBiz;

    public ShopSearchPresenter(IObjectMoreView moreView) {

        this.moreView = moreView;
        searchBiz = new ShopSearchBiz();
    }

    public void getSearch(Context context) {
//    判断网络情况
        if (!NetUtils.isNetworkConnected(context)) {
//            提示
            moreView.noConnet();
            moreView.hideLoading();
        } else {
//           连接
            moreView.isConnect();
            searchBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    // The view has let go of this presenter.
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                    moreView.getSuccess(2, T);
                }

                @Override
                public void getFail(Object T) {
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                    // The payload must be an Integer. For type 1 the page held by the view at
                    // answer time picks the code: page 1 gives 201 and page 4 gives 202.
                    int type = (int) T;
                    switch (type) {
//                        请求失败
                        case 1:
//                            判断第几页
                            DataBean dataBean = (DataBean) moreView.getData();
                            if (dataBean.getPage() == 1) {
//                                如果page为1，刚进入搜索页面，没数据显示nodata
                                moreView.getFaild(201, null);
                            } else {
//                                上拉加载时，没有数据了
                                moreView.getFaild(202, null);
                            }
                            break;
//                        获取数据失败
                        case 2:
                            moreView.getFaild(404, null);
                            // Any other type only clears loading, which was already done above.
                            break;
                    }
                }
            });
        }
    }

    /**
     * Lets the view go; answers that arrive later are dropped.
     */
    public void deteach() {
        moreView = null;
    }

    //    下拉选择
    public void setSpinner(final int type) {
        List<String> spinnerList = new ArrayList<>();
        if (type == 1) {
            spinnerList.add("店铺");
            spinnerList.add("商品");

        } else {
            spinnerList.add("商品");
            spinnerList.add("店铺");
        }
        moreView.getSuccess(1, spinnerList);
    }
}
