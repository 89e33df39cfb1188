package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.TopGoodsBiz;
import com.ralvonor.util.NetUtils;

public class TopGoodsPresenter {
	private IObjectMoreView moreView;
	private TopGoodsBiz goodsBiz;
	public TopGoodsPresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		goodsBiz=new TopGoodsBiz();
	}
	
	/**
	 * No loading indicator is used here; offline reports failure 2, a failed request failure 3,
	 * and success code 3 with the response.
	 */
	public void getData(final Context context){
		if(!NetUtils.isNetworkConnected(context)){
			moreView.getFaild(2, null);
			return;
		}
		moreView.isConnect();
		goodsBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				moreView.getSuccess(3, T);
			}
			
			@Override
			public void getFail(Object T) {
				moreView.getFaild(3, null);
			}
		});
	}
}
