/*
 * Validates the phone number in the view's DataBean, then submits it through CheckPhoneBiz. An
 * empty phone gives failure code 1 and sends no request. A missing network gives noConnet. A
 * success always reports code 1 with no payload, whatever the biz returns.
 */
package com.ralvonor.presenter.login;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.login.CheckPhoneBiz;
import com.ralvonor.util.NetUtils;

public class CheckPhonePresenter {

    public CheckPhonePresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        phoneBiz = new CheckPhoneBiz();
    }

    private IObjectMoreView moreView;
    private CheckPhoneBiz phoneBiz;

    public void checkPhone(Context context){
        DataBean dataBean = (DataBean) moreView.getData();
        if (dataBean.getPhone().isEmpty()){
            moreView.getFaild(1,null);  //手机号不能为空
        }else {
            if (!NetUtils.isNetworkConnected(context)){
                moreView.noConnet();
            }else {
                phoneBiz.getData(context, dataBean, new EasyOnListener() {
                    @Override
                    public void getSuccess(Object object) {
                        moreView.getSuccess(1,null);
                    }

                    @Override
                    public void getFail(Object object) {
                        // Only biz code 1 is handled, and it maps to noConnet. Any other code
                        // leaves the view unchanged.
                        int type = (Integer) object;
                        switch (type){
                            case 1:  //其余原因均为网络问题
                                moreView.noConnet();
                                break;

                        }
                    }
                });
            }
        }
    }

}
