/*
 * Shows a two-column category picker: the left list holds top-level categories loaded by
 * AllClassifyPresenter, and the right list shows the sub-entries of the selected top-level row.
 * Choices are written to the public static mfield and category, and the host class named by
 * mParam1 is notified through its static methods. Both adapters share mList, whose click flags
 * mark the selected top-level row, while click keeps that row's index so a tap on a sub-entry can
 * be resolved.
 */
package com.ralvonor.ui.fragment.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.adapter.goods.AllClassifyOneAdapter;
import com.ralvonor.adapter.goods.AllClassifyTwoAdapter;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.goods.AllClassifyBean;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.presenter.goods.AllClassifyPresenter;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;
import com.ralvonor.ui.fragment.main.GoodsFragment;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类
 */
public class AllClassifyFragment extends Fragment implements IObjectMoreView, MyItemClickTypeListener {

    @Bind(R.id.rv_all_classify)
    RecyclerView rvAllClassify;
    @Bind(R.id.rv_all_classify_two)
    RecyclerView rvAllClassifyTwo;
    private View rootView;
    private AllClassifyOneAdapter oneAdapter;
    private AllClassifyTwoAdapter twoAdapter;
    /**
     * Index in mList of the selected top-level row; it stays 0 until a row is tapped, which
     * matches the row marked on load.
     */
    private int click = 0;
    /**
     * Selected top-level row as a 1-based string, for example "3" for index 2; emptied by reset
     * and in onDestroyView.
     */
    public static String mfield = "";
    /**
     * Title of the chosen sub-entry; empty until one is tapped or after a reset.
     */
    public static String category = "";
    /**
     * Set once a top-level row has been tapped; until then a sub-entry tap sets mfield to "1", the
     * first row.
     */
    private boolean isclick = false;
    private List<AllClassifyBean.ResultsBean.ListBean> mList = new ArrayList<>();
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    @Bind(R.id.btn_reset)
    Button btnReset;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Host name compared with "HomeNewMoreActivity" and "GoodsFragment" in onClick and
     * onItemClick; a name matching neither leaves the host untouched.
     */
    private String mParam1;
    public static AllClassifyFragment newInstance(String param1) {
        AllClassifyFragment fragment = new AllClassifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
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
        rootView = inflater.inflate(R.layout.fragment_all_classify, container, false);
        ButterKnife.bind(this, rootView);

        AllClassifyPresenter presenter = new AllClassifyPresenter(this);
        // The presenter is a local; its reply comes back through getSuccess.
        presenter.getList(getContext());

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The static choices are cleared with the view, so a later instance starts with none
        // selected.
        mfield = "";
        category = "";
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void getSuccess(int type, Object T) {
        switch (type) {
            case 1:
                AllClassifyBean classifyBean = (AllClassifyBean) T;
                List<AllClassifyBean.ResultsBean.ListBean> list = classifyBean.getResults().getList();
                // Marks only the first row as selected, which matches setTwoList(0) below showing
                // that row's sub-entries.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        list.get(0).setClick(true);
                    } else {
                        list.get(i).setClick(false);
                    }
                }
                // mList stays the instance the adapters hold, so it is refilled in place.
                mList.clear();
                mList.addAll(list);
                if (oneAdapter == null) {
                    oneAdapter = new AllClassifyOneAdapter(getContext(), mList);
                } else {
                    oneAdapter.notifyDataSetChanged();
                }
                // A new layout manager and the adapter are set on each reply.
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvAllClassify.setLayoutManager(manager);
                rvAllClassify.setAdapter(oneAdapter);

                oneAdapter.setListener(this);
                setTwoList(0);
                break;
        }
    }

    /**
     * The right-hand adapter receives position only when it is first built; later calls just
     * notify it that mList has changed.
     */
    private void setTwoList(int position) {
        if (twoAdapter == null) {
            twoAdapter = new AllClassifyTwoAdapter(getContext(), position, mList);
            rvAllClassifyTwo.setAdapter(twoAdapter);
        } else {
            twoAdapter.notifyDataSetChanged();
        }
        LinearLayoutManager twomanager = new LinearLayoutManager(getContext());
        twomanager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllClassifyTwo.setLayoutManager(twomanager);
        rvAllClassifyTwo.setAdapter(twoAdapter);
        twoAdapter.setListener(this);

    }

    /**
     * Failures are ignored here; the no-connection panel is shown only through noConnet.
     */
    @Override
    public void getFaild(int type, Object T) {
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
        ToastUtil.showErro(getContext());
    }

    @Override
    public void isConnect() {
        llNoconnect.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_noconnect, R.id.ll_father, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_noconnect:
                AllClassifyPresenter presenter = new AllClassifyPresenter(this);
                presenter.getList(getContext());
                break;
            // Calls setNoDoThing on whichever host mParam1 names.
            case R.id.ll_father:

                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setNoDoThing();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setNoDoThing();
                        break;
                }
                break;
            // Reset clears both choices before calling the host's setVpGone.
            case R.id.btn_reset:
                mfield = "";
                category = "";
                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setVpGone();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setVpGone();
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int type, int postion) {
        // Type 1 is a tap in the top-level list. For example, tapping index 2 clears every flag
        // except that row's, sets click to 2 and mfield to "3", then refreshes both lists.
        switch (type) {
            case 1:
                for (int i = 0; i < mList.size(); i++) {
                    if (i == postion) {
                        mList.get(postion).setClick(true);
                    } else {
                        mList.get(i).setClick(false);
                    }
                }
                click = postion;
                mfield = "" + (postion + 1);
                oneAdapter.notifyDataSetChanged();
                setTwoList(postion);

                isclick = true;
                break;
            // Type 2 is a tap in the sub-entry list: postion indexes the data of row click, and
            // that title becomes category before the host's setVpGone runs.
            case 2:

                if (!isclick) {
                    mfield = "1";
                }
                category = mList.get(click).getData().get(postion).getTitle();

                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setVpGone();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setVpGone();
                        break;
                }
                break;
        }

    }
}
