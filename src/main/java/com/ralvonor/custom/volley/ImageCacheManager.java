/*
 * Sends every picture load through one lazily built ImageLoader that shares the app's Volley queue
 * and a single BitmapCache, then sets the result on the given view.
 */
package com.ralvonor.custom.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Loads pictures into ImageViews through the app's request queue and one shared cache.
 */
public class ImageCacheManager {

    /**
     * This is built once and kept for the process; contexts passed to later calls are not used for
     * it.
     */
    private static ImageLoader imageLoader;

    private static ImageLoader getImageLoader(Context context) {
        // loadImage must run on the main thread, as ImageLoader.get requires, and this
        // unsynchronized check depends on that.
        if (imageLoader == null) {
            imageLoader = new ImageLoader(VolleyController.getInstance(context).getRequestQueue(), new BitmapCache());
        }
        return imageLoader;
    }

    /**
     * Shows defaultImage while the picture loads and errorImage when it fails.
     */
    public static void loadImage(Context context, String url, final ImageView view, final Bitmap defaultImage, final Bitmap errorImage) {
        // No width or height is given, so pictures are decoded and cached at full size.
        getImageLoader(context).get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // ImageLoader answers at once with isImmediate true. On a cache miss, that first
                // bitmap is null, so the default picture shows until a second call brings the
                // loaded one.
                if (response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                } else {
                    view.setImageBitmap(defaultImage);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Decoding failures and network failures both end with the error picture.
                view.setImageBitmap(errorImage);
            }
        });
    }
}
