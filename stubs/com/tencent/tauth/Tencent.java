/*
 * Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served), with only the members
 * the app calls. shareToQQ hands the share to the QQ app: it opens an mqqapi://share/ address
 * holding the Bundle's parameters (to_fri for a chat, to_qzone when the cflag asks for QZone) for a
 * result under REQUEST_QQ_SHARE, and reports onError when no QQ app takes it. onActivityResultData
 * passes that result on to the listener: RESULT_OK is onComplete, anything else onCancel.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

public class Tencent {

    public static final int REQUEST_QQ_SHARE = 10103;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        boolean qzone = params.getInt(QQShare.SHARE_TO_QQ_EXT_INT) == QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN;
        Uri.Builder uri = new Uri.Builder().scheme("mqqapi").authority("share")
                .appendPath(qzone ? "to_qzone" : "to_fri")
                .appendQueryParameter("share_id", appId)
                .appendQueryParameter("src_package", context.getPackageName());
        for (String key : params.keySet()) {
            uri.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        try {
            activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-6, "QQ is not installed", null));
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data == null ? null : data.getExtras());
        } else {
            listener.onCancel();
        }
        return true;
    }
}
