package com.ralvonor.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralvonor.util.ActivityManager;

/**
 * Base of the app's plain screens: each open screen is known to ActivityManager.
 */
public class BaseActivity extends AppCompatActivity {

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
