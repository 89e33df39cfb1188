/*
 * Settings screen: it sets its title and logout button text, routes clicks from five views through
 * a single onClick by view id, and performs logout through the IDialogDo callback. The exit button
 * opens an ExitDialog given type 1 and this activity as the callback. doSomeThing acts only on
 * type 1: it closes all activities, opens the login screen, clears stored read and user data, and
 * resets push tags before finishing.
 */
package com.ralvonor.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.jpush.JpushUtil;
import com.ralvonor.ui.activity.login.LoginActivity;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;
import com.ralvonor.ui.activity.user.setting.ChangePwdActivity;
import com.ralvonor.util.ActivityManager;

import java.util.HashSet;
import java.util.Set;

public class SettingActivity extends BaseActivity implements IDialogDo {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.rl_setting_pd)
    RelativeLayout rlSettingPd;
    @Bind(R.id.rl_change_pwd)
    RelativeLayout rlChangePwd;
    @Bind(R.id.tv_setting_about)
    RelativeLayout tvSettingAbout;
    @Bind(R.id.btn_sure)
    Button btnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // These texts are set after ButterKnife.bind, because the fields are only filled by that
        // call.
        tvPublicTitle.setText("设置");
        btnSure.setText("退出当前账户");
    }

    @OnClick({R.id.ll_back, R.id.rl_setting_pd, R.id.rl_change_pwd,R.id.tv_setting_about,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:// 返回
                finish();
                break;
            case R.id.rl_setting_pd://修改个人资料
                Intent userInfoActivity = new Intent(SettingActivity.this, UserInfoActivity.class);
                startActivity(userInfoActivity);
                break;

            case R.id.rl_change_pwd://修改密码
                Intent changePdActivity = new Intent(SettingActivity.this, ChangePwdActivity.class);
                startActivity(changePdActivity);
                break;

            case R.id.tv_setting_about:// 跳转到关于网页
                Intent intent = new Intent();
                intent.setClass(this,WebViewActivity.class);
                // Only a "title" extra is passed to WebViewActivity here.
                intent.putExtra("title", "关于手机示例应用");
                startActivity(intent);
                break;

            case R.id.btn_sure://退出登录
                // The dialog gets type 1 and this activity as its callback; doSomeThing matches
                // that same 1 to run the logout.
                new ExitDialog(this,"退出当前账号？",1,this);
                break;

            default:
                break;
        }
    }

    @Override
    public void doSomeThing(int type) {
        // Any other type does nothing, so this callback ignores dialogs raised with other codes.
        if (type==1){
            ActivityManager.finishAllActivity();
            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
            BaseFile.cleanRead(this);
            BaseFile.cleanUserData(SettingActivity.this);
            // jpush清空tag
            Set<String> set = new HashSet<>();
            set.add("");
            // The one-entry set replaces the user's tags for push delivery.
            JpushUtil.setAliasAndTag(this,set);
            // This screen is closed as the final step, after the login screen is started and the
            // stored data is cleared.
            finish();
        }
    }


}
