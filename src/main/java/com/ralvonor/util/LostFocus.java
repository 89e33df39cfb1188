package com.ralvonor.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Takes the focus away from the input fields and hides the soft keyboard.
 */
public class LostFocus {

    /**
     * A touch anywhere on the group (outside the fields) hides the keyboard and clears the focus.
     */
    public static void lostByViewGroup(final Context context, final ViewGroup viewGroup) {
        viewGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lostByView(context, viewGroup);
                return false;
            }
        });
    }

    /**
     * The group takes the focus, so no field holds it (and the keyboard doesn't open) on entry.
     */
    public static void listLostByViewGroup(ViewGroup viewGroup) {
        viewGroup.setFocusable(true);
        viewGroup.setFocusableInTouchMode(true);
        viewGroup.requestFocus();
        hide(viewGroup.getContext(), viewGroup);
    }

    /**
     * The view takes the focus from the field and the keyboard is hidden.
     */
    public static void listLostByView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        hide(view.getContext(), view);
    }

    public static void lostByView(Context context, View view) {
        View focus = view.getRootView().findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
        hide(context, view);
    }

    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
