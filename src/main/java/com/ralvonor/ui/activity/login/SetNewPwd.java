/*
 * Lets the user enter and confirm a new password for the phone number passed in the intent, then
 * submits it through SetNewPwdPresenter. The activity acts as the presenter's IObjectMoreView: the
 * presenter pulls input through getData and reports back through getSuccess, getFaild and the
 * loading callbacks, and only result code 1 is handled. On success every activity is finished, the
 * login screen is opened and stored user data is cleared. One shared TextWatcher shows each clear
 * icon only while its field has text. The eye views toggle password masking, with a checkbox
 * mirroring the current state.
 */
package com.ralvonor.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.presenter.login.SetNewPwdPresenter;
import com.ralvonor.util.ActivityManager;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

public class SetNewPwd extends BaseActivity implements IObjectMoreView {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.ll_pwd_eye)
    LinearLayout llPwdEye;
    @Bind(R.id.et_repwd)
    EditText etRepwd;
    @Bind(R.id.ll_repwd_eye)
    LinearLayout llRepwdEye;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.cb_pwd)
    CheckBox cbPwd;
    @Bind(R.id.cb_repwd)
    CheckBox cbRepwd;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    @Bind(R.id.iv_pwd_clean)
    ImageView ivPwdClean;
    @Bind(R.id.iv_repwd_clean)
    ImageView ivRepwdClean;
    /**
     * Assigned in onCreate and used by getData and the callbacks, so those rely on onCreate having
     * run first.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_pwd);
        // Binding must follow setContentView because the binder looks the ids up in the inflated
        // layout; every later line uses the bound fields.
        ButterKnife.bind(this);
        context = this;

        // A missing "phone" extra yields null, which TextView shows as empty text.
        String phone = getIntent().getStringExtra("phone");
        tvPublicTitle.setText("重置登陆密码");
        tvPhone.setText(phone);

        // 进入页面清除所有焦点
        LostFocus.lostByViewGroup(context, llFather);

        // Both fields share one watcher, which rechecks both fields on every change, so it does
        // not matter which field fired.
        etPwd.addTextChangedListener(textWatcher);
        etRepwd.addTextChangedListener(textWatcher);

    }

    @OnClick({R.id.ll_pwd_eye, R.id.iv_pwd_clean, R.id.btn_sure, R.id.iv_repwd_clean, R.id.ll_repwd_eye, R.id.ll_back})
    public void onClick(View view) {
        // The binder routes all six clickable views here, so the id selects the action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_repwd_eye:
                // A checked box means the text is currently visible; for example an unchecked box
                // switches to HideReturnsTransformationMethod, showing plain text, and then checks
                // the box.
                if (cbRepwd.isChecked()) {
                    etRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    cbRepwd.setChecked(false);
                } else {
                    etRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbRepwd.setChecked(true);
                }
                break;
            case R.id.iv_repwd_clean:
                etRepwd.setText("");
                break;
            case R.id.btn_sure:
                // A new presenter is made on each tap, and it reads the form through this
                // activity's getData.
                SetNewPwdPresenter setNewPwdPresenter = new SetNewPwdPresenter(this);
                setNewPwdPresenter.setNewPwd(context);
                break;
            case R.id.iv_pwd_clean:
                etPwd.setText("");
                break;
            case R.id.ll_pwd_eye:
                if (cbPwd.isChecked()) {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cbPwd.setChecked(false);
                } else {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbPwd.setChecked(true);
                }
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setToken(BaseFile.loadToken(context));
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setPwd(etPwd.getText().toString());
        dataBean.setRepwd(etRepwd.getText().toString());
        return dataBean;
    }

    @Override
    public void getSuccess(int from, Object obj) {
        // Other result codes are ignored; for code 1, obj must be a String or the cast throws.
        if (from == 1) {
            String tip = (String) obj;
            ToastUtil.showToast(context, tip);
            // 退出所有的页面
            ActivityManager.finishAllActivity();
            startActivity(new Intent(this, LoginActivity.class));
            BaseFile.cleanUserData(context);
        }
    }

    @Override
    public void getFaild(int from, Object obj) {
        if (from == 1) {
            // The payload is ignored and a fixed message is shown.
            ToastUtil.showToast(context, "请输入正确的信息");
        }
    }

    @Override
    public void showLoading() {
        DialogUtil.showpdialog(context);
    }

    @Override
    public void hideLoading() {
        DialogUtil.closedialog();
    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are tested on each change; an empty field hides its clear icon with
            // GONE, so it takes no layout space.
            if (etPwd.getText().length() == 0) {
                ivPwdClean.setVisibility(View.GONE);
            } else {
                ivPwdClean.setVisibility(View.VISIBLE);
            }

            if (etRepwd.getText().length() == 0) {
                ivRepwdClean.setVisibility(View.GONE);
            } else {
                ivRepwdClean.setVisibility(View.VISIBLE);
            }
        }
    };

}
