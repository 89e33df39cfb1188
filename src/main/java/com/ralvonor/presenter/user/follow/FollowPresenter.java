/*
 * Loads a page of followed entries through FollowListBiz. It reads the view's DataBean once before
 * the request and keeps it for the failure callback. With no network it reports failure 404 and
 * hides loading. On success it hides loading and then reports code 1.
 */
package com.ralvonor.presenter.user.follow;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.follow.FollowListBiz;
import com.ralvonor.util.NetUtils;

public class FollowPresenter {
	private IObjectMoreView moreView;

	private FollowListBiz followListBiz;

	public FollowPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		followListBiz = new FollowListBiz();
	}

	public void getList(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			moreView.getFaild(404, null);
			moreView.hideLoading();
		} else {
			moreView.isConnect();
			// The DataBean is captured once, so the failure branch checks this same object instead
			// of asking the view again.
			final DataBean	dataBean = (DataBean) moreView.getData();
			followListBiz.getData(context, dataBean, new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							moreView.hideLoading();
							moreView.getSuccess(1, T);
						}

						@Override
						public void getFail(Object T) {
							switch ((int) T) {
							case 1:
								
								if (dataBean.getPage() == 1)
									moreView.getFaild(1, null);
								else 
									moreView.getFaild(2, null);
								break;
							case 2:
								moreView.getFaild(3, null);
								break;
							case 3:
								moreView.getFaild(404, null);
								break;
							}
							// Loading is hidden after the failure is reported, for every code,
							// including codes the switch ignores.
							moreView.hideLoading();
						}
					});
		}

	}

}
