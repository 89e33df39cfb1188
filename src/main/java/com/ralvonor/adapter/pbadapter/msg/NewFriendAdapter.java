/*
 * Shows a list of entries as RecyclerView rows, each with a round head picture, a name, an info
 * line and an add button whose look follows the entry's flag. onBindViewHolder loads the head
 * picture through a Volley ImageLoader and keeps the pending request on the holder, so the next
 * bind of that holder can cancel it. Clicks on the button and on the picture go to a
 * MyItemClickTypeListener with a type code, 1 or 2. The row as a whole sets no click listener.
 */
package com.ralvonor.adapter.pbadapter.msg;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.ralvonor.R;
import com.ralvonor.bean.pbbean.msg.NewFriendListBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickTypeListener;

import java.util.ArrayList;
import java.util.List;

public class NewFriendAdapter extends RecyclerView.Adapter<NewFriendAdapter.ViewHolder> {

    private Context context;
    private List<NewFriendListBean.ResultsEntity.ListEntity> list = new ArrayList<>();
    private ImageLoader imageLoader;
    private MyItemClickTypeListener listener;

    public NewFriendAdapter(Context context, List<NewFriendListBean.ResultsEntity.ListEntity> list) {
        this.context = context;
        // The caller's list is kept by reference rather than copied.
        this.list = list;
        RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_newfriend, parent,false);
        ViewHolder viewHolder = new ViewHolder(view,listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewFriendListBean.ResultsEntity.ListEntity listBean = list.get(position);
        // This local listener shadows the click listener field. It puts the loaded bitmap into
        // ivHead and uses the transparent color resource both while loading and on error.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.ivHead,
                R.color.transparent, R.color.transparent);
        // The row's earlier request is cancelled, so a late answer can't land on the rebound row.
        if (holder.headRequest != null) {
            holder.headRequest.cancelRequest();
        }
        // imageLoader.get may answer at once from the cache, so the bitmap can be set before this
        // call returns.
        holder.headRequest = imageLoader.get(listBean.getImg(), listener);
        holder.tvName.setText(listBean.getName());
        holder.tvInfo.setText(listBean.getInfo());
        // Flag "2" means already added: the button shows "已添加", loses its background and stops
        // taking clicks. Other flags get the button back as the layout sets it.
        if ("2".equals(listBean.getFlag())){
            holder.btnAdd.setText("已添加");
            holder.btnAdd.setBackgroundResource(R.color.transparent);
                holder.btnAdd.setTextColor(ContextCompat.getColor(context,R.color.color_two_text));
            holder.btnAdd.setClickable(false);
        } else {
            holder.btnAdd.setText("添加");
            holder.btnAdd.setBackgroundResource(R.drawable.btn_bg);
            holder.btnAdd.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.btnAdd.setClickable(true);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Call before rows are created: each holder copies the listener at construction, and a click
     * on a holder built with null throws a NullPointerException.
     */
    public void setListener(MyItemClickTypeListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.btn_add)
        Button btnAdd;
        /**
         * Pending head-picture load of the entry last bound to this holder; null until the first
         * bind.
         */
        ImageLoader.ImageContainer headRequest;
        private MyItemClickTypeListener listener;

        ViewHolder(View view, MyItemClickTypeListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            // Type 1 marks the add button and type 2 the head picture; the same listener gets
            // both.
            btnAdd.setOnClickListener(new mClick(1));
            ivHead.setOnClickListener(new mClick(2));
        }
        class mClick implements View.OnClickListener{
            int index = 0;
            private mClick(int type) {
                index = type;
            }
            @Override
            public void onClick(View v) {
                switch (index) {
                    case 1:
                        // The listener gets the adapter position minus one, e.g. 3 becomes 2; a
                        // holder with no position (NO_POSITION, -1) reports -2.
                        listener.onItemClick(v,1,getAdapterPosition() - 1);//添加
                        break;
                    case 2:
                        listener.onItemClick(v,2,getAdapterPosition() - 1);
                        break;
                }
            }
        }
    }
}
