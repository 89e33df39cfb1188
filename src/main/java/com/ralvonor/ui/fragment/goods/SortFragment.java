/*
 * Shows three radio buttons over a backdrop (ll_father). A button tap writes the static px and
 * price fields, checks only that button and calls setVpGone on the host named by mParam1. A
 * backdrop tap calls setNoDoThing on that host and changes nothing. The fields are static so the
 * host reads them directly, and they return to empty when this view is destroyed. For a mParam1
 * other than the three host names, both switches do nothing.
 */
package com.ralvonor.ui.fragment.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ralvonor.R;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;
import com.ralvonor.ui.fragment.main.GoodsFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchGoodsFragment;

/**
 * Sort panel that stores its choice in the static px and price fields, which the host sends as
 * px and order: smart sort ("", ""), overall sort ("desc", "") or price from low to high ("asc",
 * "price"). mParam1 names which host gets the setNoDoThing or setVpGone call.
 */
public class SortFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Sent by the host as px; only "", "desc" or "asc" is ever written here.
     */
    public static String px = "";
    /**
     * Sent by the host as order; it holds "price" only after the price button, "" otherwise.
     */
    public static String price = "";
    private RadioButton[] rbList;

    public static SortFragment newInstance(String param1) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sort, container, false);
        // The array order carries no meaning: onClick uses the array only to find which button is
        // the tapped view.
        rbList = new RadioButton[]{(RadioButton) rootView.findViewById(R.id.rb_sort_smart),
                (RadioButton) rootView.findViewById(R.id.rb_sort_all), (RadioButton) rootView.findViewById(R.id.rb_sort_price)};
        rootView.findViewById(R.id.ll_father).setOnClickListener(this);
        for (RadioButton rb : rbList) {
            rb.setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Static, so a choice must not carry over into the next instance.
        px = "";
        price = "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_father:
                // Each host name maps to a static method on that class; no instance is passed.
                switch (mParam1) {
                    case "HomeNewMoreActivity":
                        HomeNewMoreActivity.setNoDoThing();
                        break;
                    case "GoodsFragment":
                        GoodsFragment.setNoDoThing();
                        break;
                    case "SearchGoodsFragment":
                        SearchGoodsFragment.setNoDoThing();
                        break;
                }
                // return skips the radio loop and the host call below, so a backdrop tap leaves
                // the choice untouched.
                return;
            case R.id.rb_sort_smart:
                px = "";
                price = "";
                break;
            case R.id.rb_sort_all:
                px = "desc";
                price = "";
                break;
            case R.id.rb_sort_price:
                px = "asc";
                price = "price";
                break;
        }
        // Checked by hand so exactly one button is on; tapping price, for example, unchecks smart
        // and overall.
        for (RadioButton rb : rbList) {
            rb.setChecked(rb == view);
        }
        // The host is told only after px and price are set, so it reads the new choice.
        switch (mParam1) {
            case "HomeNewMoreActivity":
                HomeNewMoreActivity.setVpGone();
                break;
            case "GoodsFragment":
                GoodsFragment.setVpGone();
                break;
            case "SearchGoodsFragment":
                SearchGoodsFragment.setVpGone();
                break;
        }
    }
}
