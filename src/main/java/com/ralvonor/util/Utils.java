package com.ralvonor.util;

import com.amap.api.location.AMapLocation;

/**
 * 定位结果的文字说明
 */
public class Utils {

    /**
     * "定位成功" with the city for a fix (error code 0), else "定位失败" with the error code and
     * text.
     */
    public static String getLocationStr(AMapLocation location) {
        if (location.getErrorCode() == 0) {
            return "定位成功 城市: " + location.getCity();
        }
        return "定位失败 错误码: " + location.getErrorCode() + " 错误信息: " + location.getErrorInfo();
    }
}
