package com.ralvonor.presenter.pbpresenter.msg.match;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.msg.match.ChangeMatchAGStateBiz;
import com.ralvonor.util.NetUtils;

/**
 * Marks the view's current match (mid) as read on the server. The view has already shown the row
 * as read, so the answer is not passed on.
 */
public class ChangeMatchAGStatePresenter {

    private IObjectMoreView moreView;
    private ChangeMatchAGStateBiz stateBiz;

    public ChangeMatchAGStatePresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        stateBiz = new ChangeMatchAGStateBiz();
    }

    public void changeState(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            return;
        }
        stateBiz.getData(context, moreView.getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object T) {
            }

            @Override
            public void getFail(Object T) {
            }
        });
    }
}
