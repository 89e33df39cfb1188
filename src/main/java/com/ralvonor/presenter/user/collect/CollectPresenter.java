/*
 * Fetches a page of collected items for an IObjectMoreView by passing the view's request object to
 * CollectBiz, then reports the result back as numbered success and failure codes. With no network
 * it reports failure 404 at once and hides loading. Otherwise it marks the view as connected, and
 * each callback hides loading before it reports.
 */
package com.ralvonor.presenter.user.collect;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.CollectBiz;
import com.ralvonor.util.NetUtils;

public class CollectPresenter {
	private IObjectMoreView moreView;

	private CollectBiz collectBiz;

	public CollectPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		collectBiz = new CollectBiz();
	}

	public void getList(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			moreView.getFaild(404, null);
			moreView.hideLoading();
		} else {
			moreView.isConnect();
			collectBiz.getData(context, moreView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							moreView.hideLoading();
							moreView.getSuccess(1, T);
						}

						@Override
						public void getFail(Object T) {
							moreView.hideLoading();
							// The cast needs an Integer payload. Failure codes other than 1 and 3
							// only hide loading.
							switch ((int) T) {
							case 1:
							
								DataBean dataBean = (DataBean) moreView.getData();
								// Code 1 is split by page: page 1 reports failure 1, and any later
								// page reports failure 2.
								if (dataBean.getPage() == 1)
									moreView.getFaild(1, null);
								else 
									moreView.getFaild(2, null);
								break;
							case 3:
								moreView.getFaild(404, null);
								break;
							}
						}
					});
		}

	}
}
