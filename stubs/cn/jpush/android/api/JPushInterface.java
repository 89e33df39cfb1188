/*
 * Stand-in for JPush's client (cn.jpush.android.api.JPushInterface), whose artifact is not served:
 * only the member that JpushUtil calls. It keeps the alias and tags of this device in memory, as
 * JPush's client hands them to its push service; an empty alias or tag clears it.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias = "";
    private static final Set<String> tags = new HashSet<>();

    public static synchronized void setAliasAndTags(Context context, String newAlias, Set<String> newTags) {
        alias = newAlias == null ? "" : newAlias;
        tags.clear();
        if (newTags != null) {
            for (String tag : newTags) {
                if (tag != null && !tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
    }
}
