/*
 * Shows paged search results for one keyword and lets the user narrow them with a city picker and
 * three filter pages in a drop-down ViewPager. GoodsPresenter is built with this fragment as its
 * view, and getList starts each request. getData packs the keyword, page and filters into a
 * DataBean, and answers come back through getSuccess, getFaild and the loading and connection
 * callbacks. Paging and filter state sit in static fields, which all instances share with the
 * static setVpGone and setNoDoThing. onCreateView must run before those two, because it sets the
 * static pager, tab buttons and presenter they use.
 */
package com.ralvonor.ui.fragment.pbfragment.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.ralvonor.adapter.goods.GoodsAdapter;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.goods.GoodsFGBean;
import com.ralvonor.helper.jpush.MyApplication;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.goods.GoodsPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.fragment.goods.EGTimeFragment;
import com.ralvonor.ui.fragment.goods.ScreenFragment;
import com.ralvonor.ui.fragment.goods.SortFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link SearchGoodsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchGoodsFragment extends Fragment implements IObjectMoreView, MyItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private String searchWord = "";

    /**
     * Static so setVpGone can reload without a fragment reference; onCreateView replaces it each
     * time the view is built.
     */
    public static GoodsPresenter presenter;
    /**
     * True means the next successful answer replaces mList instead of appending to it; getSuccess
     * sets it false afterwards.
     */
    public static boolean isClean = true;
    /**
     * Page number sent by getData: 1 after any reset, raised by load-more and lowered again when a
     * later page fails.
     */
    public static int page = 1;
    public static ViewPager vpGoods;
    /**
     * Ids of the three tab buttons, in the same order as the pager pages built in setVP and the
     * indexes given to txListener.
     */
    private int[] rbID = {R.id.rb_goods_03, R.id.rb_goods_04, R.id.rb_goods_05};
    public static RadioButton[] rb;
    private View view;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_rb_two)
    LinearLayout llRbTwo;
    @Bind(R.id.ll_rb_three)
    LinearLayout llRbThree;
    @Bind(R.id.ll_rb_four)
    LinearLayout llRbFour;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.xrv_goods)
    XRecyclerView xrvGoods;
    @Bind(R.id.tv_city)
    TextView tvCity;
    private GoodsAdapter adapter;

    /**
     * Text of the tab whose filter page is open, or empty when the pager is hidden; txListener
     * compares against it to toggle.
     */
    public static String rbText = "";
    /**
     * Filter values sent in getData. px and price come from SortFragment, sending from
     * EGTimeFragment and goodstype from ScreenFragment, all copied in setVpGone; shipping holds
     * the chosen city.
     */
    public static String px = "";
    public static String shipping = "";
    public static String sending = "";
    public static String goodstype = "";
    public static String price = "";
    /**
     * 集合
     */
    public static List<GoodsFGBean.ResultsBean.ListBean> mList = new ArrayList<>();

    public SearchGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param searchWord 搜索关键字
     * @return A new instance of fragment SearchGoodsFragment.
     */
    public static SearchGoodsFragment newInstance(String searchWord) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, searchWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchWord = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_search_goods, container, false);
        ButterKnife.bind(this, view);
        vpGoods = (ViewPager) view.findViewById(R.id.vp_goods);
        // The presenter is created before init, which uses it for the first load.
        presenter = new GoodsPresenter(this);
        init();
        return view;
    }

    /**
     * Activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                // Request code 11 matches the city picker started in onClick. The chosen city
                // becomes the shipping filter and the list reloads from page 1, replacing what it
                // held.
                switch (requestCode) {
                    case 11://选择城市回调
                        isClean = true;
                        page = 1;
                        shipping = data.getStringExtra("cityname");
                        tvCity.setText(shipping);
                        presenter.getList(getContext(), 2);
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Page, the clean flag and the filter strings go back to their defaults here, so the next
        // search replaces the shared list; the next view gets a new adapter.
        adapter = null;
        page = 1;
        isClean = true;
        px = "";
        shipping = "";
        sending = "";
        goodstype = "";
        price = "";
    }

    private void init() {
        vpGoods.setVisibility(View.GONE);
        // rb is rebuilt from this view, so the static array points at the newest layout's buttons.
        rb = new RadioButton[rbID.length];
        for (int i = 0; i < rbID.length; i++) {
            rb[i] = (RadioButton) view.findViewById(rbID[i]);
        }
        // The three tab containers map to pager pages and rb indexes 0, 1 and 2.
        llRbTwo.setOnClickListener(new txListener(0));
        llRbThree.setOnClickListener(new txListener(1));
        llRbFour.setOnClickListener(new txListener(2));
        setVP();
        setList();
        // Order matters: rb, the pager and the list listener must exist before the first load
        // result arrives. The first load replaces what the shared list holds from another search.
        page = 1;
        isClean = true;
        presenter.getList(getContext(), 1);
    }

    private void setList() {
        //设置刷新控件
        BaseMethod.setRecyclerView(getContext(), xrvGoods);
        // Pull-to-refresh resets to page 1 and replaces the list. Load-more asks for the next page
        // and appends, since isClean stays false after a success.
        xrvGoods.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isClean = true;
                xrvGoods.setIsnomore(false);
                presenter.getList(getContext(), 2);
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                presenter.getList(getContext(), 2);
            }
        });
    }

    /**
     * The tv_city case opens the city picker tagged with this class's name and request code 11,
     * which onActivityResult matches.
     */
    @OnClick({R.id.tv_city, R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent();
                intent.putExtra("mTAG", "SearchGoodsFragment");
                intent.setClass(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, 11);
                break;
        }
    }

    /**
     * 获取所需的参数
     *
     * @return
     */
    @Override
    public DataBean getData() {
        // Field and category are always empty; searchWord comes from the arguments and everything
        // else from the static state, so a reset made before getList changes the query.
        DataBean dataBean = new DataBean();
        dataBean.setPage(page);
        dataBean.setSearch(searchWord);
        dataBean.setPx(px);
        dataBean.setShipping(shipping);
        dataBean.setSending(sending);
        dataBean.setGoodstype(goodstype);
        dataBean.setField("");
        dataBean.setCategory("");
        dataBean.setPrice(price);
        return dataBean;
    }

    /**
     * 成功时回调
     *
     * @param type 类型
     * @param T    返回值
     */
    @Override
    public void getSuccess(int type, Object T) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (xrvGoods == null) {
            return;
        }
        switch (type) {
            case 1://成功
                llNullData.setVisibility(View.GONE);
                GoodsFGBean goodsBean = (GoodsFGBean) T;
                List<GoodsFGBean.ResultsBean.ListBean> list = goodsBean.getResults().getList();
                // Example: page 1 returns 10 items with isClean true, so mList holds 10; a
                // load-more page then returns 10 more with isClean false, so mList holds 20.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter wraps mList itself, so later answers only need notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new GoodsAdapter(getContext(), mList);
                    xrvGoods.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                adapter.setListener(this);
                // Both are ended because the answer may belong to either a refresh or a load-more.
                xrvGoods.refreshComplete();
                xrvGoods.loadMoreComplete();
                isClean = false;
                break;
        }
    }

    /**
     * 失败时回调
     *
     * @param type 类型
     * @param T    返回值
     */
    @Override
    public void getFaild(int type, Object T) {
        // Same guard as in getSuccess, for answers that arrive after the view was unbound.
        if (xrvGoods == null) {
            return;
        }
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            // Example: a load-more that raised page to 3 and failed sets it back to 2, so the next
            // load-more asks for 3 again; a failed page 1 stays 1.
            page--;
        }
        xrvGoods.refreshComplete();
        xrvGoods.loadMoreComplete();
        switch (type) {
            case 1://失败
                llNullData.setVisibility(View.VISIBLE);
                break;
            case 2://无网络
                noConnet();
                break;
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (llLoading == null) {
            return;
        }
        llLoading.setVisibility(View.GONE);
    }

    /**
     * 无网络时回调
     */
    @Override
    public void noConnet() {
        // Shows the no-connection panel and a toast; isConnect hides the panel again.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(getContext());
    }

    /**
     * 已经成功连接时回调
     */
    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        // The click position is one above the mList index, so 1 is subtracted: position 3 opens
        // mList.get(2).
        intent.putExtra("img", "" + mList.get(postion - 1).getImg());
        intent.putExtra("gid", "" + mList.get(postion - 1).getGid());
        intent.putExtra("shopid", "" + mList.get(postion - 1).getShopid());
        intent.setClass(getActivity(), GoodsDetailActivity.class);
        startActivity(intent);
    }


    /**
     * 隐藏VP
     */
    public static void setNoDoThing() {
        // Closes the filter pager and unchecks the current page's tab without reloading;
        // getCurrentItem is 0 to 2, matching rb's indexes.
        vpGoods.setVisibility(View.GONE);
        rb[vpGoods.getCurrentItem()].setChecked(false);
        rbText = "";
    }

    /**
     * 隐藏VP,并刷新列表
     */
    public static void setVpGone() {
        // Closes the pager, copies the filter pages' static choices into this class, relabels the
        // three tabs and reloads from page 1. The application context is used because this static
        // method has no fragment to take one from.
        vpGoods.setVisibility(View.GONE);
        rb[vpGoods.getCurrentItem()].setChecked(false);
        rbText = "";
        page = 1;
        sending = EGTimeFragment.sending;
        px = SortFragment.px;
        goodstype = ScreenFragment.goodstype;
        price = SortFragment.price;
        // Each tab shows the chosen value, or its default label when the value is empty.
        if (!TextUtils.isEmpty(sending)) {
            rb[0].setText(sending + "");
        } else {
            rb[0].setText("出货时间");
        }
        // A px other than asc or desc leaves the second tab's label as it was; an empty px
        // restores that tab's default label.
        if (!TextUtils.isEmpty(px)) {
            switch (px) {
                case "asc":
                    rb[1].setText("从低到高");
                    break;
                case "desc":
                    rb[1].setText("综合排序");
                    break;
            }
        } else {
            rb[1].setText("智能排序");
        }
        if (!TextUtils.isEmpty(goodstype)) {
            rb[2].setText(goodstype + "");
        } else {
            rb[2].setText("筛选");
        }
        isClean = true;
        presenter.getList(MyApplication.getAppContext(), 1);
    }

    /**
     * Page order here (time, sort, screen) must match rbID and the txListener indexes.
     */
    private void setVP() {
        ArrayList<Fragment> list = new ArrayList<>();
        EGTimeFragment egTimeFragment = EGTimeFragment.newInstance("SearchGoodsFragment", "");
        SortFragment sortFragment = SortFragment.newInstance("SearchGoodsFragment");
        ScreenFragment screenFragment = ScreenFragment.newInstance("SearchGoodsFragment");
        list.add(egTimeFragment);
        list.add(sortFragment);
        list.add(screenFragment);
        VpAdapter vpAdapter = new VpAdapter(getChildFragmentManager(), list);
        vpGoods.setAdapter(vpAdapter);
        // With three pages, a limit of 2 keeps every page alive, so the filter pages keep their
        // state while the user switches between them.
        vpGoods.setOffscreenPageLimit(2);
        vpGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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

    /**
     * Toggle for one tab. Tapping the tab whose text equals rbText hides the pager; tapping any
     * other tab shows the pager on that tab's page and records its text.
     */
    public class txListener implements View.OnClickListener {
        private int index = 0;

        public txListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // The page switches in both branches, so after a hide the pager stays on this index
            // for setNoDoThing and setVpGone to read.
            vpGoods.setCurrentItem(index);
            if (rbText.equals(rb[index].getText().toString())) {//点击切换显示/隐藏
                vpGoods.setVisibility(View.GONE);
                rb[index].setChecked(false);
                rbText = "";
            } else {
                vpGoods.setVisibility(View.VISIBLE);
                rb[index].setChecked(true);
                rbText = rb[index].getText().toString();
            }
        }
    }
}
