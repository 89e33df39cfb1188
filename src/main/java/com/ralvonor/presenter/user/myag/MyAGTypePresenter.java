/*
 * Loads a list from MyAGTypeBiz for the view, showing loading before the request and hiding it in
 * each callback. With no network, and on failure code 2, the view gets noConnet. Success reports
 * code 1 with the biz result.
 */
package com.ralvonor.presenter.user.myag;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.myag.MyAGTypeBiz;
import com.ralvonor.util.NetUtils;

public class MyAGTypePresenter {
	private IObjectMoreView moreView;

	private MyAGTypeBiz typeBiz;

	public MyAGTypePresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		typeBiz = new MyAGTypeBiz();
	}

	public void getList(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			moreView.noConnet();
			moreView.hideLoading();
		} else {
			moreView.isConnect();
			moreView.showLoading();
			typeBiz.getData(context, moreView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							moreView.hideLoading();
							moreView.getSuccess(1, T);
						}

						@Override
						public void getFail(Object T) {
							moreView.hideLoading();
							// Failure codes other than 2 give no feedback beyond hiding loading.
							switch ((int) T) {

							case 2:
								moreView.noConnet();
								break;
							}
						}
					});
		}

	}
}
