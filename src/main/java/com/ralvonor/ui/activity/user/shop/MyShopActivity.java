/*
 * Shows the signed-in user's shop and links to the screens that manage it. onCreate inflates the
 * layout and binds the views; each onResume creates a MyShopPresenter and requests data with flag
 * 1. The presenter calls getData for the request parameters, toggles the loading and no-connection
 * panels through the view callbacks, then calls getSuccess or getFaild. getSuccess fills the texts
 * and logo and stores shopid, which onClick passes to the detail and QR screens.
 */
package com.ralvonor.ui.activity.user.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.presenter.user.shop.MyShopPresenter;
import com.ralvonor.ui.activity.pbactivity.MyZxing;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;
import com.ralvonor.ui.activity.user.shop.myshop.ConsultantActivity;
import com.ralvonor.ui.activity.user.shop.myshop.GoodsManageActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleActivity;
import com.ralvonor.ui.activity.user.shop.myshop.ShopSetActivity;
import com.ralvonor.util.ToastUtil;

/**
 * 我的商店
 */
public class MyShopActivity extends BaseActivity implements IObjectMoreView {

    /**
     * Assigned in onCreate; getData, getSuccess and noConnet read it, so they must not run before
     * onCreate.
     */
    private Context context;

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_ms_num)
    TextView tvMsNum;
    @Bind(R.id.ms_today)
    TextView msToday;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.btn_sale)
    Button btnSale;
    @Bind(R.id.tv_ms_goods)
    CardView tvMsGoods;
    @Bind(R.id.tv_ms_advise)
    CardView tvMsAdvise;
    @Bind(R.id.tv_ms_seller)
    CardView tvMsSeller;
    @Bind(R.id.tv_zxing)
    CardView tvZxing;
    @Bind(R.id.rl_shop_father)
    RelativeLayout rlShopFather;

    /**
     * Empty until a flag 1 load succeeds; a tap on the shop header or QR card before then passes
     * the empty string.
     */
    private String shopid = "";

    /**
     * setContentView has to come before ButterKnife.bind, or the required views are not found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        ButterKnife.bind(this);
        context = this;
    }

    /**
     * A fresh presenter and request on every resume means the screen reloads after returning from
     * any screen it opened, such as the settings screen.
     */
    @Override
    protected void onResume() {
        MyShopPresenter myShopPresenter = new MyShopPresenter(this);
        myShopPresenter.getData(context, 1);
        super.onResume();
    }

    /**
     * Each listed id except ll_back starts a screen with a new Intent; only the shop detail and QR
     * screens get the shop id, under the key "shopid".
     */
    @OnClick({R.id.ll_setting, R.id.rl_shop_father, R.id.btn_sale, R.id.tv_ms_goods, R.id.tv_ms_advise, R.id.tv_zxing, R.id.tv_ms_seller, R.id.ll_back})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_setting:
                intent.setClass(this, ShopSetActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shop_father:
                intent.putExtra("shopid", shopid + "");
                intent.setClass(this, ShopDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_sale:
                intent.setClass(this, MySaleActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_ms_goods:
                intent.setClass(this, GoodsManageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_ms_advise:
                intent.setClass(this, ConsultantActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zxing:
                intent.putExtra("shopid",shopid);
                intent.setClass(this, MyZxing.class);
                startActivity(intent);
                break;
            // This card and tv_ms_goods open the same goods management screen.
            case R.id.tv_ms_seller://商品维护功能
                intent.setClass(this, GoodsManageActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Request parameters come from stored values, not from the shopid field: the user id goes in
     * twice, once as a string, plus the stored shop id.
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setUser(BaseFile.loadUserID(context) + "");
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setShopid(BaseFile.loadShopId(context));
        return dataBean;
    }

    /**
     * Only flag 1, the one onResume requests, is handled; t is then cast to ShopInfoBean, and
     * other flags are ignored.
     */
    @Override
    public void getSuccess(int flag, Object t) {
        switch (flag) {
            case 1:
                ShopInfoBean bean = (ShopInfoBean) t;
                ShopInfoBean.ResultsBean ms = bean.getResults();
                tvShop.setText(ms.getShop());
                tvInfo.setText("主营产品:" + ms.getMain());
                tvCity.setText("所在地区：" + ms.getCity());
                // Concatenating with "" yields a String, so the String overload of setText shows
                // the count as text.
                tvMsNum.setText(ms.getVisit() + "");
                // Each successful load builds its own image loader for the logo on the app's queue.
                RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
                ImageLoader imageLoader = new ImageLoader(mQueue, new BitmapCache());
                // The same transparent color serves as placeholder while loading and on error, so
                // a failed logo leaves the view blank.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivLogo, R.color.transparent, R.color.transparent);
                imageLoader.get(ms.getImg(), listener);
                // The shop id from the server replaces the field, so later taps pass it on.
                shopid = ms.getShopid();
                break;
            default:
                break;
        }

    }

    /**
     * Every failure, whatever its flag, shows the no-connection panel and an error toast.
     */
    @Override
    public void getFaild(int flag, Object t) {
        noConnet();
    }

    /**
     * The presenter calls this and hideLoading to toggle the loading panel around a request.
     */
    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    /**
     * Shows the panel and a toast; isConnect hides the panel only.
     */
    @Override
    public void noConnet() {
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }
}
