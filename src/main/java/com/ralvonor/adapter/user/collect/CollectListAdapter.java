/*
 * Drives a RecyclerView of collected goods. Each row shows a network image, the title, shipping
 * place, shop, sending time, mode and price, plus a delete checkbox that is visible only in edit
 * mode. Edit mode and the checked positions live in static fields, so every instance shares them.
 * Constructing a new adapter resets the selection. Images load through a Volley ImageLoader. Taps
 * on the goods area are passed to the listener with the adapter position.
 */
package com.ralvonor.adapter.user.collect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.user.CollectBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectListAdapter extends RecyclerView.Adapter<CollectListAdapter.ViewHolder> {
    public List<CollectBean.ResultsBean.ListBean> list=new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * Because this is static, toggling it affects every instance. It changes nothing on screen
     * until the adapter rebinds its rows.
     */
    public static boolean isSee=false;
    /**
     * Maps adapter position to selection. A position counts as checked whenever it has any entry,
     * including false, because binding only tests for a non-null value. The map is null until the
     * first adapter is constructed.
     */
    public static HashMap<Integer,Boolean> checked=null;
    private Context context;
    public CollectListAdapter(Context context,List<CollectBean.ResultsBean.ListBean> list) {
        this.context=context;
        this.list=list;

        // Each adapter builds its own bitmap cache on the app's one request queue.
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
        // This replaces the shared map, so any selection made under a previous adapter is lost.
        checked=new HashMap<>();
    }
    private MyItemClickListener listener;

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_rv_collect,parent,false);
        ViewHolder viewHolder=new ViewHolder(view,listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectBean.ResultsBean.ListBean listBean=list.get(position);
        // The image URL is the item's img with two sizes appended, each after a slash: the pixel
        // values BaseMethod.dp2px returns for 120 and for 90.
        holder.ivRvCollect.setImageUrl(listBean.getImg()+"/"+BaseMethod.dp2px(context,120)+"/"+BaseMethod.dp2px(context,90),imageLoader);
        holder.ivRvCollect.setErrorImageResId(R.mipmap.ic_erro_download_small);
        holder.ivRvCollect.setDefaultImageResId(R.mipmap.ic_download_small);
        holder.tvRvCollectTitle.setText(listBean.getShow());
        holder.tvRvCollectCity.setText("出货地："+listBean.getShipping());
        holder.tvRvCollectShop.setText(listBean.getShopname());
        holder.tvRvCollectTime.setText("出货时间："+ listBean.getSending());
        holder.tvRvCollectType.setText(listBean.getMode());
        holder.tvRvCollectPrice.setText(listBean.getPrice());
        // Only the last row hides its divider; every other row shows it.
        if(position==list.size()-1){
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        if(isSee){
            holder.cbDelete.setVisibility(View.VISIBLE);
            // Rows are checked by position rather than by item, so removing items without clearing
            // the map shifts the selection onto other rows.
            holder.cbDelete.setChecked(checked.get(position)!=null);
            // With more than four items, only the last row shows viewHint. For example, with 6
            // items position 5 shows it and positions 0 to 4 hide it. With four or fewer items,
            // this branch does not set viewHint.
            if(list.size()>4){
                if(position==list.size()-1){
                    holder.viewHint.setVisibility(View.VISIBLE);
                }else {
                    holder.viewHint.setVisibility(View.GONE);
                }
            }
        }else {
            holder.cbDelete.setVisibility(View.GONE);
            holder.viewHint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.rl_goods)
        RelativeLayout rlGoods;
        @Bind(R.id.iv_rv_collect)
        NetworkImageView ivRvCollect;
        @Bind(R.id.tv_rv_collect_title)
        TextView tvRvCollectTitle;
        @Bind(R.id.tv_rv_collect_city)
        TextView tvRvCollectCity;
        @Bind(R.id.tv_rv_collect_shop)
        TextView tvRvCollectShop;
        @Bind(R.id.tv_rv_collect_time)
        TextView tvRvCollectTime;
        @Bind(R.id.tv_rv_collect_price)
        TextView tvRvCollectPrice;
        @Bind(R.id.tv_rv_collect_type)
        TextView tvRvCollectType;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.cb_delete)
        CheckBox cbDelete;
        @Bind(R.id.view_hint)
        View viewHint;
        MyItemClickListener listener;
        ViewHolder(View view,MyItemClickListener listener){
            super(view);
            ButterKnife.bind(this,view);
            this.listener=listener;
            // Only the goods area is given a click handler here; the delete checkbox has none in
            // this code.
            rlGoods.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is copied when the holder is constructed, so setListener must run
            // before rows are created. The position comes from getAdapterPosition at tap time and
            // can be NO_POSITION (-1) while an update is pending.
            listener.onItemClick(v,getAdapterPosition());
        }
    }

}
