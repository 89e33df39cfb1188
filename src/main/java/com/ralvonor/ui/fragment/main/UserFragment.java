/*
 * Shows the user's profile page and opens a different activity for each tapped area. onCreateView
 * inflates the layout once into rootView and rebinds the fields on every call; onDestroyView
 * unbinds the fields and detaches the view so it can be reused. Each onResume creates an
 * OwnerPresenter, asks it for user info, and sets the message icon from BaseFile.loadRead. A
 * type-1 getSuccess fills the name, signature, counts and shop card, and stores the account type
 * in mtype. onClick uses mtype to choose between MyShopActivity and OpenShopActivity. getData
 * supplies a DataBean that carries the saved token.
 */
package com.ralvonor.ui.fragment.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.OwnerBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.custom.volley.ImageCacheManager;
import com.ralvonor.presenter.user.OwnerPresenter;
import com.ralvonor.ui.activity.pbactivity.msg.MsgActivity;
import com.ralvonor.ui.activity.user.AdviseActivity;
import com.ralvonor.ui.activity.user.CollectActivity;
import com.ralvonor.ui.activity.user.CustomerActivity;
import com.ralvonor.ui.activity.user.FollowListActivity;
import com.ralvonor.ui.activity.user.SettingActivity;
import com.ralvonor.ui.activity.user.UserInfoActivity;
import com.ralvonor.ui.activity.user.myag.MyAGActivity;
import com.ralvonor.ui.activity.user.shop.MyShopActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.util.ToastUtil;

public class UserFragment extends Fragment implements IObjectMoreView {


    public UserFragment() {
        // Required empty public constructor
    }


    /**
     * These fields are filled by ButterKnife in onCreateView and set to null in onDestroyView, so
     * they are valid only while the view exists.
     */
    @Bind(R.id.iv_user_head) CircleImageView ivUserHead;
    @Bind(R.id.iv_user_setting) LinearLayout ivUserSetting;
    @Bind(R.id.iv_user_msg) LinearLayout ivUserMsg;
    @Bind(R.id.rl_collect) CardView rlCollect;
    @Bind(R.id.rl_open_shop) CardView rlOpenShop;
    @Bind(R.id.rl_customer_ranking) CardView rlCustomerRanking;
    @Bind(R.id.rl_my_ag) CardView rlMyAg;
    @Bind(R.id.rl_advise) CardView rlAdvise;
    @Bind(R.id.tv_user_shop_title) TextView tvUserShopTitle;
    @Bind(R.id.tv_user_shop_info) TextView tvUserShopInfo;
    @Bind(R.id.tv_name) TextView tvName;
    @Bind(R.id.tv_info) TextView tvInfo;
    @Bind(R.id.tv_follow) TextView tvFollow;
    @Bind(R.id.tv_fans) TextView tvFans;
    @Bind(R.id.tv_customer) TextView tvCustomer;
    @Bind(R.id.rl_follow) RelativeLayout rlFollow;
    @Bind(R.id.rl_fans) RelativeLayout rlFans;
    @Bind(R.id.rl_customer) RelativeLayout rlCustomer;
    @Bind(R.id.iv_msg) ImageView ivMsg;
    /**
     * Account type from the last type-1 getSuccess. It stays 0 until then, and only the values 1
     * and 2 change the shop card or what tapping it does.
     */
    private int mtype;
    /**
     * Cached root view, inflated once and returned by every later onCreateView.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // A new presenter is made on each resume, so user info is requested again every time the
        // page resumes, such as after returning from an activity opened in onClick.
        OwnerPresenter ownerPresenter = new OwnerPresenter(this);

        ownerPresenter.getUserInfo(getContext());

        // The message icon is set again on every resume, so a state saved while another screen was
        // open shows on return.
        if (BaseFile.loadRead(getContext())) {
            ivMsg.setImageResource(R.mipmap.ic_msg_on);
        } else {
            ivMsg.setImageResource(R.mipmap.ic_msg);
        }


        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Detaching the cached root lets the next onCreateView hand the same view to a new
        // container; a View that still has a parent cannot be added again.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @OnClick({R.id.iv_user_head, R.id.iv_user_setting, R.id.iv_user_msg, R.id.rl_open_shop, R.id.rl_follow, R.id.rl_fans, R.id.rl_customer,
            R.id.rl_customer_ranking, R.id.rl_collect, R.id.rl_my_ag, R.id.rl_advise})
    public void onClick(View view) {
        // Only the follow, fans and customer cases use this shared intent; the other cases build
        // their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_user_head:
                //用户信息
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                break;
            case R.id.iv_user_setting:
                //app设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.iv_user_msg:
                //消息
                startActivity(new Intent(getContext(), MsgActivity.class));
                break;
            case R.id.rl_open_shop:
                // Example: mtype 2 opens MyShopActivity and mtype 1 opens OpenShopActivity. Before
                // any getSuccess, mtype is 0 and the tap does nothing.
                if (mtype == 2) {
                    startActivity(new Intent(getContext(), MyShopActivity.class));
                } else if (mtype == 1) {
                    startActivity(new Intent(getContext(), OpenShopActivity.class));
                }
                break;
            case R.id.rl_follow:
                //关注
                intent.setClass(getActivity(), FollowListActivity.class);
                // The three FollowListActivity rows differ only in this TAG value: follow, fans or
                // customer.
                intent.putExtra("TAG","follow");
                startActivity(intent);
                break;
            case R.id.rl_fans:
                //粉丝
                intent.setClass(getActivity(), FollowListActivity.class);
                intent.putExtra("TAG","fans");
                startActivity(intent);
                break;
            case R.id.rl_customer:
                //顾客
                intent.setClass(getActivity(), FollowListActivity.class);
                intent.putExtra("TAG","customer");
                startActivity(intent);
                break;
            case R.id.rl_collect:
                //我的收藏
                startActivity(new Intent(getContext(), CollectActivity.class));
                break;
            case R.id.rl_customer_ranking:
                //我的顾客等级
                startActivity(new Intent(getContext(), CustomerActivity.class));
                break;
            case R.id.rl_my_ag:
                //我的AG
                startActivity(new Intent(getContext(), MyAGActivity.class));
                break;
            case R.id.rl_advise:
                //意见反馈
                startActivity(new Intent(getContext(), AdviseActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        // String concatenation makes the token a String, whatever loadToken returns.
        dataBean.setToken("" + BaseFile.loadToken(getContext()));
        return dataBean;
    }


    @Override
    public void getSuccess(int type, Object data) {
        // Only type 1 is handled, and its data is cast to OwnerBean; any other type is ignored.
        if (type == 1) {
            OwnerBean ownerBean = (OwnerBean) data;

            OwnerBean.ResultsBean resultsBean = ownerBean.getResults();

            ImageCacheManager.loadImage(getContext(), resultsBean.getImg(), ivUserHead, BitmapFactory.decodeResource(getResources(), R.color.transparent), BitmapFactory.decodeResource(getResources(), R.color.transparent));

            tvName.setText(resultsBean.getName());
            tvInfo.setText(resultsBean.getSignature());

            tvFollow.setText(resultsBean.getFollow());
            // The fans and customer counts are turned into text by concatenation before setText.
            tvFans.setText("" + resultsBean.getFans());
            tvCustomer.setText("" + resultsBean.getCustomer());

            // The type is saved through BaseFile.saveTypeId as well as kept in mtype for onClick.
            mtype = resultsBean.getTypeid();
            BaseFile.saveTypeId(getContext(), mtype);
            // Type 2 shows the merchant texts and type 1 the open-shop texts; any other type
            // leaves the card texts unchanged.
            if (mtype == 2) {
                tvUserShopTitle.setText("我是商家");
                tvUserShopInfo.setText("进入我的店铺吧");
            } else if (mtype == 1) {
                tvUserShopTitle.setText("我要开店");
                tvUserShopInfo.setText("我想成为商家");
            }

            // This overrides the signature set above: an empty signature is replaced by a
            // placeholder line, and any other signature is set again unchanged.
            if (resultsBean.getSignature().isEmpty()) {
                tvInfo.setText("这个人很懒，什么都没留下~");
            } else {
                tvInfo.setText(resultsBean.getSignature());
            }

        }
    }

    /**
     * The failure, loading and connected callbacks leave the page unchanged; only noConnet reacts.
     */
    @Override
    public void getFaild(int type, Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noConnet() {
        // Shows ToastUtil's error toast for the no-connection callback.
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {

    }

}
