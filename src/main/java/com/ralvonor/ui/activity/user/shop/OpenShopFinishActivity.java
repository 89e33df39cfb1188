/*
 * Confirmation screen shown after a shop is opened. It counts down eight seconds in tvTime and
 * offers three links: sale, MyShopActivity and goods management. When the countdown ends, it
 * finishes every activity tracked by ActivityManager and starts MainActivity. Tapping a link
 * starts that screen and finishes this one, and onDestroy cancels the timer so the countdown stops
 * once the screen is gone.
 */
package com.ralvonor.ui.activity.user.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.ui.activity.pbactivity.MainActivity;
import com.ralvonor.ui.activity.user.shop.myshop.GoodsManageActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleActivity;
import com.ralvonor.util.ActivityManager;

public class OpenShopFinishActivity extends AppCompatActivity {

    @Bind(R.id.ll_back)
    LinearLayout llBack;//返回
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;//头部
    @Bind(R.id.tv_time)
    TextView tvTime;//时间
    @Bind(R.id.rl_sale)
    RelativeLayout rlSale;//我要卖肉
    @Bind(R.id.rl_open_shop)//我要开店
            RelativeLayout rlOpenShop;
    @Bind(R.id.rl_goods_manage)//货源管理
            RelativeLayout rlGoodsManage;
    /**
     * Created by setTime during onCreate and cancelled in onDestroy.
     */
    private  CountDownTimer countDownTimer;//计时器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop_finish);
        ButterKnife.bind(this);
        setTime();
        tvPublicTitle.setText("免费开店");
    }

    @OnClick({R.id.ll_back, R.id.rl_sale, R.id.rl_open_shop, R.id.rl_goods_manage})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_back://返回
                // Finishing here also cancels the countdown through onDestroy.
                finish();
                break;
            case R.id.rl_sale://我要卖肉
                intent.setClass(this, MySaleActivity.class);
                startActivity(intent);
                // Each link finishes this screen, so the timer is cancelled before it can clear
                // the activity stack.
                finish();
                break;
            case R.id.rl_open_shop://我要开店
                startActivity(new Intent(this,MyShopActivity.class));
                finish();
                break;
            case R.id.rl_goods_manage://货源管理
                intent.setClass(this, GoodsManageActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    //计时器
    private void setTime() {
        // Runs for 8000 ms and ticks every 1000 ms, and the first tick comes right at start. With
        // integer division, 8000 remaining shows 8 and 7995 shows 7, so the shown second is
        // rounded down.
        countDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText("页面8秒后自动跳转到我的店铺..." + (millisUntilFinished / 1000) + "秒");
            }
            @Override
            public void onFinish() {
                //到时间后关闭所有页面，然后跳转到首页
                ActivityManager.finishAllActivity();
                // MainActivity is started after the finish calls, so it is not among the
                // activities they close.
                startActivity(new Intent(OpenShopFinishActivity.this,
                        MainActivity.class));

            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls, so a destroyed screen neither writes to tvTime
        // nor clears the stack.
        countDownTimer.cancel();
    }
}
