/*
 * Binds each goods bean to a row showing a picture, title, price, a joined info line and the shop
 * name. Pictures go through one ImageLoader per adapter over VolleyController's request queue, and
 * each picture address asks for a size built from 90 dp. Clicks go to the MyItemClickListener set
 * through setListener, which is read when the click happens.
 */
package com.ralvonor.adapter.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.goods.GoodsFGBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.List;

/**
 * Rows of the goods lists (goods tab, goods search). A click reports the row's adapter position,
 * which in an XRecyclerView is the list index + 1.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsFGBean.ResultsBean.ListBean> list;
    private ImageLoader imageLoader;
    /**
     * Null until setListener is called; a click before that throws NullPointerException.
     */
    private MyItemClickListener listener;

    public GoodsAdapter(Context context, List<GoodsFGBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
        RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsFGBean.ResultsBean.ListBean bean = list.get(position);
        holder.tvGoodsTitle.setText(bean.getTitle());
        holder.tvGoodsPrice.setText(bean.getPrice());
        // Three fields are joined with two spaces between each: shipping A, sending B and mode C
        // show as "A  B  C", and a null field shows as the text null.
        holder.tvGoodsInfo.setText(bean.getShipping() + "  " + bean.getSending() + "  " + bean.getMode());
        holder.tvGoodsShop.setText(bean.getShopname());
        // The same value is used for both width and height, so the requested picture is square.
        int size = BaseMethod.dp2px(context, 90);
        holder.ivGoods.setDefaultImageResId(R.mipmap.ic_download_small);
        holder.ivGoods.setErrorImageResId(R.mipmap.ic_erro_download_small);
        // The address is img followed by size twice, each after a slash: img X with size 270 gives
        // X/270/270. The placeholders are set first because setImageUrl starts the load.
        holder.ivGoods.setImageUrl(bean.getImg() + "/" + size + "/" + size, imageLoader);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        NetworkImageView ivGoods;
        TextView tvGoodsTitle;
        TextView tvGoodsPrice;
        TextView tvGoodsInfo;
        TextView tvGoodsShop;

        ViewHolder(View view) {
            super(view);
            ivGoods = (NetworkImageView) view.findViewById(R.id.iv_goods);
            tvGoodsTitle = (TextView) view.findViewById(R.id.tv_goods_title);
            tvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            tvGoodsInfo = (TextView) view.findViewById(R.id.tv_goods_info);
            tvGoodsShop = (TextView) view.findViewById(R.id.tv_goods_shop);
            // The whole row takes the click, not only one of its views.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time; it can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
