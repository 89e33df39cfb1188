/*
 * Backs the main screen through an IBaseView. It checks a red-point notice, builds the list of tab
 * fragments, and fetches version information, reporting them under codes 1, 2 and 3. getRedPoint
 * and getCode call MainBiz, each with its own listener type. setFragment works locally from the
 * saved token and reports at once.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ralvonor.base.BaseFile;
import com.ralvonor.base.base.IBaseView;
import com.ralvonor.bean.DataBean;
import com.ralvonor.bean.main.RedPointBean;
import com.ralvonor.bean.main.VersionCodeBean;
import com.ralvonor.biz.main.MainBiz;
import com.ralvonor.biz.main.OnMainCodeListener;
import com.ralvonor.biz.main.OnMainListener;
import com.ralvonor.ui.fragment.main.CircleFragment;
import com.ralvonor.ui.fragment.main.GoodsFragment;
import com.ralvonor.ui.fragment.main.HomeFragment;
import com.ralvonor.ui.fragment.main.UserFragment;
import com.ralvonor.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter {

    private IBaseView iBaseView;
    private MainBiz mainBiz;

    public MainPresenter(IBaseView iBaseView) {
        this.iBaseView = iBaseView;
        mainBiz = new MainBiz();
    }

    /**
     * This uses NetUtils.isNetWork, not isNetworkConnected. When it is false the method does
     * nothing, so the view receives neither success nor failure.
     */
    public void getRedPoint(final Context context){
        if (NetUtils.isNetWork(context)){
            DataBean dataBean = (DataBean) iBaseView.getData();
            String user = dataBean.getUser();
            String token = dataBean.getToken();
            mainBiz.getRedPoint(context, token, user, new OnMainListener() {
                @Override
                public void getRedPoint(RedPointBean redPointBean) {
                    // The num field must equal "NEW" exactly, since equals is case-sensitive, to
                    // give success code 1. Any other value is reported as failure code 1.
                    if (redPointBean.getResults().getNum().equals("NEW")){
                        iBaseView.getSuccess(1,null); //有小红点
                    }else {
                        iBaseView.getFaild(1,null);
                        //无小红点
                    }
                }
            });
        }
    }

    public void setFragment(Context context){
        List<Fragment> fragmentList = new ArrayList<>();
        String token = BaseFile.loadToken(context);
        // With an empty token only two tabs are built. With a token all four are built, in the
        // order home, goods, circle, user. Positions 0 and 1 therefore hold the same fragment
        // types in both cases.
        if (token.isEmpty()){
            fragmentList.add(new HomeFragment());
            fragmentList.add(new GoodsFragment());
        }else {
            fragmentList.add(new HomeFragment());
            fragmentList.add(new GoodsFragment());
            fragmentList.add(new CircleFragment());
            fragmentList.add(new UserFragment());
        }
        iBaseView.getSuccess(2,fragmentList);
    }



    public void getCode(Context context){
        mainBiz.getCode(context, new OnMainCodeListener() {
            @Override
            public void getCode(VersionCodeBean versionCodeBean) {
                // The view receives a one-element List under code 3, not the bean itself, so it
                // reads the bean at index 0.
                List<VersionCodeBean> beanList = new ArrayList<>();
                beanList.add(versionCodeBean);
                iBaseView.getSuccess(3,beanList);
            }
        });
    }


}
