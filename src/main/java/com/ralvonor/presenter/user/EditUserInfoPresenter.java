/*
 * Saves edited user details from the view through EditUserInfoBiz. It shows a DialogUtil progress
 * dialog instead of calling the view's loading methods. Success reaches the view as code 2 with no
 * payload. Only a failure of type 2 is passed on, as no connection.
 */
package com.ralvonor.presenter.user;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.EditUserInfoBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;

public class EditUserInfoPresenter {
    private IObjectMoreView moreView;
    private EditUserInfoBiz infoBiz;

    public EditUserInfoPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        infoBiz = new EditUserInfoBiz();
    }

    public void editUserInfo(Context context) {
        // The bean is taken once and sent as it was when editUserInfo was called, even if the
        // view's data changes later.
        final DataBean dataBean = (DataBean) moreView.getData();
//        判断网络连接
        if (!NetUtils.isNetworkConnected(context)) {
            moreView.noConnet();
            DialogUtil.closedialog();

        } else {
            // The dialog opens with the given context, and both callbacks close it.
            DialogUtil.showpdialog(context);
            infoBiz.getData(context, dataBean, new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    DialogUtil.closedialog();
                    moreView.getSuccess(2, null);
                }

                @Override
                public void getFail(Object T) {
                    DialogUtil.closedialog();
                    int type = (int) T;
                    // Any other failure type only closes the dialog.
                    switch (type) {
                        case 2:
                            moreView.noConnet();
                            break;

                    }
                }
            });

        }
    }

}
