package com.ralvonor.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The waiting dialog shown while a request runs; one at a time.
 */
public class DialogUtil {

    private static ProgressDialog dialog;

    public static void showpdialog(Context context) {
        closedialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void closedialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
