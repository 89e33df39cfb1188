/*
 * Shows a paged, pull-to-refresh list of circle entries, and opens a detail screen when an entry
 * is tapped. onCreateView binds the views, sets up the list and asks a CirclePresenter for the
 * first page. The presenter reads the request through getData (msg, page, token) and answers
 * through getSuccess or getFaild, while the loading and connection callbacks toggle the status
 * panels. The loading listener, the click handler and the callbacks share page and isClean: a
 * reset sets page to 1 and isClean to true, so the next success replaces mlist instead of adding
 * to it.
 */
package com.ralvonor.ui.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.circle.AllCircleAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.circle.AllCircleBean;
import com.ralvonor.presenter.circle.CirclePresenter;
import com.ralvonor.ui.activity.pbactivity.GoodsDetailActivity;
import com.ralvonor.ui.activity.pbactivity.ag.AGDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 全部圈子
 */
public class AllCircleFragment extends Fragment implements IObjectMoreView, AllCircleAdapter.OneListener, AllCircleAdapter.TwoListener {

    @Bind(R.id.xrv_all_circle)
    XRecyclerView xrvAllCircle;
    private AllCircleAdapter adapter;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    /**
     * True when the next successful page must replace mlist rather than be appended; getSuccess
     * sets it to false after each page.
     */
    private boolean isClean = true;
    /**
     * Page number reported by getData; 1 on first load and refresh, raised by load-more and
     * lowered again by a failure.
     */
    private int page = 1;
    /**
     * Argument given to newInstance, sent unchanged with every request through getData.
     */
    private String msg;
    /**
     * One list instance that the adapter also holds, so it is cleared and refilled in place and
     * never replaced.
     */
    private List<AllCircleBean.ResultsBean.ListBean> mlist = new ArrayList<>();
    private CirclePresenter presenter;
    private static final String ARG_PARAM1 = "param1";

    /**
     * Keeps type in the arguments bundle, which is retained when the fragment is re-created;
     * onCreate copies it into msg.
     */
    public static AllCircleFragment newInstance(String type) {
        AllCircleFragment fragment = new AllCircleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1,type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            msg = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_circle, container, false);
        ButterKnife.bind(this,rootView);
        setList();
        // The loading listener set in setList reads presenter only when a gesture fires, and by
        // then it has been assigned here.
        presenter = new CirclePresenter(this);
        // Request type 1 is the first load and the retry from onClick; refresh sends 2 and
        // load-more sends 3.
        presenter.getList(getContext(),1);
        return rootView;
    }

    private void setList() {
        BaseMethod.setRecyclerView(getContext(),xrvAllCircle);
        xrvAllCircle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with isClean set so the reply replaces the list, and
                // setIsnomore(false) undoes an earlier end-of-list mark.
                page = 1;
                isClean = true;
                presenter.getList(getContext(),2);
                xrvAllCircle.setIsnomore(false);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request so that getData reports the next page.
                page++;
                presenter.getList(getContext(),3);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the views are null; getSuccess, getFaild and hideLoading check for that
        // and do nothing on a late reply.
        ButterKnife.unbind(this);
    }

    @Override
    public DataBean getData() {
        // A new object is built on each call, so it carries the current page and the token stored
        // at that moment.
        DataBean dataBean = new DataBean();
        dataBean.setMsg(msg);
        dataBean.setPage(page);
        dataBean.setToken(BaseFile.loadToken(getContext()));
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (xrvAllCircle == null) {
            return;
        }
        // Only type 1 is handled; a reply of any other type leaves the list unchanged.
        switch (type) {
            case 1:
                llNullData.setVisibility(View.GONE);
                AllCircleBean circleBean = (AllCircleBean) T;
                List<AllCircleBean.ResultsBean.ListBean> list = circleBean.getResults().getList();
                // Example: after a refresh, isClean is true, so 10 old rows are dropped and 10 new
                // ones shown; a load-more reply then finds isClean false and appends, giving 20.
                if (isClean) {
                    mlist.clear();
                }
                mlist.addAll(list);
                // The adapter is created once over mlist; later replies only notify it because it
                // already holds that list.
                if (adapter == null) {
                    adapter = new AllCircleAdapter(getContext(),mlist);
                    xrvAllCircle.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                adapter.setOneListener(this);
                adapter.setTwoListener(this);
                // Both completion calls run whichever gesture started the request, so neither the
                // refresh header nor the load-more footer stays in its loading state.
                xrvAllCircle.loadMoreComplete();
                xrvAllCircle.refreshComplete();
                isClean = false;
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        if (xrvAllCircle == null) {
            return;
        }
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        // Example: a failed load of page 3 leaves page at 2. Type 1 shows the no-connection panel,
        // type 2 shows the empty-data panel, and type 3 marks the list as having no more items.
        switch (type) {
            case 1:
                noConnet();
                break;
            case 2:
                llNullData.setVisibility(View.VISIBLE);
                break;
            case 3:
                xrvAllCircle.setIsnomore(true);
                break;
        }
        xrvAllCircle.loadMoreComplete();
        xrvAllCircle.refreshComplete();
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (llLoading == null) {
            return;
        }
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

    /**
     * Both panels do the same reset: page 1, isClean set, a new presenter and a type 1 request, as
     * on first load.
     */
    @OnClick({R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_noconnect:
                page = 1;
                isClean = true;
                presenter = new CirclePresenter(this);
                presenter.getList(getContext(),1);
                break;
            case R.id.ll_null_data:
                page = 1;
                isClean = true;
                presenter = new CirclePresenter(this);
                presenter.getList(getContext(),1);
                break;
            default:
        }
    }

    /**
     * The list reports positions one above the mlist index, so 1 is subtracted; position 1 reads
     * mlist entry 0.
     */
    @Override
    public void OneListener(View view, int position) {
        Intent intent = new Intent();
        // The id is turned into a string by concatenation before it is put in the intent.
        intent.putExtra("nid",""+ mlist.get(position - 1).getGoods().getNid());
        intent.setClass(getActivity(), AGDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Uses the same index shift as OneListener; img, gid and shopid are sent as strings to the
     * goods detail screen.
     */
    @Override
    public void TwoListener(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("img",""+ mlist.get(position - 1).getImg());
        intent.putExtra("gid",""+ mlist.get(position - 1).getGoods().getGid());
        intent.putExtra("shopid",""+ mlist.get(position - 1).getGoods().getShopid());
        intent.setClass(getActivity(), GoodsDetailActivity.class);
        startActivity(intent);
    }
}
