/*
 * Lists goods for one of two home sections, chosen by the title extra, in a two-column
 * pull-to-refresh grid. The user can narrow the list by city, by search text and by a row of
 * filter tabs. Each load goes through NewPresenter.getList: getData supplies the request fields,
 * and getSuccess or getFaild take the outcome, with page and isClean deciding whether a response
 * replaces mList or extends it. Most state is static so that the static setVpGone and setNoDoThing
 * can reach the tabs, pager and filters, and cleanAllData resets it on destroy and on leaving. The
 * filter tabs and a ViewPager of fragments are kept in step: tapping a tab opens or closes the
 * pager on that page, and swiping checks the matching tab.
 */
package com.ralvonor.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.home.main.GvNewOAdapter;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.home.main.GoodsBean;
import com.ralvonor.helper.jpush.MyApplication;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.home.main.NewPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.fragment.goods.AllClassifyFragment;
import com.ralvonor.ui.fragment.goods.EGTimeFragment;
import com.ralvonor.ui.fragment.goods.ScreenFragment;
import com.ralvonor.ui.fragment.goods.SortFragment;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页下新品与过车更多
 */

public class HomeNewMoreActivity extends BaseFragmentActivity implements IObjectMoreView, MyItemClickListener {


    /**
     * Page number sent in getData; it is reset to 1 for every fresh load and raised by one for
     * each load-more.
     */
    public static int page = 1;

    private static NewPresenter newPresenter;
    /**
     * 1 for the 新品推荐 title and 2 for 过车专卖; it is passed to every getList call and decides whether
     * the fourth tab and screen page exist.
     */
    private static int headType = 1;
    /**
     * Read in getSuccess, where true makes the response replace mList; getSuccess then sets it
     * back to false so that later pages append.
     */
    private static boolean isClean = true;//判断是否清除数据
    private static List<GoodsBean.ResultsBean.ListBean> mList = new ArrayList<>();
    /**
     * Tab buttons in pager order, four for headType 1 and three for headType 2, so rb[i] matches
     * pager page i.
     */
    public static RadioButton[] rb;//用于记录是那个button
    public static String rbText = "";//用于记录点击是那个rb
    public static ViewPager vpGoods;


    /**
     * Filter values sent with each request; setVpGone copies them from the fragments' static
     * fields and cleanAllData empties them.
     */
    public static String px = "";
    public static String shipping = "";
    public static String mfield = "";
    public static String sending = "";
    public static String goodstype = "";
    public static String category = "";
    public static String price = "";
    private String search = "";
    private String cityname = "";
    private GvNewOAdapter gvAdapter;
    private Context context;
    /**
     * Tab ids in the same order as the pager pages; the second list leaves out the fourth tab,
     * which only headType 1 shows.
     */
    private int[] rbID = {R.id.rb_goods_01, R.id.rb_goods_03, R.id.rb_goods_04, R.id.rb_goods_05};//用于vp的点击
    private int[] temaiID = {R.id.rb_goods_01, R.id.rb_goods_03, R.id.rb_goods_04};//用于vp的点击

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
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
    @Bind(R.id.xrv_new_more)
    XRecyclerView xrvNewMore;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    @Bind(R.id.iv_et_delete)
    ImageView ivEtDelete;

    /**
     * Shows the clear icon only while the search box holds text, so clearing the box through the
     * icon also hides the icon.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() == 0) {
                ivEtDelete.setVisibility(View.GONE);
            } else {
                ivEtDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new_more);
        // Binding must follow setContentView so the views exist; the pager is looked up by hand
        // because it has no bound field.
        ButterKnife.bind(this);
        context = this;
        String title = getIntent().getStringExtra("title");
        cityname = getIntent().getStringExtra("cityname");
        vpGoods = (ViewPager) findViewById(R.id.vp_goods);
        // Without a title extra no tabs, grid or presenter are set up here; only the focus
        // handling and the search watcher below are installed.
        if (title != null) {
            switch (title) {
                case "新品推荐":
                    headType = 1;
                    llRbFour.setVisibility(View.VISIBLE);
                    init(1);
                    break;
                case "过车专卖":
                    headType = 2;
                    init(2);
                    llRbFour.setVisibility(View.GONE);
                    break;
            }
            tvCity.setText(cityname);
            // The grid and its loading listener are set up before the presenter exists; the
            // listener calls the presenter only later, when the user pulls.
            setList();
            newPresenter = new NewPresenter(this);
            // The loading view is shown before the first request is sent.
            showLoading();
            newPresenter.getList(this, headType);
        }
        LostFocus.lostByViewGroup(context, rlFather);
        etSearch.addTextChangedListener(textWatcher);
    }



    @Override
    protected void onDestroy() {
        // These fields are static and outlive this instance, so they are reset here; otherwise the
        // next opening would start with the old page and filters.
        cleanAllData();
        super.onDestroy();
    }

    /**
     * Resets page, filters and search, and lets the next load replace mList. headType, rbText and
     * mList are left as they are.
     */
    private void cleanAllData() {
        page = 1;
        isClean = true;
        px = "";
        shipping = "";
        mfield = "";
        sending = "";
        goodstype = "";
        category = "";
        price = "";
        search = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the city picker started with request code 11 in onClick is handled; a cancelled or
        // empty result keeps the current city. A new city restarts at page 1 and replaces the
        // list.
        if (data != null){
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 11:
                        cityname = data.getStringExtra("cityname");
                        tvCity.setText(cityname);
                        page = 1;
                        isClean = true;
                        newPresenter.getList(this, headType);
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setList() {
        // Two columns per row; each item takes one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        xrvNewMore.setLayoutManager(gridLayoutManager);
        //设置刷新样式
        xrvNewMore.setRefreshProgressStyle(22);
        //设置加载样式
        xrvNewMore.setLoadingMoreProgressStyle(7);
        //设置箭头图片
        xrvNewMore.setArrowImageView(R.mipmap.ic_downgrey);
        xrvNewMore.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isClean = true;
                xrvNewMore.setIsnomore(false);//刷新也会先将是否没有更多设置为false
                page = 1;
                newPresenter.getList(context, headType);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and isClean is still false from the last
                // success, so the response is appended: page 1 with ten items and then page 2 with
                // ten leave twenty in mList.
                page++;
                newPresenter.getList(context, headType);
            }
        });
    }


    /**
     * 设置参数
     */

    @Override
    public DataBean getData() {
        // Builds a fresh request on each call from the current filters; the city name goes in as
        // shipping and goodstype goes in as msg.
        DataBean dataBean = new DataBean();
        dataBean.setPage(page);
        dataBean.setShipping(cityname);
        dataBean.setMsg(goodstype);
        dataBean.setField(mfield);
        dataBean.setSending(sending);
        dataBean.setSearch(search);
        dataBean.setPx(px);
        dataBean.setPrice(price);
        dataBean.setCategory(category);
        return dataBean;
    }

    /**
     * 获取数据成功
     *
     * @param T
     */
    @Override
    public void getSuccess(int type, Object T) {
        llNullData.setVisibility(View.GONE);
        xrvNewMore.setVisibility(View.VISIBLE);
        GoodsBean goodsBean = (GoodsBean) T;
        List<GoodsBean.ResultsBean.ListBean> list = goodsBean.getResults().getList();
        // A first page or a reset replaces the list; a later page adds to it.
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        // The adapter is built once with mList, and later loads only notify it; the item listener
        // is set again after every load.
        if (gvAdapter == null) {
            gvAdapter = new GvNewOAdapter(this, mList);
            xrvNewMore.setAdapter(gvAdapter);
        } else {
            gvAdapter.notifyDataSetChanged();
        }
        gvAdapter.setListener(this);
        xrvNewMore.refreshComplete();
        xrvNewMore.loadMoreComplete();
        isClean = false;//这时将清楚数据设为false
    }

    /**
     * 获取数据失败
     */

    @Override
    public void getFaild(int type, Object T) {
        // Type 1 swaps the grid for the empty view, type 2 tells the list that no more pages
        // follow, and type 3 shows the no-network view with a toast. In every case both spinners
        // are stopped so the list accepts the next pull.
        switch (type) {
            case 1:
                llNullData.setVisibility(View.VISIBLE);
                xrvNewMore.setVisibility(View.GONE);
                break;
            case 2:
                xrvNewMore.setIsnomore(true);
                break;
            case 3:
                noConnet();
                break;
        }
        xrvNewMore.refreshComplete();
        xrvNewMore.loadMoreComplete();
    }

    /**
     * 等待界面
     */

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏等待界面
     */

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    /**
     * 无网络
     */

    @Override
    public void noConnet() {
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(this);
    }

    /**
     * 有网络
     */

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    /**
     * 跳转商品详情
     *
     * @param view
     * @param postion
     */

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        // The clicked position is one higher than the list index, so position 1 opens
        // mList.get(0); each value is sent as a string through concatenation.
        intent.putExtra("img", "" + mList.get(postion - 1).getImg());
        intent.putExtra("gid", "" + mList.get(postion - 1).getGid());
        intent.putExtra("shopid", "" + mList.get(postion - 1).getShopid());
        intent.setClass(this, GoodsDetailActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.tv_city, R.id.tv_search, R.id.ll_noconnect, R.id.ll_null_data, R.id.iv_et_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // This back button resets filters and paging before closing, as the system back
                // does when no search is active.
                cleanAllData();
                finish();
                break;
            case R.id.tv_city://跳转城市选择
                Intent intent = new Intent();
                intent.putExtra("mTAG", "HomeNewMoreActivity");
                intent.setClass(this, SelectCityActivity.class);
                // The result returns to onActivityResult under request code 11.
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_search:
                // A search starts again at page 1 with the list replaced; setNoDoThing then closes
                // any open filter pager and unchecks its tab.
                search = "" + etSearch.getText().toString();
                page = 1;
                isClean = true;
                search = etSearch.getText().toString();
                newPresenter.getList(this, headType);
                LostFocus.listLostByView(tvSearch);
                setNoDoThing();
                break;
            case R.id.ll_noconnect:
                // Both retry views reload page 1 from scratch.
                page = 1;
                isClean = true;
                newPresenter.getList(this, headType);
                break;
            case R.id.ll_null_data:
                isClean = true;
                page = 1;
                newPresenter.getList(this, headType);
                break;
            case R.id.iv_et_delete:
                // Emptying the box also hides the clear icon through textWatcher, and the list
                // reloads with no search term.
                etSearch.setText("");
                search = "" + etSearch.getText().toString();
                page = 1;
                isClean = true;
                search = etSearch.getText().toString();
                newPresenter.getList(this, headType);
                LostFocus.listLostByView(tvSearch);
                break;

        }
    }


    /**
     * 设置监听事件
     *
     * @param type 1为新品推荐，2为过车专卖
     */
    private void init(int type) {
        // Each tab container gets a listener carrying its page index; type 2 gets only three
        // because its pager has no screen page.
        if (type == 1) {
            rb = new RadioButton[rbID.length];
            for (int i = 0; i < rbID.length; i++) {
                rb[i] = (RadioButton) findViewById(rbID[i]);
            }
            llRbOne.setOnClickListener(new txListener(0));
            llRbTwo.setOnClickListener(new txListener(1));
            llRbThree.setOnClickListener(new txListener(2));
            llRbFour.setOnClickListener(new txListener(3));
        } else if (type == 2) {
            rb = new RadioButton[temaiID.length];
            for (int i = 0; i < temaiID.length; i++) {
                rb[i] = (RadioButton) findViewById(temaiID[i]);
            }
            llRbOne.setOnClickListener(new txListener(0));
            llRbTwo.setOnClickListener(new txListener(1));
            llRbThree.setOnClickListener(new txListener(2));
        }

        setVP(type);
    }

    /**
     * Closes the filter pager without sending a request: the tab at the current page is unchecked
     * and rbText is cleared, so the next tap on any tab opens the pager.
     */
    public static void setNoDoThing() {
        vpGoods.setVisibility(View.GONE);
        rb[vpGoods.getCurrentItem()].setChecked(false);
        rbText = "";
    }

    /**
     * Applies the selections held in the static fields of the classify, time, sort and screen
     * fragments. It relabels each tab with its selection or its default label, closes the pager
     * and reloads page 1, replacing the list.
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
        // Only px picks the sort label: asc gives 从低到高, desc gives 综合排序, empty gives 智能排序, and any
        // other value leaves the label as it was.
        if (!TextUtils.isEmpty(px)) {//综合排序所有判断都由px决定
            switch (px) {
                case "asc":
                    rb[2].setText("从低到高");
                    break;
                case "desc":
                    rb[2].setText("综合排序");
                    break;
            }
        } else {
            rb[2].setText("智能排序");
        }

        // rb[3] exists only for headType 1, whose rb array has four entries; the 过车专卖 array has
        // three.
        if (headType == 1) {
            goodstype = ScreenFragment.goodstype;
            if (!TextUtils.isEmpty(goodstype)) {
                rb[3].setText("" + goodstype);
            } else {
                rb[3].setText("筛选");
            }
        }
        isClean = true;
        // The application context is used because this static method has no activity instance to
        // pass.
        newPresenter.getList(MyApplication.getAppContext(), headType);
    }


    /**
     * 设置vp
     *
     * @param type 是新品推荐还是过车专卖
     */
    private void setVP(final int type) {
        ArrayList<Fragment> list = new ArrayList<>();
        // Each fragment gets this activity's name; for headType 2 the time fragment also gets car.
        AllClassifyFragment classifyFragment = AllClassifyFragment.newInstance("HomeNewMoreActivity");
        EGTimeFragment timeFragment;
        if (type == 1) {
            timeFragment = EGTimeFragment.newInstance("HomeNewMoreActivity", "");
        } else {
            timeFragment = EGTimeFragment.newInstance("HomeNewMoreActivity", "car");
        }
        SortFragment sortFragment = SortFragment.newInstance("HomeNewMoreActivity");
        ScreenFragment screenFragment = ScreenFragment.newInstance("HomeNewMoreActivity");
        list.add(classifyFragment);
        list.add(timeFragment);
        list.add(sortFragment);
        // The screen fragment is created for both types but paged only for headType 1, which keeps
        // the page indexes in line with rb.
        if (type == 1) {
            list.add(screenFragment);
        }
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), list);
        vpGoods.setAdapter(adapter);
        // Keeps every page alive: four pages give a limit of 3 and three pages give 2, so no page
        // is torn down while switching tabs.
        vpGoods.setOffscreenPageLimit(list.size() - 1);
        vpGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (type == 1) {
                    for (int i = 0; i < rbID.length; i++) {
                        if (i == position) {
                            rb[i].setChecked(true);
                        } else {
                            rb[i].setChecked(false);
                        }
                    }
                } else {
                    for (int i = 0; i < temaiID.length; i++) {
                        if (i == position) {
                            rb[i].setChecked(true);
                        } else {
                            rb[i].setChecked(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Toggles the filter pager for one tab by comparing the tab's label with rbText: tapping the
     * open tab closes the pager, and tapping any other tab opens it on that tab's page. Example:
     * with rbText empty, tapping 商品分类 opens page 0 and stores that label; tapping it again matches
     * and closes the pager.
     */
    public class txListener implements View.OnClickListener {
        private int index = 0;

        public txListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // The page is switched first so that onPageSelected checks this tab before the toggle
            // below sets visibility and the final check state.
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
     * 重写返回键
     */
    @Override
    public void onBackPressed() {
        // With an active search the first back only drops the search and reloads the full list; a
        // second back clears the list and filters and closes the screen.
        if (!search.isEmpty()) {
            page = 1;
            isClean = true;
            search = "";
            newPresenter.getList(context, headType);
            etSearch.setText("");
        } else {
            mList.clear();
            cleanAllData();
            finish();
        }
    }


}
