/*
 * Shows a shop's statistics screen: onCreate binds the views, sets the title and asks a
 * ConsultantPresenter for the numbers, which come back through getSuccess and are written into
 * five text views. getData supplies the stored user id and shop id for that request, and the
 * loading and no-connection panels are switched on and off through the show and hide callbacks. A
 * tap on the no-connection panel starts the same request again with a new presenter.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.ralvonor.bean.user.shop.ConsultantBean;
import com.ralvonor.presenter.user.shop.ConsultantPresenter;
import com.ralvonor.util.ToastUtil;

public class ConsultantActivity extends BaseActivity implements IObjectMoreView {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_today_num)
    TextView tvTodayNum;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.tv_visits)
    TextView tvVisits;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_time)
    TextView tvTime;
    private Context context;
    private ConsultantPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant);
        // Binding has to come before the title is set, because tvPublicTitle is null until then.
        ButterKnife.bind(this);
        context = this;
        tvPublicTitle.setText("生意参谋");
        presenter = new ConsultantPresenter(this);
        presenter.getData(context);
    }

    /**
     * The title id is listed here as well, but the switch has no case for it, so a tap on the
     * title does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_public_title, R.id.ll_noconnect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.ll_noconnect:
                presenter = new ConsultantPresenter(this);
                presenter.getData(context);
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setShopid(BaseFile.loadShopId(context));
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        ConsultantBean bean = (ConsultantBean) T;
        // Appending "" turns each value into text; the visit value goes to tvTodayNum and the text
        // value goes to tvTime.
        tvTodayNum.setText(bean.getResults().getVisit() + "");
        tvTime.setText(bean.getResults().getText() + "");
        tvFans.setText(bean.getResults().getFans() + "");
        tvVisits.setText(bean.getResults().getVisits() + "");
        tvGoods.setText(bean.getResults().getGoods() + "");
    }

    @Override
    public void getFaild(int type, Object T) {

    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        // The panel stays visible until isConnect hides it again.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }
}
