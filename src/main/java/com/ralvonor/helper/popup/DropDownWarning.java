/*
 * Builds a centred text bar in the app's primary colour and adds it to the given layout. On each
 * show it drops the bar in from above and hides it after SHOW_TIME. The Builder only carries the
 * context and parent to the private constructor. The bar stays in the parent for the life of the
 * object and is shown and hidden by visibility alone.
 */
package com.ralvonor.helper.popup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonor.R;

/**
 * A warning bar that drops down at the top of a screen's root layout and goes away by itself.
 */
public class DropDownWarning {

    /**
     * Milliseconds the bar stays after the latest show.
     */
    private static final long SHOW_TIME = 2000;

    private TextView textView;

    private DropDownWarning(Builder builder) {
        Context context = builder.context;
        // 10 dp in pixels: at density 3 the padding is 30 px on each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // In a LinearLayout, index 0 puts the bar above the other children; in other layouts it is
        // added last, so it draws on top.
        if (builder.parent instanceof LinearLayout) {
            builder.parent.addView(textView, 0, params);
        } else {
            builder.parent.addView(textView, params);
        }
    }

    /**
     * Shows the message for two seconds.
     */
    public void show(String message) {
        textView.setText(message);
        // Cancelling the pending hide gives a second show within two seconds a full two seconds of
        // its own, instead of vanishing early.
        textView.removeCallbacks(hide);
        textView.setVisibility(View.VISIBLE);
        // Matters for layouts that stack their children, where the bar must draw over the content.
        textView.bringToFront();
        // Starts one bar height above its place and slides down over 200 ms; the height is the one
        // from the last layout pass.
        TranslateAnimation drop = new TranslateAnimation(0, 0, -textView.getHeight(), 0);
        drop.setDuration(200);
        textView.startAnimation(drop);
        textView.postDelayed(hide, SHOW_TIME);
    }

    /**
     * Field initializers run before the constructor body, so hide exists whenever show is called.
     */
    private Runnable hide = new Runnable() {
        @Override
        public void run() {
            textView.setVisibility(View.GONE);
        }
    };

    public static class Builder {
        private Context context;
        private ViewGroup parent;

        /**
         * @param parent the screen's root layout, which the bar is put in
         */
        public Builder(Context context, ViewGroup parent) {
            this.context = context;
            this.parent = parent;
        }

        public DropDownWarning build() {
            return new DropDownWarning(this);
        }
    }
}
