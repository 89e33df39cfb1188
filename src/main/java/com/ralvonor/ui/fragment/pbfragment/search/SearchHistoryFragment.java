/*
 * Shows up to five saved search terms from the "SEARCH_HISTORY" store in a vertical list and
 * passes a tapped term up to the host through TextListener. The host context must implement
 * TextListener, because onAttach casts it. Each onCreateView binds the views and reloads the list.
 * The clean button empties the store and swaps to the empty-data layout, and onDestroyView unbinds
 * the views.
 */
package com.ralvonor.ui.fragment.pbfragment.search;

import android.content.Context;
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
import com.ralvonor.adapter.home.main.HistoryAdapter;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.bean.home.main.SearchHistoryBean;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史的fragment
 */
public class SearchHistoryFragment extends Fragment {

    private View view;
    @Bind(R.id.ll_null_data)
    LinearLayout llNullData;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    @Bind(R.id.btn_clean)
    Button btnClean;
    /**
     * The adapter gets this same list, so the positions the item listener receives index straight
     * into it.
     */
    private List<SearchHistoryBean> historyBeen = new ArrayList<>();
    private TextListener textListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement TextListener, this cast throws ClassCastException.
        textListener = (TextListener) context;
    }

    public static SearchHistoryFragment newInstance() {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_history, container, false);
        // Binding has to come first, because getHistorylist uses rvHistory, llNullData and
        // llHistory.
        ButterKnife.bind(this, view);
        getHistorylist();
        return view;
    }

    //加载数据
    public void getHistorylist() {
        // Clearing first keeps terms from an earlier load from being listed twice.
        historyBeen.clear();
        List<String> historyList = BaseMethod.readHistory(getContext(), "SEARCH_HISTORY");
        String[] history_arr = historyList.toArray(new String[historyList.size()]);
        if (history_arr.length != 0) {
            // Only the first five stored terms are kept. With 8 terms, indices 0–4 are copied and
            // 5–7 are dropped. With 3 terms, all three are added.
            if (history_arr.length > 5) {
                String[] newArrays = new String[5];
                System.arraycopy(history_arr, 0, newArrays, 0, 5);
                for (int i = 0; i < newArrays.length; i++) {
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setHistoryTitle(newArrays[i]);
                    historyBeen.add(searchHistoryBean);
                }
            } else {
                for (int i = 0; i < history_arr.length; i++) {
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setHistoryTitle(history_arr[i]);
                    historyBeen.add(searchHistoryBean);
                }
            }
            // Every load sets a new layout manager and adapter, replacing the ones from before.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvHistory.setLayoutManager(manager);
            HistoryAdapter historyAdapter = new HistoryAdapter(getContext(), historyBeen);
            rvHistory.setAdapter(historyAdapter);
            MyItemClickListener listener = new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // Adding "" to the title turns a null title into the text "null" instead of
                    // passing null to setText.
                    textListener.setText(historyBeen.get(postion).getHistoryTitle() + "");
                }
            };
            historyAdapter.setListener(listener);
        } else {
            // With no stored terms, the empty-data block shows and the history block hides.
            llNullData.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 向上传递text值
     */
    public interface TextListener {
        public void setText(String text);
    }

    @OnClick({R.id.btn_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clean:
                // Only the store is cleared. historyBeen and the adapter keep their items, and
                // just the visibility change hides them.
                BaseMethod.cleanHistory(getContext(), "SEARCH_HISTORY");
                ToastUtil.showToast(getContext(), "清除成功");
                llNullData.setVisibility(View.VISIBLE);
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Bound like the other fields even though it is declared last. Both the empty case and the
     * clean handler toggle it.
     */
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
}
