/*
 * Deletes a collected item by handing the view's data to DeleteCollectBiz while a DialogUtil
 * progress dialog is shown. With no network it shows an error toast and closes the dialog. On
 * success it reports code 2 with the biz result.
 */
package com.ralvonor.presenter.user.collect;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.DeleteCollectBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class DeleteCollectPresenter {
	private IObjectMoreView moreView;

	private DeleteCollectBiz collectBiz;

	public DeleteCollectPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		collectBiz = new DeleteCollectBiz();
	}

	public void deleteCollect(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			ToastUtil.showErro(context);
			DialogUtil.closedialog();
		} else {
			DialogUtil.showpdialog(context);
			collectBiz.getData(context, moreView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							DialogUtil.closedialog();
							moreView.getSuccess(2, T);
						}

						@Override
						public void getFail(Object T) {
							DialogUtil.closedialog();
							// Each callback closes the dialog first. Only failure code 2 shows a
							// toast, and other codes give no further feedback.
							switch ((int) T) {
							case 2:
								ToastUtil.showErro(context);
								break;
							}
						}
					});
		}

	}
}
