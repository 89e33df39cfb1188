package com.ralvonor.helper.listener;

import android.view.View;

/**
 * Tap on a part of a list row: type says which part.
 */
public interface MyItemClickTypeListener {
    void onItemClick(View view, int type, int postion);
}
