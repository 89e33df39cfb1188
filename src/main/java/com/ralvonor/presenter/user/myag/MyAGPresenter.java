/*
 * Requests a page of entries through MyAGBiz with the view's data and reports success under the
 * type code the caller chose. With no network it reports failure 3 and hides loading. Because
 * deteach can clear the view reference, both callbacks check it for null before using it.
 */
package com.ralvonor.presenter.user.myag;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.myag.MyAGBiz;
import com.ralvonor.util.NetUtils;

/**
 * Loads a list of entries for the view of this presenter.
 */
public class MyAGPresenter {
	private IObjectMoreView iEasyView;

	private MyAGBiz myAGBiz;

	public MyAGPresenter(IObjectMoreView easyView) {
		iEasyView = easyView;
		myAGBiz = new MyAGBiz();
	}

	/**
	 * type is used only as the success code given to the view.
	 */
	public void getList(final Context context, final int type) {
		if (!NetUtils
				.isNetworkConnected(context
						)) {
			iEasyView.getFaild(3, null);
			iEasyView.hideLoading();
		} else {
			iEasyView.isConnect();
			myAGBiz.getData(context, iEasyView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							if (iEasyView == null) {
								return;
							}
							iEasyView.hideLoading();
							iEasyView.getSuccess(type, T);
						}

						@Override
						public void getFail(Object T) {
							if (iEasyView == null) {
								return;
							}
							iEasyView.hideLoading();
							// Failure 1 is split by page: page 1 gives 1 and later pages give 2.
							// Failure 2 maps to 3, the same code used when there is no network.
							switch ((int) T) {
							case 1:
								
								DataBean dataBean = (DataBean) iEasyView.getData();
								if (dataBean.getPage() == 1)
									iEasyView.getFaild(1,null);
								else 
									iEasyView.getFaild(2,null);
								break;
							case 2:
								iEasyView.getFaild(3,null);
								break;
							}
						}
					});
		}

	}
	
	/**
	 * Lets this presenter's view go; callbacks still in flight are dropped.
	 */
	public void deteach(){
		iEasyView = null;
	}
}
