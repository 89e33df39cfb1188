/*
 * Shows the user's purchase requests in a paged, pull-to-refresh list, with a bottom panel of two
 * filter tabs held in a ViewPager. onResume resets the paging state, builds the list and pager,
 * creates a UserAGPresenter and asks it for the list. The presenter reads its query from getData
 * and reports back through getSuccess or getFaild. The page, filter, tab and presenter values are
 * static, so setVpGone can apply new filters without an activity reference, but only after
 * onResume has set rb and presenter. The isClean flag decides whether the next result replaces
 * mList or is appended to it.
 */
package com.ralvonor.ui.activity.user.myag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.adapter.user.myag.UserAGAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.jpush.MyApplication;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.presenter.user.myag.DeleteAGPresenter;
import com.ralvonor.presenter.user.myag.UserAGPresenter;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;
import com.ralvonor.ui.fragment.user.ag.MyAGModeFragment;
import com.ralvonor.ui.fragment.user.ag.MyAGTimeFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的求购
 */
public class MyAGActivity extends BaseFragmentActivity implements IObjectMoreView, MyItemClickTypeListener, IDialogDo {

    @Bind(R.id.ll_back)
    LinearLayout llBack;//返回
    @Bind(R.id.ll_myag_delete)
    LinearLayout llMyagDelete;//删除
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;//没有网络
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;//数据加载中
    @Bind(R.id.xrv_myag)
    XRecyclerView xrvMyag;//我的求购列表
    @Bind(R.id.btn_myag)
    Button btnMyag;//现货求购
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.ll_rb_one)
    LinearLayout llRbOne;
    @Bind(R.id.ll_rb_two)
    LinearLayout llRbTwo;

    /**
     * One-based page number sent by getData: it goes up by one on load-more and is reset to 1 on
     * resume, refresh or a filter change.
     */
    public static int page = 1;
    private Context context;
    private UserAGAdapter agAdapter;
    /**
     * Backing list shared with the adapter; adapter positions run one ahead of its indices, so
     * position 1 is mList[0].
     */
    private List<MyAGBean.ResultsBean.ListBean> mList = new ArrayList<>();
    public static ViewPager vpMyag;
    /**
     * Entry i matches ViewPager page i and the row in llRbOne or llRbTwo: 0 is the time page, 1 is
     * the mode page.
     */
    private int[] rbID = new int[]{R.id.rb_goods_01, R.id.rb_goods_02};
    public static RadioButton[] rb;
    /**
     * Filter values copied from the two fragments in setVpGone and sent with each list request.
     */
    public static String time = "";
    public static String mode = "";
    /**
     * Text of the tab whose panel is open; empty when the panel is closed, which txListener uses
     * to toggle.
     */
    public static String rbText = "";
    /**
     * Id of the item chosen for deletion, set in doSomeThing and returned by getData.
     */
    private String nid = "";
    public static UserAGPresenter presenter;
    /**
     * When true, the next list result replaces mList instead of being appended to it.
     */
    public static boolean isClean = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ag);
        ButterKnife.bind(this);
        context = this;

        vpMyag = (ViewPager) findViewById(R.id.vp_myag);
    }

    @Override
    protected void onResume() {
        // Reset before the request so that returning to this screen reloads page 1 and replaces
        // stale rows.
        page = 1;
        isClean = true;
        showLoading();
        setList();
        presenter = new UserAGPresenter(this);
        presenter.getList(this);
        super.onResume();
    }


    @OnClick({R.id.btn_myag, R.id.ll_back, R.id.ll_myag_delete, R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            // 去求购
            case R.id.btn_myag:
                startActivity(new Intent(this, MyAGDetailActivity.class));
                break;
            // 返回
            case R.id.ll_back:
                finish();
                break;
            // 没有网络
            case R.id.ll_noconnect:
                // Retry: show the overlay and request the list again with the current page and
                // filters.
                showLoading();
                presenter.getList(this);
                break;
            // 空数据
            case R.id.ll_null_data:
                showLoading();
                presenter.getList(this);
                break;
        }
    }

    private void setList() {
        setVP();
        BaseMethod.setRecyclerView(context, xrvMyag);
        // onRefresh clears the no-more flag that getFaild type 2 sets, so load-more works again
        // after a refresh.
        xrvMyag.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isClean = true;
                xrvMyag.setIsnomore(false);
                presenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                // No isClean here, so results are appended: for example, page 2 adds its rows
                // after the 10 already loaded.
                page++;
                presenter.getList(context);
            }
        });
    }

    /**
     * Closes the filter panel, unchecks the current tab, copies both fragments' filters and
     * reloads from page 1 with the application context. Clearing rbText means the next tab tap
     * opens the panel again.
     */
    public static void setVpGone() {
        vpMyag.setVisibility(View.GONE);
        rb[vpMyag.getCurrentItem()].setChecked(false);
        rbText = "";
        page = 1;
        time = MyAGTimeFragment.time;
        mode = MyAGModeFragment.mode;
        isClean = true;
        presenter.getList(MyApplication.getAppContext());
    }

    /**
     * 底部选择布局
     */
    private void setVP() {
        // Each radio button is looked up once per setVP call, so rb[i] stays in step with rbID[i].
        rb = new RadioButton[rbID.length];
        for (int i = 0; i < rbID.length; i++) {
            rb[i] = (RadioButton) findViewById(rbID[i]);
        }
        llRbOne.setOnClickListener(new txListener(0));
        llRbTwo.setOnClickListener(new txListener(1));

        ArrayList<Fragment> list = new ArrayList<>();
        MyAGTimeFragment timeFragment = new MyAGTimeFragment();
        MyAGModeFragment modeFragment = new MyAGModeFragment();
        list.add(timeFragment);
        list.add(modeFragment);
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), list);
        vpMyag.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive, so both keep their selections.
        vpMyag.setOffscreenPageLimit(1);
        vpMyag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Exactly one radio button is checked, the one for the selected page.
                for (int i = 0; i < rbID.length; i++) {
                    if (i == position) {
                        rb[i].setChecked(true);
                    } else {
                        rb[i].setChecked(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public DataBean getData() {
        // Every request carries type 2, the current page, nid, both filters and the saved token.
        DataBean dataBean = new DataBean();
        dataBean.setType(2);
        dataBean.setPage(page);
        dataBean.setNid(nid);
        dataBean.setTime(time);
        dataBean.setMode(mode);
        dataBean.setToken(BaseFile.loadToken(context));
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 2:
                // Type 2 resets paging and reloads page 1, so the list is rebuilt from the start.
                page = 1;
                isClean = true;
                xrvMyag.setIsnomore(false);
                presenter.getList(context);
                break;
            // 获取我的求购列表
            case 3:
                llNullData.setVisibility(View.GONE);
                xrvMyag.setVisibility(View.VISIBLE);
                MyAGBean myAGBean = (MyAGBean) T;
                List<MyAGBean.ResultsBean.ListBean> list = myAGBean.getResults().getList();
                // After a refresh, page 1 replaces the old rows; a later load-more page is
                // appended because isClean is set to false at the end.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter is created once over mList; after that, changing mList and notifying
                // is enough.
                if (agAdapter == null) {
                    agAdapter = new UserAGAdapter(context, mList, 2);
                    xrvMyag.setAdapter(agAdapter);
                } else {
                    agAdapter.notifyDataSetChanged();
                }
                agAdapter.setListener(this);
                // Both indicators are stopped, because the same callback serves refresh and
                // load-more.
                xrvMyag.refreshComplete();
                xrvMyag.loadMoreComplete();
                isClean = false;
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        switch (type) {
            case 2:
                // 我的求购无更多数据
                xrvMyag.setIsnomore(true);
                break;

            case 1:
                // An empty result shows the clickable empty view, which retries through onClick.
                llNullData.setVisibility(View.VISIBLE);
                xrvMyag.setVisibility(View.GONE);
                break;

            // 没有网络
            case 404:
                noConnet();
                break;
            case 500:
                ToastUtil.showGetFail(context);
                break;

        }
        // These run for every failure type, so no spinner is left running.
        xrvMyag.refreshComplete();
        xrvMyag.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int type, int postion) {
        Intent intent = new Intent();
        // postion-1 turns the adapter position into an mList index, for example position 3 becomes
        // mList[2].
        MyAGBean.ResultsBean.ListBean myAGBean= mList.get(postion-1);
        switch (type) {
            // 查看详情
            case 1:
                intent.putExtra("data",  myAGBean);
                intent.putExtra("mTAG", "MyAGActivity");
                intent.setClass(this, MyAGDetailActivity.class);
                startActivity(intent);
                break;
            // 点击列表 查看你货源消息
            case 2:
                intent.putExtra("nid", mList.get(postion-1).getNid() + "");
                intent.setClass(this, AGDetailActivity.class);
                startActivity(intent);
                break;
            case 3:
                // The dialog gets this activity as its IDialogDo and the mList index, which
                // doSomeThing later receives as type.
                new ExitDialog(this, "确认删除求货？", postion-1, this);
                break;
        }

    }

    @Override
    public void doSomeThing(int type) {
        // type is the mList index, not a kind of action; the nid is stored so that getData sends
        // it with the delete request.
        nid = mList.get(type).getNid() + "";
        DeleteAGPresenter presenter = new DeleteAGPresenter(this);
        presenter.getDelete(context);
    }

    public class txListener implements View.OnClickListener {
        private int index = 0;

        public txListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Switching the page also fires onPageSelected, which checks this tab's radio button.
            vpMyag.setCurrentItem(index);
            // If the open tab is tapped again, the panel closes. If the other tab is tapped, the
            // panel switches to that page and stays open, and rbText becomes that tab's text.
            if (rbText.equals(rb[index].getText().toString())) {
                vpMyag.setVisibility(View.GONE);
                rb[index].setChecked(false);
                rbText = "";
            } else {
                vpMyag.setVisibility(View.VISIBLE);
                rb[index].setChecked(true);
                rbText = rb[index].getText().toString();

            }
        }
    }

}
