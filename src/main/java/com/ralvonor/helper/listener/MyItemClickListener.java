package com.ralvonor.helper.listener;

import android.view.View;

/**
 * Tap on a list row.
 */
public interface MyItemClickListener {
    void onItemClick(View view, int postion);
}
