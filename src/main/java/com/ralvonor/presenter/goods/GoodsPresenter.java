/*
 * Loads the goods list for an IObjectMoreView. When online, it passes the view's getData() object
 * to GoodsBiz, reports success with code 1, and maps GoodsBiz failure codes to getFaild codes that
 * depend on the current page. Offline, the view gets noConnet and no request is sent.
 */
package com.ralvonor.presenter.goods;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.goods.GoodsBiz;
import com.ralvonor.util.NetUtils;

public class GoodsPresenter {
    private IObjectMoreView iEasyView;
    private GoodsBiz goodsBiz;


    public GoodsPresenter(IObjectMoreView iEasyView) {
        this.iEasyView = iEasyView;
        goodsBiz = new GoodsBiz();
    }

    public void getList(Context context, int type) {
        if (!NetUtils.isNetworkConnected(context)) {
            iEasyView.noConnet();
            iEasyView.hideLoading();
        } else {

            // Only type 1 shows the loading indicator, but every outcome still calls hideLoading.
            if (type == 1) {
                iEasyView.showLoading();
            }
            iEasyView.isConnect();
            goodsBiz.getData(context, iEasyView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    iEasyView.getSuccess(1, T);
                    iEasyView.hideLoading();

                }

                @Override
                public void getFail(Object T) {
                    iEasyView.hideLoading();
                    // This local shadows the method's type parameter and holds GoodsBiz's failure
                    // code, unboxed from the callback payload.
                    int type = (int) T;
                    switch (type) {
                        case 1:
                            // The DataBean is read when the failure arrives, so the page checked
                            // is whatever the view holds then. For example, code 1 on page 1 gives
                            // getFaild(1) and on page 2 gives getFaild(3), and code 2 gives
                            // getFaild(2). This mapping differs from CirclePresenter, where code 1
                            // on page 1 gives 2 and code 2 gives 1.
                            DataBean dataBean = (DataBean) iEasyView.getData();
                            if (dataBean.getPage() == 1) {
                                iEasyView.getFaild(1, null);
                            } else {
                                iEasyView.getFaild(3, null);
                            }
                            break;
                        case 2:
                            iEasyView.getFaild(2, null);
                            break;
                    }

                }
            });
        }
    }

}
