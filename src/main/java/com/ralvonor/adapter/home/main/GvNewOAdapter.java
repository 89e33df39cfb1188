/*
 * Shows a list of goods entries as RecyclerView cells, each with six text fields and a network
 * image sized from the screen width. The constructor keeps the caller's list and builds one
 * ImageLoader. onCreateViewHolder inflates a cell and hands it the click listener held at that
 * moment, and onBindViewHolder fills the cell from the entry at its position. Clicks go from the
 * holder to that listener with the cell's current adapter position, so setListener has to come
 * before cells are created.
 */
package com.ralvonor.adapter.home.main;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.home.main.GoodsBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GvNewOAdapter extends RecyclerView.Adapter<GvNewOAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list, which is kept as the same object, so the caller's later
     * changes show up on the next bind.
     */
    private List<GoodsBean.ResultsBean.ListBean> list = new ArrayList<>();
    private Context context;
    private ImageLoader imageLoader;
    private MyItemClickListener listener;

    public GvNewOAdapter(Context context, List<GoodsBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
        // Each adapter makes its own bitmap cache on the app's one request queue, and all of its cells share
        // the one ImageLoader built here.
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader=new ImageLoader(requestQueue,new BitmapCache());
    }

    @Override
    public GvNewOAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int
 viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_gv_home_new,parent,false);
        // The holder keeps this listener for its life, so a later setListener reaches only holders
        // made after it.
        ViewHolder viewHolder=new ViewHolder(view,listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsBean.ResultsBean.ListBean listBean=list.get(position);
        holder.tvHomeGvName.setText(listBean.getShow());
        holder.tvHomeGvCity.setText(listBean.getShipping());
        holder.tvHomeGvTime.setText(listBean.getSending());
        holder.tvHomeGvType.setText(listBean.getMode());
        holder.tvHomeGvShop.setText(listBean.getShopname());
        // Width is half the screen and height three eighths of it, a 4:3 box: a 1080 px screen
        // gives 540 by 405. The cast needs context to be an Activity.
        RelativeLayout.LayoutParams mParams=new RelativeLayout.LayoutParams(BaseMethod.getSwidth((Activity) context)/2,BaseMethod.getSwidth((Activity) context)*3/8);
        holder.ivHomeGv.setLayoutParams(mParams);
        holder.ivHomeGv.setErrorImageResId(R.mipmap.ic_erro_download_small);
        holder.ivHomeGv.setDefaultImageResId(R.mipmap.ic_download_small);
        // The image URL ends in the same size, so for that screen it becomes img + "/540/405".
        holder.ivHomeGv.setImageUrl(listBean.getImg()+"/"+BaseMethod.getSwidth((Activity) context)/2+"/"+BaseMethod.getSwidth((Activity) context)*3/8,imageLoader);
        holder.tvHomeGvPrice.setText(listBean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_home_gv)
        NetworkImageView ivHomeGv;
        @Bind(R.id.tv_home_gv_name)
        TextView tvHomeGvName;
        @Bind(R.id.tv_home_gv_city)
        TextView tvHomeGvCity;
        @Bind(R.id.tv_home_gv_time)
        TextView tvHomeGvTime;
        @Bind(R.id.tv_home_gv_type)
        TextView tvHomeGvType;
        @Bind(R.id.tv_home_gv_price)
        TextView tvHomeGvPrice;
        @Bind(R.id.tv_home_gv_shop)
        TextView tvHomeGvShop;
        private MyItemClickListener listener;
        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener=listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the entry's position at click time, not the one the cell
            // was bound at.
            listener.onItemClick(v,getAdapterPosition());
        }
    }
    public void setListener(MyItemClickListener listener){
            this.listener=listener;

    }
}
