package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontRequestCallback {

    /**
     * Called then a Typeface request could not be handled.
     *
     * @param reason Code to indicate the failure reason.
     */
    public abstract void onFontFailed(int reason);

    /**
     * Called after the Typeface has been successfully retrieved.
     *
     * @param typeface the resulting Typeface.
     */
    public abstract void onFontReady(Typeface typeface);

    public void notifyFontReady(Typeface typeface) {
        // Posted to the main looper, so the callback runs later on the main thread, not inline.
        new Handler(Looper.getMainLooper()).post(new PayloadRunnable(this,1, typeface));
    }

    public void notifyFailed(int i) {
        // Failure is delivered the same way, on the main thread.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(i,0,this));
    }

    public static final FloatPair UNIT_SCALE = new FloatPair(1.0f, 1.0f);

}
