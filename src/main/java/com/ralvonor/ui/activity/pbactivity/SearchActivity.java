/*
 * Swaps fragments in the fl_search container: the history on entry and after back from results,
 * and the goods or shop results after a search. ShopSearchPresenter fills the spinner through
 * getSuccess type 1. A tap on a history entry comes back through setText, which also runs the
 * search. The other IObjectMoreView callbacks do nothing here, and getData returns null.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.ralvonor.R;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.presenter.pbpresenter.search.ShopSearchPresenter;
import com.ralvonor.ui.fragment.pbfragment.search.SearchGoodsFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchHistoryFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchShopFragment;
import com.ralvonor.util.ToastUtil;

import java.util.List;

/**
 * 搜索：the spinner picks goods or shops (shops first when opened from the market), the search
 * history shows until a word is searched, then the results of the picked kind. Every searched
 * word joins the history.
 */
public class SearchActivity extends BaseFragmentActivity implements IObjectMoreView, SearchHistoryFragment.TextListener {

    private EditText etSearch;
    private Spinner spSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        etSearch = (EditText) findViewById(R.id.et_search);
        spSearch = (Spinner) findViewById(R.id.sp_search);
        // The presenter is created only to fill the spinner: 1 when the "market" extra is true, 2
        // otherwise. Its list arrives at getSuccess type 1.
        new ShopSearchPresenter(this).setSpinner(getIntent().getBooleanExtra("market", false) ? 1 : 2);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearch.getText().toString());
            }
        });
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showFragment(SearchHistoryFragment.newInstance());
    }

    private void search(String word) {
        // Empty or whitespace-only words stop here with a toast; an accepted word is stored and
        // searched untrimmed.
        if (TextUtils.isEmpty(word.trim())) {
            ToastUtil.showToast(this, "请输入搜索内容");
            return;
        }
        // Every accepted word is written to the history before its results open.
        BaseMethod.writeHistory(this, word, "SEARCH_HISTORY");
        // Compares the spinner's selected item with the shop label; any other choice, including no
        // selection, falls through to goods.
        if ("店铺".equals(spSearch.getSelectedItem())) {
            showFragment(SearchShopFragment.newInstance(word));
        } else {
            showFragment(SearchGoodsFragment.newInstance(word));
        }
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment is shown, so the container holds one fragment at a time,
        // and nothing is added to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search, fragment).commit();
    }

    /**
     * Back from the results shows the history again.
     */
    @Override
    public void onBackPressed() {
        // With no back stack, this check alone decides back: only from the history does it leave
        // the screen, and from results it shows a new history instance.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_search) instanceof SearchHistoryFragment) {
            super.onBackPressed();
        } else {
            showFragment(SearchHistoryFragment.newInstance());
        }
    }

    /**
     * 点击搜索历史
     */
    @Override
    public void setText(String text) {
        // The field is filled first so it shows the word that the results are for.
        etSearch.setText(text);
        search(text);
    }

    @Override
    public Object getData() {
        return null;
    }

    /**
     * type 1: the spinner's choices from ShopSearchPresenter.setSpinner.
     */
    @Override
    public void getSuccess(int type, Object data) {
        if (type == 1) {
            // The data is cast unchecked to a list of strings, shown in the spinner in list order.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, (List<String>) data);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSearch.setAdapter(adapter);
        }
    }

    @Override
    public void getFaild(int type, Object data) {
    }

    @Override
    public void isConnect() {
    }

    @Override
    public void noConnet() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
