/*
 * Shows a list of match entries as RecyclerView rows, each with a shop name, a goods title, a send
 * time, a price and a picture. onCreateViewHolder inflates a row and passes the current click
 * listener to its holder. onBindViewHolder fills one entry into that holder, styles it by the
 * entry's flag and shows a delete checkbox when isSee is on. isSee and checked are public static
 * fields, so every instance of this adapter shares them.
 */
package com.ralvonor.adapter.pbadapter.msg;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.pbbean.msg.MatchAGBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchAGAdapter extends RecyclerView.Adapter<MatchAGAdapter.ViewHolder> {

    /**
     * When true, each bound row shows its delete checkbox; it is read only during binding, so a
     * change reaches rows bound after it.
     */
    public static boolean isSee = false;
    /**
     * Keyed by adapter position; having a key marks that row's box, whatever the Boolean is, so
     * put(2, false) still shows row 2 checked. Keys follow positions, not entries.
     */
    public static HashMap<Integer,Boolean> checked = new HashMap<>();
    private Context context;
    private List<MatchAGBean.ResultsBean.ListBean> list = new ArrayList<>();
    private ImageLoader imageLoader;
    private MyItemClickListener listener;

    public MatchAGAdapter(Context context, List<MatchAGBean.ResultsBean.ListBean> list) {
        this.context = context;
        // The caller's list is kept by reference, so its later changes are what the adapter shows.
        this.list = list;
        RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_matchag, parent,false);
        ViewHolder viewHolder = new ViewHolder(view,listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvNoticeTime.setText(list.get(position).getTime());
        MatchAGBean.ResultsBean.ListBean.MatchBean matchBean = list.get(position).getMatch();
        holder.tvNoticeTitle.setText(matchBean.getShopname());
        holder.tvTitle.setText(matchBean.getShow());
        holder.tvTime.setText("出货时间:" + matchBean.getSending());
        holder.tvPrice.setText(matchBean.getPrice());
        // Precondition: context is an Activity. With W from getSwidth the address gets W/4 and
        // W*3/16 as path segments; W = 1080 gives "/270/202", the 202.5 cut by integer division.
        holder.ivLogo.setImageUrl(matchBean.getImg()+ "/" + BaseMethod.getSwidth((Activity) context) / 4 + "/"
                + BaseMethod.getSwidth((Activity) context) * 3 / 16, imageLoader);
        holder.ivLogo.setDefaultImageResId(R.mipmap.ic_download_small);
        holder.ivLogo.setErrorImageResId(R.mipmap.ic_erro_download_small);
        if (isSee){
            holder.cbDelete.setVisibility(View.VISIBLE);
            // Both branches set visibility because holders are recycled and may carry the other
            // mode's state.
            holder.cbDelete.setChecked(checked.get(position) != null);
        }else{
            holder.cbDelete.setVisibility(View.GONE);
        }
        //判断是否已读
        if (matchBean.getFlag().equals("0")){
            holder.tvNoticeTitle.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.ivPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvNoticeTitle.setTextColor(ContextCompat.getColor(context,R.color.color_two_text));
            holder.ivPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MyItemClickListener listener;
        @Bind(R.id.iv_point)
        ImageView ivPoint;
        @Bind(R.id.cb_delete)
        CheckBox cbDelete;
        @Bind(R.id.ll_goods)
        LinearLayout llGoods;
        @Bind(R.id.tv_notice_time)
        TextView tvNoticeTime;
        @Bind(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @Bind(R.id.iv_logo)
        NetworkImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.rl_look)
        RelativeLayout rlLook;

        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position, which after inserts or removals can
            // differ from the position it was bound at.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
