/*
 * Shows a three-column grid of goods types fetched through MyAGTypePresenter, and publishes the
 * title of the tapped type in the static field goodstype. onCreateView starts the load. As an
 * IObjectMoreView, the fragment supplies the request header in getData and receives the result in
 * getSuccess, which fills mList and wires up the item click handler. After a pick or a reset it
 * calls setVpGone on the host named by the param1 argument, and a tap on the outer container calls
 * the host's setNoDoThing. mList outlives each view, while the adapter and goodstype are cleared
 * in onDestroyView.
 */
package com.ralvonor.ui.fragment.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.user.myag.MyAGTypeTwoAdapter;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.user.myag.MyAGTwoBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.presenter.user.myag.MyAGTypePresenter;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;
import com.ralvonor.ui.fragment.main.GoodsFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchGoodsFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScreenFragment extends Fragment implements IObjectMoreView {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Shared by all instances. Empty means no type is chosen, and it is set back to empty on reset
     * and when the view is destroyed.
     */
    public static String goodstype = "";
    @Bind(R.id.rv_type)
    RecyclerView rvType;
    @Bind(R.id.rl_father)
    LinearLayout rlFather;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.btn_reset)
    Button btnReset;
    private MyAGTypeTwoAdapter twoAdapter;
    /**
     * The single list handed to the adapter. getSuccess clears and refills it in place, so an
     * existing adapter keeps seeing the same object.
     */
    private List<MyAGTwoBean.ResultsBean.ListBean> mList;
    private MyAGTypePresenter presenter;

    public static ScreenFragment newInstance(String param1) {
        ScreenFragment fragment = new ScreenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mList is created here rather than in onCreateView, so it lives as long as the fragment and
     * survives view recreation.
     */
    public ScreenFragment() {
        mList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen, container, false);
        ButterKnife.bind(this, view);
        // The presenter is built with this fragment as its view before getList is called, so the
        // callbacks below have a target.
        presenter = new MyAGTypePresenter(this);
        // Three cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvType.setLayoutManager(layoutManager);
        presenter.getList(getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The next view gets a new adapter on its first load.
        twoAdapter = null;
        goodstype = "";
    }

    @OnClick({R.id.rl_father, R.id.btn_reset, R.id.ll_noconnect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_father:
                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setNoDoThing();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setNoDoThing();
                        break;
                    case "SearchGoodsFragment":
                        SearchGoodsFragment.setNoDoThing();
                        break;
                }
                break;
            case R.id.btn_reset:
                // Unmarks every type; on an empty list the loop does nothing.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setClick(false);
                }
                // the adapter only exists once the type list has loaded
                if (twoAdapter != null) {
                    twoAdapter.notifyDataSetChanged();
                }
                goodstype = "";
                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setVpGone();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setVpGone();
                        break;
                    case "SearchGoodsFragment":
                        SearchGoodsFragment.setVpGone();
                        break;
                }
                break;
            // Retries the same load after a connection failure.
            case R.id.ll_noconnect:
                presenter.getList(getContext());
                break;
        }
    }

    @Override
    public DataBean getData() {
        DataBean bean = new DataBean();
        // Supplies the header value for the type request.
        bean.setHeader("/goods/mode?typeid=2");
        return bean;
    }

    @Override
    public void getSuccess(int type, Object T) {
        // The answer may arrive after onDestroyView has unbound the views.
        if (rvType == null) {
            return;
        }
        // The result object is cast directly to MyAGTwoBean.
        MyAGTwoBean bean = (MyAGTwoBean) T;
        List<MyAGTwoBean.ResultsBean.ListBean> listBeen = bean.getResults().getList();
        // Clearing and then calling addAll replaces the contents without swapping the list
        // reference held by an existing adapter.
        mList.clear();
        mList.addAll(listBeen);
        // The first load after a view is created sets a new adapter on rvType; later loads only
        // notify it.
        if (twoAdapter == null) {
            twoAdapter = new MyAGTypeTwoAdapter(getContext(), mList);
            rvType.setAdapter(twoAdapter);
        } else {
            twoAdapter.notifyDataSetChanged();
        }
        // Each successful load creates a new listener, which replaces the previous one on the
        // adapter.
        MyItemClickListener listener = new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                tvType.setText(mList.get(postion).getTitle());
                // Marks only the tapped item. With five items and a tap at position 2, item 2
                // becomes clicked and items 0, 1, 3 and 4 are unmarked. The grid then redraws, and
                // goodstype takes item 2's title.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == postion) {
                        mList.get(postion).setClick(true);
                    } else {
                        mList.get(i).setClick(false);
                    }
                }
                twoAdapter.notifyDataSetChanged();
                goodstype = mList.get(postion).getTitle();
                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setVpGone();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setVpGone();
                        break;
                    case "SearchGoodsFragment":
                        SearchGoodsFragment.setVpGone();
                        break;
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
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Returns quietly if the views have already been unbound.
        if (llLoading == null) {
            return;
        }
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void noConnet() {
        // Uses the same guard as hideLoading. When the views are present, it shows the layout
        // whose tap retries the load, along with a toast.
        if (llNoconnect == null) {
            return;
        }
        llNoconnect.setVisibility(View.VISIBLE);
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }
}
