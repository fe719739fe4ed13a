/*
 * Gradient stroke for an animated vector layer: the constructor maps stored cap and join codes to
 * Paint values, hands stroke settings to BaseStrokeContent, and registers the color, start-point
 * and end-point keyframe animations with the layer, with this object as their update listener. On
 * draw it builds a linear or radial shader from the current animation values, caching shaders
 * under a key derived from the three animation progresses, then lets the base class paint the
 * stroke. A value callback for GRADIENT_COLOR can replace the animated colors through
 * resolveColors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends BaseStrokeContent {
    public ValueCallbackAnimation colorCallbackAnimation;
    public final GradientCache linearCache;
    public final GradientCache radialCache;
    public final RectF boundsRect;
    public final String name;
    public final GradientType gradientType;
    /**
     * Number of progress buckets per animation used in the cache key: the composition duration
     * divided by 32, truncated.
     */
    public final int cacheSteps;
    public final boolean hidden;
    public final BaseKeyframeAnimation colorsAnimation;
    public final BaseKeyframeAnimation startPointAnimation;
    public final BaseKeyframeAnimation endPointAnimation;

    public GradientStrokeContent(ActionTarget lottieDrawable, BaseLayer baseLayer, GradientStrokeData gradientStroke) {
        // Cap and join types are stored 1-based; 0 is not a valid value
        int capType = gradientStroke.capType;
        if (capType == 0) {
            throw null;
        }
        // Cap codes: 1 is butt, 2 is round, any other non-zero code is square.
        Paint.Cap cap = capType == 1 ? Paint.Cap.BUTT : capType == 2 ? Paint.Cap.ROUND : Paint.Cap.SQUARE;
        int joinType = gradientStroke.joinType;
        if (joinType == 0) {
            throw null;
        }
        // Join codes: 1 is miter, 2 is round, 3 is bevel; any other non-zero code gives a null
        // join.
        Paint.Join join = joinType == 1 ? Paint.Join.MITER : joinType == 2 ? Paint.Join.ROUND : joinType == 3 ? Paint.Join.BEVEL : null;
        super(lottieDrawable, baseLayer, cap, join, gradientStroke.miterLimit, gradientStroke.opacity, gradientStroke.width, gradientStroke.dashPattern, gradientStroke.dashOffset);
        this.linearCache = new GradientCache();
        this.radialCache = new GradientCache();
        this.boundsRect = new RectF();
        this.name = gradientStroke.name;
        this.gradientType = gradientStroke.gradientType;
        this.hidden = gradientStroke.hidden;
        // For example duration 320 gives 10 steps, so each progress falls into one of 11 buckets
        // 0..10; a duration under 32 gives 0 steps, every key becomes 17 and one shader per
        // gradient type is reused.
        this.cacheSteps = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        this.colorsAnimation = gradientStroke.gradientColor.createAnimation();
        this.colorsAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.colorsAnimation);
        this.startPointAnimation = gradientStroke.startPoint.createAnimation();
        this.startPointAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.startPointAnimation);
        this.endPointAnimation = gradientStroke.endPoint.createAnimation();
        this.endPointAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.endPointAnimation);
    }

    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        super.addValueCallback(lottieValueCallback, obj);
        if (obj == LottieProperty.GRADIENT_COLOR) {
            // Any earlier color callback animation is removed from the layer before being replaced
            // or cleared, so this content keeps at most one registered.
            if (this.colorCallbackAnimation != null) {
                this.layer.removeAnimation(this.colorCallbackAnimation);
            }
            if (lottieValueCallback == null) {
                this.colorCallbackAnimation = null;
                return;
            }
            this.colorCallbackAnimation = new ValueCallbackAnimation(lottieValueCallback, null);
            this.colorCallbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorCallbackAnimation);
        }
    }

    /**
     * Combines the rounded progress buckets of start point, end point and colors, leaving out any
     * factor whose bucket is zero. For example 10 steps with progresses 0.5, 0 and 0.2 give
     * buckets 5, 0 and 2, so 5 × 527 = 2635 and 2635 × 31 × 2 = 163370; all zero gives 17.
     */
    public final int computeCacheKey() {
        int round = Math.round(this.startPointAnimation.progress * this.cacheSteps);
        int round2 = Math.round(this.endPointAnimation.progress * this.cacheSteps);
        int round3 = Math.round(this.colorsAnimation.progress * this.cacheSteps);
        int i = round != 0 ? round * 527 : 17;
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        getBounds(this.boundsRect, matrix, false);
        Shader shader;
        if (this.gradientType == GradientType.LINEAR) {
            long cacheKey = computeCacheKey();
            // A shader cached for the current buckets is reused; on a miss one is built from the
            // current animation values and stored under the key.
            shader = (LinearGradient) this.linearCache.get(cacheKey, null);
            if (shader == null) {
                PointF startPoint = (PointF) this.startPointAnimation.getValue();
                PointF endPoint = (PointF) this.endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) this.colorsAnimation.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearCache.put(cacheKey, shader);
            }
        } else {
            long cacheKey = computeCacheKey();
            shader = (RadialGradient) this.radialCache.get(cacheKey, null);
            if (shader == null) {
                PointF startPoint = (PointF) this.startPointAnimation.getValue();
                PointF endPoint = (PointF) this.endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) this.colorsAnimation.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                float x = startPoint.x;
                float y = startPoint.y;
                // The radius is the distance from the start point to the end point; for example
                // (0,0) to (3,4) gives 5.
                float radius = (float) Math.hypot(endPoint.x - x, endPoint.y - y);
                shader = new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
                this.radialCache.put(cacheKey, shader);
            }
        }
        // The matrix is applied on every draw, cached shaders included, because the cache key does
        // not depend on it.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i);
    }

    /**
     * When a color callback is set its values replace the colors: with matching lengths the given
     * array is overwritten in place, otherwise a new array of the callback's length is returned.
     * Without a callback the input comes back unchanged.
     */
    public final int[] resolveColors(int[] iArr) {
        if (this.colorCallbackAnimation != null) {
            Integer[] numArr = (Integer[]) this.colorCallbackAnimation.getValue();
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
