/*
 * Keeps the friend requests in mList, which NewFriendAdapter shows and which getList replaces from
 * NewFriendListBiz on create and on each pull-to-refresh. Tapping a request's add button stores
 * its sender in rid and starts AddFriendPresenter. The presenter reads getData and answers through
 * getSuccess or getFaild with type 202. Load more only marks the list as having no more, so all
 * requests come from one load.
 */
package com.ralvonor.ui.activity.pbactivity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.msg.NewFriendAdapter;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.pbbean.msg.NewFriendListBean;
import com.ralvonor.biz.pbbiz.msg.friend.NewFriendListBiz;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.presenter.pbpresenter.msg.friend.AddFriendPresenter;
import com.ralvonor.ui.activity.pbactivity.UserDetailActivity;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages screen: opens the notices, the matches and adding a friend, and lists the friend
 * requests sent to the user. Adding the sender of a request accepts it.
 */
public class MsgActivity extends BaseActivity implements View.OnClickListener, IObjectMoreView,
        MyItemClickTypeListener {

    private Context context;
    private XRecyclerView xrvNewFriend;
    /**
     * Shared with the adapter by reference, so getList edits this list in place and notifies the
     * adapter instead of swapping in a new list.
     */
    private List<NewFriendListBean.ResultsEntity.ListEntity> mList = new ArrayList<>();
    private NewFriendAdapter adapter;
    /**
     * The sender of the request whose add button was tapped; getData() sends it as msg.
     */
    private String rid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        context = this;
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_notice).setOnClickListener(this);
        findViewById(R.id.rl_match).setOnClickListener(this);
        findViewById(R.id.rl_add_friend).setOnClickListener(this);
        xrvNewFriend = (XRecyclerView) findViewById(R.id.xrv_new_friend);
        BaseMethod.setRecyclerView(context, xrvNewFriend);
        adapter = new NewFriendAdapter(context, mList);
        adapter.setListener(this);
        xrvNewFriend.setAdapter(adapter);
        xrvNewFriend.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getList();
            }

            @Override
            public void onLoadMore() {
                // Paging is not used: load more only reports the end, so the list changes only
                // through refresh.
                xrvNewFriend.setIsnomore(true);
            }
        });
        getList();
    }

    /**
     * Loads the friend requests; the list shows what the server holds now.
     */
    private void getList() {
        // getData is reused here, so the list request also carries the current rid as msg, along
        // with the same token and user id as the add call.
        new NewFriendListBiz().getData(context, getData(), new EasyOnListener() {
            @Override
            public void getSuccess(Object T) {
                // Clearing before addAll makes the list a copy of the server's answer, so a
                // refresh never duplicates rows.
                mList.clear();
                mList.addAll(((NewFriendListBean) T).getResults().getList());
                adapter.notifyDataSetChanged();
                xrvNewFriend.refreshComplete();
            }

            @Override
            public void getFail(Object T) {
                // On failure the list is emptied rather than left showing older rows;
                // refreshComplete ends the pull indicator on either path.
                mList.clear();
                adapter.notifyDataSetChanged();
                xrvNewFriend.refreshComplete();
                // Code 3 also shows the network error; other codes leave only the empty list.
                if ((int) T == 3) {
                    noConnet();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_notice:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.rl_match:
                startActivity(new Intent(this, MatchAGActivity.class));
                break;
            case R.id.rl_add_friend:
                startActivity(new Intent(this, AddFriendActivity.class));
                break;
        }
    }

    /**
     * Type 1 is a request's add button, type 2 its head, which opens the sender's page.
     */
    @Override
    public void onItemClick(View view, int type, int postion) {
        // postion is used as the index into mList, the same list the adapter was built on.
        NewFriendListBean.ResultsEntity.ListEntity listEntity = mList.get(postion);
        switch (type) {
            case 1:
                // rid must be set before addFriend, because the presenter reads it through
                // getData() as msg.
                rid = listEntity.getUserid();
                new AddFriendPresenter(this).addFriend(context);
                break;
            case 2:
                Intent intent = new Intent();
                // Both ids are joined to "" so they travel as String extras, whatever type the
                // getters return.
                intent.putExtra("userid", "" + listEntity.getUserid());
                intent.putExtra("shopid", "" + listEntity.getShopid());
                intent.setClass(this, UserDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public DataBean getData() {
        // Builds a new bean on each call with the stored token, the user id and the last rid. rid
        // starts empty, so the first list load sends an empty msg.
        DataBean dataBean = new DataBean();
        dataBean.setToken(BaseFile.loadToken(context));
        dataBean.setUserid(BaseFile.loadUserID(context));
        dataBean.setMsg(rid);
        return dataBean;
    }

    /**
     * 202: the request was accepted; the list is loaded again to show it.
     */
    @Override
    public void getSuccess(int type, Object T) {
        // The presenter's message is the toast text, and the list is then loaded again to show the
        // server's state after the acceptance.
        if (type == 202) {
            ToastUtil.showToast(context, (String) T);
            getList();
        }
    }

    @Override
    public void getFaild(int type, Object T) {
        // A failed add shows the presenter's message and leaves the list as it is.
        if (type == 202) {
            ToastUtil.showToast(context, (String) T);
        }
    }

    @Override
    public void isConnect() {
    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(context);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
