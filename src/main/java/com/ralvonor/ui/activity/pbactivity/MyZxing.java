/*
 * Builds a share address from Baseurl.shareShop and the "shopid" extra and encodes it with ZXing's
 * QRCodeWriter into a square bit matrix. The matrix is then copied pixel by pixel into an ARGB
 * bitmap for the image view. The side is fixed once in onCreate from the screen width. If encoding
 * throws, the image view is left without a bitmap.
 */
package com.ralvonor.ui.activity.pbactivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvonor.R;
import com.ralvonor.base.BaseActivity;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;

import java.util.Hashtable;

/**
 * 店铺二维码: the QR code of the shop's share address (Baseurl.shareShop + the "shopid" extra),
 * drawn the way ShopDetailActivity draws it, two thirds of the screen wide.
 */
public class MyZxing extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zxing);
        ((TextView) findViewById(R.id.tv_public_title)).setText("店铺二维码");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Integer arithmetic: if getSwidth returns 1080, the side is 1080 * 2 / 3 = 720, and the
        // matrix and the bitmap are both 720 by 720; a width of 1000 gives 666, truncated.
        int side = BaseMethod.getSwidth(this) * 2 / 3;
        Bitmap bitmap = createQRImage(Baseurl.shareShop + getIntent().getStringExtra("shopid"), side);
        if (bitmap != null) {
            ((ImageView) findViewById(R.id.iv_zxing)).setImageBitmap(bitmap);
        }
    }

    /** The QR code of url, side by side pixels, black on white; null when it can't be encoded. */
    private Bitmap createQRImage(String url, int side) {
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 character set hint lets characters outside ASCII in the address be
            // encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, side, side, hints);
            // Row-major layout: index y * side + x matches setPixels with stride side, while
            // bitMatrix.get takes x first.
            int[] pixels = new int[side * side];
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Opaque black for set modules and opaque white otherwise; the ff alpha keeps
                    // both solid in ARGB_8888.
                    pixels[y * side + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, side, 0, 0, side, side);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
