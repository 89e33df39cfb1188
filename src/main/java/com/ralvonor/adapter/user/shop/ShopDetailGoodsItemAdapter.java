/*
 * Shows shop-detail goods entries as RecyclerView cells with image, show, shipping, sending, mode,
 * price and shop name text, and forwards a tap on a cell with its position to a MyListener. The
 * list is kept by reference, and getItemCount reads its size directly. Each holder copies the
 * listener set through setListener as the holder is created, so the listener must be in place
 * before the cells are first built.
 */
package com.ralvonor.adapter.user.shop;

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
import com.ralvonor.bean.pbbean.shop.ShopDetailBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailGoodsItemAdapter extends RecyclerView.Adapter<ShopDetailGoodsItemAdapter.ViewHolder> {

	private Context context;
	private List<ShopDetailBean.ResultsBean.DataBean.ListBean> list = new ArrayList<>();
	private ImageLoader imageLoader;
	private MyListener listener;

	public ShopDetailGoodsItemAdapter(Context context, List<ShopDetailBean.ResultsBean.DataBean.ListBean> list) {
		this.context = context;
		this.list = list;
		// Each instance gets a new BitmapCache on the app's one request queue, so images are not
		// cached across adapter instances.
		RequestQueue queue = VolleyController.getInstance(context).getRequestQueue();
		imageLoader = new ImageLoader(queue, new BitmapCache());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_gv_home_new, parent, false);
		ViewHolder viewHolder = new ViewHolder(view, listener);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ShopDetailGoodsItemAdapter.ViewHolder viewHolder, int position) {
		ShopDetailBean.ResultsBean.DataBean.ListBean listBean = list.get(position);
		viewHolder.tvHomeGvName.setText(listBean.getShow());
		viewHolder.tvHomeGvCity.setText(listBean.getShipping());
		viewHolder.tvHomeGvTime.setText(listBean.getSending());
		viewHolder.tvHomeGvType.setText(listBean.getMode());
		viewHolder.tvHomeGvShop.setText(listBean.getShopname());
		// The image is half the width from BaseMethod.getSwidth wide and 3/8 of it tall,
		// multiplying before dividing, so a width of 1080 gives 540 by 405.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(BaseMethod.getSwidth((Activity) context) / 2,
				BaseMethod.getSwidth((Activity) context) * 3 / 8);
		viewHolder.ivHomeGv.setLayoutParams(mParams);
		viewHolder.ivHomeGv.setErrorImageResId(R.mipmap.ic_erro_download_small);
		viewHolder.ivHomeGv.setDefaultImageResId(R.mipmap.ic_download_small);
		// The same pixel size is appended to the image path, giving path/540/405 for a width of
		// 1080. The default image shows while loading and the error image shows if the request
		// fails.
		viewHolder.ivHomeGv.setImageUrl(listBean.getImg() + "/" + BaseMethod.getSwidth((Activity) context) / 2 + "/" + BaseMethod.getSwidth
				((Activity) context) * 3 / 8, imageLoader);
		viewHolder.tvHomeGvPrice.setText(listBean.getPrice());
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * The row root is the only click target, and the holder itself is its listener.
	 */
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

		private MyListener listener;

		ViewHolder(View view, MyListener listener) {
			super(view);
			ButterKnife.bind(this, view);
			this.listener = listener;
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Passes the position from getAdapterPosition at tap time, which can be
			// RecyclerView.NO_POSITION while the row is mid-layout.
			listener.onItemClick(v, getAdapterPosition());
		}
	}

	public void setListener(MyListener listener) {
		this.listener = listener;
	}

	/**
	 * The interface is package-private, so only code in this package can implement it and pass it
	 * to setListener.
	 */
	interface MyListener {
		void onItemClick(View v, int position);
	}
}
