/*
 * Loads the user's shop data and hands the response to the view under the success code the caller
 * passes in.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.MyShopBiz;
import com.ralvonor.util.NetUtils;

public class MyShopPresenter {
	private IObjectMoreView moreView;
	private MyShopBiz shopBiz;
	
	public MyShopPresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		shopBiz=new MyShopBiz();
	}
	
	/**
	 * type is passed through unchanged as the success code, so getData(context, 5) delivers the
	 * response as code 5. Every failure reports code 2, and the loader is hidden after either
	 * callback.
	 */
	public void getData(final Context context,  final int type){
		if(!NetUtils.isNetworkConnected(context)){
			moreView.noConnet();
			moreView.hideLoading();
			return;
		}
		moreView.isConnect();
		shopBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				moreView.getSuccess(type, T);
				moreView.hideLoading();
			}
			
			@Override
			public void getFail(Object T) {
				moreView.getFaild(2, null);
				moreView.hideLoading();
			}
		});
	}
}
