package com.ralvonor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.base.BaseFile;
import com.ralvonor.custom.volley.VolleyController;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.Db;

/**
 * Waits for answers of the server replacement, which Volley hands over on the main looper.
 */
public class TestUtil {

    /** Idles the main looper until cond holds, for at most about four seconds. */
    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Clears what one test leaves in static fields for the next test in this JVM: ButterKnife's
     * click debouncing re-enables clicks through a message on the main looper that may never run,
     * and DialogUtil keeps the waiting dialog of a screen that is gone.
     */
    public static void reset() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field dialog = com.ralvonor.util.DialogUtil.class.getDeclaredField("dialog");
            dialog.setAccessible(true);
            dialog.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests of the app's queue that have not been answered yet. */
    public static Set<?> loading() {
        return ReflectionHelpers.getField(
                VolleyController.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue(), "mCurrentRequests");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user with a session on this device. */
    public static Map<String, Object> login(String mobile) {
        Map<String, Object> user = Db.addUser(mobile, "123456", "u" + mobile);
        BaseFile.saveUserData(RuntimeEnvironment.getApplication(), Db.newToken(user), (Integer) user.get("id"),
                "u" + mobile, 1, mobile, "0");
        return user;
    }

    /** The body of the page at the address, as the server replacement answers it. */
    public static String fetch(String address) throws IOException {
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lays the list out on a 480x800 screen, so its rows are there. */
    public static RecyclerView laid(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (RecyclerView) list;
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
}
