package com.ralvonor.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.base.BaseFile;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import server.Db;

/** Rows of the server replacement, the app's session and view look-ups for the msg and follow tests. */
public final class MsgFixture {

    private MsgFixture() {
    }

    /** A user with a session on this device. */
    public static Map<String, Object> login(String mobile) {
        Map<String, Object> user = Db.addUser(mobile, "123456", "u" + mobile);
        BaseFile.saveUserData(RuntimeEnvironment.getApplication(), Db.newToken(user), (Integer) user.get("id"),
                "u" + mobile, 1, mobile, "0");
        return user;
    }

    /** Lays the list out on a 480x800 screen, so its rows are there. */
    public static RecyclerView laid(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (RecyclerView) list;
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

    /** The visible TextView under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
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
