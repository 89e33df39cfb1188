/*
 * Shows the screen that appears after registration succeeds, with an 8-second countdown that
 * clears the activities ActivityManager tracks and opens MainActivity. The countdown starts in
 * onResume. Any click on the bound views cancels it, and each click except the one on the
 * countdown text opens a chosen screen. Finishing the screen from the back key takes two presses
 * within 2 seconds.
 */
package com.ralvonor.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.user.UserInfoActivity;
import com.ralvonor.ui.activity.user.myag.MyAGDetailActivity;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.util.ActivityManager;
import com.ralvonor.util.ToastUtil;

public class RegisteredFinish extends BaseActivity {

    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @Bind(R.id.rl_open_shop)
    RelativeLayout rlOpenShop;
    @Bind(R.id.rl_myag)
    RelativeLayout rlMyag;
    /**
     * Holds the time of the last back press that showed the exit toast. Starting at 0 makes the
     * first press always show the toast.
     */
    private long exitTime = 0;
    /**
     * Assigned by setTime from onResume, so it is non-null by the time any click or onDestroy runs
     * after a resume.
     */
    private  CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_finish);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Starts a new 8 s countdown each time the screen returns to the front; setTime cancels
        // the one in the field first.
        setTime();
        super.onResume();
    }

    @OnClick({R.id.rl_open_shop, R.id.tv_finish, R.id.rl_userinfo, R.id.rl_myag, R.id.tv_time})
    public void onClick(View view) {
        // tv_finish opens MainActivity by the same path as the countdown's onFinish:
        // finishAllActivity first, then the new screen. The other cases start their screen on top
        // without finishing anything.
        switch (view.getId()) {
            case R.id.tv_finish:
                ActivityManager.finishAllActivity();
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.rl_userinfo:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.rl_open_shop:
                startActivity(new Intent(this, OpenShopActivity.class));
                break;
            case R.id.rl_myag:
                startActivity(new Intent(this, MyAGDetailActivity.class));
                break;
        }
        // any click, including on the countdown text, stops the automatic jump
        countDownTimer.cancel();
    }

    private void setTime() {
         if (countDownTimer != null) {
             countDownTimer.cancel();
         }
         // The countdown runs for 8000 ms total with ticks every 1000 ms. Tick delivery can lag,
         // so the shown seconds are approximate.
         countDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining ms are divided by 1000 using integer division, which truncates.
                // Example: l = 7995 shows 7 and l = 3400 shows 3, so the first tick usually shows
                // 7 rather than 8.
                tvTime.setText("页面8秒后自动跳转..." + l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Does the same as tapping tv_finish when no click has cancelled the timer first.
                ActivityManager.finishAllActivity();
                startActivity(new Intent(RegisteredFinish.this, MainActivity.class));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from starting MainActivity after this screen is
        // destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at time t compares against exitTime 0, shows the toast and sets
        // exitTime = t. A press at t+1500 is within 2000 ms and finishes the screen. A press at
        // t+2500 shows the toast again and restarts the window. super.onBackPressed is never
        // called.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast(this, getString(R.string.exit_app));
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

}
