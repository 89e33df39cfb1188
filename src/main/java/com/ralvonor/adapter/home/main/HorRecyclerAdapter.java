/*
 * Binds each goods bean to a horizontal card: a picture through Volley's NetworkImageView, then
 * the show text, shipping and price. Pictures load through one ImageLoader per adapter over
 * VolleyController's request queue. Clicks go to the listener field, which the inner holder reads
 * from the adapter at click time.
 */
package com.ralvonor.adapter.home.main;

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
import com.ralvonor.bean.home.main.GoodsBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of the home tab's passing-car goods: picture, name, shipping city and price.
 * Clicks report the position in the list.
 */
public class HorRecyclerAdapter extends RecyclerView.Adapter<HorRecyclerAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, which is held by reference.
     */
    private List<GoodsBean.ResultsBean.ListBean> list = new ArrayList<>();
    private Context context;
    private ImageLoader imageLoader;
    private MyItemClickListener listener;

    public HorRecyclerAdapter(Context context, List<GoodsBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        // A fresh BitmapCache object goes with this loader, so this adapter's cache object is its
        // own.
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hor_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsBean.ResultsBean.ListBean listBean = list.get(position);
        // The placeholders come before setImageUrl, which starts the load and uses them; both are
        // set on every bind because holders are reused.
        holder.ivHor.setErrorImageResId(R.mipmap.ic_erro_download_small);
        holder.ivHor.setDefaultImageResId(R.mipmap.ic_download_small);
        holder.ivHor.setImageUrl(listBean.getImg(), imageLoader);
        // The name slot shows getShow, not a title field.
        holder.tvHorName.setText(listBean.getShow());
        holder.tvHorCity.setText(listBean.getShipping());
        holder.tvHorPrice.setText(listBean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        NetworkImageView ivHor;
        TextView tvHorName;
        TextView tvHorCity;
        TextView tvHorPrice;

        ViewHolder(View view) {
            super(view);
            ivHor = (NetworkImageView) view.findViewById(R.id.iv_hor);
            tvHorName = (TextView) view.findViewById(R.id.tv_hor_name);
            tvHorCity = (TextView) view.findViewById(R.id.tv_hor_city);
            tvHorPrice = (TextView) view.findViewById(R.id.tv_hor_price);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read when the click happens, so setListener may come after rows
            // exist, but it must come before the first click or this throws NullPointerException.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
