/*
 * Collects mutable display settings for an image: drawables for placeholder, failure, retry,
 * progress and overlay states, with each state drawable paired with a scale strategy. It also
 * holds the fade duration, progress factor, pressed-state overlay and rounding.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.List;

public final class ScaleConfig {

    public static final CenterInsideScale DEFAULT_SCALE = CenterInsideScale.INSTANCE;
    public static final ActualScale DEFAULT_ACTUAL_SCALE = ActualScale.INSTANCE;

    public final Resources resources;

    public int fadeDuration;
    public float progressFactor;

    public Drawable placeholderImage;
    public ScaleStrategy placeholderScale;

    public Drawable failureImage;
    public ScaleStrategy failureScale;

    public Drawable retryImage;
    public ScaleStrategy retryScale;

    public Drawable progressImage;
    public ScaleStrategy progressScale;

    public ScaleStrategy actualScale;

    public Drawable overlayImage;
    public List overlays;
    public StateListDrawable pressedStateOverlay;

    public RoundingParams rounding;

    /**
     * The public fields start at fixed defaults: fade 300, progress factor 0, and every drawable,
     * overlay list and rounding null. Each state scale is centre-inside and the actual image scale
     * is ActualScale; callers adjust these afterwards.
     */
    public ScaleConfig(Resources resources) {
        this.resources = resources;

        fadeDuration = 300;
        progressFactor = 0;

        placeholderImage = null;
        placeholderScale = DEFAULT_SCALE;

        failureImage = null;
        failureScale = DEFAULT_SCALE;

        retryImage = null;
        retryScale = DEFAULT_SCALE;

        progressImage = null;
        progressScale = DEFAULT_SCALE;

        actualScale = DEFAULT_ACTUAL_SCALE;

        overlayImage = null;
        overlays = null;
        pressedStateOverlay = null;
        rounding = null;
    }

}
