/*
 * Lets the user pick entries from a category list, and what a pick does depends on the mTAG extra
 * sent by the caller. onCreate reads the extras and shows the confirm text and source card for the
 * tags that need them. When a title was passed, it sets up a three-column grid and asks the
 * presenter for the list. getSuccess then refills mList, creates or refreshes the adapter and
 * attaches an item-click listener. Taps record selections in the adapter's checked marks, the
 * static selectlist, the items' click flags or the title field, and onClick or the item listener
 * turns them into a result intent and finishes.
 */
package com.ralvonor.ui.activity.user.myag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.user.myag.MyAGTypeTwoAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGTwoBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.user.myag.MyAGTypePresenter;
import com.ralvonor.ui.activity.user.shop.OpenShopActivity;
import com.ralvonor.ui.activity.user.shop.myshop.MySaleActivity;
import com.ralvonor.ui.fragment.home.market.MarketShopFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:在线申请的分类界面 01
 */
public class MyAGTypeActivity extends BaseActivity implements IObjectMoreView {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.xrv_agtype)
    RecyclerView xrvAgtype;
    private Context context;
    @Bind(R.id.tv_one_title)
    TextView tvOneTitle;
    @Bind(R.id.iv_one_ex)
    ImageView ivOneEx;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * Result text: in MySale mode the single picked title, in OpenShopActivity mode the
     * slash-joined picks built on confirm; it starts empty, which the MySale confirm treats as
     * nothing picked.
     */
    private String title = "";
    private MyAGTypeTwoAdapter twoAdapter;
    private String TITLE = "";
    private String Name = "";
    /**
     * Static, so these position-to-title entries are shared by every instance of this activity;
     * the keys are list positions, not item ids.
     */
    public static HashMap<Integer, String> selectlist = new HashMap<>();//被选中的字段
    private String header = "";
    private String mTAG = "";
    @Bind(R.id.rb_source_one)
    RadioButton rbSourceOne;
    @Bind(R.id.rb_source_two)
    RadioButton rbSourceTwo;
    private String sourcetype = "";//国产/进口
    @Bind(R.id.cv_source)
    CardView cvSource;
    /**
     * Filled from selectlist on confirm in OpenShopActivity mode, in list-position order.
     */
    private List<String> selectedTitles = new ArrayList<>();
    /**
     * Backing list handed to the adapter; getSuccess replaces its contents in place, so the
     * adapter keeps the same list object.
     */
    private List<MyAGTwoBean.ResultsBean.ListBean> mList = new ArrayList<>();
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agtype);
        ButterKnife.bind(this);
        context = this;
        //获取前面传递的数据
        TITLE = getIntent().getStringExtra("title");
        Name = getIntent().getStringExtra("name");
        header = getIntent().getStringExtra("head");
        mTAG = getIntent().getStringExtra("mTAG");
        // A switch on a null String would throw, hence the check; any other tag, such as
        // MarketShop, leaves the confirm text and source card at their layout visibility.
        if (mTAG != null) {
            switch (mTAG) {
                case "OpenShopActivity"://从营业执照过来
                    tvSure.setVisibility(View.VISIBLE);
                    break;
                case "MySale"://在线售卖
                    tvSure.setVisibility(View.VISIBLE);
                    cvSource.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Without a title extra no request is made and the grid gets no layout manager or adapter,
        // so the list stays empty.
        if (TITLE != null) {
            tvPublicTitle.setText(TITLE);
            tvOneTitle.setText(Name);
            //初始化网络请求
            MyAGTypePresenter presenter = new MyAGTypePresenter(this);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            xrvAgtype.setLayoutManager(layoutManager);
            presenter.getList(this);


        }
        ivOneEx.setImageResource(R.mipmap.ic_up);
        rbListener();
    }

    /**
     * rb监听
     */
    private void rbListener() {
        rbSourceOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a button becoming checked updates sourcetype, so an uncheck event never
                // clears it; the stored value is the button's visible text.
                if (b == true) {
                    sourcetype = rbSourceOne.getText().toString();
                }
            }
        });
        rbSourceTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    sourcetype = rbSourceTwo.getText().toString();
                }
            }
        });
    }

    /**
     * Back closes the screen without a result; confirm builds a result only for the
     * OpenShopActivity and MySale tags and otherwise does nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sure://确定
                if (mTAG != null) {
                    switch (mTAG) {
                        case "OpenShopActivity":
                            //遍历集合
                            for (int i = 0; i < mList.size(); i++) {
                                if (twoAdapter.checked.get(i) != null) {
                                    selectedTitles.add(selectlist.get(i));
                                }
                            }
                            //将selectedTitles整理成一个字符串
                            if (selectedTitles.size() != 0) {
                                for (int i = 0; i < selectedTitles.size(); i++) {
                                    if (i != selectedTitles.size() - 1) {
                                        title = title + selectedTitles.get(i) + "/";
                                    }
                                }
                                title = title + selectedTitles.get(selectedTitles.size() - 1);
                            }
                            Intent intent = new Intent();
                            intent.putExtra("title", title);
                            intent.setClass(this, OpenShopActivity.class);
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                        case "MySale":
                            // Both a category tap and a source choice are required; if either is
                            // missing, a toast is shown and the screen stays open.
                            if (title.isEmpty() || sourcetype.isEmpty()) {
                                ToastUtil.showToast(context, "请选择完整的信息");
                            } else {
                                Intent intent1 = new Intent();
                                intent1.putExtra("title", title);
                                intent1.putExtra("sourcetype", sourcetype);
                                intent1.setClass(this, MySaleActivity.class);
                                setResult(RESULT_OK, intent1);
                                finish();
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setHeader(header);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        //第一个请求是分类的二级目录
        MyAGTwoBean twoBean = (MyAGTwoBean) T;
        //分类列表
        List<MyAGTwoBean.ResultsBean.ListBean> listBeen = twoBean.getResults().getList();
        mList.clear();
        mList.addAll(listBeen);
        // The adapter is created only once around mList; later results only notify it, since mList
        // was refilled in place.
        if (twoAdapter == null) {
            twoAdapter = new MyAGTypeTwoAdapter(context, mList);
            xrvAgtype.setAdapter(twoAdapter);
        } else {
            twoAdapter.notifyDataSetChanged();
        }
        // A new listener is built and set on every success, replacing the earlier one; the
        // positions it receives index into mList.
        MyItemClickListener listener = new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                //当点击的时候进行逻辑判断处理相应的动作
                if (mTAG != null) {
                    //不为空执行处理
                    switch (mTAG) {
                        case "OpenShopActivity":
                            //点击哪一个状态取反,选中的项添加背景色
                            if (twoAdapter.checked.get(postion) == null) {
                                twoAdapter.checked.put(postion, true);
                                //记录被选中的项
                                selectlist.put(postion, mList.get(postion).getTitle());
                            } else {
                                twoAdapter.checked.remove(postion);
                                selectlist.remove(postion);
                            }
                            twoAdapter.notifyDataSetChanged();
                            break;
                        case "MySale":
                            //点击哪一个项记录下来
                            for (int i = 0; i < mList.size(); i++) {
                                if (i == postion) {
                                    mList.get(i).setClick(true);
                                    title = mList.get(i).getTitle();
                                } else {
                                    mList.get(i).setClick(false);
                                }
                            }
                            twoAdapter.notifyDataSetChanged();
                            break;
                        // Returns the tapped title at once, with no confirm step.
                        case "MarketShop":
                            //点击跳转到相应的加入位置
                            Intent intent = new Intent();
                            intent.putExtra("title", mList.get(postion).getTitle());
                            intent.setClass(MyAGTypeActivity.this, MarketShopFragment.class);
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                    }
                }else {
                    // With no tag at all, a tap also returns its title at once and closes the
                    // screen.
                    Intent intent=new Intent();
                    intent.putExtra("title",mList.get(postion).getTitle());
                    intent.setClass(MyAGTypeActivity.this,MyAGDetailActivity.class);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        };
        twoAdapter.setListener(listener);
    }

    @Override
    public void getFaild(int type, Object T) {

    }

    @Override
    public void showLoading() {
        // Shows the loading overlay, which hideLoading removes from layout again.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);

    }

    @Override
    public void noConnet() {
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }
}
