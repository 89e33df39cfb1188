/*
 * Lets the user pick a city and returns it to the caller in the "cityname" extra. On create it
 * starts a location lookup and asks the presenter for the city list. The presenter answers through
 * getSuccess with type 1, which fills a three-column hot-city grid inside a list header and, the
 * first time only, builds a pinyin-sorted city list with a letter side bar and a search box.
 * Location callbacks are posted to mHandler, which shows the located city or falls back to 全国. The
 * picking paths shown (location text, all-country text, hot city, list row) each set cityname and
 * then call setIntent.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.selectcity.HitCityAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.SelectcityBean;
import com.ralvonor.helper.city.CharacterParser;
import com.ralvonor.helper.city.ClearEditText;
import com.ralvonor.helper.city.PinyinComparator;
import com.ralvonor.helper.city.SideBar;
import com.ralvonor.helper.city.SortAdapter;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.pbpresenter.SelectCityPresenter;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;
import com.ralvonor.ui.activity.user.UserInfoActivity;
import com.ralvonor.ui.activity.user.myag.MyAGDetailActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleActivity;
import com.ralvonor.ui.activity.user.shop.myshop.ShopSetActivity;
import com.ralvonor.ui.fragment.goods.ScreenFragment;
import com.ralvonor.ui.fragment.home.market.MarketAGFragment;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;
import com.ralvonor.ui.fragment.main.GoodsFragment;
import com.ralvonor.ui.fragment.main.HomeFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchGoodsFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchShopFragment;
import com.ralvonor.util.ToastUtil;
import com.ralvonor.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the presenter's view, the hot-grid item listener and the location listener, so all
 * three kinds of callback land here.
 */
public class SelectCityActivity extends BaseActivity implements MyItemClickListener,IObjectMoreView,AMapLocationListener {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    /**
     * Null until the first type-1 reply; onItemClick indexes it by grid position.
     */
    private List<SelectcityBean.ResultsBean.HotBean> hotList;
    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;


    private CharacterParser characterParser;
    /**
     * Built by filledData from allList and sorted by pinyin. filterData searches it and, when the
     * search text is empty, hands it back to the adapter.
     */
    private List<SelectcityBean.ResultsBean.ListBean> sourceDataList;


    private PinyinComparator pinyinComparator;
    private Context context;
    private SelectCityPresenter presenter;
    private View header;
    TextView tvCityLocation;
    TextView tvAllCity;
    RecyclerView rvCity;
    /**
     * The value placed in the result. It starts empty and is set by a location result, the
     * fallback, or a tap.
     */
    private String cityname="";

    /**
     * Replaced by the server list in getSuccess; initViews reads it, so initViews must run after
     * that assignment.
     */
    private List<SelectcityBean.ResultsBean.ListBean> allList=new ArrayList<>();
    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Must follow setContentView, since the binder looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        context=this;
        presenter=new SelectCityPresenter(this);
        sortListView= (ListView) findViewById(R.id.country_lvcountry);
        // Inflated with no parent; it joins the list only in initViews, so its views exist and get
        // listeners before the list is built.
        header= LayoutInflater.from(context).inflate(R.layout.header_city,null);

        tvCityLocation=(TextView) header.findViewById(R.id.tv_city_location);
        tvAllCity=(TextView) header.findViewById(R.id.tv_all_city);
        rvCity=(RecyclerView) header.findViewById(R.id.rv_city);

        // Started before the list request, so the location line shows its placeholder while both
        // are pending.
        getLocation();

        presenter.getList(context);
        tvCityLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends cityname as it stands: the located city, or 全国 once locating failed.
                setIntent();
            }
        });
        tvAllCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityname="全国";
                setIntent();
            }
        });
        // Shows the city stored by BaseFile, not the one being chosen here.
        tvPublicTitle.setText("当前选择城市-"+ BaseFile.loadCity(context));

    }

    /**
     * Reads mTAG from the launching intent; without it nothing happens and the screen stays open.
     * The tag only picks the class set on the result intent. A tag matching no case still returns
     * RESULT_OK with cityname and no class. Example: mTAG "MySaleActivity" with cityname 全国 gives
     * a result of class MySaleActivity carrying 全国, then the screen closes.
     */
    private void setIntent() {
        String mTAG = getIntent().getStringExtra("mTAG");
        if(mTAG!=null){
            Intent intent=new Intent();
            intent.putExtra("cityname",cityname);
            switch (mTAG){
                case "HomeFragment":
                    intent.setClass(this,HomeFragment.class);
                    break;
                case "GoodsFragment":
                    intent. setClass(this,GoodsFragment.class);
                    break;
                case "MyAGDetailActivity":
                    intent.setClass(this,MyAGDetailActivity.class);
                    break;
                case "OpenShopActivity":
                    intent.setClass(this,OpenShopActivity.class);
                    break;
                case "MySaleActivity":
                    intent.setClass(this,MySaleActivity.class);
                    break;
                case "UserInfoActivity":
                    intent.setClass(this,UserInfoActivity.class);
                    break;
                case "SearchActivity":
                    intent.setClass(this,SearchActivity.class);
                    break;
                case "ScreenFragment":
                    intent.setClass(this,ScreenFragment.class);
                    break;
                case "MarketAGFragment":
                    intent.setClass(this,MarketAGFragment.class);
                    break;
                case "ShopSetActivity":
                    intent.setClass(this, ShopSetActivity.class);
                    break;
                case "MarketShopFragment":
                    intent.setClass(this,MarketShopFragment.class);
                    break;
                case "HomeNewMoreActivity":
                    intent.setClass(this, HomeNewMoreActivity.class);
                    break;
                case "SearchShopFragment":
                    intent.setClass(this, SearchShopFragment.class);
                    break;
                case "SearchGoodsFragment":
                    intent.setClass(this, SearchGoodsFragment.class);
                    break;

            }
            // The result is set before finish so the caller receives it.
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Run from getSuccess once allList holds the server list; builds the side bar, the header, the
     * sorted list and the search filter.
     */
    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no city has that initial, so the list does not scroll. The position is
                // the adapter's; the list counts the header in front of it.
                if (position != -1) {
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }

            }
        });



        // Added before setAdapter, which older Android versions require for header views.
        sortListView.addHeaderView(header);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isAddHead true means a filter is active and the header is removed, so the
                // position maps straight to the adapter. Otherwise row 0 is the header itself,
                // which picks no city.
                if (isAddHead) {
                    cityname=((SelectcityBean.ResultsBean.ListBean)adapter.getItem(position)).getTitle();
                    setIntent();
                } else if (position > 0) {
                    cityname=((SelectcityBean.ResultsBean.ListBean)adapter.getItem(position-1)).getTitle();
                    setIntent();

                }
            }
        });

        // Works on copies, so the presenter's beans are not modified by sorting or filtering.
        sourceDataList = filledData(allList);

        // 根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);
        // Assigning the field also marks the list as built; getSuccess checks it for null.
        adapter = new SortAdapter(this, sourceDataList);
        sortListView.setAdapter(adapter);


        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);

        // 根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * True while search text is non-empty and the header is off the list; the row click handler
     * reads it to decide whether to subtract the header row.
     */
    private boolean isAddHead = false;

    /**
     * 为ListView填充数据
     */
    private List<SelectcityBean.ResultsBean.ListBean> filledData(List<SelectcityBean.ResultsBean.ListBean> listBeen) {
        List<SelectcityBean.ResultsBean.ListBean> mSortList = new ArrayList<SelectcityBean.ResultsBean.ListBean>();

        for (int i = 0; i < listBeen.size(); i++) {
            SelectcityBean.ResultsBean.ListBean sortModel = new SelectcityBean.ResultsBean.ListBean();
            sortModel.setTitle(listBeen.get(i).getTitle());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(listBeen.get(i).getTitle());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setName(sortString.toUpperCase());
            } else {
                sortModel.setName("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // With text, keeps entries whose title contains it or whose pinyin starts with it.
        // Example: text "京" keeps any title containing that character. With no text, the full
        // source list returns and the header comes back.
        List<SelectcityBean.ResultsBean.ListBean> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // Same list instance as sourceDataList, so the sort below reorders the source in
            // place.
            filterDataList = sourceDataList;
            isAddHead = false;
            sortListView.addHeaderView(header);
        } else {
            isAddHead = true;
            sortListView.removeHeaderView(header);
            filterDataList.clear();
            for (SelectcityBean.ResultsBean.ListBean sortModel : sourceDataList) {
                String name = sortModel.getTitle();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);
        // The adapter shows whichever list it is given here, either the source list itself or the
        // filtered copy.
        adapter.updateListView(filterDataList);
    }

    @Override
    public void onItemClick(View view, int postion) {
        cityname=hotList.get(postion).getTitle();
        setIntent();
    }

    @Override
    public DataBean getData() {
        DataBean dataBean=new DataBean();
        dataBean.setCityname(cityname);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object obj) {
        switch (type){
            case 1:
                SelectcityBean selectcityBean= (SelectcityBean) obj;
                hotList = selectcityBean.getResults().getHot();
                allList=selectcityBean.getResults().getList();
                rvCity.setLayoutManager(new GridLayoutManager(context,3));
                // This local adapter feeds the hot grid and shadows the SortAdapter field, which
                // this.adapter below refers to.
                HitCityAdapter adapter=new HitCityAdapter(context,hotList);
                adapter.setListener(this);
                rvCity.setAdapter(adapter);

                // The city list is built once: a later reply (a retry) would add the header and
                // the filter watcher a second time.
                if (this.adapter == null) {
                    initViews();
                }
                break;
        }
    }

    @Override
    public void getFaild(int type, Object obj) {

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
        // Shows an error toast and the no-connection layout; tapping that layout retries through
        // onClick.
        ToastUtil.showErro(context);
        llNoconnect.setVisibility(View.VISIBLE);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_back, R.id.ll_noconnect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_noconnect:
                // A retry reruns both the location lookup and the list request.
                getLocation();
                presenter.getList(context);
                break;
        }
    }
    /**
     * Replaced by each getLocation call.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * 定位
     */
    public void getLocation() {
        // A new client is made on each call, so a retry starts a fresh lookup.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为低功耗模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位回调监听
        locationClient.setLocationListener(this);
        locationClient.setLocationOption(locationOption);
        // 开始定位
        locationClient.startLocation();
        // Message 0 puts the locating placeholder in the header as soon as the lookup starts.
        mHandler.sendEmptyMessage(0);

    }
    /**
     * Created while the activity is constructed, so it runs on the main thread's looper. Message 0
     * shows the placeholder, 1 carries a location result, and 2 applies the all-country fallback.
     */
    Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tvCityLocation.setText("正在定位");
                    break;
                case 1:
                    // Success or failure is judged by the status text from Utils.getLocationStr.
                    // Either outcome stops the client; any other text leaves the placeholder and
                    // keeps the client running.
                    AMapLocation loc = (AMapLocation) msg.obj;
                    String result = loc.getCity();
                    String info = Utils.getLocationStr(loc);
                    System.out.println("Jorin"+loc.toString());
                    if (info.contains("定位成功")) {
                        locationClient.stopLocation();
                       tvCityLocation.setText(result);
                        cityname=result;
                        tvCityLocation.setText(cityname);
                    } else if (info.contains("定位失败")) {
                        locationClient.stopLocation();
                        // Failure goes through message 2, so the fallback is set in one place.
                        mHandler.sendEmptyMessage(2);
                    }
                    break;
                case 2:
                    // Setting cityname as well means tapping the location line after a failure
                    // returns 全国.
                    cityname="全国";
                    tvCityLocation.setText("全国");
                    break;
            }

        }
    };
    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            Message msg = mHandler.obtainMessage();
            msg.obj = loc;
            msg.what = 1;
            mHandler.sendMessage(msg);
        }
    }
}
