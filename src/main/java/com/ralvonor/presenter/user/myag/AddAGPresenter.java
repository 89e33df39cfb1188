/*
 * Validates an AddneedBean taken from the view and submits it through AddAGBiz. sendAG is the
 * entry point: when BaseFile.loadIsMode is true, an empty city fails with code 1. Otherwise it
 * defers to init, which also fails with code 1 when mode or category is empty, and only then
 * checks the network and sends.
 */
package com.ralvonor.presenter.user.myag;

import android.content.Context;

import com.ralvonor.base.BaseFile;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.AddneedBean;
import com.ralvonor.biz.user.myag.AddAGBiz;
import com.ralvonor.util.NetUtils;

public class AddAGPresenter {
	private IObjectMoreView moreView;

	private AddAGBiz addAGBiz;

	public AddAGPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		addAGBiz = new AddAGBiz();
	}

	public void sendAG(Context context) {
		AddneedBean addneedBean = (AddneedBean) moreView.getData();
		if (BaseFile.loadIsMode(context)) {
			if (addneedBean.getCity().isEmpty())
				moreView.getFaild(1, null);
			else
				init(context);
		} else {
			init(context);

		}
	}

	public void init(final Context context) {
		AddneedBean addneedBean = (AddneedBean) moreView.getData();
		// The city, mode and category strings must be non-null, because isEmpty is called on them
		// directly.
		if (addneedBean.getMode().isEmpty() || addneedBean.getCategory().isEmpty()) {
			moreView.getFaild(1, null);
		} else {
			if (!NetUtils
					.isNetworkConnected(context)) {
				moreView.noConnet();
				moreView.hideLoading();
			} else {
				moreView.isConnect();
				moreView.showLoading();
				addAGBiz.getData(context, moreView.getData(),
						new EasyOnListener() {

							@Override
							public void getSuccess(Object T) {
								moreView.hideLoading();
								moreView.getSuccess(1, null);
							}

							@Override
							public void getFail(Object T) {
								moreView.hideLoading();
								// Only failure code 1 reports a lost connection. Other codes just
								// hide loading.
								switch ((int) T) {

								case 1:
									moreView.noConnet();
									break;
								}
							}
						});
			}
		}

	}
}
