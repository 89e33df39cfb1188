/*
 * Sets a new password through SetNewPwdBiz, using the token and the two password fields from the
 * view's DataBean. If any of the three is null or empty, the view gets failure code 1 and no
 * request is made. Offline gives noConnet. After a request, success gives code 1 with the biz
 * result, and any failure gives code 2 whatever its payload.
 */
package com.ralvonor.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.login.SetNewPwdBiz;
import com.ralvonor.util.NetUtils;

public class SetNewPwdPresenter {

    private IObjectMoreView moreView;
    private SetNewPwdBiz setNewPwdBiz;

    public SetNewPwdPresenter(IObjectMoreView oView) {
        this.moreView = oView;
        setNewPwdBiz = new SetNewPwdBiz();
    }

    public void setNewPwd(Context context){
        DataBean dataBean = (DataBean) moreView.getData();
        // Only presence is checked here; the two password fields are not compared with each other.
        if (TextUtils.isEmpty(dataBean.getToken()) || TextUtils.isEmpty(dataBean.getPwd()) || TextUtils.isEmpty(dataBean.getRepwd())){
            moreView.getFaild(1,null);
        }else{
            if (!NetUtils.isNetworkConnected(context)){
                moreView.noConnet();
            }else {
                moreView.showLoading();
                setNewPwdBiz.getData(context, dataBean, new EasyOnListener() {
                    @Override
                    public void getSuccess(Object object) {
                        moreView.hideLoading();
                        moreView.getSuccess(1,object);
                    }

                    @Override
                    public void getFail(Object object) {
                        moreView.hideLoading();
                        moreView.getFaild(2,null);
                    }
                });
            }
        }
    }
}
