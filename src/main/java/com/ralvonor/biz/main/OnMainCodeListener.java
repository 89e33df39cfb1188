/*
 * Receives the VersionCodeBean produced by IMainBiz.getCode's update check.
 */
package com.ralvonor.biz.main;

import com.ralvonor.bean.main.VersionCodeBean;

public interface OnMainCodeListener {
    /***
     * 获取是否需要更新
     */
    void getCode(VersionCodeBean bean);
}
