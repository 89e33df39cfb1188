/*
 * First step of the forgotten-password flow: the user types a phone number, the confirm button
 * checks it through CheckPhonePresenter, and results arrive back through getSuccess and getFaild.
 * On a type 1 success the activity asks RegisteredPresenter to send a message with kind 1. On type
 * 2 it opens CheckSumActivity with the typed number under the "phone" key. A text watcher shows
 * the clear control only while the box holds text, and the no-number link opens the phone dialer.
 */
package com.ralvonor.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.presenter.login.CheckPhonePresenter;
import com.ralvonor.presenter.login.RegisteredPresenter;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

public class ForgetActivity extends BaseActivity implements IObjectMoreView{

    /**
     * Filled and cleared directly by ForgetActivity$$ViewBinder, so these fields cannot be
     * private.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.ll_delete)
    LinearLayout llDelete;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    @Bind(R.id.tv_no_num)
    TextView tvNoNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // Must follow setContentView, since the binder finds these views in the layout just set;
        // the lines below then use the bound fields.
        ButterKnife.bind(this);
        tvPublicTitle.setText("验证手机号码");
        btnSure.setText("下一步");
        etPhone.addTextChangedListener(mTextWatcher);
        //点击空白处，关闭软键盘
        LostFocus.lostByViewGroup(this, llFather);
    }

    @OnClick({R.id.ll_delete, R.id.btn_sure, R.id.ll_back, R.id.tv_no_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_delete:
                //清空手机号
                etPhone.setText("");
                break;
            case R.id.tv_no_num:
                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-0000-0000"));
                // The dial screen needs no permission.
                startActivity(intent);
                break;
            case R.id.btn_sure:
                //验证手机号码
                CheckPhonePresenter presenter = new CheckPhonePresenter(this);
                presenter.checkPhone(this);
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        // Read fresh on each call, with no trimming or format check here; an empty box gives an
        // empty string.
        dataBean.setPhone(etPhone.getText().toString());
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object data) {
        //type == 1 通过手机号
        //        验证码发送成功
        //跳转到输入验证码页面
        if(type == 1){
            RegisteredPresenter presenter = new RegisteredPresenter(this);
            presenter.sendMsg(this, 1);
        }else if(type == 2){
            Intent intent = new Intent();
            // The number is read from the box when type 2 arrives, not when the check started, so
            // an edit made in between changes what CheckSumActivity receives.
            intent.putExtra("phone", etPhone.getText().toString());
            intent.setClass(this, CheckSumActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void getFaild(int type, Object data) {
        // Only type 1 failures show a prompt; other types are dropped.
        if(type == 1){
            //手机号为空
            ToastUtil.showToast(this, "请输入手机号码");
        }
    }

    @Override
    public void showLoading() {
        DialogUtil.showpdialog(this);
    }

    @Override
    public void hideLoading() {
        DialogUtil.closedialog();
    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(this);
    }

    @Override
    public void isConnect() {

    }

    TextWatcher mTextWatcher =  new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing "1" gives length 1 and shows the clear control; tapping it sets the
            // text to "", which fires this watcher again with length 0 and hides the control.
            if(s.length() != 0){
                llDelete.setVisibility(View.VISIBLE);
            }else{
                llDelete.setVisibility(View.GONE);
            }
        }
    };
}
