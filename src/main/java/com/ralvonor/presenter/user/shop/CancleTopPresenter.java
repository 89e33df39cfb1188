/*
 * Sends the view's request object to the unpin-goods biz and passes the outcome back through the
 * view's numbered success and failure callbacks.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.CancleGoodsTopBiz;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class CancleTopPresenter {
	private IObjectMoreView moreView;
	private CancleGoodsTopBiz topBiz;
	public CancleTopPresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		topBiz=new CancleGoodsTopBiz();
	}
	
	/**
	 * When offline, only a toast is shown and no request is sent. A reply arrives as success code
	 * 4 with the response, and any failure arrives as failure code 1.
	 */
	public void cancleTop(final Context context){
		if(!NetUtils.isNetworkConnected(context)){
			ToastUtil.showErro(context);
			return;
		}
		topBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				moreView.getSuccess(4, T);
			}
			
			@Override
			public void getFail(Object T) {
				moreView.getFaild(1, null);
			}
		});
	}
}
