/*
 * Deletes goods by sending the view's request object through the delete biz and turning its result
 * into view codes.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.shop.DeleteGoodsBiz;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class DeleteGoodsPresenter {
	private IObjectMoreView moreView;
	private DeleteGoodsBiz goodsBiz;
	public DeleteGoodsPresenter(IObjectMoreView moreView) {
		this.moreView=moreView;
		goodsBiz=new DeleteGoodsBiz();
	}
	
	public void deleteGoods(final Context context){
		if(!NetUtils.isNetworkConnected(context)){
			// Offline only toasts, as unpinning does; the view's code 2 would empty the list.
			ToastUtil.showErro(context);
			return;
		}
		goodsBiz.getData(context, moreView.getData(), new EasyOnListener() {
			
			@Override
			public void getSuccess(Object T) {
				// Success reports code 2 and passes no response payload.
				moreView.getSuccess(2, null);
				
			}
			
			@Override
			public void getFail(Object T) {
				// The biz passes an Integer failure type. Type 1 becomes view failure 1 and type 2
				// shows a toast. Any other value is ignored, so the view hears nothing.
				int type=(Integer)T;
				switch (type) {
				case 1:
					moreView.getFaild(1, null);
					break;
				case 2:
					ToastUtil.showErro(context);
				}
			}
		});
	}
}
