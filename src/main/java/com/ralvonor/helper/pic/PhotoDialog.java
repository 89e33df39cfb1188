/*
 * Shows a bottom dialog for choosing how to add a picture, and uploads the chosen picture for a
 * form that takes several. showDialog puts the caller's view in a fresh dialog and wires its three
 * buttons. The caller's listener is told which source was chosen; it must start that source and
 * later call doPhoto with the file path. doPhoto sends the file through UpPicRequest and, on
 * success, records the returned address and appends a thumbnail to llPic.
 */
package com.ralvonor.helper.pic;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.R;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Picture picker for forms that take several pictures: the bottom dialog (layout_select_pic)
 * tells the listener 1 (take a photo) or 2 (pick one); the picture the activity gets back goes to
 * doPhoto, which uploads it, adds its address to the "imglist" history that the form sends, and
 * shows it in the picture row.
 */
public class PhotoDialog {

    private Activity activity;
    private String url;
    /**
     * Must contain tv_take_photo, tv_pick_photo and tv_cancel, which showDialog looks up.
     */
    private View view;
    private LinearLayout llPic;
    /**
     * Gets the chosen source as the position argument, 1 or 2.
     */
    private MyItemClickListener listener;
    private Dialog dialog;

    public PhotoDialog(Activity activity, String url, View view, LinearLayout llPic, MyItemClickListener listener) {
        this.activity = activity;
        this.url = url;
        this.view = view;
        this.llPic = llPic;
        this.listener = listener;
    }

    public void showDialog() {
        // A new dialog is built on each call; the click handlers dismiss whichever was built last,
        // through the dialog field.
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and only as tall as its content, sliding in from the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        view.findViewById(R.id.tv_take_photo).setOnClickListener(new Click(1));
        view.findViewById(R.id.tv_pick_photo).setOnClickListener(new Click(2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new Click(0));
    }

    /**
     * Uploads the picture at imagePath; once the server has it, its address joins "imglist" and a
     * thumbnail joins the picture row.
     */
    public void doPhoto(final String imagePath) {
        UpPicRequest request = new UpPicRequest(url, new File(imagePath), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        // The address is stored before the thumbnail is added, so every thumbnail
                        // shown has its address recorded first.
                        BaseMethod.writeHistory(activity, response.getJSONObject("results").getString("img"), "imglist");
                        // The cast comes before the multiply: a dimension of 20.5 px becomes 20,
                        // so each side of the thumbnail is 160 px.
                        int side = (int) activity.getResources().getDimension(R.dimen.margin_10) * 8;
                        ImageView imageView = new ImageView(activity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
                        // Raw pixels, not scaled by density.
                        params.setMargins(10, 0, 10, 0);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                        llPic.addView(imageView, params);
                    } else {
                        // A false status means the server refused; its info text is shown and
                        // nothing is recorded.
                        ToastUtil.showToast(activity, response.getString("info"));
                    }
                } catch (JSONException e) {
                    // A reply missing one of these keys ends here, with nothing shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showErro(activity);
            }
        });
        VolleyController.getInstance(activity).addToRequestQueue(request);
    }

    private class Click implements View.OnClickListener {
        /**
         * 0 is cancel; 1 and 2 are passed to the listener.
         */
        private int position;

        Click(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Cancel only closes the dialog, without telling the listener.
            if (position != 0) {
                listener.onItemClick(v, position);
            }
        }
    }
}
