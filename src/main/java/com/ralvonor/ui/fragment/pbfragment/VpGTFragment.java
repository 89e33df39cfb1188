/*
 * Shows one picture inside a card and opens a full-view activity when it is tapped. The box is W
 * wide and W * 3 / 5 high, where W is what BaseMethod.getSwidth returns, and the image is loaded
 * with Volley. newInstance packs the picture bean into the arguments and onCreate reads it back.
 * onCreateView sizes the view and starts the load, and onClick rebuilds the same sized URL for the
 * next screen. Views are bound in onCreateView and released in onDestroyView, so the view fields
 * are non-null only between those calls.
 */
package com.ralvonor.ui.fragment.pbfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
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
import com.ralvonor.bean.pbbean.goods.GoodsDetailPicBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.ui.activity.pbactivity.ImageViewActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link VpGTFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VpGTFragment extends Fragment {
    /**
     * Argument key under which newInstance stores the picture bean and onCreate reads it back.
     */
    private static final String VPHOMETOPBEAN = "vpHomeTopBean";
    private GoodsDetailPicBean.ResultsBean.ListBean resultsBean;

    private View rootView;
    @Bind(R.id.iv_home_vp_top)
    NetworkImageView ivHomeVpTop;
    @Bind(R.id.card_vp)
    CardView cardVp;

    public VpGTFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param resultsBean 图片信息
     * @return A new instance of fragment VpGTFragment.
     */
    public static VpGTFragment newInstance(GoodsDetailPicBean.ResultsBean.ListBean resultsBean) {
        VpGTFragment fragment = new VpGTFragment();
        Bundle args = new Bundle();
        // The bean goes in as a Serializable, so it stays in the fragment's arguments when the
        // system recreates the fragment.
        args.putSerializable(VPHOMETOPBEAN, resultsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resultsBean = (GoodsDetailPicBean.ResultsBean.ListBean) getArguments().getSerializable(VPHOMETOPBEAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vp_gt, container, false);
        ButterKnife.bind(this, rootView);

        //初始化ImageLoader
        RequestQueue queue = VolleyController.getInstance(getContext()).getRequestQueue();
        // Every view creation builds its own bitmap cache; the request queue is the app's one
        // queue.
        final ImageLoader imageLoader = new ImageLoader(queue, new BitmapCache());
        //生成可变参数
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams
                (BaseMethod.getSwidth(getActivity()), BaseMethod.getSwidth(getActivity()) * 3 / 5);
        // The box gets width W and height W * 3 / 5 in integer math; for W = 1080 that is 1080 x
        // 648, and for W = 1081 the height is 3243 / 5 = 648.
        ivHomeVpTop.setLayoutParams(mParams);
        ivHomeVpTop.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The box's width and height are appended to the image address as two path segments, for
        // example img + "/1080/648"; onClick builds this exact string again.
        ivHomeVpTop.setImageUrl(resultsBean.getImg() + "/" + BaseMethod.getSwidth(getActivity())
                + "/" + BaseMethod.getSwidth(getActivity()) * 3 / 5, imageLoader);
        ivHomeVpTop.setErrorImageResId(R.mipmap.ic_erro_download_vp);
        ivHomeVpTop.setDefaultImageResId(R.mipmap.ic_download_vp);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Goes through the binder's unbind, which nulls ivHomeVpTop and cardVp so the destroyed
        // view is not kept.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_home_vp_top)
    public void onClick() {
        // The image address goes in the extra "img" with the same size segments, so the full view
        // asks for the address this view loaded.
        Intent intent = new Intent();
        intent.setClass(getActivity(), ImageViewActivity.class);
        intent.putExtra("img", resultsBean.getImg() + "/" + BaseMethod.getSwidth(getActivity())
                + "/" + BaseMethod.getSwidth(getActivity()) * 3 / 5);
        startActivity(intent);
    }
}
