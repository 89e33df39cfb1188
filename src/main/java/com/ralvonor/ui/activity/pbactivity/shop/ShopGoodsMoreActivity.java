/*
 * Shows a shop's goods in a two-column grid with paging. onCreate reads "mode" and "shopid" from
 * the intent, and only a non-null mode sets up the grid and asks ShopGoodsSearchPresenter for the
 * first page. The presenter pulls parameters from getData and reports back through getSuccess and
 * getFaild with type 2 and through the loading and connection callbacks. Refresh resets page and
 * makes the next result replace the list, load-more increments page and appends, and a lost
 * connection steps page back. Tapping an item opens GoodsDetailActivity with its image, shop id
 * and goods id.
 */
package com.ralvonor.ui.activity.pbactivity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.ShopGoodsSearchAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.shop.ShopGoodsSearchBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.pbpresenter.ShopGoodsSearchPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsMoreActivity extends BaseActivity implements IObjectMoreView,MyItemClickListener {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.xrv_shop_goods_more)
    XRecyclerView xrvShopGoodsMore;

    private int page = 1;
    private Context context;
    private ShopGoodsSearchPresenter searchPresenter;
    private ShopGoodsSearchAdapter searchAdapter;

    /**
     * Starts false, but mListBeen starts empty, so the first result still leaves only the first
     * page.
     */
    private boolean isClean = false;
    private List<ShopGoodsSearchBean.ResultsBean.ListBean> mListBeen = new ArrayList<>();
    /**
     * shopid is reassigned from the intent in onCreate, and getStringExtra returns null when the
     * extra is absent.
     */
    private String mode,shopid="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_more);
        ButterKnife.bind(this);
        context=this;
        tvPublicTitle.setText("店内更多商品");
        mode = getIntent().getStringExtra("mode");
        shopid = getIntent().getStringExtra("shopid");
        // Without a mode nothing loads: setList never installs the loading listener and
        // searchPresenter stays null, so no gesture can reach it.
        if (mode!=null) {
            setList();
            showLoading();
            searchPresenter = new ShopGoodsSearchPresenter(this);
            searchPresenter.getList(this);
        }
    }

    private void setList(){
        // Span count 2 lays the goods out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        xrvShopGoodsMore.setLayoutManager(layoutManager);
        xrvShopGoodsMore.setRefreshProgressStyle(22);
        xrvShopGoodsMore.setLoadingMoreProgressStyle(7);
        xrvShopGoodsMore.setArrowImageView(R.mipmap.ic_downgrey);
        xrvShopGoodsMore.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                xrvShopGoodsMore.setIsnomore(false);
                page = 1;
                isClean = true;
                searchPresenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                page++;
                isClean = false;
                searchPresenter.getList(context);
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setShopid(shopid);
        dataBean.setMsg("");
        dataBean.setPage(page);
        dataBean.setMode(mode);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            // Only result type 2 is handled; any other type leaves the list and the spinners as
            // they are.
            case 2:
                ShopGoodsSearchBean searchBean = (ShopGoodsSearchBean) T;
                List<ShopGoodsSearchBean.ResultsBean.ListBean> listBeen = searchBean.getResults().getList();
                if (isClean) {
                    mListBeen.clear();
                }
                // Example: a refresh returning 8 items leaves 8, and a following load-more
                // returning 8 more gives 16.
                mListBeen.addAll(listBeen);
                if (searchAdapter == null) {
                    searchAdapter = new ShopGoodsSearchAdapter(context, mListBeen);
                    xrvShopGoodsMore.setAdapter(searchAdapter);
                } else {
                    searchAdapter.notifyDataSetChanged();
                }
                searchAdapter.setListener(this);
                xrvShopGoodsMore.refreshComplete();
                xrvShopGoodsMore.loadMoreComplete();
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        switch (type) {
            case 2:
                // Marks that no further pages exist; onRefresh clears the mark again.
                xrvShopGoodsMore.setIsnomore(true);
                break;
        }
        xrvShopGoodsMore.refreshComplete();
        xrvShopGoodsMore.loadMoreComplete();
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
        // A failed load-more gives its page back and stops the spinners, so loading more asks for
        // the same page again.
        if (page > 1) {
            // Example: a load-more raises page from 2 to 3, a lost connection sets it back to 2,
            // and the next load-more asks for 3 again; page 1 is never lowered.
            page--;
        }
        xrvShopGoodsMore.refreshComplete();
        xrvShopGoodsMore.loadMoreComplete();
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(this);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        // The list index is the position minus one. String concatenation turns a null field into
        // the text "null" instead of a null extra.
        intent.putExtra("img", ""+mListBeen.get(postion-1).getImg());
        intent.putExtra("shopid", ""+mListBeen.get(postion-1).getShopid());
        intent.putExtra("gid", ""+mListBeen.get(postion-1).getGid());
        intent.setClass(this, GoodsDetailActivity.class);
        startActivity(intent);
    }
}
