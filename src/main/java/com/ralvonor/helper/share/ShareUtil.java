/*
 * Shares a link or a picture to QQ or WeChat. The QQ methods fill a Bundle for the Tencent SDK and
 * send it through shareToQQ, which records the application context for ShareListener's toasts. The
 * WeChat methods fill an ACTION_SEND intent and send it to a WeChat share screen chosen by type.
 * The static context is set only by shareToQQ, so the listener relies on a QQ share having been
 * started first.
 */
package com.ralvonor.helper.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralvonor.util.ToastUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;

/**
 * Sharing to QQ (through the Tencent SDK) and to WeChat (through WeChat's own share screens).
 * type 0 is the chat, type 1 QZone or WeChat Moments.
 */
public class ShareUtil {

    /**
     * The app's id on the QQ open platform.
     */
    private static final String QQ_APP_ID = "";
    /**
     * WeChat's package, named together with a screen class so that screen is started directly.
     */
    private static final String WECHAT = "com.tencent.mm";
    /**
     * Set by each QQ share and read by ShareListener; it holds the application context, not the
     * activity.
     */
    private static Context context;

    public static void shareUrlToQQ(Activity activity, int type, String url, String imgurl, String title, String info) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, info);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgurl);
        shareToQQ(activity, type, params);
    }

    public static void sharePicToQQ(Activity activity, int type, String imgurl) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        // A local file path, not a web address.
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgurl);
        shareToQQ(activity, type, params);
    }

    private static void shareToQQ(Activity activity, int type, Bundle params) {
        context = activity.getApplicationContext();
        if (type == 1) {
            // With this flag QQ opens QZone sharing directly instead of the chat picker.
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        // A new SDK instance is made for each share, and the listener turns the result into a
        // toast.
        Tencent.createInstance(QQ_APP_ID, activity).shareToQQ(activity, params, new ShareListener());
    }

    public static void shareToWechat(Activity activity, int type, String url, String title, String info) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Title, info and link, each on its own line.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + info + "\n" + url);
        // Kdescription carries the text WeChat's share screen shows with the share.
        intent.putExtra("Kdescription", title);
        shareToWechat(activity, type, intent);
    }

    public static void shareImgToWechat(Activity activity, int type, String imgurl, String title, String info) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // A file uri, so imgurl must be a local path.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imgurl)));
        intent.putExtra("Kdescription", title + "\n" + info);
        shareToWechat(activity, type, intent);
    }

    private static void shareToWechat(Activity activity, int type, Intent intent) {
        // type 1 opens the Moments screen; any other value opens the chat screen.
        intent.setComponent(new ComponentName(WECHAT, type == 1 ? "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                : "com.tencent.mm.ui.tools.ShareImgUI"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "未安装微信");
        }
    }

    /**
     * The result of a QQ share.
     */
    public static class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            ToastUtil.showToast(context, "分享成功");
        }

        @Override
        public void onError(UiError error) {
            ToastUtil.showToast(context, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtil.showToast(context, "取消分享");
        }
    }
}
