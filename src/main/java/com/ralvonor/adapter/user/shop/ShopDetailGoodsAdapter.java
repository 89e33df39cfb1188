/*
 * Each group row binds its title and gets a new ShopDetailGoodsItemAdapter over that group's
 * goods; that adapter's clicks are relayed with the group's position added. The grid's layout
 * manager and the click on the "more" link are wired once per holder, while the item adapter is
 * replaced on each bind. Both listeners are read at click time and must be set before the first
 * click.
 */
package com.ralvonor.adapter.user.shop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.pbbean.shop.ShopDetailBean;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.List;

/**
 * The shop page's goods, one group per sale mode: its title, a "more" link (reported to the
 * MyItemClickListener with the group's position) and a two-column grid of its goods (a tap is
 * reported to the MyItemListener with the group's and the goods' positions).
 */
public class ShopDetailGoodsAdapter extends RecyclerView.Adapter<ShopDetailGoodsAdapter.ViewHolder> {

    private Context context;
    private List<ShopDetailBean.ResultsBean.DataBean> list;
    private MyItemListener myListener;
    private MyItemClickListener listener;

    public ShopDetailGoodsAdapter(Context context, List<ShopDetailBean.ResultsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_detail_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShopDetailBean.ResultsBean.DataBean dataBean = list.get(position);
        holder.tvMode.setText(dataBean.getTitle());
        // A new item adapter is made per bind, so a reused row never shows the goods of its
        // previous group; setAdapter replaces the old one.
        ShopDetailGoodsItemAdapter itemAdapter = new ShopDetailGoodsItemAdapter(context, dataBean.getList());
        itemAdapter.setListener(new ShopDetailGoodsItemAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int twoPosition) {
                // The group position is read from the holder at click time, which is why holder is
                // final. Example: a click in the second group's grid reports position 1, together
                // with whatever twoPosition the item adapter gives.
                myListener.onItemClick(v, holder.getAdapterPosition(), twoPosition);
            }
        });
        holder.rvGoods.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMode;
        TextView tvMore;
        RecyclerView rvGoods;

        ViewHolder(View view) {
            super(view);
            tvMode = (TextView) view.findViewById(R.id.tv_shop_mode);
            tvMore = (TextView) view.findViewById(R.id.tv_shop_more);
            rvGoods = (RecyclerView) view.findViewById(R.id.rv_shop_mode);
            // Set once per holder rather than on every bind; the nested RecyclerView needs a
            // layout manager before it can show anything, and one serves for the holder's life.
            rvGoods.setLayoutManager(new GridLayoutManager(context, 2));
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition here is the outer holder's, so the "more" link reports
                    // the group's position.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public void setMyListener(MyItemListener myListener) {
        this.myListener = myListener;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a goods click as the group's position plus the position inside that group's grid.
     */
    public interface MyItemListener {
        void onItemClick(View view, int position, int twoPosition);
    }
}
