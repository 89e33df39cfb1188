/*
 * Shows a form for a goods request, blank for a new entry or filled from a passed list item for
 * editing, and sends it through AddAGPresenter. Rows open picker screens for a result.
 * onActivityResult writes each pick back by request code and, for the type row, swaps which city
 * row is shown and stores a mode flag in BaseFile. getData builds the request from the form and
 * reads that flag to decide which city to send. The buttons must set type and asType before a
 * presenter's sendAG is called, because getData copies those fields as they are.
 */
package com.ralvonor.ui.activity.user.myag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.ralvonor.bean.AddneedBean;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.myag.AddAGPresenter;
import com.ralvonor.ui.activity.home.HomeMarketCategoryActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

/**
 * Passes itself to AddAGPresenter as the form view that supplies data and receives results, and to
 * ExitDialog as the IDialogDo callback.
 */
public class MyAGDetailActivity extends BaseActivity implements IObjectMoreView, IDialogDo {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    @Bind(R.id.tv_goods_type)
    EditText tvGoodsType;
    @Bind(R.id.rl_goods_type)
    RelativeLayout rlGoodsType;
    @Bind(R.id.tv_factory_num)
    EditText tvFactoryNum;
    @Bind(R.id.rl_factory_num)
    RelativeLayout rlFactoryNum;
    @Bind(R.id.tv_exit_city)
    TextView tvExitCity;
    @Bind(R.id.rl_exit_city)
    RelativeLayout rlExitCity;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.rl_level)
    RelativeLayout rlLevel;
    @Bind(R.id.tv_info)
    EditText tvInfo;
    @Bind(R.id.tv_release_only)
    TextView tvReleaseOnly;
    @Bind(R.id.tv_release_now)
    TextView tvReleaseNow;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_hint_city)
    TextView tvHintCity;
    @Bind(R.id.rl_hint_city)
    RelativeLayout rlHintCity;
    /**
     * Sent as the request's type: "1" from release now, "2" from release only, or the edited
     * item's own type on save. It starts as "1".
     */
    private String type = "1";
    private Context context;
    /**
     * The item being edited. It is set only when the intent carries mTAG and stays null for a new
     * entry.
     */
    private MyAGBean.ResultsBean.ListBean listBean;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    @Bind(R.id.view_num)
    View viewNum;
    private DropDownWarning dropDownWarning;
    /**
     * A non-null value marks edit mode. Nothing else reads its value.
     */
    private String mTAG = "";
    /**
     * Copied into the request's source type: "add" from the release buttons, "edit" from save. It
     * stays empty until one of these is clicked.
     */
    private String asType = "";
    /**
     * The edited item's id as text. It stays empty for a new entry, so an added request carries an
     * empty nid.
     */
    private String nid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agdetail);
        ButterKnife.bind(this);
        context = this;
        // Every form opens with the exit city row, so a 过车 flag stored by a form left unsent is
        // cleared.
        BaseFile.cleanIsMode(context);
        // The warning is anchored to the root layout, and getFaild later shows it from there.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), rlFather).build();
        LostFocus.lostByViewGroup(this, rlFather);
        tvPublicTitle.setText("请填写求货资料");
        //判断页面类型
        mTAG = getIntent().getStringExtra("mTAG");
        // In edit mode the two release buttons are hidden and save is shown in their place. The
        // fields are then filled from the passed item, with + "" turning each getter value into
        // text.
        if (mTAG != null) {
            llBottom.setVisibility(View.GONE);
            tvSave.setVisibility(View.VISIBLE);
            listBean = (MyAGBean.ResultsBean.ListBean) getIntent().getSerializableExtra("data");
            tvType.setText(listBean.getMode()+"");
            tvExitCity.setText(listBean.getCity()+"");
            tvGoodsType.setText(listBean.getTitle()+"");
            tvFactoryNum.setText(listBean.getFactory()+"");
            tvLevel.setText(listBean.getLevel()+"");
            tvInfo.setText(listBean.getMark());
            nid=listBean.getNid()+"";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one returning no intent, leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 1 is the type picker. Picking "过车" swaps the exit city row for the hint
                // city row plus viewNum and stores true in the mode flag. Any other title swaps
                // back and stores false. getData reads the flag, not the visible rows.
                case 1:
                   String title= data.getStringExtra("title");
                    tvType.setText(title);
                    if ("过车".equals(title)){
                        rlHintCity.setVisibility(View.VISIBLE);
                        viewNum.setVisibility(View.VISIBLE);
                        rlExitCity.setVisibility(View.GONE);
                        BaseFile.saveIsMode(context,true);
                    }else {
                        rlHintCity.setVisibility(View.GONE);
                        viewNum.setVisibility(View.GONE);
                        rlExitCity.setVisibility(View.VISIBLE);
                        BaseFile.saveIsMode(context,false);
                    }
                    break;
                // Both city rows open the same picker screen. Only the request code, 2 or 3,
                // decides which row receives the returned cityname.
                case 2:
                    tvExitCity.setText(data.getStringExtra("cityname"));
                    break;
                case 3:
                    tvHintCity.setText(data.getStringExtra("cityname"));
                    break;
                // Request 22 comes from the level row. A returned title of "主营产品" clears the level
                // text instead of showing it, so an empty level is sent.
                case 22:
                    if (data.getStringExtra("title").equals("主营产品")){
                        tvLevel.setText("");
                    }
                    else {
                        tvLevel.setText(data.getStringExtra("title"));
                    }

                    break;
            }
        }
    }

    /**
     * The intent starts aimed at MyAGTypeActivity, which the type row uses as it is. The level row
     * retargets it, and the two city rows build their own intents.
     */
    @OnClick({R.id.tv_save, R.id.rl_level, R.id.rl_type, R.id.rl_hint_city, R.id.rl_exit_city, R.id.tv_release_only, R.id.tv_release_now, R.id.ll_back, R.id.rl_factory_num})
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, MyAGTypeActivity.class);
        switch (view.getId()) {
            case R.id.rl_level:
                intent.putExtra("name","ag");
                intent.setClass(context, HomeMarketCategoryActivity.class);
                startActivityForResult(intent, 22);
                break;
            // Save is made visible only when mTAG is set, which is also the only case in which
            // listBean is assigned.
            case R.id.tv_save:
                asType = "edit";
                // On save, the item's stored type replaces the button values "1" and "2", and the
                // nid set in onCreate identifies the item.
                type=listBean.getType()+"";
                // Each send creates a new presenter with this activity as its view.
                AddAGPresenter addAGPresenter = new AddAGPresenter(this);
                addAGPresenter.sendAG(context);
                break;
            case R.id.rl_type:
                // Request code 1 sends the type screen's answer to the first case of
                // onActivityResult.
                intent.putExtra("title", "选择类型");
                intent.putExtra("name", "类型");
                intent.putExtra("head", "/goods/mode");
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_hint_city:
                Intent intent3 = new Intent();
                intent3.putExtra("mTAG", "MyAGDetailActivity");
                intent3.setClass(MyAGDetailActivity.this, SelectCityActivity.class);
                startActivityForResult(intent3, 3);
                break;
            case R.id.rl_exit_city:
                Intent intent2 = new Intent();
                intent2.putExtra("mTAG", "MyAGDetailActivity");
                intent2.setClass(MyAGDetailActivity.this, SelectCityActivity.class);
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_release_only:
                // Release only and release now differ only in the type they send: "2" for release
                // only, "1" for release now.
                asType = "add";
                type = "2";
                AddAGPresenter addAGPresenter3 = new AddAGPresenter(this);
                addAGPresenter3.sendAG(context);
                break;
            case R.id.tv_release_now:
                asType = "add";
                type = "1";
                AddAGPresenter addAGPresenter2 = new AddAGPresenter(this);
                addAGPresenter2.sendAG(context);
                break;
            case R.id.ll_back:
                // Leaving happens in doSomeThing, which is passed to this dialog as its callback.
                // The Back key opens the same dialog.
                new ExitDialog(this, "是否确认退出编辑？", 1, this);
                break;
        }
    }

    @Override
    public AddneedBean getData() {
        AddneedBean addneedBean = new AddneedBean();
        addneedBean.setToken(BaseFile.loadToken(context));
        addneedBean.setType(type);
        addneedBean.setMode(tvType.getText().toString());
        addneedBean.setCategory(tvGoodsType.getText().toString());
        addneedBean.setFactory(tvFactoryNum.getText().toString() + "");
        addneedBean.setLevel(tvLevel.getText().toString() + "");
        addneedBean.setMark(tvInfo.getText().toString() + "");
        addneedBean.setSourcetype(asType);
        addneedBean.setNid(nid);
        // The mode flag is set by the type picker and cleared on create and on success. When it is
        // true the hint city is sent, otherwise the exit city. In edit mode the flag starts false,
        // so the exit city text is sent unless the type is picked again.
        if (BaseFile.loadIsMode(context)){
            addneedBean.setCity(tvHintCity.getText().toString());
        }else {
            addneedBean.setCity(tvExitCity.getText().toString());
        }
        return addneedBean;
    }

    @Override
    public void getSuccess(int type, Object result) {
        BaseFile.cleanIsMode(context);
        //从首页进入时，跳转到我的求货
        String HomeTAG = getIntent().getStringExtra("HomeTAG");
        if (HomeTAG != null) {
            switch (HomeTAG) {
                case "HomeFragment":
                    startActivity(new Intent(this, MyAGActivity.class));
                    break;
            }
        }
        finish();
    }

    @Override
    public void getFaild(int type, Object result) {
        switch (type) {
            case 1:
                dropDownWarning.show("必填信息不能为空");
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

    @Override
    public void doSomeThing(int type) {
        finish();
    }

    @Override
    public void onBackPressed() {
        new ExitDialog(this, "是否确认退出编辑？", 1, this);
    }
}
