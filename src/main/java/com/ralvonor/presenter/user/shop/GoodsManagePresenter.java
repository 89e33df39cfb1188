/*
 * Fetches one page of the shop's goods for management, using the view's DataBean. The biz's
 * numbered failures are turned into view failure codes, and an empty first page is told apart from
 * a later page that has run out.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.shop.GoodsManageBiz;
import com.ralvonor.util.NetUtils;

public class GoodsManagePresenter {
	private IObjectMoreView moreView;
	private GoodsManageBiz manageBiz;
	
	public GoodsManagePresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		manageBiz=new GoodsManageBiz();
	}
	
	public void getList(final Context context){
		// Offline is reported as failure 404, the same code that a type-2 failure from the biz
		// produces.
		if(!NetUtils.isNetworkConnected(context)){
			moreView.getFaild(404, null);
			moreView.hideLoading();
			return;
		}
		moreView.isConnect();
		manageBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				moreView.getSuccess(1, T);
				moreView.hideLoading();
				
			}
			
			@Override
			public void getFail(Object T) {
				int type=(Integer)T;
				switch (type) {
				case 1:
					moreView.getFaild(1, null);
					break;
				case 2:
					moreView.getFaild(404, null);
					break;
				case 3:
					// Type 3 is split by page: page 1 gives failure 2 and any later page gives
					// failure 3. For example, loading page 3 with type 3 reports 3. The view's
					// data must be a DataBean for this cast.
					DataBean dataBean=(DataBean) moreView.getData();
					if (dataBean.getPage()==1) {
						moreView.getFaild(2, null);
					}else {
						moreView.getFaild(3, null);
					}
					break;
				}
				// The loader is hidden after every failure branch, including unknown types.
				moreView.hideLoading();
			}
		});
	}
}
