/*
 * Describes one animation segment between two values and maps its frame range onto the owning
 * composition's 0-to-1 progress scale. The progress getters compute lazily and cache their results
 * in fields that start at Float.MIN_VALUE, which marks a value as not yet computed. The
 * single-value constructor leaves composition and interpolator null, producing a static keyframe
 * whose progress always spans 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Start and end values of an animated property over a frame range, with the interpolator between them.
 */
public class Keyframe {
    public final Composition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;


    public Keyframe(Composition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: start and end share one value and, with no composition, the progress
     * getters return 0 and 1 without reading the frame fields.
     */
    public Keyframe(Object value) {
        composition = null;
        this.startValue = value;
        this.endValue = value;
        interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * True exactly when no interpolator was given, which includes every keyframe from the
     * single-value constructor.
     */
    public boolean isStatic() {
        return interpolator == null;
    }

    /**
     * Returns the start progress plus this segment's share of the composition: frames 25 to 75 in
     * a 0 to 100 composition give 0.25 + 0.5 = 0.75, and a null endFrame gives 1.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float length = endFrame - startFrame;
                float frameRatio = length / (composition.endFrame - composition.startFrame);
                endProgress = startProgress + frameRatio;
            }
        }
        return endProgress;
    }

    /**
     * Position of startFrame within the composition's frame span, e.g. frame 25 of 0 to 100 gives
     * 0.25; a composition whose start and end frames are equal makes the division yield infinity
     * or NaN.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) /
                    (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    @Override public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
