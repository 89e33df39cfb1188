/*
 * Publishes a sale listing from the view's AddneedBean. It first checks that category and mode are
 * filled in, then sends the bean through the sale biz.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.AddneedBean;
import com.ralvonor.biz.user.shop.MySaleBiz;
import com.ralvonor.util.NetUtils;

public class MySalePresenter {
	private IObjectMoreView moreView;
	private MySaleBiz saleBiz;
	
	public MySalePresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		saleBiz=new MySaleBiz();
	}
	
	public void sendData(final Context context){
		AddneedBean bean=(AddneedBean) moreView.getData();
		// Validation runs before the network check, so an empty category or mode reports failure 1
		// even when offline. getCategory and getMode must not return null.
		if(bean.getCategory().isEmpty()||bean.getMode().isEmpty()){
			moreView.getFaild(1, null);
			return;
		}
		if(!NetUtils.isNetworkConnected(context)){
			moreView.hideLoading();
			moreView.noConnet();
			return;
		}
		moreView.showLoading();
		saleBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				// Success reports code 1 with no payload.
				moreView.getSuccess(1, null);
			}
			
			@Override
			public void getFail(Object T) {
				moreView.hideLoading();
			}
		});
	}
}
