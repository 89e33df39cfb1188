package com.ralvonor.presenter.pbpresenter.msg.friend;

import android.content.Context;

import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.AddFriendBean;
import com.ralvonor.biz.pbbiz.msg.friend.AddFriendBiz;
import com.ralvonor.biz.pbbiz.msg.friend.SearchFriendBiz;
import com.ralvonor.util.NetUtils;

/**
 * Finds a user by the view's phone and sends the user msg a friend request. Codes to the view:
 * success 1 is the user found (AddFriendBean.ResultsBean), success 202 a sent request (the
 * server's text); failure 1 an empty phone, 2 a malformed one, 202 the server's refusal text.
 */
public class AddFriendPresenter {

    private IObjectMoreView moreView;
    private SearchFriendBiz searchFriendBiz;
    private AddFriendBiz addFriendBiz;

    public AddFriendPresenter(IObjectMoreView moreView) {
        this.moreView = moreView;
        searchFriendBiz = new SearchFriendBiz();
        addFriendBiz = new AddFriendBiz();
    }

    public void getList(Context context) {
        DataBean dataBean = (DataBean) moreView.getData();
        if (dataBean.getPhone().isEmpty()) {
            moreView.getFaild(1, null);
        } else if (!BaseMethod.isMobileNO(dataBean.getPhone())) {
            moreView.getFaild(2, null);
        } else if (!NetUtils.isNetworkConnected(context)) {
            moreView.noConnet();
        } else {
            moreView.isConnect();
            moreView.showLoading();
            searchFriendBiz.getData(context, dataBean, new EasyOnListener() {
                @Override
                public void getSuccess(Object T) {
                    moreView.hideLoading();
                    moreView.getSuccess(1, ((AddFriendBean) T).getResults());
                }

                @Override
                public void getFail(Object T) {
                    moreView.hideLoading();
                    failed(T);
                }
            });
        }
    }

    public void addFriend(Context context) {
        if (!NetUtils.isNetworkConnected(context)) {
            moreView.noConnet();
            return;
        }
        moreView.isConnect();
        moreView.showLoading();
        addFriendBiz.getData(context, moreView.getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object T) {
                moreView.hideLoading();
                moreView.getSuccess(202, T);
            }

            @Override
            public void getFail(Object T) {
                moreView.hideLoading();
                failed(T);
            }
        });
    }

    /**
     * A refusal carries the server's text; anything else is a network error.
     */
    private void failed(Object T) {
        if (T instanceof String) {
            moreView.getFaild(202, T);
        } else {
            moreView.noConnet();
        }
    }
}
