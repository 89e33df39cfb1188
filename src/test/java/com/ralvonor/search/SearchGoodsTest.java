/*
 * Robolectric tests of the goods search. SearchActivity shows a history fragment in its frame
 * until a word is searched, then a goods results fragment, and going back shows history again.
 * Results are checked through SearchGoodsFragment.mList, a static list, so its contents come from
 * whichever screen searched last. The tests read it only after the results list gets an adapter,
 * and each test seeds goods rows on the stub server first.
 */
package com.ralvonor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ralvonor.R;
import com.ralvonor.TestUtil;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.ui.activity.pbactivity.SearchActivity;
import com.ralvonor.ui.fragment.pbfragment.search.SearchGoodsFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Db;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    @Before
    public void setUp() {
        StubServer.start();
        TestUtil.reset();
        Db.clear();
    }

    /**
     * Idles the main looper first so that pending fragment transactions are applied before the
     * test reads which fragment fills the frame.
     */
    private static Fragment shown(SearchActivity activity) {
        TestUtil.idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_search);
    }

    /**
     * Fails unless the results fragment is shown, then waits until the reply has given its list an
     * adapter.
     */
    private static void waitForResults(Fragment fragment) {
        assertTrue(fragment instanceof SearchGoodsFragment);
        RecyclerView results = (RecyclerView) fragment.getView().findViewById(R.id.xrv_goods);
        TestUtil.waitFor(() -> results.getAdapter() != null);
    }

    @Test
    public void wordFindsGoodsAndJoinsHistoryWhichReruns() {
        Db.insert("goods", Db.row("title", "冷鲜牛肉", "price", "30", "time", 2L, "shopid", 1, "userid", 1));
        Db.insert("goods", Db.row("title", "羊肉卷", "price", "40", "time", 1L, "shopid", 1, "userid", 1));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(shown(activity) instanceof SearchHistoryFragment);

        // An empty word only shows a toast, and the history fragment stays.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof SearchHistoryFragment);

        ((EditText) activity.findViewById(R.id.et_search)).setText("牛肉");
        activity.findViewById(R.id.tv_search).performClick();
        waitForResults(shown(activity));
        assertEquals(1, SearchGoodsFragment.mList.size());
        // The searched word is saved as the first history entry.
        assertEquals("牛肉", BaseMethod.readHistory(activity, "SEARCH_HISTORY").get(0));

        activity.onBackPressed();
        RecyclerView history = (RecyclerView) shown(activity).getView().findViewById(R.id.rv_history);
        // Measuring and laying out the history list creates its row views; without this,
        // getChildAt(0) has no child. Row 0 is 牛肉, the only word searched so far.
        history.measure(0, 0);
        history.layout(0, 0, 480, 800);
        history.getChildAt(0).performClick();
        waitForResults(shown(activity));
        assertEquals(1, SearchGoodsFragment.mList.size());
        // Rerunning the search from history must give the same single hit, the beef title, not the
        // lamb roll.
        assertEquals("冷鲜牛肉", SearchGoodsFragment.mList.get(0).getTitle());
    }

    @Test
    public void wordWithAnAmpersandIsSearchedWhole() {
        // Only M&M豆 contains the whole word M&M, while M记饼 matches just its first letter. One hit
        // therefore shows the ampersand was not cut off.
        Db.insert("goods", Db.row("title", "M&M豆", "price", "5", "time", 2L, "shopid", 1, "userid", 1));
        Db.insert("goods", Db.row("title", "M记饼", "price", "6", "time", 1L, "shopid", 1, "userid", 1));
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        ((EditText) search.get().findViewById(R.id.et_search)).setText("M&M");
        search.get().findViewById(R.id.tv_search).performClick();
        waitForResults(shown(search.get()));
        assertEquals(1, SearchGoodsFragment.mList.size());
        search.destroy(); // the list's shared state goes back for the next search
    }

    @Test
    public void aSecondSearchScreenShowsOnlyItsOwnGoods() {
        Db.insert("goods", Db.row("title", "冷鲜牛肉", "price", "30", "time", 2L, "shopid", 1, "userid", 1));
        Db.insert("goods", Db.row("title", "羊肉卷", "price", "40", "time", 1L, "shopid", 1, "userid", 1));
        // Two screens search in turn, first 牛肉 then 羊肉. The static list must end holding only the
        // second screen's single hit.
        for (String word : new String[]{"牛肉", "羊肉"}) {
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_search)).setText(word);
            activity.findViewById(R.id.tv_search).performClick();
            waitForResults(shown(activity));
        }
        assertEquals(1, SearchGoodsFragment.mList.size());
        assertEquals("羊肉卷", SearchGoodsFragment.mList.get(0).getTitle());
    }
}
