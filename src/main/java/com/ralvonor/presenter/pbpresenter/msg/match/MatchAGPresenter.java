/*
 * Loads one page of matches for the DataBean the view builds. Without a network it reports
 * noConnet before any request, and it hides the loading state on every answer. getFail receives an
 * int code. Code 1 means the page came back empty, and the page number in the same bean decides
 * which failure the view gets. Code 3 is reported as noConnet. Any other code only hides the
 * loading state.
 */
package com.ralvonor.presenter.pbpresenter.msg.match;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.pbbiz.msg.match.MatchAGBiz;
import com.ralvonor.util.NetUtils;

/**
 * Presenter for the match list. A page reaches the view as success 1; an empty first page as
 * failure 1, an empty later page as failure 2.
 */
public class MatchAGPresenter {

    private IObjectMoreView moreView;
    private MatchAGBiz matchAGBiz;

    public MatchAGPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        matchAGBiz = new MatchAGBiz();
    }

    public void getList(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            moreView.noConnet();
            moreView.hideLoading();
            return;
        }
        moreView.isConnect();
        // Held in a final local so that getFail reads the page of this very request. For example,
        // an empty page 1 gives failure 1 and an empty page 3 gives failure 2.
        final DataBean dataBean = (DataBean) moreView.getData();
        matchAGBiz.getData(context, dataBean, new EasyOnListener() {
            @Override
            public void getSuccess(Object T) {
                moreView.hideLoading();
                moreView.getSuccess(1, T);
            }

            @Override
            public void getFail(Object T) {
                // The cast expects the biz to fail with an Integer; codes other than 1 and 3 fall
                // through to hideLoading.
                switch ((int) T) {
                    case 1:
                        if (dataBean.getPage() == 1) {
                            moreView.getFaild(1, null);
                        } else {
                            moreView.getFaild(2, null);
                        }
                        break;
                    case 3:
                        moreView.noConnet();
                        break;
                }
                moreView.hideLoading();
            }
        });
    }
}
