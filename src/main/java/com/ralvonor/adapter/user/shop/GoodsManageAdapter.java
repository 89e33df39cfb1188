/*
 * Shows GoodsManageBean list entries as RecyclerView rows and reports taps on a row or on its
 * edit, delete and pin controls. onBindViewHolder fills each row from the bean at that position
 * and sizes the image and its URL from BaseMethod.getSwidth. Each ViewHolder turns a click into an
 * action code plus adapter position for the MyItemClickTypeListener given through setListener.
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
import com.ralvonor.bean.user.shop.GoodsManageBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickTypeListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageAdapter extends RecyclerView.Adapter<GoodsManageAdapter.ViewHolder> {

	private Context context;
	private List<GoodsManageBean.ResultsBean.ListBean> list = new ArrayList<>();
	private ImageLoader imageLoader;
	/**
	 * Read only when a holder is created, and each holder keeps its own copy of this reference. So
	 * setListener must run before rows are first built, or those holders keep the earlier value.
	 */
	private MyItemClickTypeListener listener;

	public GoodsManageAdapter(Context context, List<GoodsManageBean.ResultsBean.ListBean> list) {
		this.context = context;
		this.list = list;
		// Each adapter instance builds a new BitmapCache on the app's one request queue, so two
		// instances keep separate image caches.
		RequestQueue queue = VolleyController.getInstance(context).getRequestQueue();
		imageLoader = new ImageLoader(queue, new BitmapCache());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_goods_manage, parent, false);
		ViewHolder viewHolder = new ViewHolder(view, listener);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		GoodsManageBean.ResultsBean.ListBean listBean = list.get(position);
		holder.ivHead.setErrorImageResId(R.mipmap.ic_erro_download_small);
		holder.ivHead.setDefaultImageResId(R.mipmap.ic_download_small);
		int margin = (int) context.getResources().getDimension(R.dimen.margin_5);
		// The image box is 2/5 of the width wide and 8/25 of it tall, multiplying before dividing.
		// For a width of 1080 that is 432 by 345, since 8640/25 truncates.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(BaseMethod.getSwidth((Activity) context) * 2 / 5, BaseMethod.getSwidth
				((Activity)
						context) * 8 / 25);
		// The left margin is half of margin_5, the top and right margins are the full value, and
		// the bottom margin is zero.
		mParams.setMargins(margin / 2, margin, margin, 0);
		holder.ivHead.setLayoutParams(mParams);
		// The URL carries the same pixel size, so for a width of 1080 it becomes the image path
		// plus /432/345.
		holder.ivHead.setImageUrl(listBean.getImg() + "/" + BaseMethod.getSwidth((Activity) context) * 2 / 5 + "/" + BaseMethod.getSwidth
				((Activity)
						context) * 8 / 25, imageLoader);
		holder.tvTitle.setText(listBean.getShow());
		holder.tvCity.setText("出货地：" + listBean.getShipping());
		holder.tvTime.setText("出货时间：" + listBean.getSending());
		holder.tvPrice.setText(listBean.getPrice() + "");
		holder.tvCount.setText("浏览次数：" + listBean.getLook() + "次");
		holder.tvType.setText("销售类型：" + listBean.getMode());
		// A sort value above zero shows the cancel-pin label, and zero or below shows the pin
		// label.
		if (listBean.getSort() > 0) {
			holder.tvTop.setText("取消置顶");
		} else {
			holder.tvTop.setText("置顶");
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv_head)
		NetworkImageView ivHead;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_city)
		TextView tvCity;
		@Bind(R.id.tv_time)
		TextView tvTime;
		@Bind(R.id.tv_price)
		TextView tvPrice;
		@Bind(R.id.tv_type)
		TextView tvType;
		@Bind(R.id.tv_count)
		TextView tvCount;
		@Bind(R.id.rl_top)
		RelativeLayout rlTop;
		@Bind(R.id.tv_top)
		TextView tvTop;
		@Bind(R.id.rl_edit)
		RelativeLayout rlEdit;
		@Bind(R.id.rl_delete)
		RelativeLayout rlDelete;

		MyItemClickTypeListener listener;

		ViewHolder(View view, MyItemClickTypeListener listener) {
			super(view);
			ButterKnife.bind(this, view);
			this.listener = listener;
			// Action codes sent to the listener are 1 for the whole row, 2 for edit, 3 for delete
			// and 4 for the pin control. The clickable child controls take their own taps, so
			// those taps do not also report code 1.
			view.setOnClickListener(new mClick(1));
			rlEdit.setOnClickListener(new mClick(2));
			rlDelete.setOnClickListener(new mClick(3));
			rlTop.setOnClickListener(new mClick(4));
		}

		class mClick implements View.OnClickListener {
			int index = 0;

			public mClick(int index) {
				this.index = index;
			}

			@Override
			public void onClick(View v) {
				// The position comes from getAdapterPosition at click time, so it follows inserts
				// and removals. It can be RecyclerView.NO_POSITION while the row is mid-layout.
				listener.onItemClick(v, index, getAdapterPosition());
			}
		}
	}

	public void setListener(MyItemClickTypeListener listener) {
		this.listener = listener;
	}
}
