/*
 * A drop-down panel for picking a mode filter. Three radio buttons set a shared static mode
 * string, a reset button clears it, and tapping the surrounding layout dismisses the panel. Each
 * choice also relabels the tab button in MyAGActivity.rb at the index of MyAGActivity.vpMyag's
 * current page, then calls MyAGActivity.setVpGone. Because the fragment reaches into these static
 * activity members, they must be set before any click arrives.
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

public class MyAGModeFragment extends Fragment {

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
     * Static, so the last choice outlives this fragment and its view and can be read as
     * MyAGModeFragment.mode without an instance; the empty string stands for no mode chosen, which
     * is what reset sets.
     */
    public static String mode = "";

    public MyAGModeFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_agmode, container, false);
        // Fills the @Bind fields and click listeners; they stay valid until ButterKnife.unbind in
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
        // Example: tapping rb_two while the pager shows page 1 stores the second label in mode,
        // writes the same text onto MyAGActivity.rb[1], and then calls setVpGone.
        switch (view.getId()) {
            case R.id.rb_one:
                mode="整柜";
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("整柜");
                MyAGActivity.setVpGone();
                break;
            case R.id.rb_two:
                mode="过车";
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("过车");
                MyAGActivity.setVpGone();
                break;
            case R.id.rb_three:
                mode="零售";
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("零售");
                MyAGActivity.setVpGone();
                break;
            case R.id.btn_reset:
                // Reset unchecks all three options by hand, clears mode, and puts the catch-all
                // label back on the tab so it matches the empty mode.
                rbOne.setChecked(false);
                rbTwo.setChecked(false);
                rbThree.setChecked(false);
                mode = "";
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setText("全部");
                MyAGActivity.setVpGone();
                break;
            case R.id.ll_father:
                // Dismissing without a choice leaves mode unchanged; it hides the pager directly
                // rather than through setVpGone, unchecks the tab button and clears
                // MyAGActivity.rbText.
                MyAGActivity.vpMyag.setVisibility(View.GONE);
                MyAGActivity.rb[MyAGActivity.vpMyag.getCurrentItem()].setChecked(false);
                MyAGActivity.rbText="";
                break;
        }
    }
}
