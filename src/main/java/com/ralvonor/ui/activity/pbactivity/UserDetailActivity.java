/*
 * Shows one user's profile, their shop and their AG list, and lets the viewer call or follow them.
 * onCreate reads the userid and shopid extras and, when either is non-empty, setList starts three
 * presenters. Each presenter takes its request parameters from getData and reports back through
 * getSuccess or getFaild with a type code: 1 for user info, 3 for the list, 4 for the shop or a
 * follow result. Each result is kept in a field, and the adapter always receives all three
 * together, so early results show beside nulls or an empty list. Pull-to-refresh resets the page
 * and list and repeats the three requests.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.userdetail.UserDetailAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.UserInfoBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.presenter.user.UserInfoPresenter;
import com.ralvonor.presenter.user.follow.DeleteFollowPresenter;
import com.ralvonor.presenter.user.myag.UserAGPresenter;
import com.ralvonor.presenter.user.shop.MyShopPresenter;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDetailActivity extends BaseActivity implements IObjectMoreView, MyItemClickTypeListener {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.xrv_user_detail)
    XRecyclerView xrvUserDetail;

    private Context context;

    private UserDetailAdapter adapter;
    /**
     * Holds every list item received so far; type 3 results are appended, so the list must be
     * cleared before the same page is requested again.
     */
    private List<MyAGBean.ResultsBean.ListBean> mList = new ArrayList<>();
    /**
     * These stay null until the type 4 and type 1 results arrive, and they reach the adapter as
     * null until then.
     */
    private ShopInfoBean.ResultsBean resultsBean = null;
    private UserInfoBean.ResultsBean infoResultsBean = null;
    @Bind(R.id.ll_gd_call)
    LinearLayout llGdCall;
    @Bind(R.id.tv_mark)
    CheckBox tvMark;
    @Bind(R.id.ll_gd_mark)
    LinearLayout llGdMark;
    @Bind(R.id.rl_ud_father)
    RelativeLayout rlUdFather;
    /**
     * Sent as the page number in getData; only refresh changes it, back to 1.
     */
    private int page = 1;
    private String userid = "";
    private String shopid = "";

    /**
     * Copied from userid in onCreate and sent as the msg field of every request.
     */
    private String rid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        context = this;
        userid = getIntent().getStringExtra("userid");
        shopid = getIntent().getStringExtra("shopid");
        LostFocus.listLostByViewGroup(rlUdFather);
        // With neither id there is nothing to load, so no presenter runs and no adapter is
        // attached.
        if (userid.isEmpty() && shopid.isEmpty()) {
            return;
        } else {
            rid = userid;
            setList();
        }

    }

    /**
     * Kept as a field, while the other two presenters are locals that the refresh listener
     * captures as finals.
     */
    private UserAGPresenter myAGPresenter;

    private void setList() {
        final UserInfoPresenter infoPresenter = new UserInfoPresenter(this);
        infoPresenter.getUserInfo(context);
        final MyShopPresenter shopPresenter = new MyShopPresenter(this);
        shopPresenter.getData(context, 4);

        myAGPresenter = new UserAGPresenter(this);
        myAGPresenter.getList(context);

        BaseMethod.setRecyclerView(context, xrvUserDetail);
        // Built from whatever results are held at this point, usually nulls and an empty list;
        // getSuccess pushes each later result in through setDate.
        adapter = new UserDetailAdapter(context, infoResultsBean, resultsBean, mList);
        xrvUserDetail.setAdapter(adapter);
        adapter.setListener(this);
        xrvUserDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clearing first stops the type 3 callback from appending a second copy of items
                // already shown.
                mList.clear();
                infoPresenter.getUserInfo(context);
                shopPresenter.getData(context, 4);
                myAGPresenter.getList(context);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @OnClick({R.id.ll_gd_call, R.id.ll_gd_mark, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gd_call:
                if (BaseMethod.isHaveUser(context) && infoResultsBean != null) {
                    // The number comes from the user info stored by getSuccess type 1; until that
                    // has arrived the click does nothing.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoResultsBean.getTel()));
                    startActivity(intent1);
                }
                break;
            case R.id.ll_gd_mark:
                if (BaseMethod.isHaveUser(context)) {
                    // The answer comes back through getSuccess type 4 as a Boolean, which sets the
                    // follow checkbox and shows a toast.
                    DeleteFollowPresenter followPresenter = new DeleteFollowPresenter(this);
                    followPresenter.deleteFollow(context);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setUser(userid);
        // An empty userid (a shop whose owner is not known yet) is sent as 0.
        dataBean.setUserid(userid.isEmpty() ? 0 : Integer.parseInt(userid));
        dataBean.setShopid(shopid);
        dataBean.setPage(page);
        dataBean.setMsg(rid);
        dataBean.setPx("");
        dataBean.setCityname("");
        dataBean.setTime("");
        dataBean.setMode("");
        dataBean.setType(3);
        dataBean.setToken(BaseFile.loadToken(context));
        // The viewer's own stored id goes in the card id field as a string, while the viewed user
        // goes in user, userid and rid.
        dataBean.setCardid(BaseFile.loadUserID(context) + "");
        dataBean.setRid(userid);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 1:
                UserInfoBean infoBean = (UserInfoBean) T;
                infoResultsBean = infoBean.getResults();
                adapter.setDate(infoResultsBean, resultsBean, mList);
                break;
            case 3:
                MyAGBean myAGBean = (MyAGBean) T;
                List<MyAGBean.ResultsBean.ListBean> list = myAGBean.getResults().getList();
                mList.addAll(list);
                adapter.setDate(infoResultsBean, resultsBean, mList);
                break;
            case 4:
                String title;
                // Type 4 carries either the shop info from the type 4 shop request or a Boolean
                // from a follow tap, so the payload's class chooses the branch.
                if (T instanceof ShopInfoBean) {
                    ShopInfoBean shopInfoBean = (ShopInfoBean) T;
                    resultsBean = shopInfoBean.getResults();
                    // A follow value of "1" shows the followed state; any other value shows the
                    // unfollowed one, so each refresh restores the checkbox from the server.
                    if (resultsBean.getFollow().equals("1")) {
                        setMark();
                    } else {
                        setMarkOff();
                    }
                    adapter.setDate(infoResultsBean, resultsBean, mList);
                } else {
                    boolean followed = (Boolean) T;
                    // true shows the followed state with a "followed" toast, and false shows the
                    // unfollowed state with an "unfollowed" toast.
                    if (followed) {
                        title = "关注成功";
                        setMark();
                    } else {
                        title = "成功取消关注";
                        setMarkOff();
                    }
                    ToastUtil.showToast(context, title);
                }
                break;
        }
        xrvUserDetail.refreshComplete();
        xrvUserDetail.loadMoreComplete();
    }

    @Override
    public void getFaild(int type, Object T) {
        // Only a type 3 failure whose payload equals the self-follow message (a user cannot follow
        // themselves) is shown; other failures just stop the indicators.
        switch (type) {
            case 3:
                if (T.equals("用户不能关注自己")) {
                    ToastUtil.showToast(context, "用户不能关注自己");
                }
                break;
        }
        xrvUserDetail.refreshComplete();
        xrvUserDetail.loadMoreComplete();
    }


    @Override
    public void showLoading() {
        DialogUtil.showpdialog(context);
    }

    @Override
    public void hideLoading() {
        DialogUtil.closedialog();
    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
    }

    @Override
    public void onItemClick(View view, int type, int postion) {
        Intent intent = new Intent();
        switch (type) {
            case 1:
                intent.putExtra("shopid", shopid + "");
                intent.setClass(this, ShopDetailActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("nid", mList.get(postion).getNid() + "");
                intent.setClass(this, AGDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void setMark() {
        // The checkbox acts as the follow button's label: checked shows the unfollow text.
        tvMark.setChecked(true);
        tvMark.setText("取消关注");
    }

    private void setMarkOff() {
        // Unchecked shows the follow text, which is the state after an unfollow or for a shop
        // whose follow value is not "1".
        tvMark.setChecked(false);
        tvMark.setText("添加关注");
    }

}
