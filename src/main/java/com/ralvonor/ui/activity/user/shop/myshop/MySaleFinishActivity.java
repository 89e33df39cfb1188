/*
 * Shows the confirmation screen after a listing is published, with three navigation rows and an
 * eight-second countdown that moves on to goods management by itself. onCreate binds the views
 * before setTime runs, because onTick writes into tvTime. The goods-management row and the timer's
 * onFinish both check a BaseFile flag. When it is set, they finish the activity held in
 * GoodsManageActivity.goodsManageActivity and clear the flag before starting a fresh
 * GoodsManageActivity. Each navigation path finishes this screen, and onDestroy cancels the timer
 * so it cannot navigate after the activity is gone.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.ui.activity.user.shop.MyShopActivity;

/**********************************************************
 * 类描述：发布成功页面
 **********************************************************/
public class MySaleFinishActivity extends BaseActivity {


    /**
     * Keeps a reference to this activity for the timer callbacks, where this refers to the
     * anonymous CountDownTimer.
     */
    private Context context;

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_sale)
    RelativeLayout rlSale;
    @Bind(R.id.rl_open_shop)
    RelativeLayout rlOpenShop;
    @Bind(R.id.rl_goods_manage)
    RelativeLayout rlGoodsManage;
    /**
     * Assigned in setTime during onCreate, so it is already set when onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysale_finish);
        ButterKnife.bind(this);
        context = this;
        setTime();
        tvPublicTitle.setText("我要卖货");
    }

    @OnClick({R.id.rl_goods_manage, R.id.rl_open_shop, R.id.rl_sale, R.id.ll_back})
    public void onClick(View view) {
        // The back row only finishes this screen; the other three cases start their target screen
        // first and then finish.
        switch (view.getId()) {
            case R.id.rl_sale://我要卖货
                startActivity(new Intent(this, MySaleActivity.class));
                finish();
                break;
            case R.id.rl_open_shop://店铺主页
                startActivity(new Intent(this, MyShopActivity.class));
                finish();
                break;
            case R.id.rl_goods_manage://货品管理
                // When the flag is set, GoodsManageActivity.goodsManageActivity must refer to an
                // activity, because finish() is called on it directly.
                if (BaseFile.loadManageCreat(this)) {//创建了发布单页页面
                    GoodsManageActivity.goodsManageActivity.finish();//关闭所有编辑发布单页面
                    BaseFile.cleanManageCreat(this);//清空标志
                }
                startActivity(new Intent(this, GoodsManageActivity.class));//进入货品管理页面
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**********************************************************
     * 页面倒计时
     **********************************************************/
    private void setTime() {
        // Runs for 8000 ms with a tick about every 1000 ms. Integer division truncates the
        // remaining time, so 7400 ms left shows as 7.
        countDownTimer = new CountDownTimer(8000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText("页面8秒后自动跳转..." + (millisUntilFinished) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Same close-and-clear step as the goods-management click, with the flag cleared
                // before the old screen is finished rather than after.
                if (BaseFile.loadManageCreat(context)) {//创建了发布单页页面
                    BaseFile.cleanManageCreat(context);
                    GoodsManageActivity.goodsManageActivity.finish();//关闭所有编辑发布单页面
                }
                // MySaleFinishActivity.this is needed because a plain this here is the timer.
                startActivity(new Intent(MySaleFinishActivity.this, GoodsManageActivity.class));//进入货品管理页面
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from starting GoodsManageActivity after the user has
        // already left this screen.
        countDownTimer.cancel();
    }
}
