/*
 * Builds the home screen from the results of several requests and routes its taps to other
 * screens. The layout is inflated once and kept in rootView, and the first load waits until the
 * fragment is both prepared and visible. loadData asks one presenter for three banner sets (types
 * 1, 2, 4) and another for two goods lists (types 5, 6), and each answer comes back through
 * getSuccess or getFaild with the same type number. cityname is state shared by the request
 * fields, the screens opened from here and the city picker result. The isRvClean and isHlClean
 * flags decide whether the next goods result replaces its list or is added to it.
 */
package com.ralvonor.ui.fragment.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.home.main.GvNewOAdapter;
import com.ralvonor.adapter.home.main.HorRecyclerAdapter;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseFragment;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.home.main.GoodsBean;
import com.ralvonor.bean.pbbean.AdBannerBean;
import com.ralvonor.custom.scroll.CircleViewpager;
import com.ralvonor.custom.scroll.MyScrollView;
import com.ralvonor.helper.listener.AdListener;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.home.main.NewPresenter;
import com.ralvonor.presenter.pbpresenter.AdBannerPresenter;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.SearchActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.msg.MsgActivity;
import com.ralvonor.ui.activity.user.myag.MyAGDetailActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleActivity;
import com.ralvonor.ui.fragment.home.main.VpTopFragment;
import com.ralvonor.ui.fragment.home.main.VpTwoFragment;
import com.ralvonor.util.ImgLoad;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import zxing.CaptureActivity;

/**
 * 首页fragment
 */
public class HomeFragment extends BaseFragment implements IObjectMoreView {

    /**
     * These fields are filled by the binder in onCreateView and set to null in onDestroyView.
     * Callbacks that can arrive after that test one of them for null first.
     */
    @Bind(R.id.tv_home_city)
    TextView tvHomeCity;
    @Bind(R.id.tv_home_msg)
    TextView tvHomeMsg;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_home_search)
    TextView tvHomeSearch;

    @Bind(R.id.iv_home_one_market)
    ImageView ivHomeOneMarket;
    @Bind(R.id.rl_home_one_market)
    CardView rlHomeOneMarket;
    @Bind(R.id.iv_home_one_askgoods)
    ImageView ivHomeOneAskgoods;
    @Bind(R.id.rl_home_one_askgoods)
    CardView rlHomeOneAskgoods;
    @Bind(R.id.iv_home_one_sale)
    ImageView ivHomeOneSale;
    @Bind(R.id.rl_home_one_sale)
    CardView rlHomeOneSale;
    @Bind(R.id.ll_home_two_more)
    RelativeLayout llHomeTwoMore;
    @Bind(R.id.hl_home)
    RecyclerView hlHome;

    @Bind(R.id.tv_home_part3_more)
    TextView tvHomePart3More;
    @Bind(R.id.cl_home_father)
    LinearLayout clHomeFather;
    @Bind(R.id.tv_home_part1_ask)
    TextView tvHomePart1Ask;
    @Bind(R.id.tv_home_part1_sale)
    TextView tvHomePart1Sale;

    @Bind(R.id.vp_home_top)
    CircleViewpager vpHomeTop;
    @Bind(R.id.vp_home_two)
    CircleViewpager vpHomeTwo;
    @Bind(R.id.gv_home_part3)
    RecyclerView gvHomePart3;
    @Bind(R.id.ll_top_point)
    LinearLayout llTopPoint;
    @Bind(R.id.ll_point_two)
    LinearLayout llPointTwo;

    @Bind(R.id.srl_home)
    SwipeRefreshLayout srlHome;

    @Bind(R.id.ll_zxing)
    LinearLayout llZxing;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.sl_home)
    MyScrollView slHome;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;


    @Bind(R.id.ll_car)
    LinearLayout llCar;
    @Bind(R.id.tv_new)
    TextView tvNew;

    /**
     * Empty until lazyLoad sets the saved city or "全国", and later replaced by the city chosen in
     * the picker. It is sent as the shipping field and as the cityname extra.
     */
    private String cityname = "";
    /**
     * Kept after the view is destroyed, so later onCreateView calls reuse the same view tree
     * instead of inflating again.
     */
    private View rootView;
    /**
     * Set once the layout exists; lazyLoad does nothing before then, even if the fragment is
     * already visible.
     */
    private boolean isPrepared;
    /**
     * Set after the first successful load, so becoming visible again does not reload the screen.
     */
    private boolean mHasLoadedOnce;
    /**
     * When true, the next type 6 result replaces mHlList instead of adding to it. A refresh or a
     * city change sets it true, and a handled result sets it false.
     */
    private boolean isHlClean = true;
    /**
     * When true, the next type 5 result replaces mRvList instead of adding to it.
     */
    private boolean isRvClean = true;
    private AdBannerPresenter adOnePresenter;
    private NewPresenter newPresenter;
    /**
     * These lists are shared with the adapters and the item click handlers, which read entries by
     * position at tap time.
     */
    private List<GoodsBean.ResultsBean.ListBean> mRvList = new ArrayList<>();
    private List<GoodsBean.ResultsBean.ListBean> mHlList = new ArrayList<>();
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * On the first call this inflates the layout, creates both presenters with this fragment as
     * their view, and starts lazyLoad. Every call binds again, because onDestroyView unbinds.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            adOnePresenter = new AdBannerPresenter(this);
            newPresenter = new NewPresenter(this);

            isPrepared = true;
            // This runs before bind below, but lazyLoad's real work happens in onPostExecute,
            // which runs on the main thread after this method returns, so the views are bound by
            // then.
            lazyLoad();
        }

        ButterKnife.bind(this, rootView);
        LostFocus.listLostByViewGroup(clHomeFather);
        // The listener is set on each call, because each bind can give a new SwipeRefreshLayout
        // instance.
        setRefresh();
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // All three conditions are needed: a view to fill, a visible fragment (isVisible is
        // inherited), and no earlier load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // The background step only returns true; the task's use is to push the city setup and
        // loadData to a later main-thread turn.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                return true;
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                // The view may be gone by now; a later lazyLoad then loads.
                if (tvHomeCity == null) {
                    return;
                }
                if (isSuccess) {
                    mHasLoadedOnce = true;
                    // An empty saved city shows "全国" and sends it as the shipping value. Otherwise
                    // the saved city is read again for the label and for cityname.
                    if (BaseFile.loadCity(getContext()).isEmpty()) {
                        tvHomeCity.setText("全国");
                        cityname = "全国";
                    } else {
                        tvHomeCity.setText(BaseFile.loadCity(getContext()));
                        cityname = BaseFile.loadCity(getContext());
                    }
                    // Type 1 shows the loading overlay for this first load.
                    loadData(1);
                }
            }
        }.execute();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {//判断墙上的白点是否要显示
        // This runs on every resume, so the icon also updates when the user returns from the
        // message screen.
        if (BaseFile.loadRead(getContext())) {
            ivMsg.setImageResource(R.mipmap.ic_msg_on);
        } else {
            ivMsg.setImageResource(R.mipmap.ic_msg);
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached rootView is then removed from its parent, because Android throws if a view
        // that still has a parent is added to a new container in the next onCreateView.
        ButterKnife.unbind(this);
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call made when the city label is
        // tapped.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Both flags are set so that the new city's results replace the old lists
                        // instead of being added to them.
                        isRvClean = true;
                        isHlClean = true;
                        cityname = data.getStringExtra("cityname");
                        tvHomeCity.setText(cityname);
                        // Type 2 reloads without the full-screen loading overlay; the city is then
                        // saved for the next first load.
                        loadData(2);
                        BaseFile.saveCity(getContext(), cityname);
                    }
                }
                break;
        }
    }


    /**
     * One handler serves all ten ids, and each tap builds its own Intent.
     */
    @OnClick({R.id.ll_msg, R.id.tv_home_city, R.id.tv_home_search, R.id.ll_zxing, R.id.tv_home_part3_more, R.id.rl_home_one_market,
            R.id.rl_home_one_askgoods, R.id.rl_home_one_sale, R.id.ll_home_two_more, R.id.ll_noconnect})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.ll_msg:
                // Screens that need an account open only when BaseMethod.isHaveUser allows it;
                // otherwise this branch starts nothing.
                if (BaseMethod.isHaveUser(getContext())) {
                    intent.setClass(getActivity(), MsgActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_home_city:
                intent.putExtra("mTAG", "HomeFragment");
                intent.setClass(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_home_search:
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zxing://扫描二维码
                startActivity(new Intent(getActivity(), CaptureActivity.class));
                break;
            case R.id.tv_home_part3_more:
                intent.putExtra("title", "新品推荐");
                intent.putExtra("cityname", cityname);
                intent.setClass(getActivity(), HomeNewMoreActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_home_one_market://逛市场
                intent.setClass(getActivity(), HomeMarketActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_home_one_askgoods:
                if (BaseMethod.isHaveUser(getContext())) {
                    intent.putExtra("HomeTAG", "HomeFragment");
                    intent.setClass(getActivity(), MyAGDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_home_one_sale:
                if (BaseMethod.isHaveUser(getContext())) {
                    // A type id of 2 opens the user's shop sales screen, and 1 opens shop creation
                    // with a prompt. Any other id opens nothing.
                    if (BaseFile.loadTypeId(getContext()) == 2) {
                        intent.setClass(getActivity(), MySaleActivity.class);
                        startActivity(intent);
                    } else if (BaseFile.loadTypeId(getContext()) == 1) {
                        intent.setClass(getActivity(), OpenShopActivity.class);
                        startActivity(intent);
                        ToastUtil.showToast(getContext(), "您还没有店铺，请先添加店铺");
                    }
                }
                break;
            case R.id.ll_home_two_more:
                intent.putExtra("title", "过车专卖");
                intent.putExtra("cityname", cityname);
                intent.setClass(getActivity(), HomeNewMoreActivity.class);
                startActivity(intent);
                break;
            // A retry from the no-connection panel reloads with the loading overlay.
            case R.id.ll_noconnect:
                loadData(1);
                break;
        }

    }

    /**
     * A swipe marks both lists for replacement and reloads without the overlay. getSuccess and
     * getFaild stop the spinner.
     */
    private void setRefresh() {
        srlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isHlClean = true;
                isRvClean = true;
                loadData(2);
            }
        });
    }


    /**
     * 加载数据
     */
    private void loadData(int type) {
        // Only type 1 shows the overlay; type 2 is used when a refresh spinner or a city change
        // already signals the reload.
        if (type == 1) {
            showLoading();
        }
        // The banner requests use types 1, 2 and 4, and each result returns to getSuccess under
        // the same type.
        adOnePresenter.getData(getContext(), 1);
        adOnePresenter.getData(getContext(), 2);
        adOnePresenter.getData(getContext(), 4);

        newPresenter.getList(getContext(), 5);//新品推荐
        newPresenter.getList(getContext(), 6);//过车专卖
    }

    /**
     * 接口数据
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setPage(1);
        dataBean.setShipping(cityname);
        dataBean.setMsg("car");

        dataBean.setField("");
        dataBean.setSending("");
        dataBean.setSearch("");
        dataBean.setPx("");
        dataBean.setPrice("");
        dataBean.setCategory("");

        return dataBean;
    }

    /**
     * 接口成功
     */
    @Override
    public void getSuccess(int type, Object result) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (srlHome == null) {
            return;
        }

        switch (type) {
            case 1://topBanner
                AdBannerBean topBanner = (AdBannerBean) result;
                List<AdBannerBean.ResultsBean.ListBean> topList = topBanner.getResults().getList();
                ArrayList<Fragment> topFragments = new ArrayList<>();
                // Each banner entry becomes one page fragment, so there are as many pages as list
                // entries.
                for (int i = 0; i < topList.size(); i++) {
                    VpTopFragment vpTopFragment = VpTopFragment.newInstance(topBanner.getResults().getList().get(i));
                    topFragments.add(vpTopFragment);
                }
                VpAdapter topAdapter = new VpAdapter(getChildFragmentManager(), topFragments);
                // For example, with 3 banners the limit is 2, so all three pages stay attached
                // while the pager cycles.
                vpHomeTop.setOffscreenPageLimit(topFragments.size() - 1);
                vpHomeTop.setAdapter(topAdapter);
                // Each result's page-change listener replaces the ones added by earlier results.
                vpHomeTop.clearOnPageChangeListeners();
                vpHomeTop.addOnPageChangeListener(new AdListener(AdListener.setImageView(getActivity(), llTopPoint, topFragments)));
                vpHomeTop.startAutoScroll();
                // The top pager advances every 4000 ms and the second one every 4500 ms.
                vpHomeTop.setInterval(4000);


                break;
            case 2://twoBanner
                AdBannerBean twoBanner = (AdBannerBean) result;
                List<AdBannerBean.ResultsBean.ListBean> twoList = twoBanner.getResults().getList();
                ArrayList<Fragment> twoFragments = new ArrayList<>();
                for (int i = 0; i < twoList.size(); i++) {
                    VpTwoFragment vpTwoFragment = VpTwoFragment.newInstance(twoBanner.getResults().getList().get(i));
                    twoFragments.add(vpTwoFragment);
                }
                VpAdapter twoAdapter = new VpAdapter(getChildFragmentManager(), twoFragments);
                vpHomeTwo.setOffscreenPageLimit(twoFragments.size() - 1);
                vpHomeTwo.setAdapter(twoAdapter);
                vpHomeTwo.clearOnPageChangeListeners();
                vpHomeTwo.addOnPageChangeListener(new AdListener(AdListener.setImageView(getActivity(), llPointTwo, twoFragments)));
                vpHomeTwo.startAutoScroll();
                vpHomeTwo.setInterval(4500);
                break;
            case 4://3个快捷键的广告
                AdBannerBean oneBanner = (AdBannerBean) result;
                List<AdBannerBean.ResultsBean.ListBean> oneList = oneBanner.getResults().getList();
                // The first three entries fill the market, ask-goods and sale tiles in that order.
                ImgLoad.imgLoad(getContext(), oneList.get(0).getImg(), ivHomeOneMarket);
                ImgLoad.imgLoad(getContext(), oneList.get(1).getImg(), ivHomeOneAskgoods);
                ImgLoad.imgLoad(getContext(), oneList.get(2).getImg(), ivHomeOneSale);
                break;

            case 5://新品推荐
                llBottom.setVisibility(View.VISIBLE);
                GoodsBean goodsBean = (GoodsBean) result;
                List<GoodsBean.ResultsBean.ListBean> rvList = goodsBean.getResults().getList();
                // Example: the first result has 10 items with the flag true, so the list is
                // cleared and then holds 10, and the flag turns false. Another type 5 result
                // without a refresh would bring the list to 20.
                if (isRvClean) {
                    mRvList.clear();
                }
                mRvList.addAll(rvList);
                //新品推荐
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);//两列
                gvHomePart3.setLayoutManager(gridLayoutManager);
                // A new adapter is made on each result, but it wraps the same mRvList.
                final GvNewOAdapter gvAdapter = new GvNewOAdapter(getContext(), mRvList);
                gvHomePart3.setAdapter(gvAdapter);
                MyItemClickListener listener = new MyItemClickListener() {//item回调

                    @Override
                    public void onItemClick(View v, int postion) {
                        Intent intent = new Intent();
                        // Adding "" turns each value into a String extra for the detail screen.
                        intent.putExtra("img", "" + mRvList.get(postion).getImg());
                        intent.putExtra("gid", "" + mRvList.get(postion).getGid());
                        intent.putExtra("shopid", "" + mRvList.get(postion).getShopid());
                        intent.setClass(getActivity(), GoodsDetailActivity.class);
                        startActivity(intent);
                    }
                };
                gvAdapter.setListener(listener);
                isRvClean = false;

                break;
            case 6://过车专卖
                llCar.setVisibility(View.VISIBLE);
                GoodsBean hlBean = (GoodsBean) result;
                List<GoodsBean.ResultsBean.ListBean> hlList = hlBean.getResults().getList();
                if (isHlClean) {
                    mHlList.clear();
                }
                mHlList.addAll(hlList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向滚动
                hlHome.setLayoutManager(layoutManager);
                final HorRecyclerAdapter hlAdapter = new HorRecyclerAdapter(getContext(), mHlList);
                hlHome.setAdapter(hlAdapter);
                MyItemClickListener mListener = new MyItemClickListener() {
                    @Override
                    public void onItemClick(View v, int postion) {
                        Intent intent = new Intent();
                        intent.putExtra("img", "" + mHlList.get(postion).getImg());
                        intent.putExtra("gid", "" + mHlList.get(postion).getGid());
                        intent.putExtra("shopid", "" + mHlList.get(postion).getShopid());
                        intent.setClass(getActivity(), GoodsDetailActivity.class);
                        startActivity(intent);
                    }
                };
                hlAdapter.setListener(mListener);
                isHlClean = false;
                break;
        }
        // The refresh spinner stops after any handled type, including the banners.
        srlHome.setRefreshing(false);

    }

    @Override
    public void getFaild(int type, Object result) {
        if (srlHome == null) {
            return;
        }
        // The spinner stops on any failure, even if the view is still visible.
        srlHome.setRefreshing(false);
        switch (type) {
            // Only a type 1 failure clears the goods lists, and only those lists whose replace
            // flag is still set.
            case 1:
                if (isHlClean) {
                    mHlList.clear();
                }
                if (isRvClean) {
                    mRvList.clear();
                }
                break;
        }
        // Each goods section is hidden once its list is empty. Example: after a refresh, a type 1
        // failure clears both lists, so both sections are hidden.
        if (mHlList.size() == 0) {
            llCar.setVisibility(View.GONE);
        }
        if (mRvList.size() == 0) {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // This can be called after the views are unbound, so it returns early when they are null.
        if (llLoading == null) {
            return;
        }
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(getContext());
        // The retry panel replaces the scroll content; tapping it calls loadData(1).
        llNoconnect.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        slHome.setVisibility(View.GONE);

    }

    @Override
    public void isConnect() {
        // This undoes noConnet by hiding the retry panel and showing the content again.
        llNoconnect.setVisibility(View.GONE);
        slHome.setVisibility(View.VISIBLE);

    }
}
