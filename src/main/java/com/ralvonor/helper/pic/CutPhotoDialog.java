package com.ralvonor.helper.pic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvonor.R;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.custom.volley.VolleyController;
import com.ralvonor.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Picker of one square picture (a logo, a head): the bottom dialog starts the camera (request 1,
 * the photo lands in tempFile) or the gallery (request 2); the activity hands the picture to
 * startPhotoZoom, which asks for a crop (request 3), and the crop to setPicToView, which shows it,
 * keeps it at the given path, uploads it and stores its address with BaseFile.saveImg.
 */
public class CutPhotoDialog {

    /** Where the camera writes the photo, and where the cropped picture is kept. */
    public static File tempFile;

    private Activity activity;
    private ImageView imageView;
    private String url;
    private Dialog dialog;

    public CutPhotoDialog(Activity activity, String path, ImageView imageView, String url) {
        this.activity = activity;
        this.imageView = imageView;
        this.url = url;
        tempFile = new File(Environment.getExternalStorageDirectory(), path);
    }

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_select_pic, null);
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tempFile.getParentFile().mkdirs();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                activity.startActivityForResult(intent, 1);
            }
        });
        view.findViewById(R.id.tv_pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 2);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /** Asks for a square crop of size x size pixels of the picture at uri. */
    public void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 3);
    }

    /** Takes the cropped picture out of the crop's answer, shows it and uploads it. */
    public void setPicToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        Bitmap photo = extras.getParcelable("data");
        if (photo == null) {
            return;
        }
        imageView.setImageBitmap(photo);
        BaseMethod.saveMyBitmap(tempFile.getPath(), photo);
        UpPicRequest request = new UpPicRequest(url, tempFile, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getBoolean("status")) {
                        BaseFile.saveImg(activity, response.getJSONObject("results").getString("img"));
                    } else {
                        ToastUtil.showToast(activity, response.getString("info"));
                    }
                } catch (JSONException e) {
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
}
