/*
 * Loads a remote image into an ImageView through ImageCacheManager, passing bitmaps decoded from
 * app resources as the fallback images.
 */
package com.ralvonor.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ralvonor.R;
import com.ralvonor.custom.volley.ImageCacheManager;

public class ImgLoad {
	public static void imgLoad(Context context,String url,ImageView iv){
		// Both fallback bitmaps are decoded again on every call, so each load pays for two
		// resource decodes.
		ImageCacheManager.loadImage(context, url, iv,
				BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_download_small),
				BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_erro_download_small));
	}
	
	public static void headLoad(Context context,String url,ImageView iv){
		// Same call as imgLoad, but both fallbacks come from the transparent colour resource.
		ImageCacheManager.loadImage(context, url, iv, 
				BitmapFactory.decodeResource(context.getResources(), R.color.transparent), 
				BitmapFactory.decodeResource(context.getResources(), R.color.transparent));
	}
}
