/*
 * Fills a vertical list of shops, each row showing a picture, title, description, optional fan
 * count and a three-column grid of that shop's items. onBindViewHolder builds a fresh
 * MarketShopGvAdapter for the row's inner RecyclerView and hooks its TwoListener so that tile taps
 * reach the OneListener as (row, tile) pairs. Row taps go separately to the MyItemClickListener
 * given to setListener. Each holder copies that listener when it is created, so setListener and
 * setOneListener must both run before the list is laid out. Images load through one Volley
 * ImageLoader built in the constructor.
 */
package com.ralvonor.adapter.home.market;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.bean.home.market.MarketShopBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MarketShopAdapter extends RecyclerView.Adapter<MarketShopAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so the adapter reads the
     * caller's list directly, and changes to it only show after a notify call.
     */
    private List<MarketShopBean.ResultsBean.DataBean> list = new ArrayList<>();
    private Context context;
    private MyItemClickListener listener;
    private ImageLoader imageLoader;
    private OneListener oneListener;

    public MarketShopAdapter(Context context, List<MarketShopBean.ResultsBean.DataBean> list) {
        this.context = context;
        this.list = list;

        // The request queue comes from the shared VolleyController, while the BitmapCache is new
        // for each adapter instance.
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    public void setOneListener(OneListener oneListener) {
        this.oneListener = oneListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_xrv_market_shop, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        MarketShopBean.ResultsBean.DataBean dataBean = list.get(position);
        // The same image serves as placeholder while loading and on failure; setImageUrl then
        // requests dataBean.getImg() through the adapter's loader.
        holder.ivXrvMarketShop.setErrorImageResId(R.mipmap.ic_user_loading);
        holder.ivXrvMarketShop.setDefaultImageResId(R.mipmap.ic_user_loading);
        holder.ivXrvMarketShop.setImageUrl(dataBean.getImg(), imageLoader);

        holder.tvXrvMarketShopTitle.setText(dataBean.getShop());

        // An empty info string shows a fixed placeholder sentence instead of leaving the text
        // blank.
        if (dataBean.getInfo().isEmpty()) {
            holder.tvXrvMarketShopInfo.setText("这个人很懒，什么都没留下~");
        } else {
            holder.tvXrvMarketShopInfo.setText(dataBean.getInfo());
        }

        // With fans "12" the label reads 粉丝：12人, and with an empty string the view is removed from
        // layout. VISIBLE is set explicitly because a recycled holder may still be hidden from an
        // earlier row.
        if (dataBean.getFans().isEmpty()) {
            holder.tvFans.setVisibility(View.GONE);
        } else {
            holder.tvFans.setVisibility(View.VISIBLE);
            holder.tvFans.setText("粉丝：" + dataBean.getFans() + "人");
        }


        // A new layout manager and inner adapter are made on every bind, since a recycled row
        // would otherwise still show the grid of the shop it held before.
        GridLayoutManager grildLayoutManager = new GridLayoutManager(context, 3);
        holder.gvXrvMarketShop.setLayoutManager(grildLayoutManager);
        MarketShopGvAdapter marketShopGvAdapter = new MarketShopGvAdapter(context, list.get(position).getList());
        holder.gvXrvMarketShop.setAdapter(marketShopGvAdapter);

        // The bound position is captured so the inner callback can report its row; tapping the
        // third tile of the second row calls setOneListener(v, 1, 2).
        final int outPos = position;
        MarketShopGvAdapter.TwoListener twoListener = new MarketShopGvAdapter.TwoListener() {
            @Override
            public void setTwoListener(View v, final int pos) {
                oneListener.setOneListener(v, outPos, pos);
            }
        };
        marketShopGvAdapter.setTwoListener(twoListener);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Each annotation names the layout id that fills its field; the lookup itself happens in
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MyItemClickListener listener;
        @Bind(R.id.tv_fans)
        TextView tvFans;
        @Bind(R.id.iv_xrv_market_shop)
        NetworkImageView ivXrvMarketShop;
        @Bind(R.id.tv_xrv_market_shop_title)
        TextView tvXrvMarketShopTitle;
        @Bind(R.id.tv_xrv_market_shop_info)
        TextView tvXrvMarketShopInfo;
        @Bind(R.id.iv_xrv_market_shop_like)
        ImageView ivXrvMarketShopLike;
        @Bind(R.id.gv_xrv_market_shop)
        RecyclerView gvXrvMarketShop;
        @Bind(R.id.tv_xrv_market_shop_in)
        TextView tvXrvMarketShopIn;

        ViewHolder(View itemView, MyItemClickListener myItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = myItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's adapter position at tap time, not the position it was bound
            // with.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * outPos is the shop row and pos the tile inside that row's grid.
     */
    public interface OneListener {
        void setOneListener(View v, int outPos, int pos);
    }

}
