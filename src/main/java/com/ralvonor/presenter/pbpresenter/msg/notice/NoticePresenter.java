/*
 * Loads a notice list for the view the presenter holds. When the device is offline it reports
 * failure 404 at once. Otherwise it sends the view's own request data to NoticeBiz and passes the
 * answer back to the view: success as code 1 with the returned object, and failures as codes
 * chosen from the failure type and the current page.
 */
package com.ralvonor.presenter.pbpresenter.msg.notice;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.pbbiz.msg.notice.NoticeBiz;
import com.ralvonor.util.NetUtils;

public class NoticePresenter {

    private IObjectMoreView moreView;
    private NoticeBiz noticeBiz;

    public NoticePresenter(IObjectMoreView moreView) {

        this.moreView = moreView;
        noticeBiz=new NoticeBiz();
    }
    /**
     * Every path ends in hideLoading, so the view's loading state is cleared whether the device is
     * offline, the request succeeds or it fails.
     */
    public void getList(Context context){
//判断是否有网络
        if (!NetUtils.isNetworkConnected(context)) {
            //    更新界面
            moreView.getFaild(404, null);
            moreView.hideLoading();
            return;
        } else {
            moreView.isConnect();
            noticeBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    moreView.hideLoading();
                    moreView.getSuccess(1, T);
                }

                @Override
                public void getFail(Object T) {
                    // The failure payload is cast straight to an int, so the biz must deliver an
                    // Integer here.
                    int type=(int)T;
                    switch (type) {
                        case 1:
                            // The page is read from the view when the answer arrives, not when the
                            // request was sent. Page 1 gives failure 1; any other page, such as 3,
                            // gives failure 2.
                            DataBean dataBean=(DataBean)moreView.getData();
                            if (dataBean.getPage()==1){
                                moreView.getFaild(1, null);
                            } else {
                                moreView.getFaild(2, null);
                            }
                            break;
                        case 3:
                            moreView.getFaild(404, null);
                            break;
                        // Any other type, including 2, reaches the view only as hideLoading below.
                        default:
                            break;
                    }
                    moreView.hideLoading();

                }
            });
        }
    }
}
