/*
 * Reports whether the connectivity service has an active network that is also connected; the
 * second method only delegates to the first.
 */
package com.ralvonor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection, asked before each request.
 */
public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the result is false without
        // calling isConnected.
        return info != null && info.isConnected();
    }

    public static boolean isNetWork(Context context) {
        return isNetworkConnected(context);
    }
}
