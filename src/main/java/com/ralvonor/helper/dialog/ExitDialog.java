/*
 * Shows a centred confirmation dialog with a title and confirm and cancel buttons. It is built and
 * displayed straight away in the constructor. Confirming dismisses the dialog and passes the
 * caller's type code to IDialogDo, while cancelling only dismisses it.
 */
package com.ralvonor.helper.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvonor.R;

/**
 * 退出提示对话框
 */
public class ExitDialog {

    /**
     * The field is static, so each new ExitDialog replaces it. Both button handlers read this
     * field, so they dismiss whichever dialog was created most recently.
     */
    public static Dialog dialog;

    public ExitDialog(Activity activity, String title, final int type, final IDialogDo iDialogDo) {
        dialog = new Dialog(activity);
        // The title bar has to be removed before setContentView, because Android does not accept
        // window feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        Window dialogwindow = dialog.getWindow();
        assert dialogwindow != null;
        WindowManager.LayoutParams lp = dialogwindow.getAttributes();
        dialogwindow.setGravity(Gravity.CENTER);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogwindow.setAttributes(lp);
        dialog.show();

        TextView mtitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        TextView sure = (TextView) dialog.findViewById(R.id.tv_dialog_sure);
        TextView cancle = (TextView) dialog.findViewById(R.id.tv_dialog_cancle);
        mtitle.setText(title);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The type passed to the constructor is handed back unchanged, so one IDialogDo
                // can tell several dialogs apart. For example, type 1 from one dialog and type 2
                // from another.
                iDialogDo.doSomeThing(type);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
