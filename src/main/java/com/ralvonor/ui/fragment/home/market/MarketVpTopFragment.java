/*
 * Shows one banner item from an AdBannerBean in a card and opens its target on tap. newInstance
 * stores the item in the arguments, onCreate reads it back, and onCreateView loads its image into
 * the card's ImageView. A click opens a web page, a goods detail or a shop detail, depending on
 * which fields the item carries.
 */
package com.ralvonor.ui.fragment.home.market;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.pbbean.AdBannerBean;
import com.ralvonor.custom.volley.ImageCacheManager;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;

public class MarketVpTopFragment extends Fragment {
    @Bind(R.id.iv_market_vp_top)
    ImageView ivMarketVpTop;
    @Bind(R.id.card_vp)
    CardView cardVp;
    /**
     * Key for the serialized banner item in the fragment arguments, shared by newInstance and
     * onCreate.
     */
    private static final String VPHOMETOPBEAN = "vpHomeTopBean";

    private AdBannerBean.ResultsBean.ListBean listBean;

    private View rootView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listBean = (AdBannerBean.ResultsBean.ListBean) getArguments().getSerializable(VPHOMETOPBEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_market_vp_top, container, false);
        ButterKnife.bind(this, rootView);
        // The image address is the banner img followed by the screen width and the pixel size of
        // 160dp. With img P, a width of 1080 and dp2px returning 480, it loads P/1080/480, showing
        // a download placeholder meanwhile and an error image if loading fails.
        ImageCacheManager.loadImage(getContext(), listBean.getImg() + "/" + BaseMethod.getSwidth(getActivity()) + "/" + BaseMethod.dp2px(getContext(),160), ivMarketVpTop,
                BitmapFactory.decodeResource(getResources(),R.mipmap.ic_download_vp), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_erro_download_vp));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static MarketVpTopFragment newInstance(AdBannerBean.ResultsBean.ListBean listBean) {
        MarketVpTopFragment fragment = new MarketVpTopFragment();
        Bundle args = new Bundle();
        args.putSerializable(VPHOMETOPBEAN, listBean);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.card_vp)
    public void onClick() {
        //跳转广告页
        if (!TextUtils.isEmpty(listBean.getUrl())) {
            Intent intent = new Intent();
            intent.putExtra("url", listBean.getUrl() + "");
            intent.putExtra("title", "广告详情");
            intent.setClass(getActivity(), WebViewActivity.class);
            startActivity(intent);
            //跳转产品
        } else if (!TextUtils.isEmpty(listBean.getShopid()) && !TextUtils.isEmpty(listBean.getGid())) {

            Intent intent = new Intent();
            intent.putExtra("img", "" + listBean.getImg());
            intent.putExtra("shopid", listBean.getShopid() + "");
            intent.putExtra("gid", listBean.getGid() + "");
            intent.setClass(getActivity(), GoodsDetailActivity.class);
            startActivity(intent);
            //跳转店铺
        } else if (!TextUtils.isEmpty(listBean.getShopid())) {
            Intent intent = new Intent();
            intent.putExtra("shopid", listBean.getShopid() + "");
            intent.setClass(getActivity(), ShopDetailActivity.class);
            startActivity(intent);
        }
    }
}
