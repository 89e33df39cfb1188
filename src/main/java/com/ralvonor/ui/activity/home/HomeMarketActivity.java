/*
 * Shows the market screen: a pull-to-refresh list fed by AdBannerPresenter, plus search, message
 * and back controls. onCreate binds views, stores the list in the static rvMarket, installs the
 * refresh and load-more listener, then requests type 3 data. The presenter answers through the
 * IObjectMoreView callbacks, and getSuccess turns the result into a MarketAdapter. Refresh and
 * load-more bypass this presenter: MarketAdapter.mTAG picks MarketShopFragment or
 * MarketAGFragment, whose static page, isClean and presenter are driven directly.
 */
package com.ralvonor.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.home.market.MarketAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.pbbean.AdBannerBean;
import com.ralvonor.presenter.pbpresenter.AdBannerPresenter;
import com.ralvonor.ui.activity.pbactivity.SearchActivity;
import com.ralvonor.ui.activity.pbactivity.msg.MsgActivity;
import com.ralvonor.ui.fragment.home.market.MarketAGFragment;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketActivity extends BaseFragmentActivity implements IObjectMoreView {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_market)
    LinearLayout llMarket;
    private Context context;
    //上拉加载下拉刷新的控件
    public static XRecyclerView rvMarket;
    // 数据集合
    private List<AdBannerBean.ResultsBean.ListBean> mList = new ArrayList<>();
    //BP
    private AdBannerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_market);
        ButterKnife.bind(this);
        context = this;
        // Must be assigned before setList and the first request, because both use it.
        rvMarket = (XRecyclerView) findViewById(R.id.rv_market);
        //显示loading
        showLoading();
        //设置列表的上拉加载下拉刷新
        setList();
        //让软键盘失去焦点
        LostFocus.listLostByViewGroup(llMarket);
        // Type 3 is the request code that getSuccess matches in its switch.
        presenter = new AdBannerPresenter(this);
        //获取集市数据
        presenter.getData(context, 3);
    }

    @Override
    protected void onResume() {
        // Checked on every return to the screen, so the icon follows the latest BaseFile.loadRead
        // result for this context.
        if (BaseFile.loadRead(context)) {
            ivMsg.setImageResource(R.mipmap.ic_msg_on);
        } else {
            ivMsg.setImageResource(R.mipmap.ic_msg);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Made before super.onDestroy(). The static list is let go unless a newer market screen
        // has already taken it.
        presenter.deteach();
        // Identity test against this activity's own view: if a later market screen ran onCreate,
        // rvMarket points at that view and the test fails.
        if (rvMarket == findViewById(R.id.rv_market)) {
            rvMarket = null;
        }
        super.onDestroy();
    }

    /**
     * 设置上拉加载下拉刷新
     */
    private void setList() {
        BaseMethod.setRecyclerView(context, rvMarket);
        rvMarket.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // mTAG 1 picks the shop fragment and 2 the AG fragment; any other value starts no
                // request. A refresh restarts at page 1 and raises isClean, unlike load-more
                // below.
                switch (MarketAdapter.mTAG) {
                    case 1:
                        MarketShopFragment.page = 1;
                        MarketShopFragment.isClean = true;
                        MarketShopFragment.presenter.getList(context);
                        break;
                    case 2:
                        MarketAGFragment.page = 1;
                        MarketAGFragment.isClean = true;
                        MarketAGFragment.presenter.getList(context, 2);
                        break;
                }
            }

            @Override
            public void onLoadMore() {
                switch (MarketAdapter.mTAG) {
                    case 1:
                        // Load-more only advances the page, for example from 3 to 4, and leaves
                        // isClean as it is.
                        MarketShopFragment.page++;
                        MarketShopFragment.presenter.getList(context);
                        break;
                    case 2:
                        MarketAGFragment.page++;
                        MarketAGFragment.presenter.getList(context, 2);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.ll_back, R.id.ll_msg, R.id.ll_noconnect})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // 搜索
            case R.id.tv_search:
                intent.setClass(this, SearchActivity.class);
                intent.putExtra("market", true);
                startActivity(intent);
                break;
            // 消息
            case R.id.ll_msg:
                // Messages open only when BaseMethod.isHaveUser is true; otherwise the tap does
                // nothing.
                if (BaseMethod.isHaveUser(context)) {
                    intent.setClass(this, MsgActivity.class);
                    startActivity(intent);
                } else {
                    return;
                }
                break;
            // 返回键
            case R.id.ll_back:
                finish();
                break;
            // 无连接
            case R.id.ll_noconnect:
                // Retrying after a lost connection repeats the type 3 request from onCreate.
                presenter.getData(context, 3);
                break;
        }
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void getSuccess(int type, Object T) {
        // Both indicators are stopped first, whichever gesture started the request, so neither
        // spinner is left running.
        rvMarket.refreshComplete();
        rvMarket.loadMoreComplete();
        switch (type) {
            case 3://集市
                AdBannerBean bannerBean = (AdBannerBean) T;
                List<AdBannerBean.ResultsBean.ListBean> listBeen = bannerBean.getResults().getList();
                // Results are appended to earlier ones, and each time a fresh MarketAdapter over
                // the whole list replaces the current one.
                mList.addAll(listBeen);
                MarketAdapter adapter = new MarketAdapter(this, mList);
                rvMarket.setAdapter(adapter);
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        // Failure only stops the list indicators; the loading and no-connection layouts are left
        // to the other callbacks.
        rvMarket.refreshComplete();
        rvMarket.loadMoreComplete();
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
        // Shows the retry area, whose tap runs onClick's ll_noconnect branch, along with a toast.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }


}
