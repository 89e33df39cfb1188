/*
 * Submits the verification code in the view's DataBean through CheckSumBiz, after two guards.
 * TextUtils.isEmpty rejects a null or empty code with failure code 1, and a missing network calls
 * noConnet. Only when both guards pass is the loading indicator shown, and each callback hides it
 * again. A success forwards the biz result as code 1. A failure only hides the indicator and
 * reports no code.
 */
package com.ralvonor.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.login.CheckSumBiz;
import com.ralvonor.util.NetUtils;

public class CheckSumPresenter {

    public CheckSumPresenter(IObjectMoreView iObjectMoreView) {
        this.moreView = iObjectMoreView;
        checkSumBiz = new CheckSumBiz();
    }

    private IObjectMoreView moreView;
    private CheckSumBiz checkSumBiz;

    public void sendSum(Context context){
        DataBean dataBean = (DataBean) moreView.getData();
        if (TextUtils.isEmpty(dataBean.getMsg())){
            moreView.getFaild(1,null);//验证码不能为空
        }else {
            if (!NetUtils.isNetworkConnected(context)){
                moreView.noConnet();//无网络
            }else {
                moreView.showLoading();  //显示加载框
                checkSumBiz.getData(context, dataBean, new EasyOnListener() {
                    @Override
                    public void getSuccess(Object object) {
                        moreView.hideLoading();
                        moreView.getSuccess(1,object);
                    }

                    @Override
                    public void getFail(Object object) {
                        moreView.hideLoading();
                    }
                });
            }
        }
    }


}
