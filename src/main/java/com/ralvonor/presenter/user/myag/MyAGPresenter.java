package com.ralvonor.presenter.user.myag;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.biz.user.myag.MyAGBiz;
import com.ralvonor.util.NetUtils;

/**
 * iEasyView is static, so each new presenter replaces the view for every instance.
 */
public class MyAGPresenter {
	public static IObjectMoreView iEasyView;

	private MyAGBiz myAGBiz;

	public MyAGPresenter(IObjectMoreView easyView) {
		iEasyView = easyView;
		myAGBiz = new MyAGBiz();
	}

	/**
	 * type is passed straight through to getSuccess.
	 */
	public void getList(final Context context, final int type) {
		if (!NetUtils
				.isNetworkConnected(context
						)) {
			// Going offline reports 3, the same code the view gets for failure code 2.
			iEasyView.getFaild(3, null);
			iEasyView.hideLoading();
		} else {
			iEasyView.isConnect();
			myAGBiz.getData(context, iEasyView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							// The view has been let go by deteach.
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
							switch ((int) T) {
							case 1:
								
								// Page 1 gives view code 1 and any later page gives 2.
								DataBean t = (DataBean) iEasyView.getData();
								if (t.getPage() == 1)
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
	 * After this, answers still in flight are dropped.
	 */
	public static void deteach(){
		iEasyView = null;
	}
}
