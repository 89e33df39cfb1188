/*
 * Shows a searchable, filterable goods list with a pager of four filter panels above it. Filter
 * and paging state sits in public static fields so that the static helpers can read and change it.
 * Each request goes through GoodsPresenter, which gets this fragment as its view, and getData
 * packs the current state for it. Results return through getSuccess or getFaild, where isClean
 * decides whether the shared mList is replaced or appended to. The root view is built once and
 * kept; lazyLoad waits half a second, runs once, and then loadData and init wire up the list, tabs
 * and pager.
 */
package com.ralvonor.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.goods.GoodsAdapter;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseFragment;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.goods.GoodsFGBean;
import com.ralvonor.helper.jpush.MyApplication;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.goods.GoodsPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.msg.MsgActivity;
import com.ralvonor.ui.fragment.goods.AllClassifyFragment;
import com.ralvonor.ui.fragment.goods.EGTimeFragment;
import com.ralvonor.ui.fragment.goods.ScreenFragment;
import com.ralvonor.ui.fragment.goods.SortFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment implements IObjectMoreView,MyItemClickListener {

    /**
     * Holds the 1-based page that the next request asks for. Every fresh load sets it to 1,
     * load-more adds one, and a failed later page takes one back.
     */
    public static int page = 1;
    //record whether need clearing the data
    private static boolean isClean = false;
    /**
     * It is static so that the static setVpGone can send requests. It is replaced each time a new
     * root view is created.
     */
    public static GoodsPresenter presenter;
    public static ViewPager vpGoods;
    /**
     * init fills this from rbID, so index i is tab i and also pager page i. The static helpers
     * index into it, so init must have run first.
     */
    public static RadioButton[] rb;
    /**
     * Holds the text of the tab whose panel is open, or is empty when the pager is hidden;
     * txListener compares against it to toggle.
     */
    public static String rbText = "";
    /**
     * This and the following strings are the filter values sent with each request through getData;
     * an empty string means no value for that filter.
     */
    public static String search = "";
    public static String px = "";
    public static String shipping = "";
    public static String mfield = "";
    public static String sending = "";
    public static String goodstype = "";
    public static String category = "";
    public static String price = "";
    /**
     * Every instance shares this list, and the adapter wraps the same object. It is therefore
     * cleared and refilled in place, never replaced.
     */
    public static List<GoodsFGBean.ResultsBean.ListBean> mList = new ArrayList<>();
    @Bind(R.id.tv_goods_city)
    TextView tvGoodsCity;
    @Bind(R.id.tv_goods_search)
    EditText tvGoodsSearch;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.tv_home_msg)
    TextView tvHomeMsg;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.rb_goods_01)
    RadioButton rbGoods01;
    @Bind(R.id.ll_rb_one)
    LinearLayout llRbOne;
    @Bind(R.id.rb_goods_03)
    RadioButton rbGoods03;
    @Bind(R.id.ll_rb_two)
    LinearLayout llRbTwo;
    @Bind(R.id.rb_goods_04)
    RadioButton rbGoods04;
    @Bind(R.id.ll_rb_three)
    LinearLayout llRbThree;
    @Bind(R.id.rb_goods_05)
    RadioButton rbGoods05;
    @Bind(R.id.ll_rb_four)
    LinearLayout llRbFour;
    @Bind(R.id.rg_goods)
    RadioGroup rgGoods;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.xrv_goods)
    XRecyclerView xrvGoods;
    @Bind(R.id.iv_et_delete)
    ImageView ivEtDelete;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    /**
     * The order matters: indexes 0 to 3 match the pager pages added in setVP and the labels
     * written in setVpGone.
     */
    private int[] rbID = {R.id.rb_goods_01, R.id.rb_goods_03, R.id.rb_goods_04, R.id.rb_goods_05};
    private GoodsAdapter adapter;
    private View rootView;
    /**
     * True once the root view exists. Together with mHasLoadedOnce it lets lazyLoad start the
     * first load at most once for the kept root view.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean flag = false;
            // Enter runs the search once, on key down, and both of its events are consumed; other
            // keys pass through.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    searchAction(v);
                }
                flag = true;
            }
            return flag;
        }
    };


    /**
     * Inflates, creates the presenter and tries the first load only when no root view is kept; a
     * reused root view skips all of that setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goods, container, false);
            isPrepared = true;
            presenter = new GoodsPresenter(this);
            vpGoods = (ViewPager) rootView.findViewById(R.id.vp_goods);
            lazyLoad();
        }
        // Binding runs on every call because onDestroyView unbinds, and this restores the fields
        // for the reused view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onResume() {
        // The message icon shows the "on" image when BaseFile.loadRead returns true. It is checked
        // on every resume rather than once.
        if (BaseFile.loadRead(getContext())) {
            ivMsg.setImageResource(R.mipmap.ic_msg_on);
        } else {
            ivMsg.setImageResource(R.mipmap.ic_msg);
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Once unbinding is done, late callbacks see null fields. Page and the filters are reset
        // because they are static and would otherwise carry over into the next view.
        super.onDestroyView();
        ButterKnife.unbind(this);
        page = 1;
        cleanAllData();
        // The kept root view is detached from its old parent so that onCreateView can return it
        // again; Android rejects adding a view that already has a parent.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    protected void lazyLoad() {
        // Does nothing until the view exists and the fragment is visible, and does nothing after a
        // load has started once; isVisible comes from BaseFragment.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // The background step only sleeps 500 ms and always returns true; the real work happens
        // back on the main thread in onPostExecute.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                // The view may be gone by now; a later lazyLoad then loads.
                if (tvGoodsSearch == null) {
                    return;
                }
                if (isSuccess) {
                    mHasLoadedOnce = true;
                    loadData(1);
                    // The key and text listeners are attached only here, after the first load has
                    // begun, so Enter does not search before then.
                    tvGoodsSearch.setOnKeyListener(onKeyListener);
                    tvGoodsSearch.addTextChangedListener(textWatcher);
                }
            }
        }.execute();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon is visible exactly when the box holds text; clearing the box through
            // iv_et_delete hides it by this path.
            if (s.toString().length() == 0) {
                ivEtDelete.setVisibility(View.GONE);
            } else {
                ivEtDelete.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Hides the soft keyboard if the input method is active, then asks for page 1 with the box
     * text as the search term. isClean makes the answer replace the current list.
     */
    private void searchAction(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        page = 1;
        isClean = true;
        search = "" + tvGoodsSearch.getText().toString();
        presenter.getList(getContext(), 1);
    }

    /**
     * Called from onDestroyView. Every filter becomes empty except shipping, and page is left for
     * the caller to reset.
     */
    private void cleanAllData() {
        px = "";
        // Shipping goes back to the saved city that the kept view still shows, or to the default
        // label, as loadData also does.
        shipping = BaseFile.loadCity(getContext()).isEmpty() ? "全国" : BaseFile.loadCity(getContext());
        mfield = "";
        sending = "";
        goodstype = "";
        category = "";
        price = "";
        search = "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed when tv_goods_city opens SelectCityActivity. A result
        // is used only when it is RESULT_OK and carries data.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The chosen city becomes shipping, is saved for later loads, is shown on
                        // the label, and then the list reloads from page 1.
                        shipping=data.getStringExtra("cityname");
                        BaseFile.saveCity(getContext(), shipping);
                        tvGoodsCity.setText(shipping);
                        isClean = true;
                        page = 1;
                        presenter.getList(getContext(), 1);
                    }

                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_goods_city, R.id.ll_noconnect, R.id.ll_null_data, R.id.ll_msg, R.id.iv_et_delete, R.id.tv_search})
    public void onClick(View view) {
        final Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_msg://message
                if (BaseMethod.isHaveUser(getContext())) {
                    startActivity(new Intent(getActivity(), MsgActivity.class));
                }
                break;
            case R.id.tv_goods_city://choose city
                intent.putExtra("mTAG", "GoodsFragment");
                intent.setClass(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, 1);
                break;
            // A search also closes any open filter panel through setNoDoThing.
            case R.id.tv_search:
                searchAction(view);
                setNoDoThing();
                break;
            case R.id.iv_et_delete:
                // The text is cleared first, so the search that follows runs with an empty term
                // and the search filter goes back to empty.
                tvGoodsSearch.setText("");
                searchAction(view);
                break;
            // Both retry panels restart at page 1 and call setIsnomore(false) so that the list can
            // load more again after a reload.
            case R.id.ll_noconnect://loading internet
                page = 1;
                isClean = true;
                xrvGoods.setIsnomore(false);
                presenter.getList(getContext(), 1);
                break;
            case R.id.ll_null_data://nodata ,loading again
                page = 1;
                isClean = true;
                xrvGoods.setIsnomore(false);
                presenter.getList(getContext(), 1);
                break;
            default:
                break;
        }
    }

    /**
     * A typeNumber of 1 also shows the loading panel; any other value loads without it. The city
     * label and shipping both come from the saved city, or from the default label when none is
     * saved.
     */
    public void loadData(int typeNumber) {
        if (typeNumber == 1) {
            showLoading();
        }
        //set the city information saving when loading data
        if (BaseFile.loadCity(getContext()).isEmpty()){
            tvGoodsCity.setText("全国");
            shipping="全国";
        }else {
            tvGoodsCity.setText(BaseFile.loadCity(getContext()));
            shipping=BaseFile.loadCity(getContext());
        }
        init();
    }

    /**
     * Starts with the pager hidden, collects the tab buttons, wires each tab row to its pager
     * index and sets up the list. It then requests page 1 and builds the pager after that.
     */
    private void init() {

        vpGoods.setVisibility(View.GONE);
        rb = new RadioButton[rbID.length];
        for (int i = 0; i < rbID.length; i++) {
            rb[i] = (RadioButton) rootView.findViewById(rbID[i]);
        }
        llRbOne.setOnClickListener(new txListener(0));
        llRbTwo.setOnClickListener(new txListener(1));
        llRbThree.setOnClickListener(new txListener(2));
        llRbFour.setOnClickListener(new txListener(3));

        setList();
        //get the goods list; the first load replaces what the shared list holds from another
        // instance
        page = 1;
        isClean = true;
        presenter.getList(getContext(), 1);

        //set the viewpager
        setVP();


    }

    /**
     * Pull-to-refresh restarts at page 1 and replaces the list. Load-more asks for the next page
     * and appends to it, because isClean stays false. Both pass 2 as the second argument, unlike
     * the 1 used by the other request paths.
     */
    private void setList() {
        BaseMethod.setRecyclerView(getContext(), xrvGoods);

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
                page++;
                presenter.getList(getContext(), 2);
            }
        });
    }

    /**
     * Builds a new bean from the current statics on every call, so it reflects any page or filter
     * change made just before the request.
     */
    @Override
    public DataBean getData() {
        DataBean bean = new DataBean();
        bean.setPage(page);
        bean.setSearch(search);
        bean.setPx(px);
        bean.setShipping(shipping);
        bean.setSending(sending);
        bean.setGoodstype(goodstype);
        bean.setField(mfield);
        bean.setCategory(category);
        bean.setPrice(price);
        return bean;
    }

    /**
     * Example: page 1 returns 10 items with isClean true, so mList is cleared and then holds 10. A
     * load-more then asks for page 2 with isClean false, and mList grows to 20.
     */
    @Override
    public void getSuccess(int typeNumber, Object T) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (xrvGoods == null) {
            return;
        }
        switch (typeNumber) {
            case 1:
                llNullData.setVisibility(View.GONE);
                GoodsFGBean goodsBean = (GoodsFGBean) T;
                List<GoodsFGBean.ResultsBean.ListBean> list = goodsBean.getResults().getList();
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter is created once, around mList. Later results only notify it, because
                // it already holds that same list.
                if (adapter == null) {
                    adapter = new GoodsAdapter(getContext(), mList);
                    xrvGoods.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                adapter.setListener(this);
                xrvGoods.refreshComplete();
                xrvGoods.loadMoreComplete();
                // Reset here so that the following load-more results append, until another fresh
                // load sets it again.
                isClean = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void getFaild(int typeNumber, Object T) {
        if (xrvGoods == null) {
            return;
        }
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        xrvGoods.refreshComplete();
        xrvGoods.loadMoreComplete();
        // Type 1 empties the list only when the failed request was a fresh load. Type 2 shows the
        // no-connection panel and a toast instead.
        switch (typeNumber) {
            case 1:
                if (isClean) {
                    mList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                noConnet();
                break;
            default:
                break;
        }
        // The empty panel appears after any failure that leaves nothing listed; the next success
        // in getSuccess hides it again.
        if (mList.size() == 0) {
            llNullData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // llLoading is null after unbind, and this can be called by a late callback.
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


    /**
     * Toggles the filter panel of one tab. Example: with nothing open, tapping tab 0 shows the
     * pager on page 0, checks the tab and stores its text. Tapping tab 0 again matches rbText and
     * hides the pager. Tapping tab 1 while tab 0 is open switches the page and keeps the pager
     * open, and onPageSelected unchecks tab 0.
     */
    public class txListener implements View.OnClickListener {

        private int index = 0;

        public txListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // The page switches even when closing, so getCurrentItem names the tab that the static
            // helpers uncheck.
            vpGoods.setCurrentItem(index);
            if (rbText.equals(rb[index].getText().toString())) {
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

    /**
     * Closes the panel and unchecks the tab of the current page. It relies on onCreateView and
     * init having set vpGoods and rb.
     */
    public static void setNoDoThing() {
        vpGoods.setVisibility(View.GONE);
        rb[vpGoods.getCurrentItem()].setChecked(false);
        rbText = "";
    }

    /**
     * Closes the panel and copies the chosen filters from the four panel fragments' statics. Each
     * tab then shows its chosen value, or its default label when none is set, and the list reloads
     * from page 1.
     */
    public static void setVpGone() {
        vpGoods.setVisibility(View.GONE);
        rb[vpGoods.getCurrentItem()].setChecked(false);
        rbText = "";

        page = 1;
        mfield = AllClassifyFragment.mfield;
        category = AllClassifyFragment.category;
        if (!TextUtils.isEmpty(category)) {
            rb[0].setText("" + category);
        } else {
            rb[0].setText("商品分类");
        }
        sending = EGTimeFragment.sending;
        if (!TextUtils.isEmpty(sending)) {
            rb[1].setText("" + sending);
        } else {
            rb[1].setText("出货时间");
        }
        px = SortFragment.px;
        price = SortFragment.price;
        // Only "asc" and "desc" get their own labels; any other non-empty px leaves the text of
        // tab 2 as it was.
        if (!TextUtils.isEmpty(px)) {
            switch (px) {
                case "asc":
                    rb[2].setText("从低到高");
                    break;
                case "desc":
                    rb[2].setText("综合排序");
                    break;
                default:
                    break;
            }
        } else {
            rb[2].setText("智能排序");
        }
        goodstype = ScreenFragment.goodstype;
        if (!TextUtils.isEmpty(goodstype)) {
            rb[3].setText("" + goodstype);
        } else {
            rb[3].setText("筛选");
        }

        isClean = true;
        // A static method has no fragment context, so the application context is passed instead.
        presenter.getList(MyApplication.getAppContext(), 1);

    }

    /**
     * Positions are one past mList indexes: position 1 opens mList.get(0). Each extra is passed as
     * a string.
     */
    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        intent.putExtra("img", "" + mList.get(postion - 1).getImg());
        intent.putExtra("gid", "" + mList.get(postion - 1).getGid());
        intent.putExtra("shopid", "" + mList.get(postion - 1).getShopid());
        intent.setClass(getActivity(), GoodsDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the four panel fragments in the order of rbID, each created with "GoodsFragment" as
     * its host tag, under the child fragment manager.
     */
    private void setVP() {

        ArrayList<Fragment> list = new ArrayList<Fragment>();
        AllClassifyFragment aFragment = AllClassifyFragment.newInstance("GoodsFragment");
        EGTimeFragment eFragment = EGTimeFragment.newInstance("GoodsFragment", "");
        SortFragment sFragment = SortFragment.newInstance("GoodsFragment");
        ScreenFragment scFragment = ScreenFragment.newInstance("GoodsFragment");
        list.add(aFragment);
        list.add(eFragment);
        list.add(sFragment);
        list.add(scFragment);
        VpAdapter adapter = new VpAdapter(this.getChildFragmentManager(), list);
        vpGoods.setAdapter(adapter);
        // A limit of 3 with four pages keeps every panel fragment alive whichever page is shown,
        // so no panel is torn down while switching.
        vpGoods.setOffscreenPageLimit(3);
        vpGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps exactly the tab of the shown page checked, whether the page changed by a
                // tab tap or by swiping.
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
}
