/*
 * Shows a paged list of match entries, lets the user mark entries and delete them, and opens a
 * goods detail page for an entry. Three presenters do the network work and read their parameters
 * back through getData, so page, mid and mids must be set before each request. Results return
 * through getSuccess and getFaild with a type code; in getSuccess, 1 is a list load and 2 is a
 * delete. Selection lives in two maps kept in step, MatchAGAdapter.checked (index to true) and the
 * static selectlist (index to mid), while MatchAGAdapter.isSee switches the list between browse
 * and edit mode. Refresh and a successful delete both reset the selection, set isClean and reload
 * page 1, so the next result replaces mList instead of appending to it.
 */
package com.ralvonor.ui.activity.pbactivity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.msg.MatchAGAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.MatchAGBean;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.pbpresenter.msg.match.ChangeMatchAGStatePresenter;
import com.ralvonor.presenter.pbpresenter.msg.match.DeleteMatchAGPresenter;
import com.ralvonor.presenter.pbpresenter.msg.match.MatchAGPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchAGActivity extends BaseActivity implements IObjectMoreView, MyItemClickListener, IDialogDo {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.cb_delete)
    CheckBox cbDelete;
    @Bind(R.id.ll_delete)
    LinearLayout llDelete;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.xrv_matchag)
    XRecyclerView xrvMatchag;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    @Bind(R.id.cb_all)
    CheckBox cbAll;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    @Bind(R.id.ll_tv_delete)
    LinearLayout llTvDelete;
    @Bind(R.id.rl_delete_hint)
    RelativeLayout rlDeleteHint;

    private MatchAGPresenter presenter;
    private Context context;
    /**
     * Created on the first successful list load and reused after that. It holds mList itself, so
     * later changes to mList followed by notifyDataSetChanged update it. It stays null until then,
     * which is why the delete toggle checks it.
     */
    private MatchAGAdapter agAdapter;
    private List<String> delete;//要删除的匹配编号
    /**
     * Maps a row index in mList to that row's mid. It is static, so one map is shared by every
     * instance. It is cleared on refresh and after a successful delete, and it must stay in step
     * with MatchAGAdapter.checked.
     */
    public static HashMap<Integer,String> selectlist = new HashMap<Integer,String>();//储存选中的匹配信息
    private List<MatchAGBean.ResultsBean.ListBean> mList = new ArrayList<MatchAGBean.ResultsBean.ListBean>();//匹配信息集合
    private int page = 1;//当前页
    private String mid = "";//当前浏览的匹配编号
    private String mids = "";//删除的匹配编号
    private boolean isClean = false;//刷新或删除刷新时清除
    private DropDownWarning dropDownWarning;

    public MatchAGActivity() {
        delete = new ArrayList<String>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_ag);
        ButterKnife.bind(this);
        context = this;
        // These adapter fields are static and outlive any earlier instance of this screen;
        // resetting them starts in browse mode with nothing checked. This must follow
        // ButterKnife.bind, since views are used just below.
        MatchAGAdapter.isSee = false;
        MatchAGAdapter.checked.clear();
        rlDeleteHint.setVisibility(View.GONE);
        setList();
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(),
                rlFather)
                .build();
    }

    private void setList() {
        BaseMethod.setRecyclerView(context, xrvMatchag);
        showLoading();//请求没完成，显示正在加载动画
        presenter = new MatchAGPresenter(this);//获取数据
        // The first request asks for page 1. The result arrives in getSuccess or getFaild, which
        // also stop the refresh and load-more indicators.
        presenter.getList(context);
        xrvMatchag.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh mirrors the reset done after a delete in getSuccess. It also re-enables
                // load-more, which getFaild may have turned off with setIsnomore(true).
                page = 1;
                isClean = true;
                delete.clear();
                selectlist.clear();
                cbAll.setChecked(false);
                MatchAGAdapter.checked.clear();
                MatchAGAdapter.isSee = false;
                cbDelete.setChecked(false);
                rlDeleteHint.setVisibility(View.GONE);
                xrvMatchag.setIsnomore(false);
                presenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request because getData reads it. For example, after
                // pages 1 and 2 are shown, the next call asks for page 3, and its rows are
                // appended because isClean is false.
                page++;
                presenter.getList(context);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_delete, R.id.rl_all, R.id.ll_tv_delete, R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete://点击开始删除信息
                // Edit mode can only be toggled once data has loaded and the adapter exists.
                // notifyDataSetChanged rebinds the rows after isSee flips.
                if (agAdapter != null) {
                    if (MatchAGAdapter.isSee) {
                        MatchAGAdapter.isSee = false;
                        cbDelete.setChecked(false);
                        rlDeleteHint.setVisibility(View.GONE);
                        rlDeleteHint.startAnimation(BaseMethod.hideAnimation(context, R.anim.push_bottom_out));
                    } else {
                        MatchAGAdapter.isSee = true;
                        cbDelete.setChecked(true);
                        rlDeleteHint.setVisibility(View.VISIBLE);
                        rlDeleteHint.startAnimation(BaseMethod.showAnimation(context, R.anim.push_bottom_in));
                    }
                    agAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_back://点击返回键，结束当前页面
                finish();
                break;
            case R.id.rl_all://选择所有匹配信息
                if (mList.size() != 0) {//如果有数据
                    // The current state of cbAll decides the direction. For example, with three
                    // rows and only row 1 checked, cbAll is unchecked, so rows 0 and 2 are added
                    // to both maps and row 1 is left as it is; a second tap then removes all
                    // three.
                    if (cbAll.isChecked()) {//根据状态取消或选择所有匹配信息
                        for (int i = 0; i < mList.size(); i++) {
                            if (MatchAGAdapter.checked.get(i) != null) {
                                MatchAGAdapter.checked.remove(i);
                                selectlist.remove(i);
                            }
                        }
                        cbAll.setChecked(false);
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (MatchAGAdapter.checked.get(i) == null) {
                                MatchAGAdapter.checked.put(i, true);
                                selectlist.put(i, mList.get(i).getMatch().getMid());
                            }
                        }
                        cbAll.setChecked(true);
                    }
                    agAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_tv_delete://点击删除，开始浮层提示是否删除
                // The dialog only opens when something is selected. It is given type 1 and this
                // activity as its IDialogDo, and doSomeThing(1) performs the delete.
                if (selectlist.size() != 0) {
                    new ExitDialog(this, "确认删除匹配信息？", 1, this);//打开弹窗，确认删除
                } else {
                    dropDownWarning.show("请选择要删除的匹配信息~");
                }
                break;
            case R.id.ll_noconnect://返回重新请求网络
                // Retries with the current page, mid and mids, as getData returns them.
                presenter.getList(context);
                break;
            case R.id.ll_null_data://返回重新请求数据
                presenter.getList(context);
                break;
        }
    }

    @Override
    public DataBean getData() {
        // One bean carries every parameter for all three presenters. Each value stays as it was
        // last set, so the mids from an earlier delete is still sent with later list requests.
        DataBean bean = new DataBean();//储存请求参数
        bean.setToken(BaseFile.loadToken(context));//调取用户令牌
        bean.setPage(page);//设置当前页
        bean.setMids(mids);//设置删除数据标号
        bean.setMid(mid);//设置当前浏览数据标号
        return bean;
    }

    @Override
    public void getSuccess(int type, Object data) {
        switch (type) {
            case 1://获取网路信息
                // Both indicators are stopped because this result may answer either a refresh or a
                // load-more.
                xrvMatchag.refreshComplete();//刷新完毕
                xrvMatchag.loadMoreComplete();//加载更多完毕
                llNullData.setVisibility(View.GONE);//隐藏无数据
                MatchAGBean agBean = (MatchAGBean) data;//类型转换
                List<MatchAGBean.ResultsBean.ListBean> listBeen = agBean.getResults().getList();//获取列表
                // For example, with 20 rows shown, a refresh sets isClean, so those 20 rows are
                // dropped and only page 1's rows remain. A load-more leaves isClean false and
                // appends.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(listBeen);//添加数据
                if (agAdapter == null) {//第一次访问时创建Adapter
                    agAdapter = new MatchAGAdapter(context, mList);//创建adapter
                    xrvMatchag.setAdapter(agAdapter);
                } else {
                    agAdapter.notifyDataSetChanged();//刷新信息
                }
                // setListener runs on every result, so the adapter reports taps to onItemClick in
                // this activity.
                agAdapter.setListener(this);
                isClean = false;//重置清除标记
                // The delete toggle appears once there are rows. Only getFaild with type 1 hides
                // it again.
                if(mList.size() != 0) {
                    llDelete.setVisibility(View.VISIBLE);
                }
                break;
            case 2://删除成功后
                boolean deleted = (boolean) data;
                if (deleted) {
                    page = 1;
                    delete.clear();
                    selectlist.clear();
                    cbAll.setChecked(false);
                    MatchAGAdapter.checked.clear();
                    MatchAGAdapter.isSee = false;
                    cbDelete.setChecked(false);
                    rlDeleteHint.setVisibility(View.GONE);
                    // This reloads page 1 and replaces the list, as onRefresh does, so indices in
                    // the cleared maps cannot point at rows that were deleted.
                    isClean = true;
                    presenter.getList(context);
                }
                break;
        }
    }

    @Override
    public void getFaild(int type, Object data) {
        xrvMatchag.refreshComplete();//刷新完毕
        xrvMatchag.loadMoreComplete();//加载更多完毕
        // A failed refresh still drops the old rows and leaves an empty list.
        if (isClean) {
            mList.clear();
        }
        if (agAdapter != null) {
            agAdapter.notifyDataSetChanged();//刷新信息
        }

        switch (type) {
            case 1://第一次获取信息
                llNullData.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                break;
            case 2://加载更多
                // Stops further load-more calls until a refresh resets it.
                xrvMatchag.setIsnomore(true);
                break;
        }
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
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int postion) {
        if (MatchAGAdapter.isSee) {
            // postion is one above the mList index; for example, postion 1 is mList.get(0). Both
            // maps are therefore keyed by postion-1, the same way as in the select-all loop.
            if(MatchAGAdapter.checked.get(postion-1) == null){//没被选择时
                MatchAGAdapter.checked.put(postion-1,true);//记录被删除
                selectlist.put(postion-1, mList.get(postion - 1).getMatch().getMid());
            }else {
                MatchAGAdapter.checked.remove(postion - 1);
                selectlist.remove(postion - 1);
            }
            // For example, with three rows, checking the third when two are already checked makes
            // checked.size() equal 3, so cbAll becomes checked. Unchecking any row clears it
            // again.
            if(MatchAGAdapter.checked.size() == mList.size()) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }
            agAdapter.notifyDataSetChanged();
        } else {
            // mid must be set before changeState, which reads it through getData. The row is
            // marked read locally before that request is made.
            mid = "" + mList.get(postion - 1).getMatch().getMid();
            mList.get(postion - 1).getMatch().setFlag("1");//设置这条数据不再是未读
            agAdapter.notifyDataSetChanged();
            //改变这条数据的状态
            ChangeMatchAGStatePresenter statePresenter = new ChangeMatchAGStatePresenter(this);
            statePresenter.changeState(context);
            //进入商品页
            Intent intent = new Intent();
            // Appending "" turns each value into a string; a null becomes "null".
            intent.putExtra("img", mList.get(postion - 1).getMatch().getImg() + "");
            intent.putExtra("gid", mList.get(postion - 1).getMatch().getGid() + "");
            intent.putExtra("shopid", mList.get(postion - 1).getMatch().getShopid() + "");
            intent.setClass(this,GoodsDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void doSomeThing(int type) {
        switch (type){
            case 1://删除匹配信息
                delete.clear();
                // Walks indices 0 to mList.size()-1, so mids follow list order rather than the
                // order in which rows were picked. Keys outside that range are skipped.
                for(int i = 0; i<mList.size(); i++) {//遍历集合，收集选中的编号
                    if(selectlist.get(i) != null){
                        delete.add(selectlist.get(i));
                    }
                }
                // mids must be set before the presenter runs, since it reads it through getData. A
                // successful delete comes back as getSuccess type 2.
                mids = BaseMethod.listToString(delete);
                DeleteMatchAGPresenter deleteMatchAGPresenter = new DeleteMatchAGPresenter(this);
                deleteMatchAGPresenter.deleteMatchAG(context);
                break;
        }
    }
}
