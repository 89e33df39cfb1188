/*
 * Shows one shop's items as tiles, each an image plus a title, inside a row of MarketShopAdapter.
 * Each holder keeps the TwoListener that was set when it was created and reports its own position
 * on a tap. The outer adapter then turns that position into a (row, tile) pair. setTwoListener
 * therefore has to run before holders are created, which is why MarketShopAdapter calls it in the
 * same bind as setAdapter.
 */
package com.ralvonor.adapter.home.market;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.home.market.MarketShopBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;

import java.util.ArrayList;
import java.util.List;

public class MarketShopGvAdapter extends RecyclerView.Adapter<MarketShopGvAdapter.ViewHolder> {
    private List<MarketShopBean.ResultsBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private ImageLoader imageLoader;
    private TwoListener twoListener;

    public MarketShopGvAdapter(Context context, List<MarketShopBean.ResultsBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

        // Each instance builds its own ImageLoader and BitmapCache, so tiles in different rows
        // share only the Volley request queue.
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    public void setTwoListener(TwoListener twoListener) {
        this.twoListener = twoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gv_title_img, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, twoListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.ivGv.setErrorImageResId(R.mipmap.ic_erro_download_small);
        holder.ivGv.setDefaultImageResId(R.mipmap.ic_download_small);
        // Two sizes from BaseMethod.getSwidth are appended to the URL: a third of it as an int,
        // and it divided by 4.8 as a double, so 1080 gives img + "/360/225.0". The cast requires
        // context to be an Activity, or a ClassCastException is thrown.
        holder.ivGv.setImageUrl(list.get(position).getImg() + "/" + BaseMethod.getSwidth((Activity) context) / 3 + "/" + BaseMethod.getSwidth((Activity) context) / 4.8, imageLoader);

        holder.tvGvTitle.setText(list.get(position).getShow());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TwoListener twoListener;
        @Bind(R.id.iv_gv)
        NetworkImageView ivGv;
        @Bind(R.id.tv_gv_title)
        TextView tvGvTitle;

        ViewHolder(View itemView, TwoListener twoListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.twoListener = twoListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            twoListener.setTwoListener(v, getAdapterPosition());
        }
    }


    /**
     * The interface is package-private, so only classes in this package, such as
     * MarketShopAdapter, can implement it.
     */
    interface TwoListener {
        void setTwoListener(View v, int pos);
    }
}
