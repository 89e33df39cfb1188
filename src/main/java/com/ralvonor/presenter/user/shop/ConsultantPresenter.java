/*
 * Loads consultant data with one request built from the view's data object. The view's loading and
 * connection states are switched before the request is sent and again after it returns.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.ConsultantBiz;
import com.ralvonor.util.NetUtils;

public class ConsultantPresenter {
	public IObjectMoreView moreView;
	private ConsultantBiz consultantBiz;

	public ConsultantPresenter(IObjectMoreView moreView) {
		this.moreView = moreView;
		consultantBiz = new ConsultantBiz();
	}

	/**
	 * An offline start and a failed request both end with the loader hidden and noConnet called.
	 * Success hides the loader first and then delivers the response as code 1.
	 */
	public void getData(final Context context) {
		if (!NetUtils.isNetworkConnected(context)) {
			moreView.hideLoading();
			moreView.noConnet();
			return;
		}
		moreView.showLoading();
		moreView.isConnect();
		consultantBiz.getData(context, moreView.getData(), new EasyOnListener() {

			@Override
			public void getSuccess(Object T) {
				moreView.hideLoading();
				moreView.getSuccess(1, T);

			}

			@Override
			public void getFail(Object T) {
				moreView.hideLoading();
				moreView.noConnet();
			}
		});
	}
}
