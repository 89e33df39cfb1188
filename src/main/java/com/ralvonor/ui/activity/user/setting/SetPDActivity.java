/*
 * Shows the activity_set_pd layout and nothing more, binding no views and handling no input.
 */
package com.ralvonor.ui.activity.user.setting;

import android.os.Bundle;

import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;

public class SetPDActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pd);
    }
}
