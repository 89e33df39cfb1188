/*
 * Runs the registration form. It checks the nickname length and phone format locally, then hands
 * the rest to a RegisteredPresenter, which reads the form through getData. Results come back
 * through getSuccess. Type 2 starts the resend countdown on the send button. Type 1 stores the
 * returned login data and moves on to RegisteredFinish. Validation messages appear in a
 * DropDownWarning anchored to the root layout rather than in toasts.
 */
package com.ralvonor.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.login.LoginBean;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.login.RegisteredPresenter;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.util.ActivityManager;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

/**
 * Registration screen. The presenter reads the form through getData() and reports back through
 * getSuccess/getFaild, where type says which request finished.
 */
public class RegisteredActivity extends BaseActivity implements IObjectMoreView {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.et_registered_name)
    EditText etRegisteredName;
    @Bind(R.id.rl_registered_name)
    RelativeLayout rlRegisteredName;
    @Bind(R.id.et_registered_phone)
    EditText etRegisteredPhone;
    @Bind(R.id.rl_registered_phone)
    RelativeLayout rlRegisteredPhone;

    @Bind(R.id.et_registered_phone_check)
    EditText etRegisteredPhoneCheck;
    @Bind(R.id.tv_registered_send)
    TextView tvRegisteredSend;
    @Bind(R.id.rl_registered_phone_check)
    RelativeLayout rlRegisteredPhoneCheck;

    @Bind(R.id.et_registered_pwd)
    EditText etRegisteredPwd;
    /**
     * The CheckBox acts as the visibility flag for the password field: checked means the text is
     * shown and unchecked means it is masked. onClick flips it together with the field's
     * transformation method.
     */
    @Bind(R.id.iv_registered_pwdeye)
    CheckBox ivRegisteredPwdeye;
    @Bind(R.id.ll_registered_pwdeye)
    LinearLayout llRegisteredPwdeye;
    @Bind(R.id.et_registered_repwd)
    EditText etRegisteredRepwd;
    @Bind(R.id.iv_registered_repwdeye)
    CheckBox ivRegisteredRepwdeye;
    @Bind(R.id.ll_registered_repwdeye)
    LinearLayout llRegisteredRepwdeye;
    @Bind(R.id.rl_registered_setpwd)
    RelativeLayout rlRegisteredSetpwd;
    @Bind(R.id.btn_registered)
    Button btnRegistered;
    @Bind(R.id.tv_registered_bamgt)
    TextView tvRegisteredBamgt;
    @Bind(R.id.ll_father)
    LinearLayout llFather;

    /**
     * Holds this activity, so it is valid only for the activity's own lifetime.
     */
    private Context context;
    /**
     * Set only when a send or register click passes validation. A fresh presenter is built for
     * each such click, so it stays null until the first valid click.
     */
    private RegisteredPresenter presenter;
    /**
     * Created in onCreate, so any click handler that shows a warning depends on onCreate having
     * run first.
     */
    private DropDownWarning dropDownWarning;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);

        // This must follow setContentView, because the binder looks up every view in the inflated
        // layout and fails on any that is missing.
        ButterKnife.bind(this);
        context = this;

        tvPublicTitle.setText("注册");
        LostFocus.lostByViewGroup(context, llFather);
        // Warnings drop down from rlFather and are built with the application context, not with
        // this activity.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), rlFather).build();
    }


    @OnClick({R.id.ll_back, R.id.tv_registered_send, R.id.ll_registered_pwdeye, R.id.ll_registered_repwdeye, R.id.btn_registered
            , R.id.tv_registered_bamgt
    })
    public void onClick(View view) {
        // Every id in the @OnClick list has a case here, so each bound click leads to exactly one
        // action.
        switch (view.getId()) {
            case R.id.tv_registered_send:
                // An empty phone gets its own message before the format check, so the user sees
                // "empty" and not "wrong format". Only a number that passes BaseMethod.isMobileNO
                // reaches the presenter.
                if (TextUtils.isEmpty(etRegisteredPhone.getText().toString())) {
                    dropDownWarning.show("手机号码不能为空");
                } else if (BaseMethod.isMobileNO(etRegisteredPhone.getText().toString())) {
                    // The constant 1 is passed through to the presenter as given. Success for this
                    // request is expected back in getSuccess as type 2, which starts the
                    // countdown.
                    presenter = new RegisteredPresenter(this);
                    presenter.sendMsg(context, 1);
                } else {
                    dropDownWarning.show("请输入正确的手机号码");
                }
                break;
            case R.id.ll_registered_pwdeye:
                // When checked (shown), the field goes back to PasswordTransformationMethod and
                // the box is unchecked. Otherwise HideReturnsTransformationMethod shows the plain
                // text and the box is checked. Each tap therefore alternates between the two
                // states.
                if (ivRegisteredPwdeye.isChecked()) {
                    etRegisteredPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivRegisteredPwdeye.setChecked(false);
                } else {
                    etRegisteredPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivRegisteredPwdeye.setChecked(true);
                }
                break;
            case R.id.ll_registered_repwdeye:
                if (ivRegisteredRepwdeye.isChecked()) {
                    etRegisteredRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivRegisteredRepwdeye.setChecked(false);
                } else {
                    etRegisteredRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivRegisteredRepwdeye.setChecked(true);
                }
                break;
            case R.id.btn_registered:
                // The single | on two booleans gives the same result as ||, only without
                // short-circuiting. Example: a 1-character name gives 1 < 2, and a 13-character
                // name gives 13 > 12; both show the warning. Any length from 2 to 12 falls through
                // to the phone check.
                if (etRegisteredName.getText().toString().length() > 12  |  etRegisteredName.getText().toString().length() < 2) {
                    dropDownWarning.show("昵称长度在2-12个字符之间");
                }else if (BaseMethod.isMobileNO(etRegisteredPhone.getText().toString())) {
                    // Only nickname length and phone format are checked here. The code and
                    // password fields reach the presenter unchecked, through getData.
                    presenter = new RegisteredPresenter(this);
                    presenter.sendRegistered(context);
                } else {
                    dropDownWarning.show("请输入正确的手机号码");
                }
                break;
            case R.id.tv_registered_bamgt:
                // Opens WebViewActivity with only a "title" extra; nothing else is passed with it.
                Intent intent=new Intent();
                intent.setClass(this,WebViewActivity.class);
                intent.putExtra("title","示例平台用户协议");
                startActivity(intent);
                break;
            // Finishes only this screen and returns to whatever started it.
            case R.id.ll_back:
                    finish();
                break;
        }
    }

    /**
     * Builds a new DataBean from the current text of all five inputs each time it is called, with
     * no trimming. Empty inputs become empty strings.
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setPhone(etRegisteredPhone.getText().toString());
        dataBean.setMsg(etRegisteredPhoneCheck.getText().toString());
        dataBean.setRepwd(etRegisteredRepwd.getText().toString());
        dataBean.setPwd(etRegisteredPwd.getText().toString());
        dataBean.setUser(etRegisteredName.getText().toString());

        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object object) {
        // Types not listed here are ignored, and getFaild does nothing, so a failed request leaves
        // the form as it was apart from hideLoading.
        switch (type) {
            case 1:
                // registered: store the returned user data and open the finish screen
                LoginBean loginBean = (LoginBean) object;
                LoginBean.ResultsBean resultsBean = loginBean.getResults();
                BaseFile.saveUserData(context,
                        resultsBean.getToken(),
                        resultsBean.getUserid(),
                        resultsBean.getName(),
                        resultsBean.getTypeid(),
                        resultsBean.getMobile(),
                        resultsBean.getShopid());
                // finishAllActivity runs before the finish screen is started. This screen is then
                // finished explicitly, so back navigation cannot return to the form.
                ActivityManager.finishAllActivity();
                Intent intent=new Intent();
                intent.setClass(this,RegisteredFinish.class);
                startActivity(intent);
                finish();
                break;
            case 2:
                // code sent: start the countdown on the send button
                BaseMethod.setTimer(this, tvRegisteredSend);
                break;

        }

    }

    @Override
    public void getFaild(int type, Object object) {

    }

    /**
     * Shows a progress dialog through DialogUtil for the IObjectMoreView contract. hideLoading
     * closes it again, and noConnet shows an error toast.
     */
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
}
