/*
 * Shows a full-width share sheet pinned to the bottom of the screen, with four rows, and sends a
 * tap on any row to a ShareUtil method chosen by the share type and the row. The constructor only
 * stores the activity and the content fields, and nothing appears until share(type) is called.
 * share(type) builds and shows the dialog, finds the four rows and attaches a listener to each.
 * The inner listener reads the outer fields when a row is tapped, so one ShareDialog can be shown
 * several times with different types, and each call creates a new Dialog.
 */
package com.ralvonor.helper.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ralvonor.R;
import com.ralvonor.base.Baseurl;

public class ShareDialog {
    /**
     * Host activity, used to build the dialog and passed as the context to every ShareUtil call.
     */
    private Activity activity;
    /**
     * Content passed through to ShareUtil; gid is appended to a Baseurl prefix for link shares
     * (types 1 and 3) and is not read for type 2.
     */
    private String info, gid, imgurl, title;

    public ShareDialog(Activity activity, String gid, String imgurl, String title, String info) {
        this.activity = activity;
        this.gid = gid;
        this.imgurl = imgurl;
        this.title = title;
        this.info = info;
    }

    /**
     * type picks what a tap shares: 1 builds the link Baseurl.shareGoods + gid, 2 passes imgurl to
     * the picture and image share methods, and 3 builds the link Baseurl.shareShop + gid. Any
     * other value still shows the sheet, but taps do nothing.
     */
    public void share(int type) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_share);
        Window dialogwindow = dialog.getWindow();
        assert dialogwindow != null;
        WindowManager.LayoutParams lp = dialogwindow.getAttributes(); //获取对话的窗口参数

        dialogwindow.setWindowAnimations(R.style.AnimBottom);   //弹出动画

        dialogwindow.setGravity(Gravity.BOTTOM);                                 //位居底部
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog spans the full width, and its height follows the layout.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;                // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;               // 高度

        // Writes the edited parameters back to the window so the bottom gravity and full-width
        // size are in place before show().
        dialogwindow.setAttributes(lp);
        dialog.show();

        // The rows are looked up in the content view that setContentView supplied above, and each
        // cast expects the id to be a RelativeLayout in dialog_share.
        RelativeLayout rlQQ = (RelativeLayout) dialog.findViewById(R.id.rl_share_qq);

        RelativeLayout rlQQZone = (RelativeLayout) dialog.findViewById(R.id.rl_share_qqzone);

        RelativeLayout rlWechat = (RelativeLayout) dialog.findViewById(R.id.rl_share_wechat);

        RelativeLayout rlWechatZone = (RelativeLayout) dialog.findViewById(R.id.rl_share_wechatzone);

        // Each row gets its own listener carrying the same type, and onClick tells the rows apart
        // by view id. Adding a row therefore needs both a lookup here and a case in each switch.
        rlQQ.setOnClickListener(new mClick(type));
        rlQQZone.setOnClickListener(new mClick(type));
        rlWechat.setOnClickListener(new mClick(type));
        rlWechatZone.setOnClickListener(new mClick(type));
    }

    /**
     * Click handler bound to one share type; it reads the outer activity and content fields
     * directly, so it has to stay a non-static inner class.
     */
    private class mClick implements View.OnClickListener {
        private int type = 0;

        public mClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {

            if (type == 1) {

                // The link is the prefix with gid appended with no separator; for example, gid
                // "42" gives Baseurl.shareGoods + "42".
                String intenurl = Baseurl.shareGoods + gid;


                switch (v.getId()) {
                    case R.id.rl_share_qq:
                        // The second argument tells the two rows of each pair apart: 0 for the
                        // plain row and 1 for the zone row. The same pattern repeats in every
                        // branch.
                        ShareUtil.shareUrlToQQ(activity, 0, intenurl, imgurl, title, info);
                        break;
                    case R.id.rl_share_qqzone:
                        ShareUtil.shareUrlToQQ(activity, 1, intenurl, imgurl, title, info);
                        break;
                    case R.id.rl_share_wechat:
                        ShareUtil.shareToWechat(activity, 0, intenurl, title, info);
                        break;
                    case R.id.rl_share_wechatzone:
                        ShareUtil.shareToWechat(activity, 1, intenurl, title, info);
                        break;
                    default:
                        break;
                }
            } else if (type == 2) {
                // Image shares build no link: the QQ rows pass only imgurl, while the wechat rows
                // also pass title and info.
                switch (v.getId()) {
                    case R.id.rl_share_qq:
                        ShareUtil.sharePicToQQ(activity, 0, imgurl);
                        break;
                    case R.id.rl_share_qqzone:
                        ShareUtil.sharePicToQQ(activity, 1, imgurl);
                        break;
                    case R.id.rl_share_wechat:
                        ShareUtil.shareImgToWechat(activity, 0, imgurl, title, info);
                        break;
                    case R.id.rl_share_wechatzone:
                        ShareUtil.shareImgToWechat(activity, 1, imgurl, title, info);
                        break;
                    default:
                        break;
                }
            } else if (type == 3) {
                String intenurl = Baseurl.shareShop + gid;

                switch (v.getId()) {
                    case R.id.rl_share_qq:
                        ShareUtil.shareUrlToQQ(activity, 0, intenurl, imgurl, title, info);
                        break;
                    case R.id.rl_share_qqzone:
                        ShareUtil.shareUrlToQQ(activity, 1, intenurl, imgurl, title, info);
                        break;
                    case R.id.rl_share_wechat:
                        ShareUtil.shareToWechat(activity, 0, intenurl, title, info);
                        break;
                    case R.id.rl_share_wechatzone:
                        ShareUtil.shareToWechat(activity, 1, intenurl, title, info);
                        break;
                    default:
                        break;
                }
            }

        }
    }
}
