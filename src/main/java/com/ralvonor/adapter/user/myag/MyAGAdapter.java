/*
 * Shows a list of records as rows with a round head image loaded over the network and three text
 * lines, and reports row taps to one listener. The constructor sets up an image loader on the
 * shared Volley queue. Each bind starts a new image request for the row and keeps its handle on
 * the holder, so a later rebind can cancel it. The listener is handed to each holder as it is
 * created, so setListener has to be called before the list lays out rows.
 */
package com.ralvonor.adapter.user.myag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.ralvonor.R;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyAGAdapter extends RecyclerView.Adapter<MyAGAdapter.ViewHolder> {

    private Context context;
    private List<MyAGBean.ResultsBean.ListBean> list = new ArrayList<>();
    private ImageLoader imageLoader;
    private MyItemClickListener listener;

    public MyAGAdapter(Context context, List<MyAGBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;

        // Each adapter uses the app's one Volley request queue, and loaded images go through
        // BitmapCache.
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    @Override
    public MyAGAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_myag,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyAGAdapter.ViewHolder holder, int position) {
        MyAGBean.ResultsBean.ListBean myAGBean = list.get(position);

        // The same transparent colour is used while loading and on error, so a slow or failed
        // image leaves the circle empty rather than showing the previous row's picture.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.ivHead,
                R.color.transparent, R.color.transparent);
        // The row's earlier request is cancelled, so a late answer can't land on the rebound row.
        if (holder.headRequest != null) {
            holder.headRequest.cancelRequest();
        }
        holder.headRequest = imageLoader.get(myAGBean.getImg(), listener);

        holder.tvMyagTwo.setText(myAGBean.getTime());
        holder.tvName.setText(myAGBean.getName());
        holder.tvMyagThree.setText(myAGBean.getShow());

        // Edit and delete are hidden on every row, so this list offers only the whole-row click.
        holder.llDelete.setVisibility(View.GONE);
        holder.llEdit.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_myag_two)
        TextView tvMyagTwo;
        @Bind(R.id.tv_myag_three)
        TextView tvMyagThree;
        @Bind(R.id.ll_edit)
        LinearLayout llEdit;
        @Bind(R.id.ll_delete)
        LinearLayout llDelete;
        /**
         * Handle of the image request last started for this row; it is null until the first bind.
         */
        ImageLoader.ImageContainer headRequest;

        private MyItemClickListener listener;

        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, which can differ
            // from the position it was bound at after inserts or removals.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
