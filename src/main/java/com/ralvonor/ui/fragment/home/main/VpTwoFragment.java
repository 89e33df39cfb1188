/*
 * Shows a second home advertising banner, a shorter strip than VpTopFragment. newInstance packs
 * one banner item into the arguments, onCreate unpacks it, and onCreateView binds views, sizes the
 * image from the screen width and starts a Volley image load. A card tap routes to a web page,
 * goods detail or shop detail from the item's fields. Binding happens in onCreateView and is
 * undone in onDestroyView.
 */
package com.ralvonor.ui.fragment.home.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.pbbean.AdBannerBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;

/**
 * 主页的广告位--ViewPager 2
 */

public class VpTwoFragment extends Fragment {

    /**
     * Only has to match between newInstance and onCreate in this class. It holds the same string
     * as VpTopFragment's key.
     */
    private static final String VPHOMETOPBEAN = "vpHomeTopBean";
    @Bind(R.id.iv_home_vp_two)
    NetworkImageView ivHomeVpTwo;
    @Bind(R.id.card_vp)
    CardView cardVp;

    private AdBannerBean.ResultsBean.ListBean resultsBean;
    private View rootView;

    public VpTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Items reach the fragment only through these arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static VpTwoFragment newInstance(AdBannerBean.ResultsBean.ListBean resultsBean) {
        VpTwoFragment fragment = new VpTwoFragment();
        Bundle args = new Bundle();
        args.putSerializable(VPHOMETOPBEAN, resultsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resultsBean = (AdBannerBean.ResultsBean.ListBean) getArguments().getSerializable(VPHOMETOPBEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vp_two, container, false);
        ButterKnife.bind(this, rootView);

        //网络请求数据异步加载图片
        RequestQueue mQueue = VolleyController.getInstance(getContext()).getRequestQueue();
        ImageLoader imageLoader = new ImageLoader(mQueue, new BitmapCache());
        //设置iv的宽高自适应屏幕的宽度
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(BaseMethod.getSwidth(getActivity()), BaseMethod.getSwidth(getActivity()) / 5);
        ivHomeVpTwo.setLayoutParams(mParams);
        ivHomeVpTwo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The same width and height go into the image URL as trailing path segments, for example
        // img/1080/216.
        ivHomeVpTwo.setImageUrl(resultsBean.getImg() + "/" + BaseMethod.getSwidth(getActivity()) + "/" + BaseMethod.getSwidth(getActivity()) / 5, imageLoader);
        ivHomeVpTwo.setErrorImageResId(R.mipmap.ic_erro_download_vp);
        // NetworkImageView shows the error image when the load fails, and the default image while
        // the load is pending or when the URL is empty.
        ivHomeVpTwo.setDefaultImageResId(R.mipmap.ic_download_vp);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.card_vp)
    public void onClick() {
        // The url check comes first, so an item with both a url and shop ids always opens the web
        // view. Goods detail needs both shopid and gid, while shop detail needs only shopid.
        if (!TextUtils.isEmpty(resultsBean.getUrl())) {
            Intent intent = new Intent();
            intent.putExtra("url", "" + resultsBean.getUrl());
            intent.putExtra("title", "广告详情");
            intent.setClass(getActivity(), WebViewActivity.class);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(resultsBean.getShopid()) && !TextUtils.isEmpty(resultsBean.getGid())) {
            Intent intent = new Intent();
            intent.putExtra("img", "" + resultsBean.getImg());
            intent.putExtra("shopid", "" + resultsBean.getShopid());
            intent.putExtra("gid", "" + resultsBean.getGid());
            intent.setClass(getActivity(), GoodsDetailActivity.class);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(resultsBean.getShopid())) {
            Intent intent = new Intent();
            intent.putExtra("shopid", "" + resultsBean.getShopid());
            intent.setClass(getActivity(), ShopDetailActivity.class);
            startActivity(intent);
        }
    }

}
