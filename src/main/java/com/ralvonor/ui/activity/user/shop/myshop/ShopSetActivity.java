/*
 * Lets a shop owner edit the shop's name, city, contact, main category, description and head
 * image. onCreate binds the views, builds a DropDownWarning anchored on rlFather and asks
 * MyShopPresenter for type-1 data. getSuccess type 1 then fills the form and remembers address and
 * imgpath. The city picker, the category picker and the photo crop flow report back through
 * onActivityResult by request code. Saving checks the name and contact lengths before starting
 * EditShopPresenter, and getData builds the DataBean from the form and stored IDs. A type-2
 * success finishes the screen. Leaving through the back row or the back key goes through
 * ExitDialog, whose doSomeThing callback finishes.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.shop.ShopInfoBean;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.pic.CutPhotoDialog;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.shop.EditShopPresenter;
import com.ralvonor.presenter.user.shop.MyShopPresenter;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.user.myag.MyAGTypeActivity;
import com.ralvonor.util.ToastUtil;

/**********************************************************
 * 类描述：店铺设置（编辑店铺信息）
 **********************************************************/
public class ShopSetActivity extends BaseActivity implements IObjectMoreView, IDialogDo {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.iv_shop_head)
    ImageView ivShopHead;
    @Bind(R.id.et_shop_name)
    EditText etShopName;
    @Bind(R.id.et_shop_city)
    TextView etShopCity;
    @Bind(R.id.et_shop_connect)
    EditText etShopConnect;
    @Bind(R.id.et_shop_info)
    EditText etShopInfo;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.et_shop_main)
    TextView etShopMain;
    @Bind(R.id.tv_last_num)
    TextView tvLastNum;

    /**
     * Never edited on this screen. It is set only from the loaded shop info and sent back
     * unchanged by getData.
     */
    private String address = "";//确定地址
    /**
     * Replaced with a new instance when the no-network row is tapped.
     */
    private MyShopPresenter presenter;
    private Context context;
    /**
     * Null until the head image is tapped. onActivityResult checks for that before using it.
     */
    private CutPhotoDialog cutPhotoDialog;
    /**
     * Image path from the loaded shop info. getData falls back to it when BaseFile.loadImg is
     * empty.
     */
    private String imgpath = "";
    private DropDownWarning dropDownWarning;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_set);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because rlFather is null until then.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(),rlFather).build();

        tvPublicTitle.setText("店铺设置");
        btnSure.setText("保存");

        context = this;
        presenter = new MyShopPresenter(this);
        // Type 1 matches the load branch in getSuccess.
        presenter.getData(context, 1);

        // Attached after binding. The setText calls in getSuccess fire it, so the counter is
        // correct once the shop info loads.
        etShopInfo.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the BaseFile.loadImg check in getData, which prefers that stored value over
        // imgpath.
        BaseFile.cleanImg(context);
    }

    /**********************************************************
     * 调取图片返回
     **********************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result is handled before the data null check because the picture is read from
        // cutPhotoDialog.tempFile, not from the returned Intent; a cancelled camera starts no crop.
        // Requests 1 to 3 only arrive after the head image was tapped, which creates cutPhotoDialog,
        // but it is null again in a screen recreated while the camera or gallery was open.
        switch (requestCode) {
            case 1://拍照回来
                if (resultCode == RESULT_OK && cutPhotoDialog != null) {
                    cutPhotoDialog.startPhotoZoom(Uri.fromFile(cutPhotoDialog.tempFile), 150);//拍照后裁图
                }
                break;
        }
        // The picker results 2, 3, 10 and 11 all need the returned Intent, so a cancel with no
        // data skips them.
        if (data != null) {
            switch (resultCode) {
                case RESULT_OK:
                    switch (requestCode) {
                        case 2://从相册回来
                            if (cutPhotoDialog != null) {
                                cutPhotoDialog.startPhotoZoom(data.getData(), 150);
                            }
                            break;

                        case 3:
                            if (cutPhotoDialog != null) {
                                cutPhotoDialog.setPicToView(data);
                            }
                            break;

                        // Request 10 is the one the city click uses. The picker returns the chosen
                        // name in the cityname extra.
                        case 10:
                            etShopCity.setText(data.getStringExtra("cityname"));
                            break;
                        // Request 11 comes from the category click, and the chosen category is
                        // returned in the title extra.
                        case 11:
                            etShopMain.setText(data.getStringExtra("title"));
                            break;
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_back, R.id.ll_noconnect, R.id.iv_shop_head, R.id.et_shop_city, R.id.btn_sure, R.id.et_shop_main})
    public void onClick(View view) {
        // One Intent is built up front; only the two picker cases fill and use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_back:
                // The activity passes itself as the IDialogDo callback. doSomeThing finishes the
                // screen.
                new ExitDialog(this, "是否确认退出编辑？", 1, this);
                break;
            case R.id.ll_noconnect://没网刷新
                // Repeats the type-1 load from onCreate on a fresh presenter.
                presenter = new MyShopPresenter(this);
                presenter.getData(context, 1);
                break;
            case R.id.iv_shop_head://图片上传
                // The upload URL is Baseurl.upDataPic with shop appended. Each tap replaces
                // cutPhotoDialog, and onActivityResult works on the latest one.
                String url = Baseurl.upDataPic + "shop";
                cutPhotoDialog = new CutPhotoDialog(ShopSetActivity.this, "/ralvonor/ico/head.png",
                        ivShopHead, url);
                cutPhotoDialog.showDialog();
                break;
            case R.id.et_shop_city://选择所在城市
                intent.putExtra("mTAG", "ShopSetActivity");
                intent.setClass(ShopSetActivity.this, SelectCityActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.et_shop_main://选择主要销售品类
                intent.putExtra("title", "选择品类");
                intent.putExtra("name", "品类");
                intent.putExtra("head", "/goods/category");
                intent.putExtra("mTAG", "OpenShopActivity");

                intent.setClass(this, MyAGTypeActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.btn_sure:
                // length() counts UTF-16 units, so one Chinese character counts as one. For
                // example, a 2-character name passes, while a 31-character name shows the name
                // warning.
                int shopNameSize = etShopName.getText().toString().length();
                int userNameSize = etShopConnect.getText().toString().length();
                // The name is checked first, so when both fields are out of range only the name
                // warning appears.
                if (shopNameSize >= 2 && shopNameSize <= 30) {
                    if (userNameSize >= 2 && userNameSize <= 16) {
                        // This local presenter shadows the MyShopPresenter field, which is left
                        // untouched.
                        EditShopPresenter presenter = new EditShopPresenter(this);
                        presenter.editShop(ShopSetActivity.this);
                    } else {
                        dropDownWarning.show("联系人在2-16个字符之间");
                    }

                } else {
                    dropDownWarning.show("店铺名称在2-30个字符之间");
                }
                break;
        }
    }

    @Override
    public DataBean getData() {//基础信息加载监听
        DataBean dataBean = new DataBean();
        dataBean.setUserid(BaseFile.loadUserID(context));//用户ID
        dataBean.setShopid(BaseFile.loadShopId(context));//店铺ID
        dataBean.setToken(BaseFile.loadToken(context));//安全验证
        dataBean.setTitle(etShopName.getText().toString());//店铺名称
        dataBean.setCity(etShopCity.getText().toString());//所在城市
        dataBean.setInfo(etShopInfo.getText().toString());//店铺介绍
        dataBean.setAddress(address);//详细地址
        dataBean.setName(etShopMain.getText().toString());//主要销售品类
        dataBean.setOperator(etShopConnect.getText().toString());//联系人
        // Example: when nothing is stored for the image, the path received from the type-1 load is
        // sent instead.
        if (BaseFile.loadImg(context).isEmpty()) {
            dataBean.setImg(imgpath);//主图
        } else {
            dataBean.setImg(BaseFile.loadImg(context));//主图
        }
        return dataBean;
    }


    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 1:
                ShopInfoBean shopInfoBean = (ShopInfoBean) T;
                ShopInfoBean.ResultsBean resultsBean = shopInfoBean.getResults();
                RequestQueue queue = VolleyController.getInstance(context).getRequestQueue();
                // A new ImageLoader and BitmapCache are created for each load, so no image cache
                // is shared between calls.
                ImageLoader imageLoader = new ImageLoader(queue, new BitmapCache());
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivShopHead, R.color.transparent, R.color.transparent);
                imageLoader.get(resultsBean.getImg(), listener);
                // Appending "" turns a null value into the text null in the field.
                etShopName.setText(resultsBean.getShop() + "");
                etShopCity.setText(resultsBean.getCity() + "");
                etShopConnect.setText(resultsBean.getOperator() + "");
                etShopMain.setText(resultsBean.getMain() + "");
                etShopInfo.setText(resultsBean.getInfo() + "");
                // Stored without the + "" step, unlike imgpath, so a null address stays null in
                // getData.
                address = resultsBean.getAddress();//详细地址
                imgpath = resultsBean.getImg() + "";//图片路径
                break;
            case 2:
                finish();
                break;
        }
    }

    /**
     * Failures are ignored here: the form keeps its contents and nothing is shown.
     */
    @Override
    public void getFaild(int type, Object T) {
    }


    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    /**
     * Shows an error toast and the retry row; isConnect hides the row again.
     */
    @Override
    public void noConnet() {
        ToastUtil.showErro(context);
        llNoconnect.setVisibility(View.VISIBLE);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void doSomeThing(int type) {
        finish();
    }

    /**********************************************************
     * 监听退出
     **********************************************************/
    @Override
    public void onBackPressed() {
        new ExitDialog(this, "是否确认退出编辑？", 1, this);
    }



    /**********************************************************
     * 字体计数
     **********************************************************/
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The limit is 50. For example, 12 characters show 38, and nothing here clamps the
            // value, so 53 characters would show -3.
            int lastNum = 50- s.length();
            tvLastNum.setText("还可输入" + lastNum +"字");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
