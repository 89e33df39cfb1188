package com.ralvonor.helper.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：设置别名和标签
 */
public class JpushUtil {

    /**
     * The alias is the first tag (the user id as text after log in); a set holding only "" clears
     * both, as on log out.
     */
    public static void setAliasAndTag(Context context, Set<String> tags) {
        String alias = tags.isEmpty() ? "" : tags.iterator().next();
        JPushInterface.setAliasAndTags(context.getApplicationContext(), alias, tags);
    }
}
