/*
 * Lets a user look up another user by phone number, show the match in a card with avatar, name and
 * signature, and send a friend request. Searching, by tapping tv_search or pressing Enter, and
 * adding both go through AddFriendPresenter, which takes its input from getData. Results come back
 * in getSuccess and getFaild, keyed by a type code. The flag field carries the relation state
 * between these calls, and btn_add acts on it. Tapping the card opens UserDetailActivity for the
 * last user found.
 */
package com.ralvonor.ui.activity.pbactivity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.AddFriendBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.pbpresenter.msg.friend.AddFriendPresenter;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.util.ImgLoad;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

public class AddFriendActivity extends BaseActivity implements IObjectMoreView {


    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.rl_add_friend)
    RelativeLayout rlAddFriend;
    @Bind(R.id.tv_myid)
    TextView tvMyid;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.ll_delete)
    LinearLayout llDelete;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    /**
     * Set to this activity in onCreate and passed to the presenter, the image loader, the focus
     * helper and the toasts.
     */
    private Context context;

    /**
     * Starts as "false", takes the found user's flag after a search, and becomes "1" once a
     * request succeeds; "2" is shown as already added.
     */
    private String flag = "false";
    private AddFriendPresenter presenter;
    private DropDownWarning dropDownWarning;
    /**
     * User id of the last search result, which getData sends as msg so the add request targets
     * that user.
     */
    private String rid = "";
    /**
     * shopid and userid stay empty strings until a search succeeds, so the detail intent carries
     * "" before that.
     */
    private String shopid = "";
    private String userid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // This must follow setContentView, because every bound view is required to exist in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        // The builder is created after binding so that rlFather is already non-null when it is
        // passed in.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), rlFather).build();
        presenter = new AddFriendPresenter(this);
        tvPublicTitle.setText("添加客户");
        // onKeyListener is a field initializer, so it already exists when onCreate runs.
        etSearch.setOnKeyListener(onKeyListener);
        LostFocus.lostByViewGroup(context, rlFather);
    }

    @OnClick({R.id.ll_delete, R.id.tv_search, R.id.ll_back, R.id.rl_add_friend, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                //清空内容
                etSearch.setText("");
                break;
            case R.id.tv_search:
                //进行搜索
                presenter.getList(context);
                LostFocus.lostByView(context, tvSearch);
                break;
            case R.id.rl_add_friend:
                //跳转到详情
                Intent intent = new Intent();
                intent.putExtra("userid", "" + userid);
                intent.putExtra("shopid", "" + shopid);
                intent.setClass(this, UserDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_add:
                //添加好友
                if ("1".equals(flag)) {
                    dropDownWarning.show("您已成功添加，请等待对方同意");
                } else if ("false".equals(flag)) {
                    // A fresh presenter replaces the one made in onCreate before every add
                    // request.
                    presenter = new AddFriendPresenter(this);
                    presenter.addFriend(context);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Both the search and the add request read their input here: the phone from the search box,
     * the own id from BaseFile, and the target id from rid.
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setPhone(etSearch.getText().toString());
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setMsg(rid);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object object) {
        switch (type) {
            case 1:
                // The card stays hidden until the first result arrives.
                rlAddFriend.setVisibility(View.VISIBLE);
                AddFriendBean.ResultsBean bean = (AddFriendBean.ResultsBean) object;
                ImgLoad.headLoad(context, bean.getImg(), ivHead);
                tvName.setText(bean.getName());
                // When the signature is empty, a fixed placeholder line is shown instead.
                if (bean.getSignature().isEmpty()) {
                    tvInfo.setText("这个人很懒，什么都没留下~");
                } else {
                    tvInfo.setText(bean.getSignature());
                }
                this.flag = bean.getFlag();
                rid = bean.getUserid();
                // Flag "2" makes the button look already added; every other flag restores the
                // normal add style.
                if (this.flag.equals("2")) {
                    btnAdd.setText("已添加");
                    btnAdd.setBackgroundResource(R.color.transparent);
                    btnAdd.setTextColor(ContextCompat.getColor(context, R.color.color_one_text));
                } else {
                    btnAdd.setText("添加");
                    //获取颜色
                    btnAdd.setTextColor(ContextCompat.getColor(context, R.color.white));
                    btnAdd.setBackgroundResource(R.drawable.btn_bg);
                }
                // userid and rid both hold the found user's id; userid feeds the detail intent and
                // rid feeds getData.
                userid = bean.getUserid();
                shopid = bean.getShopid();
                break;
            case 202:
                // Setting flag to "1" makes the next add tap show a waiting warning instead of
                // sending the request again.
                this.flag = "1";
                btnAdd.setText("已添加");
                btnAdd.setBackgroundResource(R.color.transparent);
                btnAdd.setTextColor(ContextCompat.getColor(context, R.color.color_one_text));
                String info = (String) object;
                dropDownWarning.show(info);
                break;
        }
    }

    @Override
    public void getFaild(int type, Object object) {
        switch (type) {
            case 1:
                dropDownWarning.show("手机号码不能为空");
                break;
            case 2:
                dropDownWarning.show("请输入正确的手机号码");
                break;
            case 202:
                String erroInfo = (String) object;
                dropDownWarning.show(erroInfo);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The overlay covers the screen while the presenter is working.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        // Losing the connection shows a generic error toast.
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {


    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The key comes down and up; only the down press searches, both are consumed.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // The keyboard is hidden before searching, so the result card is not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // This is the same search that tapping tv_search starts.
                presenter.getList(context);
                return true;
            }
            // Other keys return false, so the EditText still handles normal typing.
            return false;
        }
    };


}
