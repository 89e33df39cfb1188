package com.ralvonor.msg;

import static com.ralvonor.TestUtil.find;
import static com.ralvonor.TestUtil.laid;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

/** List rows and paging of the msg and follow tests. */
public final class MsgFixture {

    private MsgFixture() {
    }

    /** The shown row of the list holding a TextView with the text, or null. */
    public static View row(RecyclerView list, String text) {
        laid(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** What a pull to load more does: the list's loading listener asks for the next page. */
    public static void loadMore(View xRecyclerView) throws Exception {
        Field field = xRecyclerView.getClass().getDeclaredField("loadingListener");
        field.setAccessible(true);
        ((com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) field.get(xRecyclerView)).onLoadMore();
    }
}
