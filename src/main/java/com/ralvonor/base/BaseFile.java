package com.ralvonor.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept on the device in SharedPreferences: the session of the logged-in user (token,
 * userid, name, typeid, mobile, shopid) and a few flags and picks that outlive one screen.
 */
public class BaseFile {

    private static final String USER = "user";
    private static final String SETTING = "setting";

    private static SharedPreferences user(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE);
    }

    private static SharedPreferences setting(Context context) {
        return context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
    }

    /**
     * Stores the session that the login, registration and code check answer with.
     */
    public static void saveUserData(Context context, String token, int userid, String name, int typeid, String mobile, String shopid) {
        user(context).edit()
                .putString("token", token)
                .putInt("userid", userid)
                .putString("name", name)
                .putInt("typeid", typeid)
                .putString("mobile", mobile)
                .putString("shopid", shopid)
                .apply();
    }

    /**
     * Ends the session. The mobile number stays, so the login screen can offer it again.
     */
    public static void cleanUserData(Context context) {
        user(context).edit()
                .remove("token")
                .remove("userid")
                .remove("name")
                .remove("typeid")
                .remove("shopid")
                .apply();
    }

    /**
     * "" when there is no session.
     */
    public static String loadToken(Context context) {
        return user(context).getString("token", "");
    }

    public static int loadUserID(Context context) {
        return user(context).getInt("userid", 0);
    }

    /**
     * null when no user has logged in on this device yet.
     */
    public static String loadMobile(Context context) {
        return user(context).getString("mobile", null);
    }

    public static void saveTypeId(Context context, int typeid) {
        user(context).edit().putInt("typeid", typeid).apply();
    }

    public static int loadTypeId(Context context) {
        return user(context).getInt("typeid", 0);
    }

    public static void saveShopId(Context context, String shopid) {
        user(context).edit().putString("shopid", shopid).apply();
    }

    public static String loadShopId(Context context) {
        return user(context).getString("shopid", "");
    }

    public static void saveCity(Context context, String city) {
        setting(context).edit().putString("city", city).apply();
    }

    /**
     * "" until a city is picked.
     */
    public static String loadCity(Context context) {
        return setting(context).getString("city", "");
    }

    /**
     * The address of the picture last uploaded by the photo dialog.
     */
    public static void saveImg(Context context, String img) {
        setting(context).edit().putString("img", img).apply();
    }

    /**
     * "" when no picture was uploaded.
     */
    public static String loadImg(Context context) {
        return setting(context).getString("img", "");
    }

    public static void cleanImg(Context context) {
        setting(context).edit().remove("img").apply();
    }

    /**
     * Whether there are unread messages.
     */
    public static void saveRead(Context context, boolean read) {
        setting(context).edit().putBoolean("read", read).apply();
    }

    public static boolean loadRead(Context context) {
        return setting(context).getBoolean("read", false);
    }

    public static void cleanRead(Context context) {
        setting(context).edit().remove("read").apply();
    }

    public static void saveIsMode(Context context, boolean isMode) {
        setting(context).edit().putBoolean("ismode", isMode).apply();
    }

    public static boolean loadIsMode(Context context) {
        return setting(context).getBoolean("ismode", false);
    }

    public static void cleanIsMode(Context context) {
        setting(context).edit().remove("ismode").apply();
    }

    /**
     * Whether the goods management screen is open under the sale screens.
     */
    public static void saveManageCreat(Context context, boolean creat) {
        setting(context).edit().putBoolean("managecreat", creat).apply();
    }

    public static boolean loadManageCreat(Context context) {
        return setting(context).getBoolean("managecreat", false);
    }

    public static void cleanManageCreat(Context context) {
        setting(context).edit().remove("managecreat").apply();
    }
}
