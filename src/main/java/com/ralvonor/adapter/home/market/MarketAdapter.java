/*
 * Fills a two-row RecyclerView. Row one holds an auto-scrolling pager with one page fragment per
 * banner entry, and row two holds two radio buttons that swap the frame below them between a shop
 * fragment and an ag fragment. Row types come from the fixed ids array, so there are always two
 * rows, of types 1 then 2. Both tab fragments are made on first need, kept in fields and switched
 * by hide and show in the activity's support fragment manager, with the static mTAG recording the
 * tab shown. removeAll takes whichever fragments exist out of that manager.
 */
package com.ralvonor.adapter.home.market;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.bean.pbbean.AdBannerBean;
import com.ralvonor.custom.scroll.CircleViewpager;
import com.ralvonor.helper.listener.AdListener;
import com.ralvonor.ui.fragment.home.market.MarketAGFragment;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;
import com.ralvonor.ui.fragment.home.market.MarketVpTopFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter {
    private FragmentActivity context;
    private List<AdBannerBean.ResultsBean.ListBean> list=new ArrayList<>();
    /**
     * Position 0 maps to type 1 and position 1 to type 2, and the array length is also the item
     * count.
     */
    private int[] ids={1,2};
    /**
     * Static, so one value is shared by every instance: 1 while the shop tab shows, 2 while the ag
     * tab shows.
     */
    public static int mTAG =1;
    private MarketShopFragment shopFragment;
    private MarketAGFragment agFragment;
    /**
     * Stays false until the ag tab is first opened. Until then the shop button does nothing, since
     * agFragment would still be null for hide.
     */
    private boolean agClicked=false;
    public MarketAdapter(FragmentActivity context, List<AdBannerBean.ResultsBean.ListBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a type other than 1 or 2, which ids never yields.
        RecyclerView.ViewHolder viewHolder=null;
        switch (viewType){
            case 1:
                View one= LayoutInflater.from(context).inflate(R.layout.item_xrv_home_market_shop,parent,false);
                viewHolder=new OneViewHolder(one);
                break;
            case 2:
                View two= LayoutInflater.from(context).inflate(R.layout.item_xrv_home_market_ag,parent,false);
                viewHolder=new TwoViewHolder(two);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 1:
                OneViewHolder oneViewHolder= (OneViewHolder) holder;
                // A fresh fragment list is built on every bind, one page per banner entry, in list
                // order.
                ArrayList<Fragment> fragments=new ArrayList<>();
                for (int i = 0; i <list.size() ; i++) {
                    Fragment fragment=MarketVpTopFragment.newInstance(list.get(i));
                    fragments.add(fragment);
                }
                VpAdapter vpAdapter=new VpAdapter(context.getSupportFragmentManager(),fragments);
                // Keeping size minus one pages offscreen keeps every page alive; four entries give
                // a limit of three.
                oneViewHolder.vpMarketTop.setOffscreenPageLimit(fragments.size()-1);
                oneViewHolder.vpMarketTop.setAdapter(vpAdapter);
                // AdListener.setImageView builds its views inside llPointTop from the fragment
                // list, and the result drives the page listener.
                oneViewHolder.vpMarketTop.addOnPageChangeListener(new AdListener(AdListener.setImageView(context,oneViewHolder.llPointTop,fragments)));
                oneViewHolder.vpMarketTop.startAutoScroll();
                oneViewHolder.vpMarketTop.setInterval(4000);
                break;
            case 2:
                // The first bind of this row shows the shop tab.
                setDefaultFragment();
                TwoViewHolder twoViewHolder= (TwoViewHolder) holder;
                twoViewHolder.rbMarketShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (agClicked) {
                            mTAG =1;
                            FragmentManager mFragmentManager=context.getSupportFragmentManager();
                            FragmentTransaction mTransaction=mFragmentManager.beginTransaction();
                            // Normally already made by setDefaultFragment; this branch only covers
                            // a missing one.
                            if(shopFragment==null){
                                shopFragment=MarketShopFragment.newInstance();
                                mTransaction.add(R.id.fl_market, shopFragment);
                            }
                            // agClicked is true only after the ag button has run, so agFragment is
                            // non-null here.
                            mTransaction.hide(agFragment);
                            mTransaction.show(shopFragment);
                            mTransaction.commit();

                        }
                    }
                });
                twoViewHolder.rbMarketAg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before the transaction, so from now on the shop button switches
                        // back.
                        agClicked=true;
                        mTAG =2;
                        FragmentManager mFragmentManager=context.getSupportFragmentManager();
                        FragmentTransaction mTransaction=mFragmentManager.beginTransaction();
                        if(agFragment==null){
                            agFragment=MarketAGFragment.newInstance();
                            mTransaction.add(R.id.fl_market, agFragment);
                        }
                        // shopFragment was set by setDefaultFragment when this row was bound, so
                        // hide gets a fragment.
                        mTransaction.hide(shopFragment);
                        mTransaction.show(agFragment);
                        mTransaction.commit();
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }
    @Override
    public int getItemViewType(int position) {
        // An index outside 0 to 1 throws ArrayIndexOutOfBoundsException; the item count keeps
        // positions within it.
        return ids[position];
    }

    static class OneViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.vp_market_top)
        CircleViewpager vpMarketTop;
        @Bind(R.id.ll_point_top)
        LinearLayout llPointTop;

        OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }
    static class TwoViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.rb_market_shop)
        RadioButton rbMarketShop;
        @Bind(R.id.rb_market_ag)
        RadioButton rbMarketAg;
        @Bind(R.id.rg_market)
        RadioGroup rgMarket;
        @Bind(R.id.fl_market)
        FrameLayout flMarket;
        TwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * 设置默认显示的店铺界面
     */
    private void setDefaultFragment() {
        // Only the first bind adds the shop fragment; a rebind keeps the fragments and the tab as
        // they are.
        if(shopFragment!=null){
            return;
        }
        // Resets the static tab marker so it matches the shop fragment shown first.
        mTAG =1;
        FragmentManager fragmentManager=context.getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        shopFragment=MarketShopFragment.newInstance();
        // Added under fl_market, the id of the frame bound in TwoViewHolder.
        transaction.add(R.id.fl_market,shopFragment);
        transaction.show(shopFragment);
        transaction.commit();
    }

    /**
     * Removes both tab fragments in one transaction, skipping any never created; the fields still
     * hold them afterwards.
     */
    public void removeAll(){
        FragmentManager fragmentManager=context.getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        if(shopFragment!=null)
        transaction.remove(shopFragment);
        if (agFragment!=null)
        transaction.remove(agFragment);
        transaction.commit();
    }

}
