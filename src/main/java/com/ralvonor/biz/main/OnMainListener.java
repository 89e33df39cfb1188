/*
 * Receives the RedPointBean produced by IMainBiz.getRedPoint for the main screen.
 */
package com.ralvonor.biz.main;

import com.ralvonor.bean.main.RedPointBean;

public interface OnMainListener {
    /***
     * 获取红点信息
     */
    void getRedPoint(RedPointBean bean);
}
