/*
 * Shows one goods listing: its pictures in an auto-scrolling pager, its details, the owning shop's
 * card and a grid of the shop's other goods. onCreate reads gid, shopid and img from the starting
 * Intent and builds four presenters, each handed this activity as its view. Requests take their
 * parameters from getData, and results come back through getSuccess or getFaild tagged with an int
 * type that picks the target views. Clicks are handled in onClick: calling, marking, sharing and
 * opening the shop or user pages. Fields such as tel, title, info and userid are filled by results
 * and read later by clicks, so a click before the matching result sees the initial values.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.adapter.pbadapter.goodsdetail.ShopGoodsAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.goods.GoodsDetailBean;
import com.ralvonor.bean.pbbean.goods.GoodsDetailPicBean;
import com.ralvonor.bean.pbbean.shop.ShopGoodsBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.custom.scroll.CircleViewpager;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.AdListener;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.helper.share.ShareDialog;
import com.ralvonor.helper.share.ShareUtil;
import com.ralvonor.presenter.pbpresenter.GoodsDetailPicPresenter;
import com.ralvonor.presenter.pbpresenter.GoodsDetailPresenter;
import com.ralvonor.presenter.pbpresenter.MarkPresenter;
import com.ralvonor.presenter.pbpresenter.ShopOtherGoodsPresenter;
import com.ralvonor.presenter.user.shop.MyShopPresenter;
import com.ralvonor.ui.activity.pbactivity.shop.ShopDetailActivity;
import com.ralvonor.ui.fragment.pbfragment.VpGTFragment;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.NormalLoadPictrue;
import com.ralvonor.util.ToastUtil;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseFragmentActivity implements IObjectMoreView, MyItemClickListener{

    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in onCreate;
     * they are null before that call.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.vp_goods_detail)
    CircleViewpager vpGoodsDetail;
    @Bind(R.id.ll_point_top)
    LinearLayout llPointTop;
    @Bind(R.id.tv_gd_sec_title)
    TextView tvGdSecTitle;
    @Bind(R.id.tv_gd_share)
    TextView tvGdShare;
    @Bind(R.id.ll_content)
    RelativeLayout llContent;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_exit_city)
    TextView tvExitCity;

    @Bind(R.id.tv_product_city)
    TextView tvProductCity;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_tel)
    TextView tvTel;
    @Bind(R.id.iv_logo)
    NetworkImageView ivLogo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.rl_shop)
    RelativeLayout rlShop;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.gv_gd_other)
    RecyclerView gvGdOther;
    @Bind(R.id.ll_gd_shop)
    LinearLayout llGdShop;
    @Bind(R.id.ll_gd_call)
    LinearLayout llGdCall;
    @Bind(R.id.tv_mark)
    CheckBox tvMark;
    @Bind(R.id.ll_gd_mark)
    LinearLayout llGdMark;
    @Bind(R.id.fl_gd_father)
    RelativeLayout flGdFather;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.ll_other_title)
    LinearLayout llOtherTitle;
    @Bind(R.id.ll_other_buttom)
    LinearLayout llOtherButtom;
    @Bind(R.id.ll_delete_null)
    LinearLayout llDeleteNull;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_product_level)
    TextView tvProductLevel;
    @Bind(R.id.tv_product_model)
    TextView tvProductModel;
    @Bind(R.id.rl_goods_all)
    RelativeLayout rlGoodsAll;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.card_iv)
    CardView cardIv;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;

    /**
     * Holds this activity; passed to presenters, BaseFile and BaseMethod.
     */
    private Context context;
    /**
     * Banner attached to rlFather, used for mark results and the type 301 failure message.
     */
    private DropDownWarning dropDownWarning;

    /**
     * Shop owner's id, filled by getSuccess type 1; until then it is empty and the logo click
     * still proceeds if shopid is set.
     */
    private String userid = "";
    /**
     * Goods id from the Intent; returned by getData and passed to the share dialog.
     */
    private String gid = "";
    /**
     * Phone number from the goods detail (type 2); the call button dials whatever it holds, which
     * is empty before that result.
     */
    private String tel = "";
    /**
     * The "1" default is replaced in onCreate by the Intent extra, which may be null; onCreate
     * stops early in that case.
     */
    private String shopid = "1";
    /**
     * Goods title from type 2; it is also the share text fallback when info is still empty.
     */
    private String title = "";
    /**
     * Share body text, built in type 2 from mode, shipping, source, sending time and tel; it stays
     * empty until then.
     */
    private String info = "";
    /**
     * Picture base URL from the Intent, used for the preloaded file and the share dialog.
     */
    private String img = "";
    /**
     * The one list backing the other-goods grid adapter, so onItemClick indexes into exactly what
     * the grid shows.
     */
    private List<ShopGoodsBean.ResultsBean.ListBean> mList = new ArrayList<>();
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding must come before any field use below, such as rlFather in the next lines.
        ButterKnife.bind(this);
        context=this;
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(),rlFather).build();
        tvPublicTitle.setText("商品详情");
        // A missing gid or shopid extra makes the return below leave only the title set, with no
        // requests made and no loading shown.
        gid=getIntent().getStringExtra("gid");
        shopid = getIntent().getStringExtra("shopid");
        img = getIntent().getStringExtra("img");

        if (gid == null||shopid== null)
            return;
        final MyShopPresenter myShopPresenter = new MyShopPresenter(this);
        final ShopOtherGoodsPresenter rPresenter = new ShopOtherGoodsPresenter(this);
        final GoodsDetailPresenter  gPresenter = new GoodsDetailPresenter(this);
        final GoodsDetailPicPresenter goodsDetailPicPresenter = new GoodsDetailPicPresenter(this);
        // The four requests are started in this order, but results may arrive in any order; each
        // getSuccess case updates only its own views.
        myShopPresenter.getData(context,1);
        rPresenter.getGV(context);
        gPresenter.getData(context);
        goodsDetailPicPresenter.getList(context);
        LostFocus.listLostByViewGroup(flGdFather);
        NormalLoadPictrue nop = new NormalLoadPictrue();
        nop.getPicture(img+"/400/400", Environment.getExternalStorageDirectory().getAbsolutePath()+"/ralvonor/ico/goods.jpg");

    }

    /**
     * Forwards every result to the Tencent SDK with a ShareUtil listener, so QQ share outcomes
     * reach that listener; other request codes go there too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //qq分享接口的回调
        ShareUtil.ShareListener listener=new ShareUtil.ShareListener();
        Tencent.onActivityResultData(requestCode,resultCode,data,listener);
    }



    @OnClick({R.id.ll_gd_call, R.id.ll_back, R.id.tv_gd_share, R.id.ll_gd_shop, R.id.rl_shop, R.id.iv_logo, R.id.ll_gd_mark, R.id.ll_noconnect})
    public void onClick(View view) {
        // One Intent is made up front for the branches that open another screen; the back, call,
        // mark and share branches do not use it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_gd_call:
                // Dialing needs a logged-in user; without one the click ends with no dial.
                if (!BaseMethod.isHaveUser(context)){
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in rather than calling;
                // before type 2 arrives tel is empty and the URI is just "tel:".
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +tel));
                startActivity(intent2);
                break;
            case R.id.iv_logo:
                // Returns only when both ids are empty; for example, if userid is "" but shopid is
                // "5", the user page still opens with an empty userid.
                if (userid.isEmpty()&&shopid.isEmpty()){
                    return;
                }
                // Concatenating with "" passes both values as strings.
                intent.putExtra("userid",""+userid);
                intent.putExtra("shopid",""+shopid);
                intent.setClass(context, UserDetailActivity.class);
                startActivity(intent);
                break;
            // The bottom shop button and the shop card below are separate ids leading to the same
            // ShopDetailActivity with shopid.
            case R.id.ll_gd_shop:
                intent.putExtra("shopid",""+shopid);
                intent.setClass(this,ShopDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shop:
                intent.putExtra("shopid",""+shopid);
                intent.setClass(this,ShopDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_gd_mark:
                // Marking also needs a logged-in user; the presenter's outcome comes back as
                // getSuccess type 3 or getFaild 301.
                if (!BaseMethod.isHaveUser(context)) {
                    break;
                }
                MarkPresenter markPresenter = new MarkPresenter(this);
                markPresenter.getData(context);
                break;
            case R.id.tv_gd_share:
                // Before type 2 arrives, info is empty and falls back to title, which is also
                // empty at that point; afterwards info already has its labelled lines.
                if (info.isEmpty()){
                    info = title;
                }
                ShareDialog shareDialog = new ShareDialog(GoodsDetailActivity.this,gid,img,title,info);
                shareDialog.share(1);
                break;
        }
    }

    /**
     * Request parameters shared by every presenter: the user id and token come from BaseFile on
     * each call, so a login after onCreate is picked up by the next request.
     */
    @Override
    public DataBean getData () {
        DataBean dataBean = new DataBean();
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setShopid(shopid);
        dataBean.setGid(""+gid);
        dataBean.setToken(BaseFile.loadToken(context));
        // The user id is set twice, as userid and as user, both read from the same store.
        dataBean.setUser(""+BaseFile.loadUserID(context));
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        switch (type){
            case 1:
                // Type 1 carries shop info: it fills the shop card and stores userid for the logo
                // click.
                ShopInfoBean shopInfoBean = (ShopInfoBean) T;
                ShopInfoBean.ResultsBean shopInfo = shopInfoBean.getResults();
                RequestQueue mQueue = VolleyController.getInstance(context).getRequestQueue();
                // A new ImageLoader with a fresh BitmapCache is made each time this result
                // arrives; the request queue comes from the shared VolleyController.
                ImageLoader imageLoader = new ImageLoader(mQueue, new BitmapCache());
                ivLogo
                        .setErrorImageResId(R.mipmap.ic_user_loading);
                ivLogo.setDefaultImageResId(R.mipmap.ic_user_loading);
                // The loading icon shows while the URL loads and also if it fails.
                ivLogo.setImageUrl(shopInfo.getImg(),imageLoader);
                tvTitle.setText(shopInfo.getShop());
                tvInfo.setText("主营产品:" + shopInfo.getMain() + "\n所在地区：" + shopInfo.getCity());
                tvAll.setText(shopInfo.getGoods() + "\n全部商品");
                tvFans.setText(shopInfo.getFans() + "\n粉丝数");
                userid = ""+shopInfo.getUserid();
                break;
            case 2:


                // Type 2 carries the goods detail; each optional row below is shown only when its
                // string is non-empty and hidden otherwise.
                GoodsDetailBean detailBean = (GoodsDetailBean) T;
                GoodsDetailBean.ResultsBean  resultsBean = detailBean.getResults();
                title = resultsBean.getShow();
                tvGdSecTitle.setText(title);
                String level = resultsBean.getLevel();
                String source = resultsBean.getSource();
                String number = resultsBean.getNumber();
                String spec = resultsBean.getSpec();

                // An empty price leaves tvPrice with its layout text.
                if(!resultsBean.getPrice().isEmpty()){
                    tvPrice.setText(resultsBean.getPrice());
                }
                if (!resultsBean.getUsername().isEmpty()) {

                    tvUserName.setVisibility(View.VISIBLE);
                    tvUserName.setText("联系人：" + resultsBean.getUsername());
                }else{
                    tvUserName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(number)) {
                    tvGoodsNumber.setVisibility(View.VISIBLE);
                    tvGoodsNumber.setText("数量："+number);
                }
                else{
                    tvGoodsNumber.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(source)){
                    tvProductCity.setText("产地：" + source);
                    tvProductCity.setVisibility(View.VISIBLE);
                }else{
                    tvProductCity.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(level)) {
                    tvProductLevel.setVisibility(View.VISIBLE);
                    tvProductLevel.setText("级别："+level);
                }
                else{
                    tvProductLevel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(spec)){
                    tvProductModel.setVisibility(View.VISIBLE);
                    tvProductModel.setText("规格："+spec);
                }else{
                    tvProductModel.setVisibility(View.GONE);
                }
                // The tv5/tv6 rules only ever hide: with number empty and spec "10kg", tv6 is
                // hidden and tv5 left alone; with both empty, both are hidden. Nothing here makes
                // them visible again.
                if (TextUtils.isEmpty(number)&&!TextUtils.isEmpty(spec)){
                    tv6.setVisibility(View.GONE);

                }
                if (TextUtils.isEmpty(number)&&TextUtils.isEmpty(spec)){
                    tv5.setVisibility(View.GONE);
                    tv6.setVisibility(View.GONE);
                }

                // The whole spec block is hidden only when number, level, source and spec are all
                // empty; if any one is set it is shown.
                if (TextUtils.isEmpty(number)&&TextUtils.isEmpty(level)&&TextUtils.isEmpty(source)&&TextUtils.isEmpty(spec)){
                    rlGoodsAll.setVisibility(View.GONE);
                }else{
                    rlGoodsAll.setVisibility(View.VISIBLE);
                }
                tvExitCity.setText("出货地：" + resultsBean.getShipping());
                tvType.setText(resultsBean.getMode());
                tvTime.setText("出货时间：" + resultsBean.getSending());
                tel = resultsBean.getTel();
                tvTel.setText("联系电话:" + tel);
                // An empty content hides the detail section; a non-empty one sets the text but
                // leaves llDetail's visibility as it was.
                if (resultsBean.getContent().isEmpty()||resultsBean.getContent().equals("")){
                    llDetail.setVisibility(View.GONE);
                }else{
                    tvContent.setText(resultsBean.getContent());
                }
                // The server flag sets the mark box's starting state and text so the first tap
                // toggles from the right state.
                if (resultsBean.getFlag()) {
                    tvMark.setText("取消收藏");
                    tvMark.setChecked(true);
                } else {
                    tvMark.setText("马上收藏");
                    tvMark.setChecked(false);
                }
                // A successful detail hides the "deleted" view that getFaild type 1404 shows.
                llDeleteNull.setVisibility(View.GONE);

                info = "销售类型："+resultsBean.getMode()+"\n出货地：" + resultsBean.getShipping()+ "\n产地："+resultsBean.getSource()+"\n出货时间：" +resultsBean.getSending()+"\n联系电话:" + tel;
                break;
            case 3:
                // Type 3 carries the mark result as a string; only exactly "true" counts as
                // marked, and any other value, including null, shows the unmarked state.
                String mark = (String) T;
                String msg = "";
                if ("true".equals(mark)){
                    msg = "收藏成功";
                    tvMark.setText("取消收藏");
                    tvMark.setChecked(true);
                }else{
                    msg ="成功取消收藏";
                    tvMark.setText("马上收藏");
                    tvMark.setChecked(false);
                }
                dropDownWarning.show(msg);
                break;
            case 4:
                // Type 4 carries the picture list; one VpGTFragment is made per picture.
                GoodsDetailPicBean goodsDetailPicBean = (GoodsDetailPicBean) T;
                List<GoodsDetailPicBean.ResultsBean.ListBean> listBeen = goodsDetailPicBean.getResults().getList();
                ArrayList<Fragment> fragmentList = new ArrayList<>();
                for (int i = 0; i < listBeen.size(); i++) {
                    VpGTFragment vpTopFragment = VpGTFragment.newInstance(listBeen.get(i));
                    fragmentList.add(vpTopFragment);
                }
                VpAdapter picAdapter = new VpAdapter(getSupportFragmentManager(),fragmentList);
                // Keeps every page alive; with one picture the limit is 0, which ViewPager raises
                // to its minimum of 1.
                vpGoodsDetail.setOffscreenPageLimit(fragmentList.size()-1);
                vpGoodsDetail.setAdapter(picAdapter);
                // AdListener.setImageView gets llPointTop and the fragment list, and the listener
                // it builds is attached to page changes.
                vpGoodsDetail.addOnPageChangeListener(new AdListener(AdListener.setImageView(context,llPointTop,fragmentList)));
                vpGoodsDetail.startAutoScroll();
                vpGoodsDetail.setInterval(4000);
                break;
            case 5:
                // Type 5 carries the shop's other goods; the title and bottom rows are shown here
                // and hidden by getFaild type 1.
                llOtherTitle.setVisibility(View.VISIBLE);
                llOtherButtom.setVisibility(View.VISIBLE);
                ShopGoodsBean otherGoodsBean = (ShopGoodsBean) T;
                List<ShopGoodsBean.ResultsBean.ListBean> listBeanList = otherGoodsBean.getResults().getList();
                // Clearing and refilling mList in place keeps it the same list the new adapter and
                // onItemClick use.
                mList.clear();
                mList .addAll(listBeanList);
                // Two columns; the adapter reports taps to this activity through onItemClick.
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
                gvGdOther.setLayoutManager(mLayoutManager);
                ShopGoodsAdapter adapter = new ShopGoodsAdapter(context, mList);

                adapter.setListener(this);
                gvGdOther.setAdapter(adapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        switch (type){
            case 1:
                llOtherTitle.setVisibility(View.GONE);
                llOtherButtom.setVisibility(View.GONE);
                break;
            case 1404:
                llDeleteNull.setVisibility(View.VISIBLE);
                break;
            case 301:
                dropDownWarning.show("不能收藏自己的商品");
                break;
        }
    }

    @Override
    public void showLoading() {
        // llLoading covers the content while a presenter reports loading; hideLoading removes it.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);

    }

    @Override
    public void noConnet() {
        // Connection loss only shows an error toast; the views keep whatever data they already
        // had.
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {

    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        intent.putExtra("img", "" + mList.get(postion).getImg());
        intent.putExtra("gid", "" + mList.get(postion).getGid());
        intent.putExtra("shopid", "" + mList.get(postion).getShopid());
        intent.setClass(this, GoodsDetailActivity.class);
        startActivity(intent);
    }
}
