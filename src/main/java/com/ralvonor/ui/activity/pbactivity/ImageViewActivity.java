/*
 * Shows one image with pinch zoom, taken from a local file path in the "picPath" extra, a URL in
 * the "img" extra, or both. The file is decoded synchronously, while the URL is fetched through
 * Volley with placeholder and error images. The back view finishes the activity.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.iv_pic)
    PhotoView ivPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);

        String picPath = getIntent().getStringExtra("picPath");

        String imgurl = getIntent().getStringExtra("img");

        ivPic.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The two branches are independent; when both extras are present the URL branch runs
        // second and its loader replaces the local bitmap.
        if (picPath != null) {
            BitmapFactory.Options option = new BitmapFactory.Options();
            // A sample size of 1 decodes the file at full resolution; decodeFile returns null for
            // an unreadable file, which leaves the view empty.
            option.inSampleSize = 1;
            Bitmap bm = BitmapFactory.decodeFile(picPath, option);
            ivPic.setImageBitmap(bm); //显示到ImageView上
            PhotoViewAttacher attacher = new PhotoViewAttacher(ivPic);
            attacher.update();
        }

        if (imgurl != null) {
            RequestQueue mQueue = VolleyController.getInstance(ImageViewActivity.this).getRequestQueue();
            ImageLoader imageLoader = new ImageLoader(mQueue, new BitmapCache());
            // ic_download_vp is shown while the request is pending and ic_erro_download_vp if it
            // fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivPic,
                    R.mipmap.ic_download_vp, R.mipmap.ic_erro_download_vp);
            imageLoader.get(imgurl, listener);
            PhotoViewAttacher attacher = new PhotoViewAttacher(ivPic);
            attacher.update();
        }

        tvPublicTitle.setText("查看大图");

    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        // Closing only this activity returns to whichever screen opened it.
        finish();
    }

}
