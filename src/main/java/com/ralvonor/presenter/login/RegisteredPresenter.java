/*
 * Drives registration in two steps on one view. sendMsg asks RegisteredMsgBiz for a message code,
 * and sendRegistered submits the full form through RegisteredBiz. Both methods read the view's
 * DataBean at call time and check the network first. Both show a loading indicator that every
 * callback hides. No failure code reaches the view in either step.
 */
package com.ralvonor.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.login.RegisteredBiz;
import com.ralvonor.biz.login.RegisteredMsgBiz;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class RegisteredPresenter {

    public RegisteredPresenter(IObjectMoreView omoreView) {
        moreView = omoreView;
        registeredMsgBiz = new RegisteredMsgBiz();
        registeredBiz = new RegisteredBiz();
    }

    private IObjectMoreView moreView;
    private RegisteredMsgBiz registeredMsgBiz;
    private RegisteredBiz registeredBiz;

    /**
     * The type argument only matters on success. With type 1 the view gets code 2; with any other
     * type it only sees the indicator hidden. No DataBean field is checked before this request.
     */
    public void sendMsg(final Context context, final int type){
        DataBean dataBean = (DataBean) moreView.getData();
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
        }else {
            moreView.showLoading();
            registeredMsgBiz.getData(context, dataBean, new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    moreView.hideLoading();
                    if (type == 1){  //注册
                        moreView.getSuccess(2,null);
                    }
                }

                @Override
                public void getFail(Object object) {
                    moreView.hideLoading();
                }
            });
        }
    }

    public void sendRegistered(Context context){
        DataBean dataBean = (DataBean) moreView.getData();
        // All five fields must be non-empty. If one is missing, the user sees a toast rather than
        // a view callback, so the view gets no code and no loading indicator appears.
        if (TextUtils.isEmpty(dataBean.getUser()) || TextUtils.isEmpty(dataBean.getPhone()) ||
                TextUtils.isEmpty(dataBean.getMsg()) || TextUtils.isEmpty(dataBean.getPwd())
                || TextUtils.isEmpty(dataBean.getRepwd())){
            ToastUtil.showToast(context,"请输入正确的信息");
        }else {
            if (!NetUtils.isNetworkConnected(context)){
                moreView.noConnet();
            }else {
                moreView.showLoading();
                registeredBiz.getData(context, dataBean, new EasyOnListener() {
                    @Override
                    public void getSuccess(Object object) {
                        // Here the result is reported before the indicator is hidden, the reverse
                        // of the order used in sendMsg.
                        moreView.getSuccess(1,object);
                        moreView.hideLoading();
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
