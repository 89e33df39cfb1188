/*
 * Deletes an entry through DeleteAGBiz using the view's data while a DialogUtil progress dialog is
 * open. With no network it shows an error toast instead. On success it reports code 2 with no
 * payload.
 */
package com.ralvonor.presenter.user.myag;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.myag.DeleteAGBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class DeleteAGPresenter {
	private IObjectMoreView moreView;

	private DeleteAGBiz agBiz;

	public DeleteAGPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		agBiz = new DeleteAGBiz();
	}

	public void getDelete(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			ToastUtil.showErro(context);
		} else {
			DialogUtil.showpdialog(context);
			agBiz.getData(context, moreView.getData(), new EasyOnListener() {

				@Override
				public void getSuccess(Object T) {
					DialogUtil.closedialog();
					moreView.getSuccess(2, null);
				}

				@Override
				public void getFail(Object T) {
					DialogUtil.closedialog();
					// Failure 1 goes to the view as failure 3, and failure 2 shows an error toast.
					// Any other code only closes the dialog.
					switch ((int) T) {
					case 1:
						moreView.getFaild(3,null);
						break;
					case 2:
						ToastUtil.showErro(context);
						break;
					}
				}
			});
		}

	}
}
