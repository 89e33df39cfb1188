/*
 * Stand-in for zxing's Android CaptureActivity (the camera QR-code scanner), which isn't served and
 * can't run without a camera: a plain screen that says the scanner is unavailable; back closes it.
 */
package zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("扫一扫：此设备无法使用相机扫描");
        setContentView(text);
    }
}
