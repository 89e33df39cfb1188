/*
 * Deletes a followed entry through DeleteFollowBiz and keeps a progress dialog open until the biz
 * calls back. Success is reported to the view as code 4. With no network only an error toast is
 * shown.
 */
package com.ralvonor.presenter.user.follow;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.user.follow.DeleteFollowBiz;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.NetUtils;
import com.ralvonor.util.ToastUtil;

public class DeleteFollowPresenter {
	private IObjectMoreView moreView;

	private DeleteFollowBiz followBiz;

	public DeleteFollowPresenter(IObjectMoreView iEasyMoreView) {
		moreView = iEasyMoreView;
		followBiz = new DeleteFollowBiz();
	}

	public void deleteFollow(final Context context) {
		if (!NetUtils
				.isNetworkConnected(context)) {
			ToastUtil.showErro(context);
		} else {
			DialogUtil.showpdialog(context);
			followBiz.getData(context, moreView.getData(),
					new EasyOnListener() {

						@Override
						public void getSuccess(Object T) {
							DialogUtil.closedialog();
							moreView.getSuccess(4, T);
						}

						@Override
						public void getFail(Object T) {
							DialogUtil.closedialog();
							// Every failure is forwarded as failure 3 with the biz payload itself,
							// whatever its value, so no cast to int happens here.
							moreView.getFaild(3, T);
						}
					});
		}

	}
}
