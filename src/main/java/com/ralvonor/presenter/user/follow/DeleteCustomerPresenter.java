/*
 * Deletes a customer through DeleteCustomerBiz using the view's data, with the DialogUtil progress
 * dialog open while the request runs. With no network only an error toast appears, and no dialog
 * is opened, so none needs closing.
 */
package com.ralvonor.presenter.user.follow;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.follow.DeleteCustomerBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class DeleteCustomerPresenter {
	private IObjectMoreView moreView;

	private DeleteCustomerBiz customerBiz;

	public DeleteCustomerPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		customerBiz = new DeleteCustomerBiz();
	}

	public void deleteCustomer(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			ToastUtil.showErro(context);
		} else {
			DialogUtil.showpdialog(context);
			customerBiz.getData(context, moreView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							DialogUtil.closedialog();
							moreView.getSuccess(2, T);
						}

						@Override
						public void getFail(Object T) {
							DialogUtil.closedialog();
							// Only failure code 1 reaches the view, as failure 3. Other codes just
							// close the dialog.
							switch ((int) T) {
							case 1:
								moreView.getFaild(3, null);
								break;
							}
						}
					});
		}

	}
}
