/*
 * Fetches a page of entries from UserAGBiz using the view's data and reports them as success code
 * 3. With no network it reports failure 404 and hides loading.
 */
package com.ralvonor.presenter.user.myag;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.myag.UserAGBiz;
import com.ralvonor.util.NetUtils;

public class UserAGPresenter {
	private IObjectMoreView moreView;

	private UserAGBiz userAGBiz;

	public UserAGPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		userAGBiz = new UserAGBiz();
	}

	public void getList(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			moreView.getFaild(404, null);
			moreView.hideLoading();
		} else {
			moreView.isConnect();
			userAGBiz.getData(context, moreView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							// Success is reported before loading is hidden, the reverse of the
							// order on the failure path.
							moreView.getSuccess(3, T);
							moreView.hideLoading();
						}

						@Override
						public void getFail(Object T) {
							moreView.hideLoading();
							// Failure 1 gives 1 on page 1 and 2 on later pages. Failure 3 gives
							// 404, and failure 2 gives 500.
							switch ((int) T) {
							case 1:
								DataBean dataBean = (DataBean) moreView.getData();
								if (dataBean.getPage() == 1)
									moreView.getFaild(1, null);
								else 
									moreView.getFaild(2, null);
								break;
							case 3:
								moreView.getFaild(404, null);
								break;
							case 2:
								moreView.getFaild(500, null);
								break;
							}
						}
					});
		}

	}
}
