/*
 * A drop-down panel for picking a time range filter. Three radio buttons store a short key in the
 * shared static time field, reset empties it, and tapping the outer layout dismisses the panel.
 * Every choice also hides the pager through MyAGActivity.setVpGone and writes a readable label
 * onto the tab button in MyAGActivity.rb selected by the pager's current page. The activity's
 * static rb array and vpMyag must therefore be set up before the user taps anything here.
 */
package com.ralvonor.ui.fragment.user.ag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.ui.activity.user.myag.MyAGActivity;

/**
 * 我的AG管理
 */

public class MyAGTimeFragment extends Fragment {

    @Bind(R.id.rb_one)
    RadioButton rbOne;
    @Bind(R.id.rb_two)
    RadioButton rbTwo;
    @Bind(R.id.rb_three)
    RadioButton rbThree;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.ll_father)
    RelativeLayout llFather;

    /**
     * Static, so the chosen key survives this fragment and can be read as MyAGTimeFragment.time;
     * the empty string means no time range, as set by reset.
     */
    public static String time = "";

    public MyAGTimeFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_agtime, container, false);
        // The bound fields and listeners are valid from here until ButterKnife.unbind in
        // onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.btn_reset, R.id.ll_father})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_one:
                // The stored key and the tab label are separate strings: time gets a short code
                // while the tab shows human-readable text.
                time="jan";
                MyAGActivity.setVpGone();
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("近一个月");
                break;
            case R.id.rb_two:
                time="march";
                MyAGActivity.setVpGone();
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("近三个月");
                break;
            case R.id.rb_three:
                time="year";
                MyAGActivity.setVpGone();
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("近半年");
                break;
            case R.id.btn_reset:
                // Reset unchecks all three options itself, empties time, and gives the tab the
                // catch-all label that goes with no range.
                rbOne.setChecked(false);
                rbTwo.setChecked(false);
                rbThree.setChecked(false);
                time="";
                MyAGActivity.setVpGone();
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("全部");
                break;
            case R.id.ll_father:
                // Closing without a choice keeps the current time value; it hides vpMyag directly,
                // unchecks the tab button at the current page and clears MyAGActivity.rbText.
                MyAGActivity.vpMyag.setVisibility(View.GONE);
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setChecked(false);
                MyAGActivity.rbText="";
                break;
        }
    }
}
