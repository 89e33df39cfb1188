/*
 * Sends the view's data object through MarkBiz, using a DialogUtil progress dialog instead of the
 * view's loading calls. The dialog is shown only when online and is closed in both callbacks.
 * Offline, closedialog is still called alongside noConnet. Success reports code 3. Of the failure
 * codes only 301 reaches the view, passed on unchanged; any other code just closes the dialog.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.MarkBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;

public class MarkPresenter {

    public MarkPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        markBiz = new MarkBiz();
    }
    private IObjectMoreView moreView;
    private MarkBiz markBiz;

    public void getData(Context context){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
            DialogUtil.closedialog();
        }else {
            DialogUtil.showpdialog(context);
            markBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    DialogUtil.closedialog();
                    moreView.getSuccess(3,object);
                }

                @Override
                public void getFail(Object object) {
                    DialogUtil.closedialog();
                    int type = (Integer) object;
                    switch (type){
                        case 301:  //用户token失效
                            moreView.getFaild(301,null);
                            break;
                    }
                }
            });
        }
    }


}
