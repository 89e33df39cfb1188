/*
 * Checks the network, shows the shared progress dialog and passes the view's data to
 * DeleteMatchAGBiz. The dialog is closed on either answer, and only a success reaches the view.
 * Without a network, ToastUtil.showErro is called and no request is sent.
 */
package com.ralvonor.presenter.pbpresenter.msg.match;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.msg.match.DeleteMatchAGBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

/**
 * Deletes the matches named by the view's mids behind a progress dialog. The server's answer
 * (true once deleted) reaches the view as success 2.
 */
public class DeleteMatchAGPresenter {

    private IObjectMoreView moreView;
    private DeleteMatchAGBiz deleteMatchAGBiz;

    public DeleteMatchAGPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        deleteMatchAGBiz = new DeleteMatchAGBiz();
    }

    public void deleteMatchAG(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            ToastUtil.showErro(context);
            return;
        }
        // DialogUtil.showpdialog first closes any dialog it already holds, so a second tap
        // replaces the dialog rather than stacking one. The dialog can't be cancelled, so it stays
        // until one of the callbacks below closes it.
        DialogUtil.showpdialog(context);
        deleteMatchAGBiz.getData(context, moreView.getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object T) {
                DialogUtil.closedialog();
                moreView.getSuccess(2, T);
            }

            @Override
            public void getFail(Object T) {
                DialogUtil.closedialog();
            }
        });
    }
}
