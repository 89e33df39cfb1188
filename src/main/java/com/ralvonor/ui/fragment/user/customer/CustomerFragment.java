/*
 * Shows a paged customer list under a header for the current user, filled by UserTopPresenter
 * through the IObjectMoreView callbacks. newInstance stores a slot number and a period key in the
 * arguments, and onCreate reads them back. onCreateView binds the views, sets up the
 * pull-to-refresh list and starts the first request. getData builds each request from page, slot
 * and intentType. getSuccess fills the header and then appends to or replaces mlist depending on
 * isClean, while getFaild rolls the page back and switches to the empty, no-more or offline state.
 * Refresh, load-more and the retry taps each set page and isClean before asking the presenter
 * again.
 */
package com.ralvonor.ui.fragment.user.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.user.customer.CustomerAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.UserTopBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.user.UserTopPresenter;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.util.ImgLoad;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理模块
 */
public class CustomerFragment extends Fragment implements MyItemClickListener, IObjectMoreView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as the request type in getData; stays 0 when the fragment has no arguments.
     */
    private int slot;
    /**
     * Period key such as week, month or sum; it starts the msg string in getData and picks the
     * header caption in getSuccess.
     */
    private String intentType;

    @Bind(R.id.xrv_customer_total)
    XRecyclerView xrvCustomerTotal;
    @Bind(R.id.iv_customer_head)
    CircleImageView ivCustomerHead;
    @Bind(R.id.tv_customer_one)
    TextView tvCustomerOne;
    @Bind(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @Bind(R.id.tv_customer_two)
    TextView tvCustomerTwo;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;

    private CustomerAdapter adapter;
    private UserTopPresenter presenter;

    /**
     * Rows shown by the adapter; onItemClick reads it by list position, so it must match what is
     * on screen.
     */
    private List<UserTopBean.ResultsBean.ListBean> mlist = new ArrayList<>();

    /**
     * Starts at 1; load-more raises it before requesting, and getFaild lowers it again after a
     * failed later page.
     */
    private int page = 1;//页数
    /**
     * Read only in getSuccess: true makes the next result replace mlist, false appends it.
     */
    private boolean isClean = false;//是否刷新


    public CustomerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so that slot and type live in the arguments Bundle,
     * which Android restores when it recreates the fragment.
     */
    public static CustomerFragment newInstance(int slot, String type) {
        CustomerFragment fragment = new CustomerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, slot);
        args.putString(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, slot stays 0 and intentType stays null.
        if (getArguments() != null) {
            slot = getArguments().getInt(ARG_PARAM1);
            intentType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customer_total, container, false);
        ButterKnife.bind(this, view);

        // The loading view goes up before the first request; setList only registers listeners,
        // which reach presenter later when the user pulls or scrolls.
        showLoading();
        setList();
        presenter = new UserTopPresenter(this);
        presenter.getData(getContext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // An answer still on its way is dropped.
        presenter.deteach();
    }

    /**
     * 设置列表的显示
     */
    private void setList() {
        BaseMethod.setRecyclerView(getContext(), this.xrvCustomerTotal);//设置基础样式
        xrvCustomerTotal.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and sets isClean so the result replaces the rows
                // instead of appending duplicates; it also clears the no-more flag that a type 2
                // failure sets.
                xrvCustomerTotal.setIsnomore(false);
                page = 1;
                isClean = true;//是否需要清空list的旗帜
                xrvCustomerTotal.setIsnomore(false);
                presenter.getData(getContext());
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the rows and asks for the next page, for example going from 2 to
                // 3; if that fails, getFaild brings page back to 2.
                page++;
                isClean = false;
                presenter.getData(getContext());
            }
        });
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        // Positions arrive one higher than mlist indexes, so position 1 opens mlist.get(0); both
        // ids are passed on as strings.
        intent.putExtra("userid", mlist.get(postion - 1).getUserid() + "");
        intent.putExtra("shopid", mlist.get(postion - 1).getShopid() + "");
        intent.setClass(getActivity(), UserDetailActivity.class);
        startActivity(intent);
    }

    /**********P V 回调********/

    @Override
    public Object getData() {
        // Example: page 2, slot 3, intentType week and a stored user id of 42 give page 2, type 3
        // and msg week&userid=42.
        DataBean dataBean = new DataBean();
        dataBean.setPage(page);
        dataBean.setType(slot);
        dataBean.setMsg(intentType + "&userid=" + BaseFile.loadUserID(getContext()));
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object data) {
        // These two views are switched before the type check, so any success hides the empty-data
        // view and shows the header.
        llNullData.setVisibility(View.GONE);
        rlTop.setVisibility(View.VISIBLE);
        if (type == 1) {
            UserTopBean userTopBean = (UserTopBean) data;
            ImgLoad.imgLoad(getContext(),userTopBean.getResults().getMy().getImg(),ivCustomerHead);
            tvCustomerNum.setText(userTopBean.getResults().getMy().getPx() + "");

            // An intentType other than week, month or sum leaves the caption text as it was.
            switch (intentType) {
                case "week":
                    tvCustomerTwo.setText("本周新增客户数：" + userTopBean.getResults().getMy().getCustomer());
                    break;
                case "month":
                    tvCustomerTwo.setText("本月新增客户数：" + userTopBean.getResults().getMy().getCustomer());
                    break;
                case "sum":
                    tvCustomerTwo.setText("总客户数：" + userTopBean.getResults().getMy().getCustomer());
                    break;
            }

            final List<UserTopBean.ResultsBean.ListBean> list = userTopBean.getResults().getList();//当前集合
            // After a refresh or retry the old rows are dropped; after load-more the new page is
            // added to the end.
            if (isClean) {
                mlist.clear();
            }
            mlist.addAll(list);

            // The adapter is built over mlist on the first success; later rounds only change mlist
            // and report it with notifyDataSetChanged.
            if (adapter == null) {
                adapter = new CustomerAdapter(getContext(), mlist);
                xrvCustomerTotal.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            adapter.setListener(this);
            // Both completion calls run so the list leaves whichever loading state, refresh or
            // load-more, started this request.
            xrvCustomerTotal.refreshComplete();
            xrvCustomerTotal.loadMoreComplete();

        }
    }

    @Override
    public void getFaild(int type, Object T) {
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped on every failure so the list never stays stuck in a loading
        // state.
        xrvCustomerTotal.refreshComplete();
        xrvCustomerTotal.loadMoreComplete();
        // Type 1 swaps the header for the empty-data view, type 2 marks the list as having no more
        // pages, and 404 hides the header and shows the offline view; any other type only stops
        // the spinners.
        switch (type) {
            case 1:
                rlTop.setVisibility(View.GONE);
                llNullData.setVisibility(View.VISIBLE);
                break;
            case 2:
                xrvCustomerTotal.setIsnomore(true);
                break;
            case 404:
                rlTop.setVisibility(View.GONE);
                noConnet();
                break;
        }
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
        // Stays visible until isConnect hides it; tapping it retries from page 1 through onClick.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        // Both views retry from page 1 with isClean set, so a successful retry replaces whatever
        // rows were shown.
        switch (view.getId()) {
            case R.id.ll_noconnect:
                page = 1;
                isClean = true;
                presenter.getData(getContext());
                break;
            case R.id.ll_null_data:
                page = 1;
                isClean = true;
                presenter.getData(getContext());
                break;
        }
    }
}
