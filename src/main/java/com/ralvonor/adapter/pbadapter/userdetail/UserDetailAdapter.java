/*
 * Shows a fixed list of exactly three rows: a header with a name, round head image and signature,
 * a shop card, and a row that hosts a nested vertical list driven by UserAGAdapter.
 * getItemViewType turns each position into a type through ids, onCreateViewHolder inflates one
 * layout per type, and onBindViewHolder fills it from the three current data fields. setDate swaps
 * those fields and redraws, while the nested adapter survives across binds until a different list
 * instance arrives. One ImageLoader serves both the head image and the shop logo. The click
 * listener reaches the shop card when its holder is created and the nested adapter on every bind.
 */
package com.ralvonor.adapter.pbadapter.userdetail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ralvonor.adapter.user.myag.UserAGAdapter;
import com.ralvonor.bean.pbbean.UserInfoBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickTypeListener;

import java.util.ArrayList;
import java.util.List;

public class UserDetailAdapter extends RecyclerView.Adapter {

    private List<MyAGBean.ResultsBean.ListBean> mList = new ArrayList<>();

    private Context context;
    private ImageLoader imageLoader;
    private ShopInfoBean.ResultsBean resultsBean;
    private UserAGAdapter adapter;
    private MyItemClickTypeListener listener;
    private UserInfoBean.ResultsBean infoResultsBean;
    /**
     * Row types in display order, so position 0 is type 1, position 1 is type 2 and position 2 is
     * type 3; the list length fixes the row count at three.
     */
    private int[] ids = {1, 2, 3};

    public UserDetailAdapter(Context context, UserInfoBean.ResultsBean infoBean, ShopInfoBean.ResultsBean bean, List<MyAGBean.ResultsBean.ListBean> list) {
        // The list is kept as given here; only setDate swaps a null list for an empty one.
        this.mList = list;
        this.context = context;
        this.resultsBean = bean;
        this.infoResultsBean = infoBean;

        // Each adapter instance creates its own bitmap cache on the app's one request queue,
        // shared by the profile image and the shop logo.
        RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    /**
     * The fields are always replaced; a null list counts as an empty one, and a new list gets a new
     * nested adapter. A redraw happens only when at least one source has data, so clearing
     * everything leaves the old rows on screen. The list is only read here when both beans are
     * null, and then it must be non-null.
     */
    public void setDate(UserInfoBean.ResultsBean infoBean, ShopInfoBean.ResultsBean bean, List<MyAGBean.ResultsBean.ListBean> list) {
        this.infoResultsBean = infoBean;
        this.resultsBean = bean;
        // Compared by identity: passing the same list object again keeps the nested adapter, which
        // then just refreshes on the next bind, while a different object or null forces a new one.
        if (list != mList) {
            adapter = null;
        }
        this.mList = list == null ? new ArrayList<MyAGBean.ResultsBean.ListBean>() : list;
        if (infoBean != null) {
            notifyDataSetChanged();
        } else if (bean != null) {
            notifyDataSetChanged();
        } else if (list.size() != 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * TwoViewHolder copies the listener in its constructor, so a shop card created before this
     * call keeps the old value; the nested adapter receives the new one on its next bind.
     */
    public void setListener(MyItemClickTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // viewType always comes from ids, so one of the three cases matches.
        switch (viewType) {
            case 1:
                // The parent is passed only for layout parameters; attaching is left to
                // RecyclerView, hence false.
                view = LayoutInflater.from(context).inflate(R.layout.item_xrv_user_detail_one, parent, false);
                viewHolder = new OneViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_xrv_user_detail_two, parent, false);
                viewHolder = new TwoViewHolder(view, listener);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_rv_ud_ag, parent, false);
                viewHolder = new ThreeViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the position instead of read from the holder; both agree because ids
        // never changes.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                // With no user info nothing is written, so the row keeps its layout defaults or
                // values from an earlier bind.
                if (infoResultsBean != null) {
                    // String concatenation turns a null name into the text "null" instead of
                    // throwing.
                    oneViewHolder.tvUdName.setText("" + infoResultsBean.getName());
                    // Transparent is shown both while the head image loads and if it fails.
                    ImageLoader.ImageListener head = ImageLoader.getImageListener(oneViewHolder.ivMyagHead, R.color.transparent, R.color.transparent);
                    imageLoader.get(infoResultsBean.getImg(), head);

                    // An empty signature falls back to a fixed placeholder sentence.
                    if (infoResultsBean.getSignature().isEmpty()) {
                        oneViewHolder.tvInfo.setText("这个人很懒，什么都没留下~");
                    } else {
                        oneViewHolder.tvInfo.setText(infoResultsBean.getSignature());
                    }
                }
                break;
            }
            case 2: {
                TwoViewHolder twoViewHolder = (TwoViewHolder) holder;

                // Without shop data the whole card collapses; it is shown again once a later bind
                // has a bean.
                if (resultsBean == null) {
                    twoViewHolder.rlShop.setVisibility(View.GONE);
                } else {
                    twoViewHolder.rlShop.setVisibility(View.VISIBLE);
                    twoViewHolder.tvTitle.setText(resultsBean.getShop() + "");
                    // Two lines, main products then city, split by a newline.
                    twoViewHolder.tvInfo.setText("主营产品:" + resultsBean.getMain() + "\n所在地区：" + resultsBean.getCity());
                    // Each count sits above its label, so 12 fans renders as "12", a line break,
                    // then the fans label.
                    twoViewHolder.tvFans.setText(resultsBean.getFans() + "\n" + "粉丝数");
                    twoViewHolder.tvAllGoods.setText(resultsBean.getGoods() + "\n" + "全部商品");
                    // Placeholder and error images are set before the URL so they are already in
                    // place when loading starts or fails.
                    twoViewHolder.ivLogo.setErrorImageResId(R.mipmap.ic_user_loading);
                    twoViewHolder.ivLogo.setDefaultImageResId(R.mipmap.ic_user_loading);
                    twoViewHolder.ivLogo.setImageUrl(resultsBean.getImg(), imageLoader);
                    twoViewHolder.tvMsNum.setText(resultsBean.getVisit() + "");
                }
                break;
            }
            case 3: {
                ThreeViewHolder threeViewHolder = (ThreeViewHolder) holder;
                // A fresh vertical layout manager is set on every bind, replacing any earlier one
                // on this RecyclerView.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                threeViewHolder.rvItem.setLayoutManager(manager);
                // The nested adapter is created once per list and keeps that list. Later binds
                // only ask it to refresh; every bind sets it on this holder's list.
                if (adapter == null) {
                    adapter = new UserAGAdapter(context, mList, 3);
                } else {
                    adapter.notifyDataSetChanged();
                }
                threeViewHolder.rvItem.setAdapter(adapter);
                adapter.setListener(listener);
                // The whole section is hidden while the list is empty, for example after setDate
                // received null.
                if (mList.size() == 0) {
                    threeViewHolder.rlNearAg.setVisibility(View.GONE);
                } else {
                    threeViewHolder.rlNearAg.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always three, whatever the data; empty rows stay in place but show nothing or collapse.
        return ids.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Valid only for positions 0 to 2, matching getItemCount.
        return ids[position];
    }

    static class OneViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_myag_bg)
        ImageView ivMyagBg;
        @Bind(R.id.iv_myag_head)
        CircleImageView ivMyagHead;
        @Bind(R.id.tv_ud_name)
        TextView tvUdName;
        @Bind(R.id.tv_info)
        TextView tvInfo;

        OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the shop card views; a tap anywhere on the shop layout is reported through the
     * listener captured at creation.
     */
    static class TwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_logo)
        NetworkImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_ms_num)
        TextView tvMsNum;
        @Bind(R.id.ms_today)
        TextView msToday;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.tv_all_goods)
        TextView tvAllGoods;
        @Bind(R.id.tv_fans)
        TextView tvFans;
        @Bind(R.id.rl_shop)
        RelativeLayout rlShop;
        MyItemClickTypeListener listener;

        TwoViewHolder(View view, MyItemClickTypeListener l) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = l;
            rlShop.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the clicked view with the fixed values 1 and 1, whatever the adapter
            // position.
            listener.onItemClick(v, 1, 1);
        }
    }

    /**
     * Holds the nested RecyclerView and the layout that wraps it, which onBindViewHolder hides
     * when the list is empty.
     */
    static class ThreeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rv_item)
        RecyclerView rvItem;
        @Bind(R.id.rl_near_ag)
        RelativeLayout rlNearAg;

        ThreeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
