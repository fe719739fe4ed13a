// Stand-in for the phone's camera app, which a run under Robolectric doesn't have: it answers the
// app's ACTION_IMAGE_CAPTURE request the way a camera app does, writing a photo to the uri the
// request gives in EXTRA_OUTPUT and finishing with RESULT_OK. The photo is computed, not taken: a
// 640x480 picture of colour bands whose hues shift with the time it is taken, so each differs.
package camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.OutputStream;

public final class StandInCameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int result = RESULT_CANCELED;
        if (output != null) {
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out != null && takePicture(System.currentTimeMillis()).compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    result = RESULT_OK;
                }
            } catch (Exception e) {
                result = RESULT_CANCELED;
            }
        }
        setResult(result, new Intent().setData(output));
        finish();
    }

    /** The computed photo: eight vertical bands around the colour wheel, starting at a hue set by time. */
    static Bitmap takePicture(long time) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        float start = (time / 1000) % 360;
        for (int band = 0; band < 8; band++) {
            paint.setColor(Color.HSVToColor(new float[]{(start + band * 45) % 360, 0.7f, 0.9f}));
            canvas.drawRect(band * 80, 0, band * 80 + 80, 480, paint);
        }
        return bitmap;
    }
}
