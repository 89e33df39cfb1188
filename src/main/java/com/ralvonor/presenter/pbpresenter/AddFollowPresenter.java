/*
 * Sends the view's data object through AddFollowBiz, with no network check and no loading
 * indicator. Success reports code 2 with the biz result. A failure is ignored, so the view hears
 * nothing back.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.AddFollowBiz;

public class AddFollowPresenter {

    public AddFollowPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        followBiz = new AddFollowBiz();
    }

    private IObjectMoreView moreView;
    private AddFollowBiz followBiz;

    public void getData(Context context){
        followBiz.getData(context, moreView.getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object object) {
                moreView.getSuccess(2,object);
            }

            @Override
            public void getFail(Object object) {

            }
        });
    }




}
