/*
 * Submits shop edits built from the view's data object. A loader is shown while the request runs,
 * and the outcome is mapped onto the view callbacks.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.EditShopBiz;
import com.ralvonor.util.NetUtils;

public class EditShopPresenter {
	private IObjectMoreView moreView;
	private EditShopBiz shopBiz;
	
	public EditShopPresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		shopBiz=new EditShopBiz();
	}
	
	public void editShop(final Context context){
		// When offline, the view gets noConnet and the loader is hidden before any request is
		// sent.
		if(!NetUtils.isNetworkConnected(context)){
			moreView.noConnet();
			moreView.hideLoading();
			return;			
		}
		moreView.isConnect();
		moreView.showLoading();
		shopBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {	
				moreView.hideLoading();
				moreView.getSuccess(2, null);//编辑成功
			}
			
			@Override
			public void getFail(Object T) {
				moreView.hideLoading();
				// Every reply hides the loader first. Failure type 2 then marks the view as
				// disconnected, while type 1 or any other value changes nothing further.
				int type=(Integer)T;
				switch (type) {
				case 1:
					break;
				case 2:
					moreView.noConnet();
					break;
				}
				
			}
		});
	}
}
