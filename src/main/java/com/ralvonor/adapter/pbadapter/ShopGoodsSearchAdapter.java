/*
 * Lists goods search results as cards showing image, name, shipping, sending, mode, shop name and
 * price. The constructor keeps the caller's list and sets up a Volley ImageLoader.
 * onBindViewHolder copies one entry's fields into the holder's views and sizes the image from
 * BaseMethod.getSwidth. Taps on a card go to the MyItemClickListener, which each holder copies
 * when onCreateViewHolder builds it, so setListener must be called before the list is first laid
 * out.
 */
package com.ralvonor.adapter.pbadapter;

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
import com.ralvonor.bean.pbbean.shop.ShopGoodsSearchBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsSearchAdapter extends RecyclerView.Adapter<ShopGoodsSearchAdapter.ViewHolder> {
    private Context context;
    private List<ShopGoodsSearchBean.ResultsBean.ListBean> list = new ArrayList<>();
    private MyItemClickListener listener;
    private ImageLoader imageLoader;

    public ShopGoodsSearchAdapter(Context context, List<ShopGoodsSearchBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_gv_home_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Fetching the entry once means every view in this card is filled from the same item.
        ShopGoodsSearchBean.ResultsBean.ListBean listBean = list.get(position);
        viewHolder.tvHomeGvName.setText(listBean.getShow());
        viewHolder.tvHomeGvCity.setText(listBean.getShipping());
        viewHolder.tvHomeGvTime.setText(listBean.getSending());
        viewHolder.tvHomeGvType.setText(listBean.getMode());
        viewHolder.tvHomeGvShop.setText(listBean.getShopname());

        // The image box is half the getSwidth value wide and three eighths of it high, a 4:3
        // ratio, so 1080 gives 540 by 405. The cast needs context to be an Activity, otherwise
        // ClassCastException.
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(BaseMethod.getSwidth((Activity) context) / 2,
                BaseMethod.getSwidth((Activity) context) * 3 / 8);
        viewHolder.ivHomeGv.setLayoutParams(mParams);
        viewHolder.ivHomeGv.setErrorImageResId(R.mipmap.ic_erro_download_small);
        viewHolder.ivHomeGv.setDefaultImageResId(R.mipmap.ic_download_small);
        // The same two int sizes are appended to the image path, so with 1080 the request goes to
        // img + "/540/405", matching the box set just above.
        viewHolder.ivHomeGv.setImageUrl(listBean.getImg() + "/" + BaseMethod.getSwidth((Activity) context) / 2 + "/" + (BaseMethod.getSwidth((Activity) context) * 3) / 8, imageLoader);

        // getPrice is shown exactly as returned, with no currency or formatting added here.
        viewHolder.tvHomeGvPrice.setText(listBean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @Bind(R.id.iv_home_gv)
        NetworkImageView ivHomeGv;

        private MyItemClickListener listener;

        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's adapter position at tap time, so insertions or removals after
            // binding do not shift the index that is passed on.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Only holders created after this call get the listener, since the ViewHolder constructor
     * copies it.
     */
    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
