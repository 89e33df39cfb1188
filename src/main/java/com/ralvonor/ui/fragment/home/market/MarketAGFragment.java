/*
 * Lists entries from MyAGPresenter inside the market screen, filtered by a saved city and sorted
 * by time. onCreateView binds views, restores the city, shows the loading panel and asks the
 * presenter for data. The presenter pulls page, sort order and city through getData and answers
 * through getSuccess or getFaild, which fill the list or switch status panels. Changing city,
 * flipping the sort or tapping a status panel resets page to 1 with isClean set, so the next
 * answer replaces the list. page, presenter and isClean are public static, shared by every
 * instance.
 */
package com.ralvonor.ui.fragment.home.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.user.myag.MyAGAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.user.myag.MyAGPresenter;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * 农广有关的子Fragment
 */
public class MarketAGFragment extends Fragment implements IObjectMoreView,MyItemClickListener{

    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.rb_city)
    TextView rbCity;
    @Bind(R.id.rb_time)
    RadioButton rbTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.rv_market_ag)
    XRecyclerView rvMarketAg;

    /**
     * Page number sent through getData. It is reset to 1 on every reload and stepped back by
     * getFaild when a later page fails.
     */
    public static int page = 1;
    public static MyAGPresenter presenter;
    /**
     * When true, the next successful answer clears mList before adding to it; getSuccess then sets
     * it back to false.
     */
    public static boolean isClean = false;

    private View rootView;
    /**
     * Sort order sent to the presenter, either desc or asc, toggled by the time control.
     */
    private String px = "desc";

    private MyAGAdapter agAdapter;
    private List<MyAGBean.ResultsBean.ListBean> mList = new ArrayList<>();

    /**
     * City filter sent through getData. It stays empty until onCreateView loads the saved city.
     */
    private String city = "";

    public MarketAGFragment() {
        // Required empty public constructor
    }


    public static MarketAGFragment newInstance() {
        MarketAGFragment fragment = new MarketAGFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_market_ag, container, false);
        ButterKnife.bind(this, rootView);

        // The stored city goes into both the label and the filter, so the first request matches
        // what is shown.
        rbCity.setText(BaseFile.loadCity(getContext()));
        city = BaseFile.loadCity(getContext());
        //初始化数据
        showLoading();
        setList();
        presenter = new MyAGPresenter(this);
        // Type 2 is the list request. getSuccess handles only that type, and every reload in this
        // class uses it.
        presenter.getList(getContext(), 2);

        return rootView;
    }


    @Override
    public void onDestroy() {
        // The detach runs in onDestroy, not in onDestroyView, so it outlives a view teardown.
        presenter.deteach();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the city picker started from onClick. A cancelled picker or missing
        // data leaves the filter unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    city = data.getStringExtra("cityname");
                    BaseFile.saveCity(getContext(), city);
                    rbCity.setText(city);
                    rbCity.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    // A new city starts a fresh list: page 1 with isClean set, so results for the
                    // old city are dropped when the answer arrives.
                    page = 1;
                    isClean = true;
                    presenter.getList(getContext(), 2);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The next view gets a new adapter, and its first load replaces the kept list.
        agAdapter = null;
        page = 1;
        isClean = true;
    }

    @OnClick({R.id.rb_city, R.id.ll_time, R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_city:
                Intent intent = new Intent();
                intent.putExtra("mTAG", "MarketAGFragment");
                intent.setClass(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_time:
                // Checked means ascending. A tap on a checked control switches back to desc,
                // otherwise it switches to asc; either way the list reloads from page 1.
                if (rbTime.isChecked()) {
                    rbTime.setChecked(false);
                    rbTime.setText("从新到旧");
                    px = "desc";
                } else {
                    rbTime.setChecked(true);
                    rbTime.setText("从旧到新");
                    px = "asc";
                }
                page = 1;
                isClean = true;
                presenter.getList(getContext(), 2);
                break;
            case R.id.ll_noconnect:
                showLoading();
                page = 1;
                isClean = true;
                // A new presenter is created before retrying from the no-connection panel. The
                // null-data panel does the same without showing the loading panel.
                presenter = new MyAGPresenter(this);
                presenter.getList(getContext(), 2);
                break;
            case R.id.ll_null_data:
                page = 1;
                isClean = true;
                presenter = new MyAGPresenter(this);
                presenter.getList(getContext(), 2);
                break;
        }
    }

    private void setList() {
        // Pull-to-refresh is turned off on the inner list. The refresh and load-more completions
        // in getSuccess and getFaild also go to HomeMarketActivity.rvMarket.
        BaseMethod.setRecyclerView(getContext(), rvMarketAg);
        rvMarketAg.setPullRefreshEnabled(false);
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setPage(page);
        dataBean.setPx(px);
        dataBean.setCityname(city);
        dataBean.setHeader("1&page=");
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (rvMarketAg == null) {
            return;
        }

        // Both the outer list and this list are told loading has ended before the type is checked,
        // so their spinners stop even for types other than 2.
        HomeMarketActivity.rvMarket.loadMoreComplete();
        HomeMarketActivity.rvMarket.refreshComplete();
        rvMarketAg.loadMoreComplete();

        switch (type) {
            case 2:
                llNullData.setVisibility(View.GONE);
                rvMarketAg.setVisibility(View.VISIBLE);
                MyAGBean myAGBean = (MyAGBean) T;
                List<MyAGBean.ResultsBean.ListBean> list = myAGBean.getResults().getList();
                // For example, after a city change isClean is true, so page-one results replace
                // mList. A later load-more, with isClean false, appends to it.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter is created once per view around mList itself, so later answers only
                // need notifyDataSetChanged.
                if (agAdapter == null) {
                    agAdapter = new MyAGAdapter(getContext(), mList);
                    rvMarketAg.setAdapter(agAdapter);
                } else {
                    agAdapter.notifyDataSetChanged();
                }
                agAdapter.setListener(this);
                isClean = false;
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        if (rvMarketAg == null) {
            return;
        }
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        // Type 1 shows the null-data panel and hides the list. Type 2 only ends the loading
        // spinners. Type 3 shows the no-connection panel with a toast.
        switch (type) {

            case 1:
                llNullData.setVisibility(View.VISIBLE);
                rvMarketAg.setVisibility(View.GONE);
                break;
            case 2:
                HomeMarketActivity.rvMarket.loadMoreComplete();
                HomeMarketActivity.rvMarket.refreshComplete();
                rvMarketAg.loadMoreComplete();
                break;
            case 3:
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
        // Returns quietly when the views are unbound, since the presenter may call this after
        // onDestroyView.
        if (llLoading == null) {
            return;
        }
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        // The tapped position is shifted down by one before indexing mList, so position 1 opens
        // mList.get(0). The nid is sent as a string.
        intent.putExtra("nid", "" + mList.get(postion - 1).getNid());
        intent.setClass(getActivity(), AGDetailActivity.class);
        startActivity(intent);
    }
}
