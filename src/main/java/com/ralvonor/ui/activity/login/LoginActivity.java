/*
 * Runs the login screen: it reads the user and password fields, hands them to a LoginPresenter,
 * and reacts to the results reported back through the IObjectMoreView callbacks. On a type 1
 * success it records the mobile in the "userlist" history, saves the session data, sets the push
 * alias and moves to MainActivity. A dropdown filled from that same history lets the user pick an
 * earlier account, and one shared text watcher keeps both clear buttons in step with the fields.
 * ButterKnife binds the views in onCreate, which every other method relies on.
 */
package com.ralvonor.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ralvonor.helper.jpush.JpushUtil;
import com.ralvonor.presenter.login.LoginPresenter;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoginActivity extends BaseActivity implements IObjectMoreView {

    @Bind(R.id.et_login_user)
    EditText etLoginUser;
    @Bind(R.id.ll_login_more)
    LinearLayout llLoginMore;
    @Bind(R.id.et_login_pwd)
    EditText etLoginPwd;
    @Bind(R.id.cb_login_eye)
    CheckBox cbLoginEye;
    @Bind(R.id.ll_login_eye)
    LinearLayout llLoginEye;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.btn_login_load)
    Button btnLoginLoad;
    @Bind(R.id.tv_login_registered)
    Button tvLoginRegistered;
    @Bind(R.id.list_login_more)
    ListView listLoginMore;
    @Bind(R.id.cardview_login)
    CardView cardviewLogin;
    @Bind(R.id.fl_login_father)
    FrameLayout flLoginFather;
    @Bind(R.id.iv_user_clean)
    ImageView ivUserClean;
    @Bind(R.id.iv_pwd_clean)
    ImageView ivPwdClean;

    /**
     * Holds this activity so helpers and callbacks can be given a Context.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the lookups search the inflated layout; the
        // fields stay null until it has run.
        ButterKnife.bind(this);
        context = this;

        // Both fields share one watcher, which checks both on any change, so it does not need to
        // know which field fired.
        etLoginUser.addTextChangedListener(mTextWatcher);
        etLoginPwd.addTextChangedListener(mTextWatcher);

        LostFocus.lostByViewGroup(context, flLoginFather);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the user field with the saved mobile on every resume, replacing whatever was
        // typed; setting the text also fires the watcher, so the user clear button appears.
        if (BaseFile.loadMobile(context) != null) {
            etLoginUser.setText(BaseFile.loadMobile(context));
        }
    }

    @OnClick({R.id.iv_pwd_clean, R.id.fl_login_father, R.id.iv_user_clean, R.id.ll_login_more, R.id.ll_login_eye, R.id.tv_forget, R.id.btn_login_load, R.id.tv_login_registered})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_clean:
                etLoginPwd.setText("");
                break;
            case R.id.fl_login_father:
                // Only hides the card, and only while the list is showing; the list's own
                // visibility is left as it is.
                if (listLoginMore.getVisibility() == View.VISIBLE) {
                    cardviewLogin.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_user_clean:
                etLoginUser.setText("");
                break;
            case R.id.ll_login_more:
                LostFocus.listLostByViewGroup(llLoginMore);
                // Rereads the history before the size check, which also sets userHistory; that
                // field is null until this path first runs.
                userList();
                // toggle the saved-user dropdown only when there is history
                if (userHistory.size() != 0) {
                    if (listLoginMore.getVisibility() == View.GONE) {
                        cardviewLogin.setVisibility(View.VISIBLE);
                        listLoginMore.setVisibility(View.VISIBLE);
                    } else {
                        cardviewLogin.setVisibility(View.GONE);
                        listLoginMore.setVisibility(View.GONE);
                    }
                }

                break;
            case R.id.ll_login_eye:
                // The checkbox state is flipped here by hand: checked means plain text via
                // HideReturnsTransformationMethod, unchecked means masked. From unchecked a tap
                // shows the password and sets checked to true.
                if (cbLoginEye.isChecked()) {
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cbLoginEye.setChecked(false);
                } else {
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cbLoginEye.setChecked(true);
                }
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.btn_login_load:
                // A new presenter is made on every tap and given this activity as its view.
                LoginPresenter loginPresenter = new LoginPresenter(this);
                loginPresenter.sentLogin(context);
                break;
            case R.id.tv_login_registered:
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RegisteredActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public DataBean getData() {
        // EditText text is never null, so an empty field is sent as an empty string.
        DataBean dataBean = new DataBean();
        dataBean.setUser(etLoginUser.getText().toString());
        dataBean.setPwd(etLoginPwd.getText().toString());
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object object) {
        // Any type other than 1 is ignored here, and object is taken to be a LoginBean only in
        // that case.
        if (type == 1) {
            LoginBean loginBean = (LoginBean) object;
            LoginBean.ResultsBean resultsBean = loginBean.getResults();
            // Writes under the same "userlist" key that userList reads, so each successful mobile
            // shows up in the dropdown afterwards.
            BaseMethod.writeHistory(context, resultsBean.getMobile(), "userlist");
            BaseFile.saveUserData(context, resultsBean.getToken(), resultsBean.getUserid(), resultsBean.getName(), resultsBean.getTypeid(), resultsBean.getMobile(), resultsBean.getShopid());
            Set<String> set = new HashSet<>();
            // The "" + prefix turns the user id into a String; the set holds just that one value.
            set.add("" + resultsBean.getUserid());
            JpushUtil.setAliasAndTag(context, set);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen, so Back from MainActivity does not come back
            // here.
            finish();
        }
    }

    @Override
    public void getFaild(int type, Object object) {
        // Type 2 shows the no-connection toast; type 3 expects object to be a String message and
        // shows it; any other type does nothing.
        switch (type) {
            case 2:
                noConnet();
                break;
            case 3:
                String info = (String) object;
                ToastUtil.showToast(context, info);
                break;
            default:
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
    public void noConnet() {
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {

    }

    /**
     * Filled only by userList, and read by the dropdown toggle right after that call.
     */
    private List<String> userHistory;

    private void userList() {
        userHistory = BaseMethod.readHistory(context, "userlist");
        // Each call builds a new adapter over the list just read, so logins saved since the last
        // tap are included.
        final ArrayAdapter historyAdapter = new ArrayAdapter(context, R.layout.tv_login_userlist, userHistory);
        listLoginMore.setAdapter(historyAdapter);
        listLoginMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row copies the mobile into the user field and closes both the card and
                // the list, leaving the dropdown shut for the next toggle.
                etLoginUser.setText(historyAdapter.getItem(position).toString());
                cardviewLogin.setVisibility(View.GONE);
                listLoginMore.setVisibility(View.GONE);
            }
        });
    }

    // shows each clear button only while its field has text
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Rechecks both fields whichever one changed. For example, clearing the password makes
            // its length 0, so its clear button is hidden while the user field's button stays as
            // it was.
            if (etLoginPwd.getText().length() == 0) {
                ivPwdClean.setVisibility(View.GONE);
            } else {
                ivPwdClean.setVisibility(View.VISIBLE);
            }

            if (etLoginUser.getText().length() == 0) {
                ivUserClean.setVisibility(View.GONE);
            } else {
                ivUserClean.setVisibility(View.VISIBLE);
            }
        }

    };

}
