package com.ralvonor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
