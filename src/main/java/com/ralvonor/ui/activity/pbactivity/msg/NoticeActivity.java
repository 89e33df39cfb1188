/*
 * Shows a paged list of notices. onCreate binds the views, shows the loading layout and asks
 * NoticePresenter for the first page. The presenter pulls request parameters back through getData
 * and reports through getSuccess, getFaild and the loading and connection callbacks. The
 * pull-to-refresh listener and the result callbacks share page, isClean and mList: refresh resets
 * page to 1 and makes the next result replace the list, while load-more increments page and
 * appends. Tapping a notice marks it locally, passes getData, now carrying its id, to
 * ChangeNoticeBiz, and opens its detail page in WebViewActivity.
 */
package com.ralvonor.ui.activity.pbactivity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.msg.NoticeAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.NoticeBean;
import com.ralvonor.biz.pbbiz.msg.notice.ChangeNoticeBiz;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.pbpresenter.msg.notice.NoticePresenter;
import com.ralvonor.ui.activity.pbactivity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements IObjectMoreView,MyItemClickListener {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.xrv_notice)
    XRecyclerView xrvNotice;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;

    /**
     * One-based page number, changed by refresh and load-more and read by getData for every
     * request.
     */
    private int page = 1;
    private Context context;
    private List<NoticeBean.ResultsBean.ListBean> mList = new ArrayList<>();
    private NoticePresenter presenter;
    private NoticeAdapter mAdapter;
    /**
     * Stays empty until an item is clicked; getData sends it as fid, so list requests made after a
     * click also carry the last clicked id.
     */
    private String id = "";
    /**
     * When true, the next successful result replaces mList instead of appending to it.
     */
    private boolean isClean =true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        context = this;
        tvPublicTitle.setText("通知消息");
        showLoading();
        setList();
        // The loading listener set in setList and the retry click both call this presenter, so it
        // must exist before the user can refresh.
        presenter = new NoticePresenter(this);
        presenter.getList(this);
    }

    private void setList() {
        BaseMethod.setRecyclerView(context,xrvNotice);
        xrvNotice.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more flag that a type-2 failure sets, so load-more works again
                // after a refresh.
                xrvNotice.setIsnomore(false);
                page = 1;
                isClean = true;
                presenter.getList(context);
            }

            @Override
            public void onLoadMore() {
                page++;
                isClean = false;
                presenter.getList(context);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_noconnect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_noconnect:
                // Retry asks again for whatever page is current, with the loading layout shown.
                showLoading();
                presenter.getList(context);
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean dataBean = new DataBean();
        dataBean.setToken(BaseFile.loadToken(context));
        dataBean.setPage(page);
        dataBean.setFid(id);
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 1:
                xrvNotice.setVisibility(View.VISIBLE);
                llNullData.setVisibility(View.GONE);
                NoticeBean noticeBean = (NoticeBean) T;
                List<NoticeBean.ResultsBean.ListBean> list = noticeBean.getResults().getList();
                // Example: a load-more for page 2 returning 10 items grows a 10-item list to 20,
                // while a refresh clears it first and leaves 10.
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // The adapter is created once over mList; later results change that same list and
                // only notify the adapter.
                if (mAdapter == null) {
                    mAdapter = new NoticeAdapter(this, mList);
                    xrvNotice.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.setListener(this);
                // Both completions are called because the result may answer either a refresh or a
                // load-more.
                xrvNotice.loadMoreComplete();
                xrvNotice.refreshComplete();
                break;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        // The spinners stop before the type switch, so every failure type ends the pending
        // gesture.
        xrvNotice.loadMoreComplete();
        xrvNotice.refreshComplete();
        switch (type) {
            case 1:
                // Type 1 swaps the list for the empty-data layout; type 2 keeps the shown items
                // and only stops further load-more.
                llNullData.setVisibility(View.VISIBLE);
                xrvNotice.setVisibility(View.GONE);
                break;
            case 2:
                xrvNotice.setIsnomore(true);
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
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(View view, int postion) {
        // The listener's position is one ahead of the mList index here, so position 1 maps to
        // mList.get(0).
        id = ""+mList.get(postion-1).getId();
        mList.get(postion-1).setFage("1");
        // The item is marked with "1" and the adapter redrawn before any server reply arrives.
        mAdapter.notifyDataSetChanged();
        ChangeNoticeBiz noticeBiz = new ChangeNoticeBiz();
        // Both callbacks are empty, so the detail page opens without waiting for this request and
        // ignores its outcome.
        noticeBiz.getData(context, getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object T) {

            }

            @Override
            public void getFail(Object T) {

            }
        });
        Intent intent = new Intent();
        // Example: a notice with id 42 gives Baseurl.HOST followed by "notice?nid=42".
        intent.putExtra("url", Baseurl.HOST + "notice?nid="+id);
        intent.putExtra("title", "消息详情");
        intent.setClass(this, WebViewActivity.class);
        startActivity(intent);
    }
}
