/*
 * Binds each shop bean's name, city and address to a row. Each holder keeps a reference to the
 * adapter rather than to the listener, so a click uses whatever listener the adapter holds at that
 * moment.
 */
package com.ralvonor.adapter.pbadapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.pbbean.search.ShopSearchBean;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.List;

/**
 * 店铺搜索结果：one row per shop with its name, city and address. Clicks report the adapter
 * position.
 */
public class SearchShopAdapter extends RecyclerView.Adapter<SearchShopAdapter.ViewHolder> {
    private Context context;
    private List<ShopSearchBean.ResultsBean.ListBean> list;
    private MyItemClickListener listener;

    public SearchShopAdapter(Context context, List<ShopSearchBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_shop, parent, false);
        // Passing this lets the static holder reach the private listener field; Java allows that
        // access because both are in the same top-level class.
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopSearchBean.ResultsBean.ListBean shop = list.get(position);
        holder.tvShopName.setText(shop.getShop());
        // City and address are shown as given; a null value leaves the TextView empty.
        holder.tvShopCity.setText(shop.getCity());
        holder.tvShopAddress.setText(shop.getAddress());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvShopName;
        TextView tvShopCity;
        TextView tvShopAddress;
        /**
         * A static holder has no implicit outer reference, so the adapter is held explicitly.
         */
        private SearchShopAdapter adapter;

        ViewHolder(View view, SearchShopAdapter adapter) {
            super(view);
            tvShopName = (TextView) view.findViewById(R.id.tv_search_shop_name);
            tvShopCity = (TextView) view.findViewById(R.id.tv_search_shop_city);
            tvShopAddress = (TextView) view.findViewById(R.id.tv_search_shop_address);
            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // SearchShopFragment sets the listener after the adapter is made, so it is read at
            // click time.
            adapter.listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * This can be called at any time before the first click; a click with no listener set throws
     * NullPointerException.
     */
    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
