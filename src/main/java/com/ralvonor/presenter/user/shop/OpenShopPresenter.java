/*
 * Opens a shop from the view's UserShopBean. It checks that city and name are filled in, then
 * sends that same bean through the open-shop biz while a loader is shown.
 */
package com.ralvonor.presenter.user.shop;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.UserShopBean;
import com.ralvonor.biz.user.shop.OpenShopBiz;
import com.ralvonor.util.NetUtils;

public class OpenShopPresenter {
	private IObjectMoreView moreView;
	private OpenShopBiz shopBiz;

	public OpenShopPresenter(IObjectMoreView moreView) {
		this.moreView = moreView;
		shopBiz = new OpenShopBiz();
	}

	public void getData(final Context context) {
		// The bean is read once and reused for the request, so the request carries exactly the
		// object that was validated.
		final UserShopBean shopBean = (UserShopBean) moreView.getData();
		// Either field being empty reports failure 1 before the network is checked. Failure 2
		// comes only from a failed request.
		if (shopBean.getCity().isEmpty() || shopBean.getName().isEmpty()) {
			moreView.getFaild(1, null);
			return;
		}
		if (!NetUtils.isNetworkConnected(context)) {
			moreView.noConnet();
			moreView.hideLoading();
			return;
		}
		moreView.isConnect();
		moreView.showLoading();
		// Success delivers the response as code 1 and then hides the loader.
		shopBiz.getData(context, shopBean, new EasyOnListener() {

			@Override
			public void getSuccess(Object T) {
				moreView.getSuccess(1, T);
				moreView.hideLoading();
			}

			@Override
			public void getFail(Object T) {
				moreView.hideLoading();
				moreView.getFaild(2, null);
			}
		});
	}

}
