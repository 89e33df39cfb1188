/*
 * Shows a list of shop goods as RecyclerView rows, each with a picture and six text fields.
 * onCreateViewHolder inflates a row and hands it the current click listener. onBindViewHolder
 * copies one entry's strings into the holder and starts the picture through a Volley ImageLoader
 * built in the constructor. Row clicks go from the holder to the listener with the holder's
 * adapter position.
 */
package com.ralvonor.adapter.pbadapter.goodsdetail;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.pbbean.shop.ShopGoodsBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {

    private Context context;
    private List<ShopGoodsBean.ResultsBean.ListBean> list = new ArrayList<>();
    private ImageLoader imageLoader;
    private MyItemClickListener listener;

    public ShopGoodsAdapter(Context context, List<ShopGoodsBean.ResultsBean.ListBean> list) {
        this.context = context;
        // The caller's list is kept by reference, replacing the empty default, so its later
        // changes are what the adapter shows; a null list fails in getItemCount.
        this.list = list;
        RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
        // The request queue comes from VolleyController, while each adapter gets its own
        // BitmapCache.
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gv_home_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ShopGoodsBean.ResultsBean.ListBean listBean = list.get(position);
        viewHolder.tvHomeGvName.setText(listBean.getShow());
        viewHolder.tvHomeGvCity.setText(listBean.getShipping());
        viewHolder.tvHomeGvPrice.setText(listBean.getPrice());
        viewHolder.tvHomeGvTime.setText(listBean.getSending());
        viewHolder.tvHomeGvType.setText(listBean.getMode());
        viewHolder.tvHomeGvShop.setText(listBean.getShopname());
        // Precondition: context must be an Activity for these casts. With W from getSwidth the
        // picture is W/2 wide and W*3/8 high, a 4:3 box; W = 1080 gives 540 by 405. The params are
        // RelativeLayout ones.
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(BaseMethod.getSwidth((Activity)context)/2,
                BaseMethod.getSwidth((Activity)context)*3/8);
        viewHolder.ivHomeGv.setLayoutParams(mParams);
        viewHolder.ivHomeGv.setErrorImageResId(R.mipmap.ic_erro_download_small);
        viewHolder.ivHomeGv.setDefaultImageResId(R.mipmap.ic_download_small);
        // The same two integer sizes are appended to the image address as path segments, e.g. W =
        // 1080 gives img + "/540/405".
        viewHolder.ivHomeGv.setImageUrl(listBean.getImg() + "/" + BaseMethod.getSwidth((Activity)context) / 2 + "/"+
                BaseMethod.getSwidth((Activity)context) * 3 / 8,
                imageLoader);
        viewHolder.ivHomeGv.setScaleType(ImageView.ScaleType.FIT_START);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Must be called before rows are created, because each holder copies the listener when it is
     * built. A later call does not reach existing holders, and a click on a holder built with null
     * throws a NullPointerException.
     */
    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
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
            ButterKnife.bind(this, view);//注解
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
