/*
 * Declares the main screen's two lookups: red-point data for a token and user, and an update
 * check.
 */
package com.ralvonor.biz.main;

import android.content.Context;

public interface IMainBiz {
    /***
     * 获取红点信息
     */
    void getRedPoint(Context context, String token, String userid, OnMainListener mainListener);

    /***
     * 获取是否需要更新
     */
    void getCode(Context context, OnMainCodeListener mainListener);
}
