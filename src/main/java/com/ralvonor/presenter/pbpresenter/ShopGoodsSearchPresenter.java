/*
 * Runs a paged goods search with the view's data object through ShopGoodsSearchBiz and maps the
 * outcome onto view codes. Offline, the view gets noConnet, the indicator is hidden, and no
 * request is sent. Success reports code 2 with the result. Failures are told apart by an Integer
 * code from the biz.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.pbbiz.ShopGoodsSearchBiz;
import com.ralvonor.util.NetUtils;

public class ShopGoodsSearchPresenter {

    public ShopGoodsSearchPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        searchBiz = new ShopGoodsSearchBiz();
    }

    private IObjectMoreView moreView;
    private ShopGoodsSearchBiz searchBiz;

    public void getList(Context context){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
            moreView.hideLoading();
        }else {
            moreView.isConnect();
            searchBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    moreView.hideLoading();
                    moreView.getSuccess(2,object);
                }

                @Override
                public void getFail(Object object) {
                    // The page is read from the view when the reply arrives, not from the request
                    // that was sent. If the view changes its page in the meantime, the newer page
                    // decides the code.
                    DataBean dataBean = (DataBean) moreView.getData();
                    int type = (Integer) object;
                    switch (type){
                        case 1:  //没有此数据
                            // An empty first page becomes code 11, and an empty later page becomes
                            // code 2. For example, page 3 with biz code 1 ends as getFaild(2,
                            // null).
                            if (dataBean.getPage() == 1){
                                moreView.getFaild(11,null);  //没有此数据
                            }else {
                                moreView.getFaild(2,null); //下一页没有数据
                            }
                            break;
                        case 2:
                            moreView.noConnet();
                            break;
                    }
                    // Because this runs after the switch, the indicator is hidden for every
                    // failure code, including codes that match no case.
                    moreView.hideLoading();
                }
            });
        }
    }


}
