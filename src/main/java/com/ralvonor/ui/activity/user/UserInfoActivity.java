/*
 * Profile editing screen. After binding its views, it has a UserInfoPresenter fetch the current
 * profile, and results come back through the IObjectMoreView callbacks: getSuccess type 1 fills
 * the form from a UserInfoBean, and type 2 closes the screen. The save button checks the phone,
 * name and signature before handing the activity to an EditUserInfoPresenter, whose view interface
 * includes getData. Avatar changes go through CutPhotoDialog with request codes 1 to 3, and the
 * city comes from SelectCityActivity with code 10, all resolved in onActivityResult. Both back
 * paths open an ExitDialog that receives this activity as its IDialogDo.
 */
package com.ralvonor.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.UserInfoBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.pic.CutPhotoDialog;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.EditUserInfoPresenter;
import com.ralvonor.presenter.user.UserInfoPresenter;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

/**
 * UserInfoActivity用户资料编辑页面
 */

public class UserInfoActivity extends BaseActivity implements IObjectMoreView, IDialogDo {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_user_connect)
    EditText etUserConnect;
    @Bind(R.id.btn_sure)
    Button btnSure;
    /**
     * Set to this activity in onCreate and passed to the presenters and to the BaseFile and
     * ToastUtil helpers.
     */
    private Context context;
    @Bind(R.id.et_mine)
    EditText etMine;
    @Bind(R.id.ll_girl)
    LinearLayout llGirl;
    @Bind(R.id.ll_boy)
    LinearLayout llBoy;
    @Bind(R.id.rb_girl)
    RadioButton rbGirl;
    @Bind(R.id.rb_boy)
    RadioButton rbBoy;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    private UserInfoPresenter presenter;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_father)
    RelativeLayout llFather;
    private DropDownWarning dropDownWarning;
    private CutPhotoDialog cutPhotoDialog;
    /**
     * Avatar URL from the last profile fetch. getData falls back to it when BaseFile holds no
     * image value, and it stays empty until a fetch succeeds.
     */
    private String imgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        context = this;
        LostFocus.lostByViewGroup(this, llFather);
        tvPublicTitle.setText("个人资料");
        btnSure.setText("保存");
        presenter = new UserInfoPresenter(this);
        presenter.getUserInfo(context);
        // The warning popup is anchored to llFather and carries the save button's validation
        // messages.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), llFather).build();

    }


    @Override
    protected void onDestroy() {
        // Runs BaseFile.cleanImg and deletes the files under BaseMethod.icoFile before the super
        // call.
        BaseFile.cleanImg(context);
        BaseMethod.deleteAllFiles(BaseMethod.icoFile);
        super.onDestroy();
    }


    @OnClick({R.id.tv_city, R.id.btn_sure, R.id.iv_user_head, R.id.ll_girl, R.id.ll_boy, R.id.ll_back, R.id.ll_noconnect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent();
                intent.putExtra("mTAG", "UserInfoActivity");
                intent.setClass(this, SelectCityActivity.class);
                // onActivityResult matches request code 10 to read the chosen city. The mTAG extra
                // names this screen as the caller.
                startActivityForResult(intent, 10);
                break;
            case R.id.btn_sure:
                // Checks run in order and stop at the first failure, so only one warning shows.
                // Name and signature may be left empty: a name of length 0 passes, 1 fails, 2 to
                // 12 pass and 13 fails, and a signature of 1 or 21 characters fails.
                if (!BaseMethod.isMobileNO(etUserConnect.getText().toString())) {
                    dropDownWarning.show("请输入正确的手机号码");
                } else if (etUserName.getText().toString().length() > 12 || (etUserName.getText().toString().length() < 2 && etUserName.getText().toString().length() != 0)) {
                    dropDownWarning.show("会员名在2~12个字符之间");
                } else if (etMine.getText().toString().length() > 20 || (etMine.getText().toString().length() < 2 && etMine.getText().toString().length() != 0)) {
                    dropDownWarning.show("个性签名在2~20个字符之间");
                } else {
                    // This local presenter shadows the field, which stays the UserInfoPresenter
                    // used for refetching.
                    EditUserInfoPresenter presenter = new EditUserInfoPresenter(this);
                    presenter.editUserInfo(context);
                }

                break;
            case R.id.iv_user_head:
                String url = Baseurl.upDataPic + "avatar";
                // Every tap builds a new dialog that replaces the earlier one, and
                // onActivityResult uses whichever is current. It receives the image path, the view
                // that shows the result and the avatar upload URL.
                cutPhotoDialog = new CutPhotoDialog(this, "/ralvonor/ico/head.png", ivUserHead, url);
                cutPhotoDialog.showDialog();
                break;
            case R.id.ll_girl:
                // The two radio buttons sit in separate rows, so exclusivity is kept by hand.
                // Tapping a row checks its button and unchecks the other, and tapping an already
                // checked row changes nothing.
                if (!rbGirl.isChecked()) {
                    rbBoy.setChecked(false);
                    rbGirl.setChecked(true);
                }

                break;
            case R.id.ll_boy:
                if (!rbBoy.isChecked()) {
                    rbBoy.setChecked(true);
                    rbGirl.setChecked(false);
                }
                break;
            case R.id.ll_back:
                // Leaving is confirmed through ExitDialog rather than finishing directly, and
                // onBackPressed takes the same path.
                new ExitDialog(this, "是确认退出编辑吗？", 1, this);
                break;
            case R.id.ll_noconnect:
                presenter.getUserInfo(context);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 reads the photo from CutPhotoDialog.tempFile, not from data, so it is handled
        // ahead of the null check; a cancelled camera starts no crop. Requests 1, 2 and 3 use
        // cutPhotoDialog, which is created only when the avatar is tapped and is null again in a
        // recreated screen.
        switch (requestCode){
            case 1:
                if (resultCode == RESULT_OK && cutPhotoDialog != null) {
                    cutPhotoDialog.startPhotoZoom(Uri.fromFile(CutPhotoDialog.tempFile), 150);
                }
                break;
            default:
                break;
        }
        // Requests 10, 2 and 3 need both a result Intent and RESULT_OK, so a cancelled pick or
        // crop falls through. Request 2 crops the picked URI at the same size 150 as request 1,
        // and request 3 hands the crop result to setPicToView.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 10:
                        String cityName = data.getStringExtra("cityname");
                        tvCity.setText(cityName);
                        break;
                    case 2:
                        if (cutPhotoDialog != null) {
                            cutPhotoDialog.startPhotoZoom(data.getData(), 150);
                        }
                        break;

                    case 3:
                        if (cutPhotoDialog != null) {
                            cutPhotoDialog.setPicToView(data);
                        }
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public DataBean getData() {
        // sex starts at 0, so "0" is sent when neither button is checked, e.g. before the profile
        // loads. Only a checked rbBoy gives "1".
        int sex = 0;
        if (rbBoy.isChecked()) {
            sex = 1;
        } else if (rbGirl.isChecked()) {
            sex = 0;

        }
        DataBean dataBean = new DataBean();
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setToken(BaseFile.loadToken(context));
        dataBean.setSex("" + sex);
        dataBean.setPhone(etUserConnect.getText().toString());
        dataBean.setCityname(tvCity.getText().toString());
        dataBean.setUser(etUserName.getText().toString());
        dataBean.setInfo(etMine.getText().toString());
        // A non-empty image value stored in BaseFile wins. Otherwise the avatar URL from the last
        // fetch is sent unchanged.
        if (BaseFile.loadImg(context).isEmpty()) {
            dataBean.setImgs(imgs);
        } else {
            dataBean.setImgs(BaseFile.loadImg(context));
        }
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object result) {
        switch (type) {
            case 1:
                UserInfoBean bean = (UserInfoBean) result;
                UserInfoBean.ResultsBean resultsBean = bean.getResults();
                // Each fetch builds a new ImageLoader with a new BitmapCache, sharing only the
                // Volley request queue. Transparent is used both while loading and on error.
                RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
                ImageLoader imageLoader = new ImageLoader(requestQueue, new BitmapCache());
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivUserHead, R.color.transparent, R.color.transparent);
                imgs = resultsBean.getImg();
                imageLoader.get(imgs, listener);
                etUserName.setText(resultsBean.getName());
                etUserConnect.setText(resultsBean.getTel());
                tvCity.setText(resultsBean.getCity());

                // "1" checks rbBoy and any other non-null value checks rbGirl. A null sex leaves
                // both buttons as they were.
                if (resultsBean.getSex() != null) {
                    if (resultsBean.getSex().equals("1")) {//男
                        rbBoy.setChecked(true);
                        rbGirl.setChecked(false);

                    } else {
                        rbGirl.setChecked(true);
                        rbBoy.setChecked(false);
                    }
                }
                // An empty signature shows the R.string.lazy hint with no text, so getData later
                // sends an empty signature.
                if (resultsBean.getSignature().isEmpty()) {
                    etMine.setHint(R.string.lazy);
                } else {
                    etMine.setText(resultsBean.getSignature());
                }
                break;

            case 2:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getFaild(int type, Object result) {
        // Only type 1 failures show a toast; other types are ignored.
        switch (type) {
            case 1:
                ToastUtil.showToast(context, "请输入正确的资料");
                break;
            default:
                break;
        }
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
        // Shows the panel whose tap calls getUserInfo again.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void doSomeThing(int type) {
        // Ignores type and closes the screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        new ExitDialog(this, "是否确认退出编辑？", 1, this);
    }
}
