/*
 * Stand-in for TakePhoto's TakePhoto (the TakePhoto library isn't served). There is no camera or
 * gallery here: the capture and the pick are asked for with the platform's intents, and whatever
 * answers them (a test) gives back an image file: the file at the capture's output Uri, or a file
 * Uri as the pick's data. That file is compressed to the CompressConfig's limits and its path is
 * handed to the activity's takeSuccess.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhoto {

    static final int CAPTURE = 1001;
    static final int PICK = 1002;

    private final TakePhotoActivity activity;
    private CompressConfig config;
    private Uri outPutUri;

    TakePhoto(TakePhotoActivity activity) {
        this.activity = activity;
    }

    public TakePhoto onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.config = config;
        return this;
    }

    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, CAPTURE);
    }

    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK);
    }

    /** Returns false for a request that isn't a capture or a pick. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != PICK) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            activity.takeCancel();
            return true;
        }
        Uri uri = requestCode == CAPTURE ? outPutUri : data == null ? null : data.getData();
        if (uri == null || uri.getPath() == null || !new File(uri.getPath()).isFile()) {
            activity.takeFail("no picture");
            return true;
        }
        try {
            activity.takeSuccess(compress(new File(uri.getPath())));
        } catch (IOException e) {
            activity.takeFail(e.getMessage());
        }
        return true;
    }

    /** Scales the picture down to the longest side and lowers its quality down to the size asked for. */
    private String compress(File file) throws IOException {
        if (config == null) {
            return file.getPath();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (config.getMaxPixel() > 0 && longest > config.getMaxPixel()) {
            float scale = (float) config.getMaxPixel() / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (config.getMaxSize() > 0 && out.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File compressed = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(compressed)) {
            out.writeTo(fos);
        }
        return compressed.getPath();
    }
}
