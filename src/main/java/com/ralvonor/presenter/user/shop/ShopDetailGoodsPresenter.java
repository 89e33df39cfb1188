/*
 * Loads the goods list for a shop's detail page from the view's request data and reports it as
 * success code 3.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.ShopDetailGoodsBiz;
import com.ralvonor.util.NetUtils;

public class ShopDetailGoodsPresenter {
	private IObjectMoreView moreView;
	private ShopDetailGoodsBiz goodsBiz;
	
	public ShopDetailGoodsPresenter(IObjectMoreView moreView) {
		this.moreView = moreView;
		goodsBiz=new ShopDetailGoodsBiz();
	}
	
	public void getList(final Context context){
		// Offline reports failure 4, the same code a biz failure of type 2 produces, so the view
		// sees both cases alike.
		if(!NetUtils.isNetworkConnected(context)){
			moreView.getFaild(4, null);
			moreView.hideLoading();
			return;
		}
		moreView.showLoading();
		moreView.isConnect();
		goodsBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				moreView.hideLoading();
				moreView.getSuccess(3, T);				
			}
			
			@Override
			public void getFail(Object T)  {
				moreView.hideLoading();
				// The loader is hidden before the Integer failure type is mapped. Type 1 gives
				// failure 1, type 2 gives failure 4, and any other value produces no further
				// callback.
				int type=(Integer)T;
				switch (type) {
				case 1:
					moreView.getFaild(1, null);
					break;
				case 2:
					moreView.getFaild(4, null);
				}
			}
		});
	}
}
