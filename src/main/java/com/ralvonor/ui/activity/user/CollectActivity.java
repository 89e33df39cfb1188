/*
 * Shows a paged list of collected goods with a delete mode for removing several at once. onCreate
 * binds the views, resets the static selection state and asks CollectPresenter for the first page.
 * Results arrive in getSuccess or getFaild with a side code, and getSuccess treats side 1 as a
 * list page and side 2 as a deletion result. Selection lives in two shared maps keyed by mList
 * index: CollectListAdapter.checked drives the check marks and selectlist holds each selected
 * row's fid. Confirming the dialog runs doSomeThing, which gathers those fids into fid and starts
 * DeleteCollectPresenter.
 */
package com.ralvonor.ui.activity.user;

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
import com.ralvonor.adapter.user.collect.CollectListAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.CollectBean;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.collect.CollectPresenter;
import com.ralvonor.presenter.user.collect.DeleteCollectPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for both presenters, the row click listener for the adapter and the callback
 * target of the confirm dialog.
 */
public class CollectActivity extends BaseActivity implements IObjectMoreView, MyItemClickListener, IDialogDo {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.cb_delete)
    CheckBox cbDelete;
    @Bind(R.id.ll_delete)
    LinearLayout llDelete;//删除入口
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.xrv_collect)
    XRecyclerView xrvCollect;
    @Bind(R.id.ll_sec_father)
    LinearLayout llSecFather;
    @Bind(R.id.cb_all)
    CheckBox cbAll;//控制全选全部
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;//全选入口
    @Bind(R.id.ll_tv_delete)
    LinearLayout llTvDelete;
    @Bind(R.id.rl_delete_hint)
    RelativeLayout rlDeleteHint;//底部删除弹
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;//主界面控件跑在其中，用于弹出drop以纠正位置

    /**
     * Kept so the anonymous loading listener can pass the activity as a Context to the presenter.
     */
    private Context context;
    private CollectListAdapter adapter;
    /**
     * When true, the next successful list load replaces mList instead of appending. It is true for
     * the first load, on pull-to-refresh and after a deletion, and false after each page arrives.
     */
    private boolean isClean = true;

    private CollectPresenter presenter;//获取收藏的方法
    private DropDownWarning dropDownWarning;

    /**
     * Page number starting at 1: refresh and deletion reset it to 1, and load-more increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Holds the ids of the rows to delete, joined by BaseMethod.listToString in doSomeThing; it
     * stays empty until the first confirmed deletion.
     */
    private String fid = "";
    private List<CollectBean.ResultsBean.ListBean> mList = new ArrayList<>();//保存列表结果用于填充监听
    private List<String> delete = new ArrayList<>();//用于填充需要删除的id数组
    public static HashMap<Integer, String> selectlist = new HashMap<Integer, String>();//保存选择状态下的选中条目，方便删除

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        context = this;
        // isSee and selectlist are static, so a previous screen could leave delete mode on and
        // rows selected. Each new screen starts in normal mode with nothing selected (the new
        // adapter starts its own checked map).
        CollectListAdapter.isSee = false;
        selectlist.clear();

        rlDeleteHint.setVisibility(View.GONE);

        setList();//设置列表的监听
        showLoading();

        presenter = new CollectPresenter(this);
        presenter.getList(this);

        // Built after the views are bound because it needs rlFather as its parent.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), rlFather).build();
    }

    @OnClick({R.id.ll_back, R.id.ll_noconnect, R.id.ll_delete, R.id.ll_tv_delete, R.id.rl_all, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_noconnect:
                presenter.getList(this);
                break;
            // Delete mode toggles only once a list page has arrived and the adapter exists.
            // Turning it off keeps the current selections, and the notify redraws the rows after
            // isSee changes.
            case R.id.ll_delete:
                if (adapter != null) {
                    if (CollectListAdapter.isSee) {
                        CollectListAdapter.isSee = false;
                        cbDelete.setChecked(false);
                        rlDeleteHint.setVisibility(View.GONE);
                        rlDeleteHint.startAnimation(BaseMethod.hideAnimation(context, R.anim.push_bottom_out));
                    } else {
                        CollectListAdapter.isSee = true;
                        cbDelete.setChecked(true);
                        rlDeleteHint.setVisibility(View.VISIBLE);
                        rlDeleteHint.startAnimation(BaseMethod.showAnimation(context, R.anim.push_bottom_in));
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            // Select-all acts on the checkbox's current state. Example: with three rows and only
            // index 1 checked, cbAll is unchecked, so indexes 0 and 2 are added with their fids
            // and cbAll becomes checked; pressing again removes all three.
            case R.id.rl_all:
                if (mList.size() != 0) {
                    if (cbAll.isChecked()) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (CollectListAdapter.checked.get(i) != null) {
                                CollectListAdapter.checked.remove(i);
                                selectlist.remove(i);
                            }
                        }
                        cbAll.setChecked(false);
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (CollectListAdapter.checked.get(i) == null) {
                                CollectListAdapter.checked.put(i, true);
                                selectlist.put(i, mList.get(i).getFid());
                            }
                        }
                        cbAll.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.ll_tv_delete:
                // Deletion needs at least one selected row; otherwise a drop-down warning appears
                // inside rlFather and nothing is sent.
                if (selectlist.size() != 0) {
                    // The tag 1 passed here matches the only case handled in doSomeThing.
                    new ExitDialog(this, "确定删除收藏？", 1, this);
                } else {
                    dropDownWarning.show("请选择要删除的商品");
                }
                break;
            // Tapping the empty-data view retries the list request with the current page and fid.
            case R.id.ll_null_data:
                presenter.getList(this);
                break;
        }
    }

    /**
     * Sets up the recycler view and its pull listener. onRefresh goes back to page 1 and leaves
     * delete mode with nothing selected. Its setIsnomore(false) turns load-more back on after a
     * side-2 failure switched it off.
     */
    private void setList() {
        BaseMethod.setRecyclerView(context, xrvCollect);
        xrvCollect.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isClean = true;
                delete.clear();
                selectlist.clear();
                cbAll.setChecked(false);
                CollectListAdapter.checked.clear();
                CollectListAdapter.isSee = false;
                cbDelete.setChecked(false);
                rlDeleteHint.setVisibility(View.GONE);
                xrvCollect.setIsnomore(false);
                presenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request so that getData reports the next page; a
                // 404 failure gives it back in getFaild.
                page++;
                presenter.getList(context);
            }
        });
    }

    /**
     * Builds the parameters fresh on each call, so they reflect whatever page and fid hold at that
     * moment; the token is read from BaseFile for both the header and the token field.
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setHeader("goods&token=" + BaseFile.loadToken(context));
        dataBean.setPage(page);
        dataBean.setFid(fid);
        dataBean.setToken(BaseFile.loadToken(context));
        return dataBean;
    }

    @Override
    public void getSuccess(int side, Object object) {
        switch (side) {
            case 1:
                // Both indicators are stopped because this result may answer either a refresh or a
                // load-more.
                xrvCollect.loadMoreComplete();
                xrvCollect.refreshComplete();
                llNullData.setVisibility(View.GONE);

                CollectBean collectBean = (CollectBean) object;
                List<CollectBean.ResultsBean.ListBean> list = collectBean.getResults().getList();

                // Example: after a refresh isClean is true, so a first page of 10 rows replaces
                // the list; the next load-more arrives with isClean false and grows mList to 20.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter is created on the first page; later pages only notify it after mList
                // changes.
                if (adapter == null) {
                    adapter = new CollectListAdapter(context, mList);
                    xrvCollect.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                adapter.setListener(this);
                isClean = false;

                // The delete entry appears once there are rows; an empty result leaves its
                // visibility as it was.
                if (mList.size() != 0) {
                    llDelete.setVisibility(View.VISIBLE);
                }
                break;
            // A successful deletion leaves delete mode, clears all selection state and reloads
            // from page 1, replacing the list; a false result changes nothing.
            case 2:
                boolean isDelete = (boolean) object;
                if (isDelete) {
                    page = 1;
                    delete.clear();
                    selectlist.clear();
                    CollectListAdapter.checked.clear();
                    CollectListAdapter.isSee = false;
                    cbDelete.setChecked(false);
                    rlDeleteHint.setVisibility(View.GONE);
                    isClean = true;
                    presenter.getList(context);
                }
                break;
        }
    }

    @Override
    public void getFaild(int side, Object object) {
        // Side 1 shows the empty-data view and hides the delete entry; side 2 stops further
        // load-more.
        switch (side) {
            case 1:
                llNullData.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                break;
            case 2:
                xrvCollect.setIsnomore(true);
                break;
            case 404:
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                noConnet();
                break;
        }
        // Runs for every side, so neither the refresh nor the load-more indicator keeps spinning
        // after a failure.
        xrvCollect.loadMoreComplete();
        xrvCollect.refreshComplete();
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
        // The retry view stays shown until isConnect hides it; tapping it calls getList again.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void doSomeThing(int biaoji) {
        switch (biaoji) {
            case 1:
                // Walks every mList index and copies each selected row's fid into delete in row
                // order. Example: selections made at indexes 2 and then 0 give delete as the fid
                // of row 0 followed by the fid of row 2.
                for (int i = 0; i < mList.size(); i++) {
                    // only selected rows have an id in selectlist
                    if (selectlist.get(i) != null) {
                        delete.add(selectlist.get(i));
                    }
                }

                // getData reads fid, so it is set before the delete presenter starts.
                fid = BaseMethod.listToString(delete);

                DeleteCollectPresenter deleteCollectPresenter = new DeleteCollectPresenter(this);
                deleteCollectPresenter.deleteCollect(context);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener's position is one ahead of mList's index, so position 1 is row 0. In delete
        // mode a tap toggles that row in both maps, and cbAll is checked only when every row is
        // selected, for example 3 of 3.
        if (CollectListAdapter.isSee) {
            if (CollectListAdapter.checked.get(position - 1) == null) {
                CollectListAdapter.checked.put(position - 1, true);
                selectlist.put(position - 1, mList.get(position - 1).getFid());
            } else {
                CollectListAdapter.checked.remove(position - 1);
                selectlist.remove(position - 1);
            }
            if (CollectListAdapter.checked.size() == mList.size()) {
                cbAll.setChecked(true);
            } else {
                cbAll.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Outside delete mode the tap opens the goods detail screen, passing the image, goods
            // id and shop id, each turned into a string by the "" + concatenation.
            Intent intent = new Intent();
            intent.putExtra("img", "" + mList.get(position - 1).getImg());
            intent.putExtra("gid", "" + mList.get(position - 1).getGid());
            intent.putExtra("shopid", "" + mList.get(position - 1).getShopid());
            intent.setClass(context, GoodsDetailActivity.class);
            startActivity(intent);
        }
    }
}
