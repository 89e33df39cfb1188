/*
 * Shows a list of items in a RecyclerView with two row kinds, chosen by each item's getT() value.
 * A value of 1 gives a row with a round image and three text lines. A value of 2 gives a row with
 * shop and goods details plus a three-column grid of images. Rows load pictures through one Volley
 * ImageLoader built on the shared request queue with a BitmapCache, and clicks go to OneListener
 * or TwoListener with the row's adapter position.
 */
package com.ralvonor.adapter.circle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.bean.circle.AllCircleBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;

import java.util.ArrayList;
import java.util.List;

public class AllCircleAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list directly and sees later changes once it is notified.
     */
    private List<AllCircleBean.ResultsBean.ListBean> list = new ArrayList<>();
    private ImageLoader imageLoader;
    private OneListener oneListener;

    /**
     * Set both listeners before rows are created, since each holder keeps whatever listener it got
     * in its constructor.
     */
    public void setOneListener(OneListener oneListener) {
        this.oneListener = oneListener;
    }

    public void setTwoListener(TwoListener twoListener) {
        this.twoListener = twoListener;
    }

    private TwoListener twoListener;

    public AllCircleAdapter(Context context, List<AllCircleBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        // One loader is built per adapter and shared by every row.
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // viewType comes from getItemViewType, so the items whose getT() is 1 or 2 get a holder
        // here.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_xrv_all_circle_one, parent, false);
                viewHolder = new OneViewHolder(view, oneListener);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_xrv_all_circle_two, parent, false);
                viewHolder = new TwoViewHolder(view, twoListener);
                break;
        }

        return viewHolder;
    }

    @Override
    @SuppressLint("")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllCircleBean.ResultsBean.ListBean allCircleBean = list.get(position);
        AllCircleBean.ResultsBean.ListBean.GoodsBean goodsBean = null;
        switch (getItemViewType(position)) {
            case 1:
                OneViewHolder holder1 = (OneViewHolder) holder;
                // The listener shows ic_user_loading while the image loads and again if it fails.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder1.ivItemAllCircle, R.mipmap.ic_user_loading, R.mipmap.ic_user_loading);
                // The row's earlier request is cancelled, so a late answer can't land on the rebound row.
                if (holder1.imgRequest != null) {
                    holder1.imgRequest.cancelRequest();
                }
                // The returned container is kept so that the next bind of this holder can cancel
                // it.
                holder1.imgRequest = imageLoader.get(allCircleBean.getImg(), listener);
                holder1.tvAllCircleTitle.setText(allCircleBean.getName());
                // Concatenating with an empty string passes setText a String rather than the raw
                // value from getShow().
                holder1.tvAllCircleInfo.setText("" + allCircleBean.getGoods().getShow());
                holder1.tvAllCircleTime.setText(allCircleBean.getGoods().getTime());
                break;
            case 2:
                TwoViewHolder holder2 = (TwoViewHolder) holder;
                // NetworkImageView cancels its own earlier request when given a new URL, so this
                // row kind keeps no container.
                holder2.ivItemAllCircle.setErrorImageResId(R.mipmap.ic_user_loading);
                holder2.ivItemAllCircle.setDefaultImageResId(R.mipmap.ic_user_loading);
                //直接设置
                holder2.ivItemAllCircle.setImageUrl(allCircleBean.getImg(), imageLoader);
                goodsBean = allCircleBean.getGoods();
                holder2.tvAllCircleTitle.setText(goodsBean.getShop());
                holder2.tvGoodsName.setText(goodsBean.getShow());
                holder2.tvAllCircleInfo.setText(""+goodsBean.getShipping());
                holder2.tvTime.setText(""+goodsBean.getSending());
                holder2.tvType.setText(goodsBean.getType());
                holder2.tvAllCircleTime.setText(""+goodsBean.getTime());
                // Both branches set visibility because a recycled holder may still carry its
                // previous item's state, and INVISIBLE keeps the price's space when the price is
                // empty or null.
                if (TextUtils.isEmpty(goodsBean.getPrice())) {
                    holder2.tvPrice.setVisibility(View.INVISIBLE);
                } else {
                    holder2.tvPrice.setVisibility(View.VISIBLE);
                    holder2.tvPrice.setText(goodsBean.getPrice());
                }
                // A new three-column grid manager and GvImgAdapter are created on each bind to
                // show the item's image list.
                GridLayoutManager layoutManager = new GridLayoutManager(context,3);
                holder2.gvCircle.setLayoutManager(layoutManager);
                holder2.gvCircle.setAdapter(new GvImgAdapter(context,allCircleBean.getGoods().getImages()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // getT() doubles as the view type that both onCreateViewHolder and onBindViewHolder switch
        // on.
        return list.get(position).getT();
    }

    /**
     * Being static, this holder keeps no reference to the adapter, and its Bind fields are filled
     * by the generated ViewBinder when ButterKnife.bind runs.
     */
    static class TwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_item_all_circle)
        NetworkImageView ivItemAllCircle;
        @Bind(R.id.tv_all_circle_title)
        TextView tvAllCircleTitle;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_all_circle_info)
        TextView tvAllCircleInfo;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.gv_circle)
        RecyclerView gvCircle;
        @Bind(R.id.tv_all_circle_time)
        TextView tvAllCircleTime;
        TwoListener listener;

        TwoViewHolder(View view, TwoListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // While a change is waiting for layout, getAdapterPosition can be
            // RecyclerView.NO_POSITION, and the listener receives that value.
            listener.TwoListener(v, getAdapterPosition());
        }
    }

    public interface TwoListener {
        void TwoListener(View v, int position);
    }

    /**
     * Unlike TwoViewHolder, this is an inner class, so each holder refers to its adapter, and
     * imgRequest carries the row's pending image load from one bind to the next.
     */
    class OneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_item_all_circle)
        CircleImageView ivItemAllCircle;
        @Bind(R.id.tv_all_circle_title)
        TextView tvAllCircleTitle;
        @Bind(R.id.tv_all_circle_info)
        TextView tvAllCircleInfo;
        @Bind(R.id.tv_all_circle_time)
        TextView tvAllCircleTime;
        ImageLoader.ImageContainer imgRequest;
        private OneListener listener;

        OneViewHolder(View view, OneListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.OneListener(v, getAdapterPosition());
        }
    }

    public interface OneListener {
        void OneListener(View v, int position);
    }
}
