/*
 * Stand-in for TakePhoto's TakePhotoActivity (the TakePhoto library isn't served): an Activity
 * whose getTakePhoto() picks a picture (see TakePhoto) and reports it to takeSuccess, takeFail or
 * takeCancel, which subclasses override.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;

public class TakePhotoActivity extends Activity {

    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (takePhoto == null || !takePhoto.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void takeSuccess(String imagePath) {
    }

    public void takeFail(String msg) {
    }

    public void takeCancel() {
    }
}
