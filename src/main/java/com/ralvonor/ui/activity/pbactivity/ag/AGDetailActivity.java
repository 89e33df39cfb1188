/*
 * Shows one purchase request, picked by the "nid" intent extra, together with the poster's other
 * posts. onCreate binds the views and starts a detail presenter and a list presenter. getData
 * supplies the request fields, and results come back through getSuccess keyed by a from code: 1
 * fills the header and detail rows, 3 appends other posts to the list, 4 reports a follow change.
 * userid and shopid stay empty until the detail result arrives, so the avatar tap and the rid
 * field depend on that order. Tapping another post opens a fresh instance of this screen with that
 * post's nid.
 */
package com.ralvonor.ui.activity.pbactivity.ag;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.user.myag.UserAGAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.AGDetailBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.presenter.pbpresenter.AGDetailPresenter;
import com.ralvonor.presenter.user.follow.DeleteFollowPresenter;
import com.ralvonor.presenter.user.myag.UserAGPresenter;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.ImgLoad;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for the presenters and as the click listener for the other-posts adapter.
 */
public class AGDetailActivity extends BaseActivity implements IObjectMoreView, MyItemClickTypeListener {

    @Bind(R.id.ll_back)
    LinearLayout llBack; // 后退
    @Bind(R.id.iv_head)
    CircleImageView ivHead; // 头像
    @Bind(R.id.tv_name)
    TextView tvName; // 名称
    @Bind(R.id.tv_info)
    TextView tvInfo; // 个签
    @Bind(R.id.tv_ag_info)
    TextView tvAgInfo; // 求购信息
    @Bind(R.id.tv_ag_time)
    TextView tvAgTime; // 有效期
    @Bind(R.id.tv_level)
    TextView tvLevel; // 等级
    @Bind(R.id.rl_level)
    RelativeLayout rlLevel; // 等级
    @Bind(R.id.tv_ag_city)
    TextView tvAgCity; // 出货城市
    @Bind(R.id.rl_city)
    RelativeLayout rlCity; // 出货城市

    @Bind(R.id.tv_mode)
    TextView tvMode;
    @Bind(R.id.rl_mode)
    RelativeLayout rlMode;

    @Bind(R.id.tv_ag_mark)
    TextView tvAgMark; // 备注
    @Bind(R.id.rl_mark)
    RelativeLayout rlMark; // 备注父布局
    @Bind(R.id.ll_gd_call)
    LinearLayout llGdCall; // 拨打电话
    @Bind(R.id.tv_mark)
    CheckBox tvMark; // 关注
    @Bind(R.id.ll_gd_mark)
    LinearLayout llGdMark;
    @Bind(R.id.rv_other_ag_detail)
    RecyclerView rvOtherAgDetail; // 列表

    /**
     * Replaced by the intent extra in onCreate, and getStringExtra yields null when the extra is
     * absent.
     */
    private String nid = "";
    /**
     * Empty until the detail result arrives, so dialing earlier opens the dialer with a bare
     * "tel:".
     */
    private String tel = "";
    private String userid = ""; // 发布者ID （点击头像的时候传递给详情页）
    private String shopid = ""; // 店铺ID
    private Context context;
    private UserAGAdapter agAdapter; // 其他列表（用户的其他发布信息）
    /**
     * Only ever appended to, and the adapter holds this same list, so every list result adds to
     * what is shown.
     */
    private List<MyAGBean.ResultsBean.ListBean> mList = new ArrayList<>(); // 其他发布列表
    /**
     * Static, so each new instance of this screen, including one opened from the other-posts list,
     * replaces the shared reference.
     */
    public static UserAGPresenter otherpresenter; // 用于其他发布列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agdetail);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Set before the presenters are created because getDate, getList and getData all use it.
        context = this;

        // 点击进来的此详情的ID
        nid = getIntent().getStringExtra("nid");

        // 详情
        AGDetailPresenter presenter = new AGDetailPresenter(this);
        presenter.getDate(context);

        // 用户其他的发布
        otherpresenter = new UserAGPresenter(this);
        otherpresenter.getList(this);

        // Only the layout manager is set here; the adapter is attached in getSuccess case 3 once
        // list data arrives.
        setList();
    }

    private void setList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOtherAgDetail.setLayoutManager(manager);
    }

    @OnClick({R.id.ll_back, R.id.iv_head, R.id.ll_gd_call, R.id.ll_gd_mark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: //返回
                finish();
                break;

            case R.id.iv_head: // 点击看个人信息
                // userid is filled only by the detail result, so tapping the avatar before it
                // loads does nothing.
                if (!TextUtils.isEmpty(userid)) {
                    Intent detailIntent = new Intent();
                    detailIntent.putExtra("userid", userid);
                    detailIntent.putExtra("shopid", shopid); // 店铺ID
                    detailIntent.setClass(this, UserDetailActivity.class);
                    startActivity(detailIntent);
                }
                break;

            case R.id.ll_gd_call: // 拨打电话
                if (BaseMethod.isHaveUser(context)) {
                    // ACTION_DIAL only opens the dialer prefilled with the number; for a tel of
                    // 12345 the URI is tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    // The dial screen needs no permission.
                    startActivity(intent);
                }
                break;

            case R.id.ll_gd_mark: // 关注/取关
                if (BaseMethod.isHaveUser(context)) {
                    // The same call serves to follow and to unfollow, whatever the checkbox
                    // currently shows; the result comes back as case 4.
                    DeleteFollowPresenter followPresenter = new DeleteFollowPresenter(this);
                    followPresenter.deleteFollow(context);
                }
                break;
        }
    }

    // 请求参数
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setNid(nid);
        // Appending "" turns the loaded id into a string, so 42 becomes "42".
        dataBean.setCardid(BaseFile.loadUserID(context) + "");
        // rid is the poster's id, which is still empty if this runs before the detail result.
        dataBean.setRid(userid);
        dataBean.setType(4);
        return dataBean;
    }

    @Override
    public void getSuccess(int from, Object data) {
        switch (from) {
            case 1: // 详情数据
                AGDetailBean detailBean = (AGDetailBean) data;
                AGDetailBean.ResultsBean resultsBean = detailBean.getResults();

                ImgLoad.headLoad(context, resultsBean.getImg(), ivHead);
                tvName.setText(resultsBean.getName() + "");  // 名称
                // Signature, mark and city use String.isEmpty, which needs non-null values; level
                // and mode use TextUtils.isEmpty, which also treats null as empty.
                if (resultsBean.getSignature().isEmpty())  // 个签
                    tvInfo.setText(R.string.lazy);
                else
                    tvInfo.setText(resultsBean.getSignature() + "");

                tel = resultsBean.getTel() + ""; // 电话
                tvAgInfo.setText("求购：" + resultsBean.getShow()); // 求购信息
                tvAgTime.setText(resultsBean.getTime() + ""); // 有效时间

                // Each optional row is hidden when its value is empty and shown with a label
                // otherwise, so rows left over from earlier data do not linger.
                if (resultsBean.getMark().isEmpty()) { // 备注（没备注则隐藏）
                    rlMark.setVisibility(View.GONE);
                } else {
                    rlMark.setVisibility(View.VISIBLE);
                    tvAgMark.setText("备注：" + resultsBean.getMark());
                }

                if (resultsBean.getCity().isEmpty()) { // 出货城市（没有则隐藏）
                    rlCity.setVisibility(View.GONE);
                } else {
                    rlCity.setVisibility(View.VISIBLE);
                    tvAgCity.setText("出货地：" + resultsBean.getCity());
                }

                if (TextUtils.isEmpty(resultsBean.getLevel())) { // 级别
                    rlLevel.setVisibility(View.GONE);
                } else {
                    rlLevel.setVisibility(View.VISIBLE);
                    tvLevel.setText("级别：" + resultsBean.getLevel());
                }

                if (TextUtils.isEmpty(resultsBean.getMode())) { // 销售类型
                    rlMode.setVisibility(View.GONE);
                } else {
                    rlMode.setVisibility(View.VISIBLE);
                    tvMode.setText("销售类别：" + resultsBean.getMode());
                }

                // Stored for the avatar tap, which passes both ids to the user screen; userid is
                // also sent as rid by getData.
                userid = detailBean.getResults().getUserid() + "";
                shopid = detailBean.getResults().getShopid() + "";

                // Zero means not followed; any other value shows the followed state.
                if (resultsBean.getFollow() == 0)
                    setMarkOff();
                else
                    setMark();
                break;

            case 3: // 其他发布列表
                MyAGBean myAGBean = (MyAGBean) data;
                List<MyAGBean.ResultsBean.ListBean> list = myAGBean.getResults().getList();
                // Items are appended, not replaced, so a second list result shows both batches.
                mList.addAll(list);

                // 如果适配器没有创建，则创建适配器，否则重新加载适配器
                if (agAdapter == null) {
                    agAdapter = new UserAGAdapter(context, mList, 3);
                    rvOtherAgDetail.setAdapter(agAdapter);
                } else {
                    agAdapter.notifyDataSetChanged();
                }
                // Runs on every list result, setting the same listener again.
                agAdapter.setListener(this);
                break;

            case 4: // 取消或者添加关注
                // The Boolean is unboxed: true means the follow now exists, false means it was
                // removed.
                boolean isFollow = (boolean) data;
                String follow;
                if (isFollow) {
                    follow = "关注成功";
                    setMark();
                } else {
                    follow = "成功取消关注";
                    setMarkOff();
                }
                ToastUtil.showToast(context, follow);
                break;
        }
    }

    @Override
    public void getFaild(int from, Object data) {
        // Only code 3 is handled, showing a toast that one cannot follow oneself; all other
        // failure codes are ignored. This 3 is a failure code and is separate from the success
        // case 3.
        switch (from) {
            case 3: // 关注自己
                ToastUtil.showToast(context, "不能关注自己");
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
     * Checked state and label change together, so the checkbox shows the action a tap will take.
     */
    private void setMark() { // 已关注
        tvMark.setChecked(true);// 关注
        tvMark.setText("取消关注");
    }

    private void setMarkOff() { // 未关注
        tvMark.setChecked(false);// 未关注
        tvMark.setText("添加关注");
    }

    @Override
    public void onItemClick(View v, int from, int position) {
        Intent intent = new Intent();
        switch (from) {
            // The position indexes mList, which is the adapter's list; the new screen is pushed on
            // top and this one stays in the back stack.
            case 2: // 其他发布列表
                intent.putExtra("nid", mList.get(position).getNid() + "");
                intent.setClass(this, AGDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
