/*
 * Lets the user pick a market category or level from a three-column grid and hands the choice back
 * to the caller as a result. onCreate reads the name extra, picks the request path and title, and
 * asks MyAGTypePresenter for the list. getData exposes that path as a DataBean header, and
 * getSuccess fills the grid and wires item taps. A tap returns the item's title under the title
 * key with RESULT_OK, reset returns a fixed default title, and both finish the screen.
 */
package com.ralvonor.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.user.myag.MyAGTypeTwoAdapter;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGTwoBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.user.myag.MyAGTypePresenter;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketCategoryActivity extends AppCompatActivity implements IObjectMoreView {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.rv_category)
    RecyclerView rvCategory;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    private Context context;
    /**
     * Request path chosen in onCreate; it stays empty when the name extra matches neither market
     * nor ag.
     */
    private String header = "";
    /**
     * The same list instance is kept for the screen's whole life and is refilled in place rather
     * than replaced.
     */
    private List<MyAGTwoBean.ResultsBean.ListBean> mList = new ArrayList<>();
    private MyAGTypeTwoAdapter twoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_market_category);
        ButterKnife.bind(this);
        context = this;
        //获取传递过的值
        String name = getIntent().getStringExtra("name");
        // A missing or empty name skips the whole setup: no layout manager, no presenter and no
        // request, so the grid stays blank. Otherwise the grid uses three columns, so seven items
        // show as rows of 3, 3 and 1.
        if (!TextUtils.isEmpty(name)) {
            switch (name) {
                case "market":
                    header = "/goods/category";
                    tvPublicTitle.setText("选择品类");
                    break;
                case "ag":
                    header = "/goods/level";
                    tvPublicTitle.setText("选择级别");
                    break;
            }
            //实例化BP
            MyAGTypePresenter presenter = new MyAGTypePresenter(this);
            //网格样式加载布局
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            //设置布局管理器
            rvCategory.setLayoutManager(layoutManager);
            //获取数据
            presenter.getList(this);
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            // 重置--返回主营产品
            case R.id.btn_reset:
                Intent intent = new Intent();
                intent.putExtra("title", "主营产品");
                intent.setClass(this, MarketShopFragment.class);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 实现IObjectMoreView接口--获取请求头
     */
    @Override
    public DataBean getData() {
        // Builds a new DataBean on each call, carrying whichever header onCreate picked, for
        // example /goods/level for ag.
        DataBean dataBean = new DataBean();
        dataBean.setHeader(header);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        MyAGTwoBean twoBean = (MyAGTwoBean) T;
        List<MyAGTwoBean.ResultsBean.ListBean> listBeen = twoBean.getResults().getList();
        // Clearing before adding keeps only the latest response, so a repeated request does not
        // double the grid.
        mList.clear();
        mList.addAll(listBeen);
        // The adapter is created on the first success only; later successes just notify the
        // existing adapter that mList was refilled.
        if (twoAdapter == null) {
            twoAdapter = new MyAGTypeTwoAdapter(context, mList);
            rvCategory.setAdapter(twoAdapter);
        } else {
            twoAdapter.notifyDataSetChanged();
        }
        //实现子项点击事件
        MyItemClickListener listener = new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent();
                // Looks up the tapped item in mList by position and returns its title.
                intent.putExtra("title", mList.get(postion).getTitle());
                intent.setClass(HomeMarketCategoryActivity.this, MarketShopFragment.class);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        };
        // Set again after every success, replacing the listener from any earlier response.
        twoAdapter.setListener(listener);
    }

    @Override
    public void getFaild(int type, Object T) {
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
}
