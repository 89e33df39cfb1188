/*
 * Fetches a city list through SelectCityBiz, passing null as the request data, so nothing is read
 * from the view. Offline, the view gets noConnet and the loading indicator is hidden. Online, the
 * indicator is shown before the request. Success delivers code 1 with the result, and a failure
 * only hides the indicator.
 */
package com.ralvonor.presenter.pbpresenter;

import android.content.Context;

import com.ralvonor.base.easy.EasyOnListener;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.biz.pbbiz.SelectCityBiz;
import com.ralvonor.util.NetUtils;

public class SelectCityPresenter {

    public SelectCityPresenter(IObjectMoreView imoreView) {
        moreView = imoreView;
        cityBiz = new SelectCityBiz();
    }

    private IObjectMoreView moreView;
    private SelectCityBiz cityBiz;

    /**
     * 获取全部热门城市
     * @param context
     */
    public void getList(Context context){
        if (!NetUtils.isNetworkConnected(context)){
            moreView.noConnet();
            moreView.hideLoading();
        }else {
            moreView.showLoading();
            moreView.isConnect();
            cityBiz.getData(context, null, new EasyOnListener() {
                @Override
                public void getSuccess(Object object) {
                    moreView.getSuccess(1,object);
                    moreView.hideLoading();
                }

                @Override
                public void getFail(Object object) {
                    moreView.hideLoading();
                }
            });
        }
    }

}
