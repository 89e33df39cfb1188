/*
 * Shows one shop's page: a header with the shop's name, logo, follow state and counts; a sectioned
 * goods list inside a pull-to-refresh scroll view; and a second grid for searching the shop's
 * goods. The activity is the view for several presenters: they read request parameters from
 * getData and report back through getSuccess and getFaild, with an integer type that picks how the
 * reply is cast and shown. Shared fields carry state between these calls. page and isClean decide
 * whether a reply replaces or extends a list, and rid and phone are filled by the shop-info reply
 * before the profile and dial actions read them.
 */
package com.ralvonor.ui.activity.pbactivity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.ShopGoodsSearchAdapter;
import com.ralvonor.adapter.user.shop.ShopDetailGoodsAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.shop.ShopDetailBean;
import com.ralvonor.bean.pbbean.shop.ShopGoodsSearchBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.helper.share.ShareDialog;
import com.ralvonor.presenter.pbpresenter.ShopGoodsSearchPresenter;
import com.ralvonor.presenter.user.follow.DeleteFollowPresenter;
import com.ralvonor.presenter.user.shop.MyShopPresenter;
import com.ralvonor.presenter.user.shop.ShopDetailGoodsPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Passes itself to each presenter it creates, so all replies return to the same getSuccess and
 * getFaild.
 */
public class ShopDetailActivity extends BaseActivity implements IObjectMoreView {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_home_msg)
    TextView tvHomeMsg;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.xrv_search)
    XRecyclerView xrvSearch;
    @Bind(R.id.rv_shop_detail)
    RecyclerView rvShopDetail;
    @Bind(R.id.iv_logo)
    NetworkImageView ivLogo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.iv_like)
    CheckBox ivLike;
    @Bind(R.id.ll_like)
    LinearLayout llLike;
    @Bind(R.id.rl_shop)
    RelativeLayout rlShop;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.sl_shop_detail)
    NestedScrollView slShopDetail;
    @Bind(R.id.tv_all_goods)
    TextView tvAllGoods;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.sf_shop_detail)
    SwipeRefreshLayout sfShopDetail;
    @Bind(R.id.ll_father)
    RelativeLayout llFather;
    @Bind(R.id.ll_call)
    LinearLayout llCall;
    @Bind(R.id.cb_mark)
    CheckBox cbMark;
    @Bind(R.id.ll_mark)
    LinearLayout llMark;
    @Bind(R.id.tv_user_detail)
    TextView tvUserDetail;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.ll_shop_null_goods)
    LinearLayout llShopNullGoods;

    private Context context;
    /**
     * Overwritten in onCreate by the launching intent's shopid extra. It becomes null when that
     * extra is missing, and then no list is set up and no request is sent.
     */
    private String shopid = "";
    private String searchWord = "";
    /**
     * Shop owner's user id, copied from the shop-info reply. Until that reply arrives it is the
     * empty string, and that is what getData and the profile intent send.
     */
    private String rid = "";
    private String phone = "";
    /**
     * True while the search grid replaces the shop scroll view. onBackPressed reads it to close
     * the search before leaving the page.
     */
    private boolean isSearchShow = false;

    /**
     * Search page number starting at 1. Refresh and new searches reset it to 1, load-more
     * increments it, and getData sends it with every request, not only search ones.
     */
    private int page = 1;
    /**
     * One flag serves both lists. It is set before a request whose reply should replace data, and
     * the next list reply (type 2 or 3) clears it after emptying its own list. For example, a
     * swipe refresh sets it, and the goods reply then empties mList before adding the fresh
     * sections.
     */
    private boolean isClean = false;

    private ShopDetailGoodsPresenter presenter;
    private ShopGoodsSearchPresenter searchPresenter;
    /**
     * Backing list for the search adapter. The adapter keeps this same instance, so the list is
     * cleared and refilled in place rather than replaced.
     */
    private List<ShopGoodsSearchBean.ResultsBean.ListBean> mListBeen = new ArrayList<>();
    private ShopGoodsSearchAdapter searchAdapter;
    /**
     * Goods sections shown in rvShopDetail. Each section holds its own inner list of goods, which
     * the item listener addresses by position and twoPosition.
     */
    private List<ShopDetailBean.ResultsBean.DataBean> mList = new ArrayList<>();
    private ShopDetailGoodsAdapter adapter;
    private MyShopPresenter shopPresenter;
    private DropDownWarning dropDownWarning;

    /**
     * Kept from the shop-info reply for the share dialog. shopMain already includes its label
     * prefix.
     */
    private String shopImg = "";
    private String shopName = "";
    private String shopMain = "";

    /**
     * Pixel size of the generated QR code. onCreate sets both sides to two thirds of the width
     * from BaseMethod.getSwidth.
     */
    public int QR_WIDTH;
    public int QR_HEIGHT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        context = this;
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), llFather).build();
        // If getSwidth returns 1080, then 1080 * 2 / 3 gives 720, so the QR bitmap is 720 by 720.
        // Multiplying before the integer division keeps the result exact when the width is a
        // multiple of 3.
        QR_WIDTH = BaseMethod.getSwidth(this) * 2 / 3;
        QR_HEIGHT = BaseMethod.getSwidth(this) * 2 / 3;

        shopid = getIntent().getStringExtra("shopid");

        // setList runs before the requests so the layout managers and refresh listener exist when
        // the first reply sets an adapter.
        if (shopid != null) {
            setList();
            presenter = new ShopDetailGoodsPresenter(this);
            presenter.getList(context);
            shopPresenter = new MyShopPresenter(this);
            shopPresenter.getData(context, 1);
        }
    }

    private void setList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShopDetail.setLayoutManager(manager);
        // Two columns for the search grid, while rvShopDetail uses a plain vertical list whose
        // rows are whole sections.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        xrvSearch.setRefreshProgressStyle(22);
        xrvSearch.setLoadingMoreProgressStyle(7);
        xrvSearch.setArrowImageView(R.mipmap.ic_downgrey);
        xrvSearch.setLayoutManager(layoutManager);
        // Both callbacks use searchPresenter, which is assigned only in searchAction; the grid is
        // also made visible there.
        xrvSearch.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more state set by getFaild type 2, so paging works again after a
                // refresh.
                xrvSearch.setIsnomore(false);
                page = 1;
                isClean = true;
                searchPresenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                page++;
                searchPresenter.getList(context);
            }
        });

        // The spinner is stopped at once rather than when the replies arrive. isClean makes the
        // next goods reply replace mList instead of appending the same sections again.
        sfShopDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isClean = true;
                presenter.getList(context);
                shopPresenter.getData(context, 1);
                sfShopDetail.setRefreshing(false);
            }
        });


    }

    /**
     * Runs a search for the current text in the box. With text, it resets paging, swaps the scroll
     * view for the grid, hides the keyboard and shows the loading panel, then asks a new
     * ShopGoodsSearchPresenter for page 1. With empty text, it only shows a warning and leaves the
     * view as it was.
     */
    private void searchAction() {
        searchWord = etSearch.getText().toString();
        if (!searchWord.isEmpty()) {
            page = 1;
            isClean = true;
            isSearchShow = true;
            xrvSearch.setVisibility(View.VISIBLE);
            slShopDetail.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            showLoading();
            searchPresenter = new ShopGoodsSearchPresenter(ShopDetailActivity.this);
            searchPresenter.getList(context);
        } else {
            dropDownWarning.show("请输入搜索内容");
        }
    }

    /**
     * One handler for every wired view, chosen by id. The profile, dial and share actions read
     * rid, phone and the share fields, so they reflect whatever the latest shop-info reply stored.
     */
    @OnClick({R.id.iv_logo, R.id.tv_search, R.id.tv_home_msg, R.id.ll_like,
            R.id.tv_user_detail, R.id.ll_share, R.id.ll_call, R.id.ll_mark, R.id.ll_back,
            R.id.et_search})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // The logo and the user-detail link both open the owner's profile, passing the owner
            // id and this shop's id.
            case R.id.tv_user_detail:
            case R.id.iv_logo:
                intent.putExtra("userid", rid);
                intent.putExtra("shopid", shopid);
                intent.setClass(context, UserDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_call:
                if (BaseMethod.isHaveUser(context)) {
                    // phone comes from the shop-info reply, so before that reply the dial screen
                    // opens with no number.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    // Dialing starts for a logged-in user; the dial screen needs no permission.
                    startActivity(intent1);
                }
                break;

            // ShareDialog receives the id, image, name and main-products line captured by the type
            // 1 reply; before that reply the last three are still empty strings.
            case R.id.ll_share:
                ShareDialog share = new ShareDialog(ShopDetailActivity.this, shopid, shopImg, shopName, shopMain);
                share.share(3);
                break;
            case R.id.tv_search:
                searchAction();
                break;
            // The message view is wired to this handler, but this case does nothing.
            case R.id.tv_home_msg:
                break;
            // The like button and the mark row run the same follow request, and only for a
            // logged-in user; otherwise the tap has no effect.
            case R.id.ll_like:
                if (BaseMethod.isHaveUser(context)) {
                    DeleteFollowPresenter followPresenter = new DeleteFollowPresenter(this);
                    followPresenter.deleteFollow(context);
                }
                break;
            case R.id.ll_mark:
                if (BaseMethod.isHaveUser(context)) {
                    DeleteFollowPresenter followPresenter = new DeleteFollowPresenter(this);
                    followPresenter.deleteFollow(context);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_noconnect:
                presenter.getList(context);
                break;

        }
    }

    /**
     * Builds the parameters fresh on each call, so every presenter sees the current shopid, search
     * word, page and rid at request time. The stored user id fills userid, user and cardid, and
     * mode is sent empty.
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setShopid(shopid);
        dataBean.setMsg(searchWord);
        dataBean.setPage(page);
        dataBean.setRid(rid);
        dataBean.setUser("" + BaseFile.loadUserID(context));
        dataBean.setCardid("" + BaseFile.loadUserID(context));
        dataBean.setMode("");
        dataBean.setCardid("" + BaseFile.loadUserID(context));
        return dataBean;
    }

    /**
     * Handles a presenter reply by type and casts T to the matching bean: 1 is shop info, 2 a
     * search page, 3 goods sections and 4 a boolean follow result. A reply whose object does not
     * match the cast for its type throws ClassCastException.
     */
    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 1:
                ShopInfoBean shopInfoBean = (ShopInfoBean) T;
                ShopInfoBean.ResultsBean resultsBean = shopInfoBean.getResults();
                shopImg = resultsBean.getImg();
                shopName = resultsBean.getShop();
                shopMain = "主营产品:" + resultsBean.getMain();
                tvTitle.setText(shopName);
                tvInfo.setText(shopMain + "\n所在地区：" + resultsBean.getCity());
                tvFans.setText(resultsBean.getFans() + "\n粉丝数");
                tvAllGoods.setText(resultsBean.getGoods() + "\n全部商品");

                // Each shop-info response builds its own bitmap cache for the logo, on the app's
                // request queue. The loading image is shown both while the logo loads and on error.
                RequestQueue queue = VolleyController.getInstance(context).getRequestQueue();
                ImageLoader imageLoader = new ImageLoader(queue, new BitmapCache());
                ivLogo.setErrorImageResId(R.mipmap.ic_user_loading);
                ivLogo.setDefaultImageResId(R.mipmap.ic_user_loading);
                ivLogo.setImageUrl(shopImg, imageLoader);

                // Only the exact string "1" counts as followed; any other value shows the
                // unfollowed state on both controls.
                if (resultsBean.getFollow().equals("1")) {
                    ivLike.setChecked(true);
                    setMark();
                } else {
                    ivLike.setChecked(false);
                    setMarkOff();
                }

                rid = "" + resultsBean.getUserid();
                phone = "" + resultsBean.getTel();
                // The share link for this shop is rendered to a QR image file each time shop info
                // arrives, for example again after every swipe refresh.
                createQRImage(Baseurl.shareShop + shopid);
                break;
            case 2:
                ShopGoodsSearchBean searchBean = (ShopGoodsSearchBean) T;
                List<ShopGoodsSearchBean.ResultsBean.ListBean> listBeen = searchBean.getResults().getList();
                // A refresh or new search replaces the list; on load-more the new page is appended
                // after the earlier ones.
                if (isClean) {
                    mListBeen.clear();
                }
                mListBeen.addAll(listBeen);
                // The adapter is created on the first reply and only notified afterwards, because
                // it holds mListBeen itself.
                if (searchAdapter == null) {
                    searchAdapter = new ShopGoodsSearchAdapter(context, mListBeen);
                    xrvSearch.setAdapter(searchAdapter);
                } else {
                    searchAdapter.notifyDataSetChanged();
                }

                // Each reply sets a new listener in place of the previous one. The listener reads
                // mListBeen only when tapped, so it also sees pages loaded later.
                MyItemClickListener searchlistener = new MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        // the list position counts the refresh header of the XRecyclerView
                        Intent intent = new Intent();
                        intent.putExtra("img", "" + mListBeen.get(postion - 1).getImg());
                        intent.putExtra("shopid", "" + mListBeen.get(postion - 1).getShopid());
                        intent.putExtra("gid", "" + mListBeen.get(postion - 1).getGid());
                        intent.setClass(ShopDetailActivity.this, GoodsDetailActivity.class);
                        startActivity(intent);
                    }
                };
                searchAdapter.setListener(searchlistener);

                // Both completions are called whether the request was a refresh or a load-more, so
                // whichever indicator is active stops.
                xrvSearch.refreshComplete();
                xrvSearch.loadMoreComplete();
                isClean = false;
                break;
            case 3:
                ShopDetailBean detailBean = (ShopDetailBean) T;
                List<ShopDetailBean.ResultsBean.DataBean> list = detailBean.getResults().getData();
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                if (adapter == null) {
                    adapter = new ShopDetailGoodsAdapter(context, mList);
                    rvShopDetail.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Goods are addressed by section index and index within that section; for example,
                // position 1 and twoPosition 2 open the third good of the second section.
                ShopDetailGoodsAdapter.MyItemListener myItemListener = new ShopDetailGoodsAdapter.MyItemListener() {
                    @Override
                    public void onItemClick(View view, int position, int twoPosition) {
                        Intent intent = new Intent();
                        intent.putExtra("img", "" + mList.get(position).getList().get(twoPosition).getImg());
                        intent.putExtra("shopid", "" + mList.get(position).getList().get(twoPosition).getShopid());
                        intent.putExtra("gid", "" + mList.get(position).getList().get(twoPosition).getGid());
                        intent.setClass(ShopDetailActivity.this, GoodsDetailActivity.class);
                        startActivity(intent);
                    }
                };
                adapter.setMyListener(myItemListener);

                // Taps at section level open ShopGoodsMoreActivity for that section, passing the
                // section title as mode.
                MyItemClickListener listener = new MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent();
                        intent.putExtra("shopid", "" + shopid);
                        intent.putExtra("mode", mList.get(postion).getTitle());
                        intent.setClass(context, ShopGoodsMoreActivity.class);
                        context.startActivity(intent);
                    }
                };
                adapter.setListener(listener);
                isClean = false;
                // The empty-goods panel appears only when every section holds no goods, however
                // many sections the reply has.
                boolean noGoods = true;
                for (ShopDetailBean.ResultsBean.DataBean section : mList) {
                    noGoods = noGoods && section.getList().size() == 0;
                }
                if(noGoods)
                {
                    llShopNullGoods.setVisibility(View.VISIBLE);
                }else
                {
                    llShopNullGoods.setVisibility(View.GONE);
                }
                break;
            // The boolean is the follow state after the request. True checks both controls and
            // shows a success message; false unchecks them and shows a cancellation message.
            case 4:
                boolean status = (boolean) T;
                String title = "";
                if (status) {
                    ivLike.setChecked(true);
                    title = "关注成功";
                    setMark();
                } else {
                    ivLike.setChecked(false);
                    title = "成功取消关注";
                    setMarkOff();
                }
                dropDownWarning.show(title);
                break;
        }
    }

    /**
     * Handles a failure by type, then in every case picks the panel to show: the grid when search
     * results are held, otherwise the shop scroll view. It also stops both grid indicators. Type 2
     * marks the grid as having no more pages.
     */
    @Override
    public void getFaild(int type, Object T) {
        switch (type) {
            case 1:
                ToastUtil.showGetFail(context);
                break;
            case 2:
                xrvSearch.setIsnomore(true);
                break;
            case 3:
                dropDownWarning.show("不能关注自己");
                break;
            case 4:
                noConnet();
                break;
            // Clearing the search results here makes the check below fall back to the shop scroll
            // view.
            case 11:
                mListBeen.clear();
                break;
            default:

                break;
        }
        if (mListBeen.size() != 0) {
            slShopDetail.setVisibility(View.GONE);
            xrvSearch.setVisibility(View.VISIBLE);
        } else {
            slShopDetail.setVisibility(View.VISIBLE);
            xrvSearch.setVisibility(View.GONE);
        }
        xrvSearch.refreshComplete();
        xrvSearch.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);

    }

    /**
     * Encodes url as a QR code of QR_WIDTH by QR_HEIGHT pixels and writes it to a file under
     * external storage through BaseMethod.saveMyBitmap; the bitmap is not shown on screen here.
     * Null or empty input returns without writing anything.
     */
    public void createQRImage(String url) {
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint makes non-ASCII characters in the link encode as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            // Pixels are stored row by row, so the module at (x, y) goes to index y * QR_WIDTH +
            // x; with width 720, point (5, 2) lands at 1445. Set modules become opaque black and
            // the rest opaque white.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            // Every shop's code goes to this same fixed path.
            BaseMethod.saveMyBitmap(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ralvonor/ico/zxing.jpg", bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * With the search grid open, back only swaps back to the shop scroll view and keeps the search
     * results; a second back closes the page.
     */
    @Override
    public void onBackPressed() {
        if (isSearchShow) {
            xrvSearch.setVisibility(View.GONE);
            slShopDetail.setVisibility(View.VISIBLE);
            isSearchShow = false;
        } else {
            finish();
        }

    }

    /**
     * Checks the mark box and swaps its label to the followed wording; setMarkOff does the
     * reverse. Both are driven by the follow value in the shop-info reply or by a follow result.
     */
    private void setMark() {
        cbMark.setChecked(true);
        cbMark.setText("取消关注");
    }

    private void setMarkOff() {
        cbMark.setChecked(false);
        cbMark.setText("添加关注");
    }
}
