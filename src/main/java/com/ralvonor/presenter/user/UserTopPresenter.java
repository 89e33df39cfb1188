/*
 * Loads a paged list for the view through UserTopBiz, and the view can be detached from it.
 * Offline, it reports failure 404 and clears loading. Online, it marks the view connected and
 * sends the view's data. Both callbacks check the shared view field first, so answers that arrive
 * after deteach are dropped.
 */
package com.ralvonor.presenter.user;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.UserTopBiz;
import com.ralvonor.util.NetUtils;

public class UserTopPresenter {
    /**
     * Set to null by deteach. getData calls it without a check, so getData runs only while the
     * view is attached.
     */
    private IObjectMoreView moreView;
    private UserTopBiz userTopBiz;
    public UserTopPresenter(IObjectMoreView moreView){
        this.moreView=moreView;
        userTopBiz=new UserTopBiz();
    }
    public void getData(Context context){
//        判断网络
        if (!NetUtils.isNetworkConnected(context)){
            moreView.getFaild(404,null);
            moreView.hideLoading();
            return;
        }else {
            moreView.isConnect();
//            连接网络
            userTopBiz.getData(context, moreView.getData(), new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    // The view has let go of this presenter.
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                    moreView.getSuccess(1,T);
                }

                @Override
                public void getFail(Object T) {
                    if (moreView == null) {
                        return;
                    }
                    moreView.hideLoading();
                   // For type 1 the DataBean the view holds at answer time picks the code: page 1
                   // gives 1, and page 3 gives 2. Type 3 gives 404, and any other type, such as 2,
                   // only clears loading.
                   int type=(int)T;
                    switch (type){
                        case 1:
                            DataBean dataBean=(DataBean)moreView.getData();
                            if (dataBean.getPage()==1){
                                moreView.getFaild(1,null);
                            }else {
                                moreView.getFaild(2,null);
                            }
                            break;
                        case 3:
                            moreView.getFaild(404,null);
                            break;
                    }
                }
            });
        }

    }

    /**
     * Lets the view go; answers that arrive later are dropped.
     */
    public void deteach() {
        moreView = null;
    }
}
