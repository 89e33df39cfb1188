/*
 * Takes the phone number it was started with, shows it through BaseMethod.getHideStr, and lets the
 * user type the code sent to it or ask for a new one, with presenters reporting back through the
 * IObjectMoreView callbacks. getData packs the phone and the typed code. getSuccess with type 1
 * stores the returned login data and opens SetNewPwd with the same phone. The loading and
 * connection callbacks show a dialog or an error toast, and a text watcher keeps the confirm
 * button's look and the clear control in step with whether any code has been typed.
 */
package com.ralvonor.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.login.LoginBean;
import com.ralvonor.presenter.login.CheckSumPresenter;
import com.ralvonor.presenter.login.RegisteredPresenter;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

public class CheckSumActivity extends BaseActivity implements IObjectMoreView{

    /**
     * These fields are filled and cleared by CheckSumActivity$$ViewBinder, which assigns them
     * directly, so they must stay non-private.
     */
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.tv_checksum_one)
    TextView tvChecksumOne;
    @Bind(R.id.tv_checksum_user)
    TextView tvChecksumUser;
    @Bind(R.id.et_check_sum)
    EditText etCheckSum;
    @Bind(R.id.ll_check_sum_delete)
    LinearLayout llCheckSumDelete;
    @Bind(R.id.tv_check_sum_send)
    TextView tvCheckSumSend;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    private CheckSumPresenter presenter;
    private Context context;
    /**
     * The empty default is overwritten in init by the "phone" extra, which is null if the starting
     * intent carried none.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sum);
        // Binding must follow setContentView because the binder looks the views up in the content
        // just set, and init must follow binding because it writes to those fields.
        ButterKnife.bind(this);
        context = this;
        init();
        LostFocus.lostByViewGroup(context, llFather);
    }
    private void init(){
        tvPublicTitle.setText("输入验证码");
        btnSure.setText("下一步");
        String allText = "我们已发送校验码到你的手机";
        String colorText = "校验码";
        BaseMethod.Tvcolor(tvChecksumOne, allText, colorText);
        // ForgetActivity puts the typed number under this same key when it opens this screen.
        phone = getIntent().getStringExtra("phone");
        tvChecksumUser.setText(BaseMethod.getHideStr(phone));
        BaseMethod.setTimer(this, tvCheckSumSend);
        //监听checkSum改变
        etCheckSum.addTextChangedListener(mTextWatcher);
    }

    @OnClick({R.id.ll_check_sum_delete, R.id.tv_check_sum_send, R.id.btn_sure, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_check_sum_delete:
                //清空校验码
                etCheckSum.setText("");
                break;
            case R.id.tv_check_sum_send:
                //重新获取验证码
                RegisteredPresenter registeredPresenter = new RegisteredPresenter(this);
                registeredPresenter.sendMsg(context, 2);
                break;
            case R.id.btn_sure:
                //提交校验码
                presenter = new CheckSumPresenter(this);
                presenter.sendSum(context);
                break;
        }
    }
    @Override
    public DataBean getData() {
        // Built fresh on each call, so it reflects the edit box at that moment; an empty box gives
        // an empty msg.
        DataBean dataBean = new DataBean();
        dataBean.setPhone(phone);
        dataBean.setMsg(etCheckSum.getText().toString());
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object data) {
        // Only type 1 is acted on; any other type is ignored.
        if(type == 1){
            //校验成功！
            LoginBean loginBean = (LoginBean) data;
            LoginBean.ResultsBean resultsBean = loginBean.getResults();
            ToastUtil.showToast(context, loginBean.getInfo());
            //保存用户信息
            BaseFile.saveUserData(context,
                    resultsBean.getToken(),
                    resultsBean.getUserid(),
                    resultsBean.getName(),
                    resultsBean.getTypeid(),
                    resultsBean.getMobile(),
                    resultsBean.getShopid());
            //校验成功，跳转到重置密码页面。
            Intent intent = new Intent();
            // The same phone is forwarded so the next screen receives the number that was just
            // verified.
            intent.putExtra("phone", phone);
            intent.setClass(this, SetNewPwd.class);
            startActivity(intent);
        }
    }

    @Override
    public void getFaild(int type, Object data) {
        // Only type 1 failures produce a toast; other failure types pass silently.
        if(type == 1){
            //校验失败
            ToastUtil.showToast(context, "验证码不能为空");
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
     * Created with the activity instance, before onCreate runs; it only touches btnSure,
     * llCheckSumDelete and context when the text changes, by which point onCreate has set all
     * three.
     */
    TextWatcher mTextWatcher =  new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing one digit gives length 1, so the button switches to btn_bg with
            // white text and the clear control appears; deleting it or tapping clear gives length
            // 0, which restores tv_white_bg and hint-coloured text and hides the clear control.
            // The button stays clickable in both states.
            if(s.length() != 0){
                btnSure.setBackgroundResource(R.drawable.btn_bg);
                btnSure.setTextColor(ContextCompat.getColor(context, R.color.white));
                llCheckSumDelete.setVisibility(View.VISIBLE);
            }else{
                btnSure.setBackgroundResource(R.drawable.tv_white_bg);
                btnSure.setTextColor(ContextCompat.getColor(context, R.color.color_hint));
                llCheckSumDelete.setVisibility(View.GONE);
            }
        }
    };
}
