/*
 * Shows a panel of eight radio buttons, keeps at most one of them checked and publishes the
 * checked button's label in the static field sending. The param1 argument names the host that
 * opened the panel. After a pick or a reset the fragment calls that host's static setVpGone, and a
 * tap on the outer container calls the host's setNoDoThing. Whether the llAllTime group or the
 * llTemaiTime group is visible depends on whether a cardID argument was given. Every click arrives
 * through onClick, and rbList must be built in onCreateView before any button click is handled.
 */
package com.ralvonor.ui.fragment.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvonor.R;
import com.ralvonor.ui.activity.home.HomeNewMoreActivity;
import com.ralvonor.ui.fragment.main.GoodsFragment;
import com.ralvonor.ui.fragment.pbfragment.search.SearchGoodsFragment;

public class EGTimeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String CARDID = "cardID";
    private String mParam1;
    private View rootView;
    /**
     * Shared by every instance and readable without a reference to the fragment. Empty means no
     * option is chosen, and it is set back to empty on reset and when the view is destroyed.
     */
    public static String sending = "";
    private String cardID;

    @Bind(R.id.ll_father)
    LinearLayout llFather;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.ll_noconnect)
    LinearLayout llNoconnect;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.rb_xianhuo)
    RadioButton rbXianhuo;
    @Bind(R.id.rb_qihuo)
    RadioButton rbQihuo;
    @Bind(R.id.rb_banqihuo)
    RadioButton rbBanqihuo;
    @Bind(R.id.rb_jintian)
    RadioButton rbJintian;
    @Bind(R.id.rb_mingtian)
    RadioButton rbMingtian;
    @Bind(R.id.rb_jintian_1)
    RadioButton rbJintian1;
    @Bind(R.id.ll_all_time)
    LinearLayout llAllTime;
    @Bind(R.id.rb_jintian_temai)
    RadioButton rbJintianTemai;
    @Bind(R.id.rb_mingtian_temai)
    RadioButton rbMingtianTemai;
    @Bind(R.id.ll_temai_time)
    LinearLayout llTemaiTime;

    private RadioButton[] rbList;

    /**
     * Stores both values in the argument Bundle rather than in fields, so onCreate can read them
     * back even after the system recreates the fragment.
     */
    public static EGTimeFragment newInstance(String param1, String cardID) {
        EGTimeFragment fragment = new EGTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(CARDID, cardID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            cardID = getArguments().getString(CARDID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_egtime, container, false);
        ButterKnife.bind(this, rootView);
        // TextUtils.isEmpty treats a null cardID and an empty one alike, so a fragment built
        // without a cardID shows llAllTime and hides llTemaiTime. Any non-empty cardID swaps the
        // two.
        if (TextUtils.isEmpty(cardID)) {
            llAllTime.setVisibility(View.VISIBLE);
            llTemaiTime.setVisibility(View.GONE);
        } else {
            llAllTime.setVisibility(View.GONE);
            llTemaiTime.setVisibility(View.VISIBLE);
        }
        // Puts all eight radio buttons from both groups in one array, so setClick and the reset
        // loop can check or uncheck them together. It depends on the fields bound just above.
        rbList = new RadioButton[]{rbXianhuo, rbQihuo, rbBanqihuo, rbJintian, rbMingtian, rbJintian1, rbJintianTemai, rbMingtianTemai};
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields first, then empties sending so the next view starts with no
        // choice.
        ButterKnife.unbind(this);
        sending = "";
    }


    @OnClick({R.id.ll_noconnect, R.id.ll_father, R.id.btn_reset, R.id.rb_xianhuo, R.id.rb_qihuo, R.id.rb_banqihuo, R.id.rb_jintian, R.id.rb_mingtian, R.id.rb_jintian_1
            , R.id.rb_jintian_temai, R.id.rb_mingtian_temai})
    public void onClick(View view) {
        switch (view.getId()) {
            // A host name in mParam1 that matches none of the three cases gets no call; the same
            // holds for each switch below.
            case R.id.ll_father:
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
                break;
            case R.id.btn_reset:
                // Reset works in this order: clear the published label, tell the host to hide the
                // panel, then uncheck all eight buttons.
                sending = "";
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
                for (int i = 0; i < rbList.length; i++) {
                    rbList[i].setChecked(false);
                }
                break;
            case R.id.rb_xianhuo:
                setClick(rbXianhuo);
                break;
            case R.id.rb_qihuo:
                setClick(rbQihuo);
                break;
            case R.id.rb_banqihuo:
                setClick(rbBanqihuo);
                break;
            case R.id.rb_jintian:
                setClick(rbJintian);
                break;
            case R.id.rb_mingtian:
                setClick(rbMingtian);
                break;
            case R.id.rb_jintian_1:
                setClick(rbJintian1);
                break;
            case R.id.rb_jintian_temai:
                setClick(rbJintianTemai);
                break;
            case R.id.rb_mingtian_temai:
                setClick(rbMingtianTemai);
                break;
        }
    }

    /**
     * Makes rb the only checked button among all eight. For example, tapping rbQihuo sets sending
     * to that button's label text and calls setVpGone on the host. It then walks rbList: index 1
     * is rbQihuo and gets checked, and the other seven are unchecked, including any in the other
     * group.
     */
    private void setClick(RadioButton rb) {
        sending = rb.getText().toString();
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
        for (int i = 0; i < rbList.length; i++) {
            // Views compare by identity here, so only the passed button matches.
            if (rb.equals(rbList[i])) {
                rb.setChecked(true);
            } else {
                rbList[i].setChecked(false);
            }
        }
    }

}
