package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.TopGoodsBiz;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class TopGoodsPresenter {
	private IObjectMoreView moreView;
	private TopGoodsBiz goodsBiz;
	public TopGoodsPresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		goodsBiz=new TopGoodsBiz();
	}
	
	/**
	 * No loading indicator is used here; as in unpinning, offline only toasts, a failed request
	 * reports failure 1, and success code 3 comes with the response.
	 */
	public void getData(final Context context){
		if(!NetUtils.isNetworkConnected(context)){
			ToastUtil.showErro(context);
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
				moreView.getFaild(1, null);
			}
		});
	}
}
