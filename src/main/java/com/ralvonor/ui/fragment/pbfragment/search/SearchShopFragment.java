/*
 * Searches shops for a word passed in through newInstance and pages the results into an
 * XRecyclerView. ShopSearchPresenter reads each query from getData (page, city, user id, word) and
 * answers through getSuccess or getFaild. The page counter and the isClean flag decide whether an
 * answer replaces mList or is added to it. Refresh, a new city and a new view go back to page 1
 * and clear, while load-more raises the page and appends. Tapping the city label opens
 * SelectCityActivity with request 11, and its result restarts the search in the chosen city.
 */
package com.ralvonor.ui.fragment.pbfragment.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.search.SearchShopAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.search.ShopSearchBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.pbpresenter.search.ShopSearchPresenter;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索家店铺的fragment
 */
public class SearchShopFragment extends Fragment implements IObjectMoreView {

    private View view;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.rv_search_results)
    XRecyclerView rvSearchResults;
    private ShopSearchPresenter presenter;
    /**
     * Built on the first successful answer and reused after that. While it is null, the next
     * answer creates a new one around mList.
     */
    private SearchShopAdapter adapter;

    /**
     * 搜索词
     */
    private String searchWord = "";

    /**
     * Empty until a city is picked, and sent as it is in getData.
     */
    private String cityName = "";
    /**
     * 清除标记
     */
    public static boolean isClean = true;
    /**
     * Starts at 1. isClean above is static, so every SearchShopFragment instance shares that one
     * flag.
     */
    private int page = 1;
    /**
     * Holds all loaded pages together, and the adapter shows this same list.
     */
    private List<ShopSearchBean.ResultsBean.ListBean> mList = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";

    public static SearchShopFragment newInstance(String searchWord) {
        SearchShopFragment fragment = new SearchShopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, searchWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, searchWord stays "".
            searchWord = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_shop, container, false);
        ButterKnife.bind(this, view);
        showLoading();
        presenter = new ShopSearchPresenter(this);
        // getSearch reads its query through getData, so page, city and word must be set before
        // each call.
        presenter.getSearch(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        page = 1;
        searchWord = "";
        cityName = "";
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries data is handled. Request 11 is the code the city
        // label passes to startActivityForResult.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11:
                    // A new city starts again at page 1, and the next answer clears the old
                    // results.
                    page = 1;
                    isClean = true;
                    cityName = data.getStringExtra("cityname");
                    tvCity.setText(cityName);
                    presenter.getSearch(getContext());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // An answer still on its way is dropped; the next view gets a new adapter and its first
        // search starts over at page 1.
        presenter.deteach();
        adapter = null;
        page = 1;
        isClean = true;
    }


    @Override
    public DataBean getData() {
        // Built from the current state on each call. For example, after two load-mores from page
        // 1, page is 3.
        DataBean dataBean = new DataBean();
        dataBean.setPage(page);
        dataBean.setCity(cityName);
        dataBean.setUserid(BaseFile.loadUserID(getContext()));
        dataBean.setSearch(searchWord);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object data) {
        switch (type) {
            // Type 2 is the only answer handled here, and any other type does nothing.
            case 2:
                // Both calls are made because the answer may end either a refresh or a load-more.
                rvSearchResults.refreshComplete();
                rvSearchResults.loadMoreComplete();
                llNullData.setVisibility(View.GONE);
                BaseMethod.setRecyclerView(getContext(), rvSearchResults);
                ShopSearchBean searchBean = (ShopSearchBean) data;
                List<ShopSearchBean.ResultsBean.ListBean> listBeen = searchBean.getResults().getList();
                // With 10 shops on page 1 and then 10 from a load-more, isClean is false by then,
                // so mList holds 20.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(listBeen);
                if (adapter == null) {
                    adapter = new SearchShopAdapter(getContext(), mList);
                    rvSearchResults.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // The loading listener is set again on every answer and replaces the previous one.
                rvSearchResults.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        isClean = true;
                        presenter.getSearch(getContext());
                    }

                    @Override
                    public void onLoadMore() {
                        // isClean stays false here, so the next page is appended rather than
                        // replacing the list.
                        page++;
                        presenter.getSearch(getContext());
                    }
                });
                MyItemClickListener shopListener = new MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent();
                        // The position is moved down by one before indexing mList, so position 1
                        // opens entry 0.
                        intent.putExtra("shopid", mList.get(postion - 1).getShopid() + "");
                        intent.setClass(getActivity(), ShopDetailActivity.class);
                        startActivity(intent);
                    }
                };
                adapter.setListener(shopListener);
                // Answers after this one append, until a refresh, a new city or a new view sets
                // isClean again.
                isClean = false;
                break;
        }
    }

    @Override
    public void getFaild(int type, Object data) {
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            // Page 1 is never decremented, so a failed first load asks for page 1 again.
            page--;
        }
        switch (type) {
            // 201 shows the empty-data block and 404 shows the no-connection block. Any other type
            // only stops the indicators.
            case 201:
                llNullData.setVisibility(View.VISIBLE);
                break;
            case 404:
                noConnet();
                break;
        }
        // The indicators stop whatever the failure type is.
        rvSearchResults.refreshComplete();
        rvSearchResults.loadMoreComplete();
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
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_noconnect, R.id.ll_null_data, R.id.tv_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_noconnect:
                // A retry builds a new presenter but keeps the current page, city and isClean.
                showLoading();
                presenter = new ShopSearchPresenter(this);
                presenter.getSearch(getContext());
                break;
            case R.id.ll_null_data:
                showLoading();
                presenter = new ShopSearchPresenter(this);
                presenter.getSearch(getContext());
                break;
            case R.id.tv_city:
                Intent intent = new Intent();
                intent.putExtra("mTAG", "SearchShopFragment");
                intent.setClass(getActivity(), SelectCityActivity.class);
                // The request code 11 must match the case in onActivityResult.
                startActivityForResult(intent, 11);
                break;
        }
    }
}
