/*
 * Lists a shop's goods in a paged pull-to-refresh list and acts on single items: open the detail
 * screen, open MySaleActivity, delete after a confirm dialog, or pin and unpin. Each request
 * starts through a presenter built with this activity, and getData builds its fields from the
 * shared page, gid and shopid state. For that reason each item action sets gid, and pinning also
 * sets shopid, before its presenter starts. Results come back to getSuccess and getFaild keyed by
 * a type number, and delete, pin and unpin successes go back to page 1 and reload with isClean set
 * so the new list replaces the old one.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.user.shop.GoodsManageAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.shop.GoodsManageBean;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.shop.CancleTopPresenter;
import com.ralvonor.presenter.user.shop.DeleteGoodsPresenter;
import com.ralvonor.presenter.user.shop.GoodsManagePresenter;
import com.ralvonor.presenter.user.shop.TopGoodsPresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BaseActivity implements IObjectMoreView,
        MyItemClickTypeListener, IDialogDo {

    private GoodsManagePresenter presenter;
    /**
     * When true, the next list result replaces mList instead of being appended. It is reset after
     * that result or a failure.
     */
    private boolean isClean = false;
    /**
     * Page number sent with the list request, starting at 1; refresh sets it back to 1 and
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * Id of the item the last delete, pin or unpin acted on; it stays set afterwards and is also
     * sent with list requests.
     */
    private String gid = "";
    /**
     * Starts as the stored shop id; pinning an item overwrites it with that item's shop id.
     */
    private String shopid = "";
    private Context context;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.xrv_goods_manage)
    XRecyclerView xrvGoodsManage;
    private List<GoodsManageBean.ResultsBean.ListBean> mList = new ArrayList<>();
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    private GoodsManageAdapter adapter;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    private DropDownWarning dropDownWarning;
    /**
     * Set to each new instance in onCreate.
     */
    public static GoodsManageActivity goodsManageActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        ButterKnife.bind(this);
        goodsManageActivity = this;
        // Stores a true flag through BaseFile while this screen exists; onDestroy clears it again.
        BaseFile.saveManageCreat(this, true);
        context = this;
        // rlFather is passed to the warning builder, so this has to follow ButterKnife.bind.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), rlFather).build();
        shopid = BaseFile.loadShopId(context);
        tvPublicTitle.setText("商品管理");
        showLoading();
        // setList runs before the presenter exists, but its listener only reads presenter when the
        // user pulls or scrolls, and by then it is set.
        setList();
        presenter = new GoodsManagePresenter(this);
        presenter.getList(context);

    }

    @Override
    protected void onDestroy() {
        BaseFile.cleanManageCreat(context);
        super.onDestroy();
    }

    private void setList() {
        BaseMethod.setRecyclerView(context, xrvGoodsManage);
        xrvGoodsManage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, marks the next result to replace mList, and turns
                // load-more back on after a no-more-data failure switched it off.
                page = 1;
                isClean = true;
                xrvGoodsManage.setIsnomore(false);
                presenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                // Example: with page 2 shown, this asks for page 3; if that fails with 404,
                // getFaild puts page back to 2.
                page++;
                presenter.getList(context);
            }
        });
    }

    /**
     * Index into mList of the item waiting on the delete dialog, kept here until doSomeThing runs.
     */
    private int clickNum;

    @OnClick({R.id.ll_back, R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            // Both panels retry the same way: they show the loading panel and request the list
            // again with a new presenter, keeping the current page.
            case R.id.ll_noconnect:
                showLoading();
                presenter = new GoodsManagePresenter(this);
                presenter.getList(context);
                break;
            case R.id.ll_null_data:
                showLoading();
                presenter = new GoodsManagePresenter(this);
                presenter.getList(context);
                break;
        }
    }

    /**
     * Each call builds a new DataBean from the fields as they stand, and it reads the token fresh
     * from BaseFile.
     */
    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setShopid(shopid);
        dataBean.setGid(gid);
        dataBean.setToken(BaseFile.loadToken(context));
        dataBean.setPage(page);
        return dataBean;
    }

    /**
     * Type 1 is a list page; types 2, 3 and 4 are the delete, pin and unpin results, and each of
     * them can reload the list from page 1.
     */
    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 1:
                llNullData.setVisibility(View.GONE);
                GoodsManageBean goodsManageBean = (GoodsManageBean) T;
                List<GoodsManageBean.ResultsBean.ListBean> list = goodsManageBean.getResults().getList();
                // Example: after a refresh with ten rows shown and ten returned, mList holds ten
                // rows, not twenty.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter is created once around mList itself, so later pages only need
                // notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new GoodsManageAdapter(context, mList);
                    xrvGoodsManage.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                adapter.setListener(this);

                // Both calls are made whichever gesture started the load, which ends the spinner
                // for either one.
                xrvGoodsManage.refreshComplete();
                xrvGoodsManage.loadMoreComplete();
                isClean = false;
                break;
            case 2://删除商品
                // The delete result is not inspected; any success reloads from the first page and
                // shows a confirmation warning.
                page = 1;
                isClean = true;
                presenter.getList(context);
                dropDownWarning.show("删除成功");
                break;
            case 3://设置置顶
                // T is cast to a boolean, and when it is false nothing is reloaded or shown.
                boolean isTop = (boolean) T;
                if (isTop) {
                    page = 1;
                    isClean = true;
                    presenter.getList(context);
                    dropDownWarning.show("置顶成功");
                }
                break;
            case 4://取消置顶
                boolean isCancleTop = (boolean) T;
                if (isCancleTop) {
                    page = 1;
                    isClean = true;
                    presenter.getList(context);
                    dropDownWarning.show("成功取消置顶");
                }
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        switch (type) {
            case 404:
                // Only list loads report 404: a failed load-more gives its page back.
                if (page > 1) {
                    page--;
                }
                noConnet();
                break;
            // Type 1 only shows a toast, type 2 empties mList and shows the empty-data panel, and
            // type 3 turns off load-more.
            case 1:
                ToastUtil.showGetFail(context);
                break;
            case 2:
                mList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                llNullData.setVisibility(View.VISIBLE);
                break;
            case 3:
                xrvGoodsManage.setIsnomore(true);
                break;
            default:
                break;
        }
        // A failed refresh leaves the shown rows, so the next page is added to them.
        isClean = false;
        // Ends both spinners so that a failed pull or scroll does not leave the list stuck
        // loading.
        xrvGoodsManage.refreshComplete();
        xrvGoodsManage.loadMoreComplete();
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
    public void onItemClick(View v, int type, int postion) {
        Intent intent = new Intent();
        switch (type) {
            case 1:
                // The ids are passed as strings by prefixing "".
                intent.putExtra("gid", "" + mList.get(postion - 1).getGid());
                intent.putExtra("shopid", "" + mList.get(postion - 1).getShopid());
                intent.setClass(context, GoodsDetailActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("listBean", mList.get(postion - 1));
                intent.setClass(context, MySaleActivity.class);
                startActivity(intent);
                break;
            case 3:
                clickNum = postion - 1;
                // Deleting waits for the dialog, and type 1 here is the one that doSomeThing
                // handles.
                new ExitDialog(this, "是否删除商品？", 1, this);
                break;
            case 4:
                // A sort value above zero is treated as pinned, so the tap unpins the item;
                // otherwise it pins the item.
                if (mList.get(postion - 1).getSort() > 0) {
                    gid = "" + mList.get(postion - 1).getGid();
                    CancleTopPresenter cancleTopPresenter = new CancleTopPresenter(this);
                    cancleTopPresenter.cancleTop(context);
                } else {
                    gid = "" + mList.get(postion - 1).getGid();
                    // Pinning also overwrites shopid with the item's shop id, and later list
                    // requests then send that value too.
                    shopid = "" + mList.get(postion - 1).getShopid();
                    TopGoodsPresenter topGoodsPresenter = new TopGoodsPresenter(this);
                    topGoodsPresenter.getData(context);
                }
                break;
        }
    }

    @Override
    public void doSomeThing(int type) {
        switch (type) {
            case 1:

                // Uses the index stored when the dialog opened, and sets gid just before the
                // delete presenter starts.
                gid = mList.get(clickNum).getGid() + "";
                DeleteGoodsPresenter goodsPresenter = new DeleteGoodsPresenter(this);
                goodsPresenter.deleteGoods(context);

                break;
        }
    }
}
