/*
 * Screen for changing the account password, with three masked inputs for the old, new and repeated
 * password, each with a clear icon and an eye row that toggles masking. onCreate binds the views,
 * attaches one shared text watcher to all three inputs and builds a warning banner. Tapping
 * confirm creates a presenter with this activity as its view. Through that view interface the
 * activity supplies the form in getData, shows or hides a progress dialog, finishes on success and
 * maps failure codes to messages.
 */
package com.ralvonor.ui.activity.user.setting;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.ChangePwdPresenter;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.ToastUtil;

public class ChangePwdActivity extends BaseActivity implements IObjectMoreView {
    /**
     * Set in onCreate and null before then, so getData and the loading calls depend on onCreate
     * having run.
     */
    private Context context;

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.iv_old_pwd_clean)
    ImageView ivOldPwdClean;
    @Bind(R.id.cb_old_pwd)
    CheckBox cbOldPwd;
    @Bind(R.id.ll_old_pwd_eye)
    LinearLayout llOldPwdEye;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.iv_new_pwd_clean)
    ImageView ivNewPwdClean;
    @Bind(R.id.cb_new_pwd)
    CheckBox cbNewPwd;
    @Bind(R.id.ll_new_pwd_eye)
    LinearLayout llNewPwdEye;
    @Bind(R.id.et_repwd)
    EditText etRepwd;
    @Bind(R.id.iv_pwd_clean)
    ImageView ivPwdClean;
    @Bind(R.id.cb_pwd)
    CheckBox cbPwd;
    @Bind(R.id.ll_pwd_eye)
    LinearLayout llPwdEye;
    @Bind(R.id.ll_father)
    RelativeLayout llFather;
    @Bind(R.id.btn_sure)
    Button btnSure;
    /**
     * Built after binding because it needs llFather as its anchor, and used only for failure type
     * 1.
     */
    private DropDownWarning dropDownWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Binding must come before every line below that touches a view field, or those fields are
        // still null.
        ButterKnife.bind(this);
        context = this;
        tvPublicTitle.setText("修改密码");
        btnSure.setText("完成");
        // The same watcher instance serves all three inputs; it ignores which one changed and
        // refreshes every clear icon.
        etOldPwd.addTextChangedListener(textWatcher);
        etNewPwd.addTextChangedListener(textWatcher);
        etRepwd.addTextChangedListener(textWatcher);
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), llFather).build();
    }


    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setToken(BaseFile.loadToken(context));
        dataBean.setOldpwd(etOldPwd.getText().toString());
        dataBean.setPwd(etNewPwd.getText().toString());
        dataBean.setRepwd(etRepwd.getText().toString());
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        finish();
    }

    @Override
    public void getFaild(int type, Object T) {
        // Only two codes are handled: type 1 shows the fixed banner text and 404 shows the network
        // error toast. Any other type, such as 500, is ignored and the screen stays open.
        switch (type) {
            case 1:
                dropDownWarning.show("密码不能为空");
                break;
            case 404:
                noConnet();
                break;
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
    public void isConnect() {

    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(context);
    }

    @OnClick({R.id.iv_old_pwd_clean, R.id.ll_back, R.id.ll_old_pwd_eye, R.id.iv_new_pwd_clean,
            R.id.ll_new_pwd_eye, R.id.iv_pwd_clean, R.id.btn_sure, R.id.ll_pwd_eye})
    public void onClick(View v) {
        // Dispatches on view id because every bound click view calls this one method.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            // Clearing the field fires the text watcher, which then hides this icon because the
            // field is now empty.
            case R.id.iv_old_pwd_clean:
                etOldPwd.setText("");
                break;

            case R.id.iv_new_pwd_clean:
                etNewPwd.setText("");
                break;
            case R.id.iv_pwd_clean:
                etRepwd.setText("");
                break;

            // The checkbox records the state, with checked meaning plain text. If it is checked,
            // the field is masked and the box unchecked; otherwise the field is revealed and the
            // box checked. Each tap flips both, so box and field stay in step only if they start
            // in step.
            case R.id.ll_old_pwd_eye:
                if (cbOldPwd.isChecked()) {
                    etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cbOldPwd.setChecked(false);
                } else {
                    etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbOldPwd.setChecked(true);
                }
                break;

            case R.id.ll_new_pwd_eye:
                if (cbNewPwd.isChecked()) {
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cbNewPwd.setChecked(false);
                } else {
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbNewPwd.setChecked(true);
                }
                break;
            case R.id.ll_pwd_eye:
                if (cbPwd.isChecked()) {
                    etRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cbPwd.setChecked(false);
                } else {
                    etRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbPwd.setChecked(true);
                }
                break;
            case R.id.btn_sure:
                // A new presenter is made on every confirm tap, with this activity as its view,
                // and no reference to it is kept.
                ChangePwdPresenter pwdPresenter = new ChangePwdPresenter(this);
                pwdPresenter.setPwdBiz(context); //提交数据

                break;

        }
    }

    /**
     * Created with the activity, before onCreate runs, so it is ready when onCreate registers it;
     * it reads the three fields directly rather than the Editable it is given.
     */
    TextWatcher textWatcher= new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void afterTextChanged(Editable s) {
            // For example, old field "abc" with the other two empty leaves only the old clear icon
            // visible, and deleting back to zero characters hides it again.
            if (etOldPwd.getText().length() == 0) {
                ivOldPwdClean.setVisibility(View.GONE);
            } else {
                ivOldPwdClean.setVisibility(View.VISIBLE);
            }

            if(etNewPwd.getText().length() == 0){
                ivNewPwdClean.setVisibility(View.GONE);
            }else {
                ivNewPwdClean.setVisibility(View.VISIBLE);
            }
            if (etRepwd.getText().length() == 0) {
                ivPwdClean.setVisibility(View.GONE);
            } else {
                ivPwdClean.setVisibility(View.VISIBLE);
            }
        }
    };
}
