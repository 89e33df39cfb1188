/*
 * Loads one of two goods feeds for an IObjectMoreView. It chooses the request header from the
 * caller's type, fetches through NewGoodsBiz, and echoes the type back to the view on success.
 * Offline and failure cases both arrive as getFaild codes, not as noConnet.
 */
package com.ralvonor.presenter.home.main;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.home.main.NewGoodsBiz;
import com.ralvonor.util.NetUtils;

public class NewPresenter {
    private IObjectMoreView iEasyView;
    private NewGoodsBiz goodsBiz;

    public NewPresenter(IObjectMoreView iEasyView) {
        this.iEasyView = iEasyView;
        goodsBiz = new NewGoodsBiz();

    }


    /**
     * type is final because the success callback passes it to getSuccess as the code, which tells
     * the view which request finished.
     */
    public void getList(Context context, final int type) {
        if (!NetUtils.isNetworkConnected(context)) {
            // Offline is reported as getFaild(3), the same code that failure code 2 produces
            // below.
            iEasyView.getFaild(3, null);
            iEasyView.hideLoading();
        } else {

            iEasyView.isConnect();
            final DataBean dataBean = (DataBean) iEasyView.getData();
            // The header is written into the view's shared DataBean, so it stays set for later
            // calls. For example, type 5 selects "recommend?type=" and type 2 selects
            // "temai?typeid=".
            if (type == 1 || type == 5) {
                dataBean.setHeader("recommend?type=");
            } else {
                dataBean.setHeader("temai?typeid=");
            }

            goodsBiz.getData(context, dataBean, new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    iEasyView.hideLoading();
                    iEasyView.getSuccess(type, T);
                }

                @Override
                public void getFail(Object T) {
                    iEasyView.hideLoading();
                    int state = (int) T;
                    // Failure code 1 gives getFaild(1) on the first page and getFaild(2) on later
                    // pages; any code other than 1 or 2 only hides loading.
                    switch (state) {
                        case 1:
                            if (dataBean.getPage() == 1) {
                                iEasyView.getFaild(1, null);
                            } else {
                                iEasyView.getFaild(2, null);
                            }
                            break;
                        case 2:
                            iEasyView.getFaild(3, null);
                            break;
                    }
                }
            });
        }

    }
}
