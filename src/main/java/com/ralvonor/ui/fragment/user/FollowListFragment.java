/*
 * Shows one of three user lists (follow, fans or customer, chosen by the argument string) in a
 * paging recycler view, with a search box and panels for loading, no connection and no data. The
 * fragment is the view of three presenters: each reads its request parameters through getData and
 * reports back through getSuccess or getFaild with a type code. Paging state is page plus isClean:
 * a reset sets page to 1 and isClean true so the next success replaces mList, and each success
 * clears isClean so later pages append. Item clicks open a confirm dialog that sets rid and starts
 * a delete, whose success triggers FollowListActivity.upDate for indexes 0 to 2.
 */
package com.ralvonor.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.user.FollowAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.FollowBean;
import com.ralvonor.helper.dialog.CancelFollowDialog;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.presenter.user.follow.DeleteCustomerPresenter;
import com.ralvonor.presenter.user.follow.DeleteFollowPresenter;
import com.ralvonor.presenter.user.follow.FollowPresenter;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.ui.activity.user.FollowListActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends Fragment implements IObjectMoreView, MyItemClickTypeListener {

    @Bind(R.id.xrv_follow)
    XRecyclerView xrvFollow;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_null_data)
    TextView tvNullData;
    /**
     * One-based page sent with each list request; load-more raises it, and a failure on a page
     * above 1 lowers it again.
     */
    private int page = 1;
    /**
     * True means the next successful list load replaces mList instead of appending to it.
     */
    private boolean isClean = true;
    private String search = "";
    /**
     * User id targeted by a delete; set from the clicked row just before the delete call, which
     * reads it through getData.
     */
    private String rid = "";
    private static final String ARG_PARAM1 = "param1";

    /**
     * List type taken from the arguments; also sent as the request header.
     */
    private String mParam1;
    private FollowPresenter presenter;
    private DeleteCustomerPresenter customerPresenter;
    private DeleteFollowPresenter followPresenter;
    /**
     * The adapter is built on this same list object, so clearing or adding here and then notifying
     * the adapter updates the screen.
     */
    private List<FollowBean.ResultsBean.ListBean> mList = new ArrayList<>();
    private FollowAdapter adapter;

    /**
     * The type goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static FollowListFragment newInstance(String listType) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, listType);
        fragment.setArguments(args);
        return fragment;
    }

    public FollowListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_follow, container, false);
        ButterKnife.bind(this, view);
        setList();
        return view;
    }

    /**
     * Same reset as pull-to-refresh; it needs onCreateView to have run, since presenter and
     * xrvFollow are set there.
     */
    public void setRefresh() {
        page = 1;
        isClean = true;
        xrvFollow.setIsnomore(false);
        presenter.getList(getContext());
    }

    /**
     * Needs mParam1 set, because a switch on a null String throws; an unknown type leaves the
     * empty-data text blank.
     */
    public void setList() {
        showLoading();
        BaseMethod.setRecyclerView(getContext(), xrvFollow);
        // Presenters are created before the first getList, which reads its parameters back from
        // this fragment.
        presenter = new FollowPresenter(this);
        customerPresenter = new DeleteCustomerPresenter(this);
        followPresenter = new DeleteFollowPresenter(this);
        presenter.getList(getContext());
        String nullDataStr = "";
        switch (mParam1) {
            case "follow":
                nullDataStr = "没发现你的关注信息噢~";
                break;
            case "fans":
                nullDataStr = "没发现你的粉丝信息噢~";
                break;
            case "customer":
                nullDataStr = "没发现你的客户信息噢~";
                break;
        }
        tvNullData.setText(nullDataStr);
        // Each new view gets a new EditText, so the watcher is added once per view.
        etSearch.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            search = BaseMethod.instantSpe(s.toString());
            getData();
            // A new search starts again at page 1 and replaces the current list.
            page = 1;
            isClean = true;
            presenter.getList(getContext());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The next view gets a new adapter, and its first load starts over at page 1 and
        // replaces the kept list.
        adapter = null;
        page = 1;
        isClean = true;
    }

    @Override
    public DataBean getData() {
        // A fresh bean is built on every call, so a presenter sees page, search and rid as they
        // are at that moment; the user id fills both user and cardid as a string.
        DataBean dataBean = new DataBean();
        dataBean.setPage(page);
        dataBean.setHeader(mParam1);
        dataBean.setMsg(search);
        dataBean.setToken(BaseFile.loadToken(getContext()));
        dataBean.setRid(rid);
        dataBean.setUser(BaseFile.loadUserID(getContext()) + "");
        dataBean.setCardid(BaseFile.loadUserID(getContext()) + "");
        return dataBean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (xrvFollow == null) {
            return;
        }
        // Both are stopped because the answer may end either a pull-to-refresh or a load-more.
        xrvFollow.refreshComplete();
        xrvFollow.loadMoreComplete();
        switch (type) {
            case 1:
                llNullData.setVisibility(View.GONE);
                FollowBean followBean = (FollowBean) T;
                List<FollowBean.ResultsBean.ListBean> list = followBean.getResults().getList();
                if (isClean) {
                    mList.clear();
                }
                mList.addAll(list);
                // adapter is null on the first success after each new view, so the recycler gets a
                // new adapter over mList.
                if (adapter == null) {
                    adapter = new FollowAdapter(getContext(), mList, mParam1);
                    xrvFollow.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Re-set on each success; load-more only raises page, so with isClean false the
                // new rows are appended.
                xrvFollow.setLoadingListener(new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        isClean = true;
                        xrvFollow.setIsnomore(false);
                        presenter.getList(getContext());
                    }

                    @Override
                    public void onLoadMore() {
                        page++;
                        presenter.getList(getContext());
                    }
                });
                adapter.setListener(this);
                // Example: page 1 brings 10 rows and replaces the list, then load-more asks for
                // page 2 and its 10 rows give 20.
                isClean = false;
                break;
            case 2:
                // Type 2 answers with a String; the toast shows only for "true", but the lists are
                // refreshed either way.
                String result = (String) T;
                if ("true".equals(result)) {
                    ToastUtil.showToast(getContext(), "删除成功");
                }
                upDate();
                break;
            case 3:
                upDate();
                break;
            case 4:
                upDate();
                break;
        }
    }

    private void upDate() {
        // Calls FollowListActivity.upDate with 0, 1 and 2 in turn.
        for (int i = 0; i < 3; i++) {
            FollowListActivity.upDate(i);
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        if (xrvFollow == null) {
            return;
        }
        // A later page that failed is asked for again by the next load-more.
        if (page > 1) {
            page--;
        }
        // Example: load-more raised page to 3, the call fails, page returns to 2, and the next
        // load-more asks for 3 again.
        xrvFollow.refreshComplete();
        xrvFollow.loadMoreComplete();
        // 404 shows the no-connection panel, type 1 shows the empty-data panel, type 3 shows a
        // fail toast; any other type only stops the indicators.
        switch (type) {
            case 404:
                noConnet();
                break;
            case 1:
                llNullData.setVisibility(View.VISIBLE);
                break;
            case 3:
                ToastUtil.showGetFail(getContext());
                break;
        }
    }

    @Override
    public void showLoading() {
        // No null check: it is called from setList right after binding, while the views exist.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Can be called after onDestroyView has unbound the views.
        if (llLoading == null) {
            return;
        }
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        // Tapping this panel reaches onClick, which asks for the list again.
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int type, int pos) {
        // The list has a header row, so the item index is shifted by one
        final int mposition = pos - 1;
        MyItemClickListener listener = new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The dialog reports choice 1 or 2; rid is set first so the delete request carries
                // the clicked row's user id.
                switch (postion) {
                    case 1:
                        // follow and fans both delete the follow; customer deletes the customer.
                        switch (mParam1) {
                            case "follow":
                                rid = mList.get(mposition).getUserid() + "";
                                getData();
                                followPresenter.deleteFollow(getContext());
                                break;
                            case "fans":
                                rid = mList.get(mposition).getUserid() + "";
                                getData();
                                followPresenter.deleteFollow(getContext());
                                break;
                            case "customer":
                                rid = mList.get(mposition).getUserid() + "";
                                getData();
                                customerPresenter.deleteCustomer(getContext());
                                break;
                        }
                        break;
                    case 2:
                        rid = mList.get(mposition).getUserid() + "";
                        getData();
                        followPresenter.deleteFollow(getContext());
                        break;
                }
            }
        };
        final CancelFollowDialog cancelFollowDialog = new CancelFollowDialog(getContext(), listener);
        // Type 1 shows the dialog with false and 2, type 2 with true and the row's flag, and type
        // 3 opens UserDetailActivity with the row's userid and shopid as strings.
        switch (type) {
            case 1:
                cancelFollowDialog.showDialog(false, 2);
                break;
            case 2:
                cancelFollowDialog.showDialog(true,mList.get(mposition).getFlag());
                break;
            case 3:
                Intent intent = new Intent();
                intent.putExtra("userid", mList.get(mposition).getUserid() + "");
                intent.putExtra("shopid", mList.get(mposition).getShopid() + "");
                intent.setClass(getActivity(), UserDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.ll_noconnect, R.id.ll_null_data})
    public void onClick(View view) {
        // Both panels reload with the current page, search and isClean, without resetting them.
        switch (view.getId()) {
            case R.id.ll_noconnect:
                presenter.getList(getContext());
                break;
            case R.id.ll_null_data:
                presenter.getList(getContext());
                break;
        }
    }

    public interface FragmentListener {
        void getDate();
    }
}
