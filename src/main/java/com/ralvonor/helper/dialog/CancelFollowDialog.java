/*
 * Shows a bottom-sheet style dialog for following or unfollowing a user. Its actions are reported
 * through MyItemClickListener. The Context and listener are set once in the constructor. Each call
 * to showDialog builds a new Dialog and stores it in the dialog field, which the shared click
 * handler dismisses. Following reports the code 2, unfollowing reports 1, and cancel only closes
 * the dialog without calling the listener.
 */
package com.ralvonor.helper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ralvonor.R;
import com.ralvonor.helper.listener.MyItemClickListener;

/**
 * 功能描述：取消关注对话框
 */
public class CancelFollowDialog
{
    private Context context;
    private Dialog dialog;
    private MyItemClickListener listener;

    public CancelFollowDialog(Context context, MyItemClickListener listener)
    {
        this.context = context;
        this.listener = listener;
    }

    /**
     * When isFans is true, the flag chooses between the two rows: flag 1 shows only "cancel
     * follow", and any other flag shows only "follow". When isFans is false, the follow row is
     * hidden and the cancel-follow row keeps its layout visibility.
     */
    public void showDialog(boolean isFans,int flag)
    {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_cancel_follow);
        Window dialogwindow = dialog.getWindow();
        assert dialogwindow != null;
        dialogwindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogwindow.getAttributes();
        // Together with MATCH_PARENT width and zero offsets, this gravity makes the window fill
        // the screen's width at the bottom edge.
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogwindow.setAttributes(lp);
        dialog.show();


        RelativeLayout rlFollow = (RelativeLayout) dialog.findViewById(R.id.rl_follow);
        RelativeLayout rlCancelFollow = (RelativeLayout) dialog.findViewById(R.id.rl_cancel_follow);
        RelativeLayout rlCancel = (RelativeLayout) dialog.findViewById(R.id.rl_cancel);

        rlFollow.setOnClickListener(new mClick());
        rlCancelFollow.setOnClickListener(new mClick());
        rlCancel.setOnClickListener(new mClick());

        if(isFans){
            if(flag == 1){
                rlFollow.setVisibility(View.GONE);
                rlCancelFollow.setVisibility(View.VISIBLE);
            }else {
                rlFollow.setVisibility(View.VISIBLE);
                rlCancelFollow.setVisibility(View.GONE);
            }

        }else {
            rlFollow.setVisibility(View.GONE);
        }

    }

    /**
     * The handler reads the dialog field, so when showDialog is called again, clicks dismiss the
     * most recently created dialog.
     */
    class mClick implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.rl_follow:
                    // The dialog is dismissed before the listener runs, so the listener's work
                    // takes place once the dialog is already closing.
                    dialog.dismiss();
                    listener.onItemClick(v,2);
                    break;
                case R.id.rl_cancel_follow:
                    dialog.dismiss();
                    listener.onItemClick(v,1);
                    break;
                case R.id.rl_cancel:
                    dialog.dismiss();
                    break;
            }
        }
    }
}
