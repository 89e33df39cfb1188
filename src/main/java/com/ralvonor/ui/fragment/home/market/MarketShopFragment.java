/*
 * Shows a paged list of market shops that can be filtered by city, main-product category and a
 * fans toggle, and opens shop or goods details on tap. onCreateView binds the views, restores the
 * saved city and creates a MarketShopPresenter that requests the list. As an IObjectMoreView, the
 * fragment hands out its filters through getData and takes results through getSuccess and
 * getFaild. Each filter change sets page to 1 and isClean to true before requesting, so the next
 * success replaces the list. page, isClean and presenter are static and shared by every instance.
 */
package com.ralvonor.ui.fragment.home.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.ralvonor.adapter.home.market.MarketShopAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.home.market.MarketShopBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.home.market.MarketShopPresenter;
import com.ralvonor.ui.activity.home.HomeMarketActivity;
import com.ralvonor.ui.activity.home.HomeMarketCategoryActivity;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketShopFragment extends Fragment implements MarketShopAdapter.OneListener ,IObjectMoreView,MyItemClickListener{
    //分页
    public static int page = 1;
    //清空
    public static boolean isClean = false;
    //presenter
    public static MarketShopPresenter presenter;
    //适配器
    private MarketShopAdapter adapter;
    @Bind(R.id.xrv_market_shop)
    XRecyclerView xrvMarketShop;
    @Bind(R.id.rb_city)
    TextView rbCity;
    @Bind(R.id.rb_category)
    TextView rbCategory;
    @Bind(R.id.rb_fans)
    RadioButton rbFans;
    @Bind(R.id.ll_fans)
    LinearLayout llFans;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    //mList
    private List<MarketShopBean.ResultsBean.DataBean> mList = new ArrayList<>();
    //City
    private String city="";
    //Category
    private String category="";
    /**
     * Sent as msg in getData. It is "fans" while the box is checked, "abc" after it is unchecked,
     * and empty until the row is first tapped.
     */
    private String fans="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_market_shop, container, false);
        ButterKnife.bind(this, rootView);
        // Both the label and the city sent in requests start from the value BaseFile keeps, which
        // onActivityResult updates when a new city is picked.
        rbCity.setText(BaseFile.loadCity(getContext()));
        city=BaseFile.loadCity(getContext());
        setList();
        showLoading();
        // A new presenter, taking this fragment as its view, replaces the static one each time the
        // view is created.
        presenter=new MarketShopPresenter(this);
        presenter.getList(getContext());
        return rootView;
    }

    @Override
    public void onDestroy() {
        // page is reset because it is static and would otherwise carry the last page into the next
        // instance of this fragment.
        ButterKnife.unbind(this);
        page=1;
        presenter.deteach();
        super.onDestroy();
    }
    public static MarketShopFragment newInstance() {
        MarketShopFragment fragment = new MarketShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
//设置列表
    private void setList() {
        BaseMethod.setRecyclerView(getContext(),xrvMarketShop);
        xrvMarketShop.setPullRefreshEnabled(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, or not marked RESULT_OK, are ignored. Request codes 1 and 22 match
        // the ones onClick uses for the city and category pickers.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //City
                case 1:
                    // A picked city is saved through BaseFile so the next onCreateView shows it.
                    // The label takes the primary colour, and the list reloads from page 1 with
                    // old items cleared.
                    page=1;
                    city=data.getStringExtra("cityname");
                    BaseFile.saveCity(getContext(),city);
                    rbCity.setText(city);
                    rbCity.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                    isClean=true;
                    presenter.getList(getContext());
                    break;
                //Category
                case 22:
                    // A returned title of 主营产品 means no category: the filter is emptied and the
                    // label goes back to grey #646464. Any other title becomes the category, and
                    // the label turns primary.
                    if(data.getStringExtra("title").equals("主营产品")){
                        category="";
                        rbCategory.setText("主营产品");
                        rbCategory.setTextColor(Color.parseColor("#646464"));
                    }else {
                        category=data.getStringExtra("title");
                        rbCategory.setText(data.getStringExtra("title"));
                        rbCategory.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                    }
                    page=1;
                    isClean=true;
                    presenter.getList(getContext());
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @OnClick({R.id.rb_city, R.id.rb_category, R.id.ll_fans,R.id.ll_noconnect,R.id.ll_null_data})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //构建城市
            case R.id.rb_city:
                intent.putExtra("mTAG","MarketShopFragment");
                intent.setClass(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, 1);
                break;
            //构建类别
            case R.id.rb_category:
                intent.putExtra("name","market");
                intent.setClass(getActivity(),HomeMarketCategoryActivity.class);
                startActivityForResult(intent,22);
                break;
            case R.id.ll_fans:
                // The filter changes only when isNotFastClick() returns true. Otherwise a toast asks
                // the user to slow down and nothing is requested.
                if(BaseMethod.isNotFastClick()){
                    // Each tap flips the box. Checked becomes unchecked with fans set to abc,
                    // unchecked becomes checked with fans set to fans, and the list reloads from
                    // page 1.
                    if(rbFans.isChecked()){
                        fans="abc";
                        rbFans.setChecked(false);
                    }else {
                        fans="fans";
                        rbFans.setChecked(true);
                    }
                    page=1;
                    isClean=true;
                    presenter.getList(getContext());
                }else {
                    ToastUtil.showToast(getContext(),"请慢点操作~");
                }
                break;
            case R.id.ll_noconnect:
                // Tapping the no-connection or empty-data layout retries from scratch: the list is
                // marked for clearing, loading is shown, and a fresh presenter replaces the static
                // one before requesting.
                page=1;
                isClean=true;
                showLoading();
                presenter=new MarketShopPresenter(this);
                presenter.getList(getContext());
                break;
            case R.id.ll_null_data:
                page=1;
                isClean=true;
                showLoading();
                presenter=new MarketShopPresenter(this);
                presenter.getList(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public DataBean getData() {
        // Builds a new DataBean on every call, so it reflects the current page and filters; the
        // fans value travels in the msg field.
        DataBean dataBean=new DataBean();
        dataBean.setPage(page);
        dataBean.setMsg(fans);
        dataBean.setCity(city);
        dataBean.setCategory(category);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object obj) {
        // The load-more and refresh indicators on HomeMarketActivity's rvMarket and on this list
        // are closed for every result type, before the type is checked.
        HomeMarketActivity.rvMarket.loadMoreComplete();
        HomeMarketActivity.rvMarket.refreshComplete();
        xrvMarketShop.loadMoreComplete();
        switch (type){
            case 1:
                xrvMarketShop.setVisibility(View.VISIBLE);
                llNullData.setVisibility(View.GONE);
                MarketShopBean shopBean= (MarketShopBean) obj;
                List<MarketShopBean.ResultsBean.DataBean> dataBeen=shopBean.getResults().getData();
                // isClean chooses between replacing and appending. With 10 items shown, a next
                // page of 10 gives 20 when isClean is false, but after a filter change the list
                // holds only the new 10.
                if(isClean){
                    mList.clear();
                }
                mList.addAll(dataBeen);
                // The adapter is created once with mList and is afterwards only notified of
                // changes to that same list.
                if(adapter==null){
                    adapter=new MarketShopAdapter(getContext(),mList);
                    xrvMarketShop.setAdapter(adapter);
                }else {
                    adapter.notifyDataSetChanged();
                }
                adapter.setListener(this);
                adapter.setOneListener(this);
                // Clearing the flag after the merge makes later pages append until the next filter
                // change.
                isClean=false;
                break;
            default:
                break;
        }
    }

    @Override
    public void getFaild(int type, Object obj) {
        switch (type){
            // Type 1 shows the empty-data layout in place of the list, type 2 only stops the
            // indicators, type 3 shows the no-connection state, and other types are ignored.
            case 1:
                llNullData.setVisibility(View.VISIBLE);
                xrvMarketShop.setVisibility(View.GONE);
                break;
            case 2:
                HomeMarketActivity.rvMarket.refreshComplete();
                HomeMarketActivity.rvMarket.loadMoreComplete();
                xrvMarketShop.loadMoreComplete();
                break;
            case 3:
                noConnet();
                break;
                default:
                    break;
        }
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

    //item点击店铺
    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        //跳到店铺详情
        intent.putExtra("shopid",mList.get(postion-1).getShopid()+"");
        intent.setClass(getActivity(), ShopDetailActivity.class);
        startActivity(intent);
    }
    @Override
    public void setOneListener(View view, int outPos, int pos) {
        Intent intent = new Intent();
        // outPos picks the shop in mList, and pos picks the goods item inside that shop's list.
        // That item's image, gid and shopid go to the detail screen as strings.
        intent.putExtra("img",mList.get(outPos).getList().get(pos).getImg()+"");
        intent.putExtra("gid",mList.get(outPos).getList().get(pos).getGid()+"");
        intent.putExtra("shopid",mList.get(outPos).getList().get(pos).getShopid()+"");
        intent.setClass(getActivity(), GoodsDetailActivity.class);
        startActivity(intent);
    }
}
