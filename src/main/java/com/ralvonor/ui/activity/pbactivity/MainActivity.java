/*
 * Hosts the four bottom tabs over a ViewPager whose fragment list MainPresenter supplies through
 * getSuccess type 2. onCreate asks the presenter for the pages and for the latest version, and
 * onResume asks for the red dot when a token is stored. Answers come back through getSuccess and
 * getFaild keyed by type: 1 is the red dot, 2 a new page list and 3 the version info. Tab taps and
 * page swipes both end in selectTab, so the highlighted label follows the visible page.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.adapter.pbadapter.VpAdapter;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseFragmentActivity;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.base.IBaseView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.main.VersionCodeBean;
import com.ralvonor.presenter.pbpresenter.MainPresenter;

import java.util.List;

/**
 * 主页：底部四个标签（首页、商品、圈子、我的），圈子和我的要先登录
 */
public class MainActivity extends BaseFragmentActivity implements IBaseView, View.OnClickListener {

    private ViewPager vpMain;
    private TextView[] tabs;
    private View vMainRed;
    private MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        vpMain = (ViewPager) findViewById(R.id.vp_main);
        vMainRed = findViewById(R.id.v_main_red);
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_main_home), (TextView) findViewById(R.id.tv_main_goods),
                (TextView) findViewById(R.id.tv_main_circle), (TextView) findViewById(R.id.tv_main_user)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // Tapping a tab only sets the current item; this listener is what recolors the labels for
        // taps and swipes alike.
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        presenter = new MainPresenter(this);
        presenter.setFragment(this);
        // The version answer arrives as getSuccess type 3 and goes to checkVersion.
        presenter.getCode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a login made on another screen brings the red-dot request on
        // return.
        if (!BaseFile.loadToken(this).isEmpty()) {
            presenter.getRedPoint(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are matched by identity, so index i is both the tab's place in the array and
            // the page it opens.
            if (tabs[i] == v) {
                // Without a session there are only the home and goods pages: circle and user open
                // the login screen; once a session exists (logged in since), they bring the four pages.
                if (i < vpMain.getAdapter().getCount()) {
                    vpMain.setCurrentItem(i);
                } else if (BaseMethod.isHaveUser(this)) {
                    // Asks the presenter for the pages again before selecting i; the new list
                    // arrives through getSuccess type 2.
                    presenter.setFragment(this);
                    vpMain.setCurrentItem(i);
                }
            }
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Only the label at position gets the primary color; every other label gets the
            // secondary text color.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.color_two_text));
        }
    }

    @Override
    public Object getData() {
        // Built fresh on each call, so the token and user id are read at request time and reflect
        // the latest login; the user id is sent as a string.
        DataBean dataBean = new DataBean();
        dataBean.setToken(BaseFile.loadToken(this));
        dataBean.setUser("" + BaseFile.loadUserID(this));
        return dataBean;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getSuccess(int type, Object needViewOrBean) {
        switch (type) {
            case 1:// 有小红点
                vMainRed.setVisibility(View.VISIBLE);
                // The red-dot state is stored with BaseFile.saveRead: true here, false in getFaild
                // type 1.
                BaseFile.saveRead(this, true);
                break;
            case 2:
                List<Fragment> fragmentList = (List<Fragment>) needViewOrBean;
                // A limit equal to the page count keeps every page alive while swiping, so none is
                // rebuilt; with 4 pages, 4 pages are kept on each side.
                vpMain.setOffscreenPageLimit(fragmentList.size());
                // Each answer replaces the adapter, and tab 0 is highlighted to match the first
                // page of the new list.
                vpMain.setAdapter(new VpAdapter(getSupportFragmentManager(), fragmentList));
                selectTab(0);
                break;
            case 3:
                // Only the first entry of the returned list is read.
                checkVersion(((List<VersionCodeBean>) needViewOrBean).get(0));
                break;
        }
    }

    @Override
    public void getFaild(int type, Object needViewOrBean) {
        if (type == 1) {// 无小红点
            vMainRed.setVisibility(View.GONE);
            BaseFile.saveRead(this, false);
        }
    }

    /**
     * Offers the download when the server has a newer version code than this app.
     */
    private void checkVersion(VersionCodeBean bean) {
        // Stays 0 if the package lookup fails, so any positive server code then offers the update.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final VersionCodeBean.ResultsBean results = bean.getResults();
        // Example: installed code 5 and server code 6 show the dialog; an equal or lower server
        // code shows nothing.
        if (results.getCode() > versionCode) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.main_update)
                    .setPositiveButton(R.string.main_update_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The server's URL is opened with ACTION_VIEW, so whatever app handles
                            // that address takes over; the cancel button only closes the dialog.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(results.getUrl())));
                        }
                    })
                    .setNegativeButton(R.string.main_update_cancel, null)
                    .show();
        }
    }
}
