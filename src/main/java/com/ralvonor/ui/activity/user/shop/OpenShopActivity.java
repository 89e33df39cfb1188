/*
 * Collects a shop-opening form (logo, name, city, address, description, category and contact) and
 * submits it through OpenShopPresenter, acting as that presenter's view. Taps open CutPhotoDialog
 * for the logo, or start the city and category pickers with request codes 10 and 11;
 * onActivityResult writes their answers into tvAddress and tvType. It also routes camera (1),
 * gallery (2) and crop (3) results back into the dialog. A valid submit creates the presenter, and
 * getData() builds a UserShopBean from whatever the views hold at that moment. getSuccess stores
 * the returned shop id and hands over to OpenShopFinishActivity, while the other overrides show
 * toasts or the loading dialog.
 */
package com.ralvonor.ui.activity.user.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.UserShopBean;
import com.ralvonor.helper.pic.CutPhotoDialog;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.shop.OpenShopPresenter;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.ui.activity.user.myag.MyAGTypeActivity;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.ToastUtil;

/**
 * 开店
 */
public class OpenShopActivity extends BaseActivity implements IObjectMoreView{
    @Bind(R.id.ll_back)
    LinearLayout llBack;//返回
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;//标题
    @Bind(R.id.iv_open_shop_logo)
    ImageView ivOpenShopLogo;//头像
    @Bind(R.id.et_shop_name)
    EditText etShopName;//店铺名称
    @Bind(R.id.tv_address)
    TextView tvAddress;//店铺所在城市
    @Bind(R.id.et_shop_address)
    EditText etShopAddress;//店铺具体地址
    @Bind(R.id.et_shop_info)
    EditText etShopInfo;//店铺简介
    @Bind(R.id.btn_sure)
    Button btnSure;//提交
    @Bind(R.id.tv_ralvonor)
    TextView tvRalvonor;//用户协议
    /**
     * Set to this in onCreate. It is used for every BaseFile, toast and dialog call.
     */
    private Context context;
    @Bind(R.id.tv_type)
    TextView tvType;//选择品类
    @Bind(R.id.et_connect)
    EditText etConnect;//联系人
    /**
     * Null until the logo is first tapped, and each tap replaces it with a new dialog.
     * onActivityResult checks it for null before using it.
     */
    private CutPhotoDialog cutPhotoDialog;
    /**
     * The last city returned by SelectCityActivity, or empty until one comes back.
     */
    private String cityname = "";
    @Bind(R.id.ll_father)
    RelativeLayout llFather;
    private DropDownWarning dropDownWarning;
    private OpenShopPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop);
        // Must follow setContentView so the ids exist; every @Bind field stays null until this
        // call.
        ButterKnife.bind(this);
        context = this;
        tvPublicTitle.setText("免费开店");
        // Uses the application context and llFather as its parent. It is built once here and
        // reused for every name-length warning.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(),llFather).build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getData reads the logo through BaseFile.loadImg, and this clean runs on every destroy of
        // the screen.
        BaseFile.cleanImg(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is handled before the data check, because the photo is read from
        // CutPhotoDialog.tempFile, not from the returned intent; a cancelled camera starts no crop.
        // cutPhotoDialog is null again in a screen recreated while the camera or gallery was open.
        switch (requestCode) {
            case 1://点击拍照后返回
                if (resultCode == RESULT_OK && cutPhotoDialog != null) {
                    cutPhotoDialog.startPhotoZoom(Uri.fromFile(CutPhotoDialog.tempFile), 150);
                }
                break;

            default:
                break;
        }

        // Requests 2, 3, 10 and 11 need the returned intent. A cancelled picker brings back null
        // data or a non-OK code, and the form is left unchanged.
        if (data != null) {
            switch (resultCode){
                case RESULT_OK:
                    switch (requestCode) {
                        case 2://点击相册后返回
                            if (cutPhotoDialog != null) {
                                // Uses the same 150 size as the camera path, so both sources go
                                // through the same crop step.
                                cutPhotoDialog.startPhotoZoom(data.getData(), 150);
                            }
                            break;

                        case 3://剪切完图片返回
                            if (cutPhotoDialog != null) {
                                // The crop result intent is handed back to the dialog that started
                                // the crop.
                                cutPhotoDialog.setPicToView(data);
                            }

                            break;
                        case 10:
                            // This local shadows the field, which is why the next line writes
                            // through this.
                            String cityname = data.getStringExtra("cityname");
                            this.cityname = cityname;
                            tvAddress.setText(cityname);
                            break;
                        case 11:
                            // The category title is kept only as the text of tvType, which getData
                            // later sends as the bean's name.
                            tvType.setText(data.getStringExtra("title"));
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // super is called after the local handling, so the base activity sees every result as
        // well, including ones handled here.
        super.onActivityResult(requestCode,resultCode,data);

    }

    @OnClick({R.id.ll_back, R.id.tv_type, R.id.iv_open_shop_logo, R.id.tv_address, R.id.btn_sure, R.id.tv_ralvonor})
    public void onClick(View view) {
        // One intent is created per tap; only the branches that start another screen use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.tv_type://选择品类
                intent.putExtra("title","选择品类");
                intent.putExtra("name","品类");
                // mTAG carries this screen's name, the same value the city picker receives.
                intent.putExtra("head","/goods/category");
                intent.putExtra("mTAG","OpenShopActivity");
                intent.setClass(this,MyAGTypeActivity.class);
                // Request code 11 must match case 11 in onActivityResult, or the chosen category
                // is never shown.
                startActivityForResult(intent,11);
                break;

            case R.id.iv_open_shop_logo://头像
                // The upload address is Baseurl.upDataPic with "shop" appended. The dialog also
                // gets a file path and ivOpenShopLogo, the view it fills with the chosen picture.
                String url = Baseurl.upDataPic+"shop";
                cutPhotoDialog = new CutPhotoDialog(this,"/ralvonor/ico/openshoplogo.png",ivOpenShopLogo,url);
                cutPhotoDialog.showDialog();
                break;
            case R.id.tv_address://地址 获取城市
                intent.putExtra("mTAG","OpenShopActivity");
                intent.setClass(this, SelectCityActivity.class);
                // Request code 10 pairs with case 10 in onActivityResult.
                startActivityForResult(intent,10);
                break;
            case R.id.btn_sure:
                // The length is taken untrimmed, so spaces count: "ab" passes, while "a" or a
                // 13-character name shows the warning. Only the name is checked; every other field
                // is sent as typed, even when empty.
                if(etShopName.getText().toString().length()>12|| etShopName.getText().toString().length()<2){
                    dropDownWarning.show("昵称长度在2-12个字符之间");
                }else {
                    // A fresh presenter is created on each valid submit.
                    presenter = new OpenShopPresenter(this);
                    presenter.getData(context);
                }
                break;
            case R.id.tv_ralvonor:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title","示例平台用户协议");
                // Started without a result, so nothing comes back to onActivityResult.
                startActivity(intent);
                break;
        }
    }

    @Override
    public UserShopBean getData() {
        UserShopBean shopBean = new UserShopBean();
        shopBean.setToken(BaseFile.loadToken(context));
        shopBean.setImg(BaseFile.loadImg(context));
        shopBean.setTitle(etShopName.getText().toString());
        shopBean.setCity(tvAddress.getText().toString());
        shopBean.setInfo(etShopInfo.getText().toString());
        shopBean.setAddress(etShopAddress.getText().toString());
        shopBean.setName(tvType.getText().toString());
        shopBean.setOperator(etConnect.getText().toString());
        return shopBean;
    }

    @Override
    public void getSuccess(int type, Object data) {
        // The cast assumes the success payload is a String, so any other type throws
        // ClassCastException.
        String shopid = (String) data;
        BaseFile.saveShopId(context,shopid);
        Intent intent = new Intent(this, OpenShopFinishActivity.class);
        startActivity(intent);
        // Finished so that back from OpenShopFinishActivity does not return to the filled form.
        finish();

    }

    @Override
    public void getFaild(int type, Object data) {
        // Only failure type 1 shows a message; every other type passes silently.
        switch (type){
            case 1:
                ToastUtil.showToast(context,"请输入正确的信息");
                break;
        }

    }

    @Override
    public void isConnect() {

    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading go through DialogUtil's shared dialog.
        DialogUtil.showpdialog(context);
    }

    @Override
    public void hideLoading() {
        DialogUtil.closedialog();
    }

    @Override
    public void noConnet() {
        // Shows DialogUtil's companion ToastUtil error toast when there is no connection.
        ToastUtil.showErro(context);
    }
}
