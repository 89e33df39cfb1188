package com.ralvonor.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ralvonor.util.ActivityManager;

/**
 * Base of the screens that hold fragments: each open screen is known to ActivityManager.
 */
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
