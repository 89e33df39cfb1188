/*
 * Loads the circle list for an IObjectMoreView. It checks connectivity, asks CircleBiz for data
 * using the view's DataBean, and turns the outcome into view callbacks. On every path it calls
 * hideLoading at the end.
 */
package com.ralvonor.presenter.circle;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.circle.CircleBiz;
import com.ralvonor.util.NetUtils;

public class CirclePresenter {
    private IObjectMoreView iEasyView;
    private CircleBiz circleBiz;

    public CirclePresenter(IObjectMoreView iEasyView) {
        this.iEasyView = iEasyView;
        circleBiz = new CircleBiz();
    }

    public void getList(Context context, int type) {
        // Read before the network check and kept final so that the failure callback can check the
        // page that was requested.
        final DataBean dataBean = (DataBean) iEasyView.getData();
        if (!NetUtils.isNetworkConnected(context)) {
            iEasyView.noConnet();
            iEasyView.hideLoading();
        } else {

            // Only type 1 shows the loading indicator; other types load without it, though
            // hideLoading is still called afterwards.
            if (type == 1) {
                iEasyView.showLoading();
            }
            iEasyView.isConnect();
            circleBiz.getData(context, dataBean, new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    iEasyView.hideLoading();
                    iEasyView.getSuccess(1, T);
                }

                @Override
                public void getFail(Object T) {
                    iEasyView.hideLoading();
                    // CircleBiz's failure code: code 1 becomes view code 2 on page 1 and view code
                    // 3 on later pages, code 2 becomes view code 1, and any other code only hides
                    // loading.
                    int type = (int) T;
                    switch (type) {
                        case 1:
                            if (dataBean.getPage() == 1) {
                                iEasyView.getFaild(2, null);
                            } else {
                                iEasyView.getFaild(3, null);
                            }
                            break;
                        case 2:
                            iEasyView.getFaild(1, null);
                            break;
                    }
                }
            });
        }
    }
}
