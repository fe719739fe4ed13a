/*
 * Fills the combined paths of its shape contents with a linear or radial gradient on a Lottie
 * layer. The constructor turns the gradient color, opacity, start point and end point properties
 * into keyframe animations. Each animation is registered with the layer, and any change
 * invalidates the drawable. setContents gathers the shape contents, and draw and getBounds rebuild
 * one Path from them on every call. Built shaders are cached per gradient type under
 * getGradientHash, so the same progress bucket reuses a shader. Value callbacks can override
 * opacity, add a color filter, or replace the gradient colors through mapColors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements ContentComponent, DrawingContent, KeyPathElement {
    /**
     * Shader caches keyed by getGradientHash; draw reads only the one matching gradientType, which
     * is fixed at construction.
     */
    public final GradientCache linearGradientCache = new GradientCache();
    public final GradientCache radialGradientCache = new GradientCache();
    /**
     * Scratch path, reset and refilled from contents on every draw and getBounds call.
     */
    public final Path path = new Path();
    public final ContentPaint paint = new ContentPaint(1);
    public final RectF bounds = new RectF();
    /**
     * Set only through addValueCallback with COLOR_FILTER; when non-null, draw uses its value as
     * the paint's color filter.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    /**
     * Number of buckets that animation progress is rounded into for the cache key: duration / 32,
     * truncated. A duration of 1000 gives 31, and a duration under 32 gives 0, so every key comes
     * out as 17.
     */
    public final int cacheSteps;
    public final BaseKeyframeAnimation endPoint;
    /**
     * Set through addValueCallback with GRADIENT_COLOR; mapColors substitutes its Integer[] value
     * for the keyframed colors.
     */
    public ValueCallbackAnimation gradientColorCallback;
    public final BaseKeyframeAnimation gradientColor;
    public final GradientType gradientType;
    public final boolean hidden;
    public final BaseLayer layer;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final BaseKeyframeAnimation opacity;
    public final BaseKeyframeAnimation startPoint;
    /**
     * Shape contents collected by setContents; their paths together form the filled area.
     */
    public final ArrayList contents = new ArrayList<>();

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientFillProperties gradientFillProperties) {
        this.layer = baseLayer;
        this.name = gradientFillProperties.name;
        this.hidden = gradientFillProperties.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = (GradientType) gradientFillProperties.gradientType;
        this.path.setFillType((Path.FillType) gradientFillProperties.fillType);
        this.cacheSteps = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        AnimatableValue gradientColorValue = (AnimatableValue) gradientFillProperties.gradientColor;
        BaseKeyframeAnimation gradientColor = gradientColorValue.createAnimation();
        this.gradientColor = gradientColor;
        // Listening lets onValueChanged redraw on each value change; the same three steps repeat
        // for opacity, start point and end point.
        gradientColor.addUpdateListener(this);
        baseLayer.addAnimation(gradientColor);
        AnimatableValue opacityValue = (AnimatableValue) gradientFillProperties.opacity;
        BaseKeyframeAnimation opacity = opacityValue.createAnimation();
        this.opacity = opacity;
        opacity.addUpdateListener(this);
        baseLayer.addAnimation(opacity);
        AnimatableValue startPointValue = (AnimatableValue) gradientFillProperties.startPoint;
        BaseKeyframeAnimation startPoint = startPointValue.createAnimation();
        this.startPoint = startPoint;
        startPoint.addUpdateListener(this);
        baseLayer.addAnimation(startPoint);
        AnimatableValue endPointValue = (AnimatableValue) gradientFillProperties.endPoint;
        BaseKeyframeAnimation endPoint = endPointValue.createAnimation();
        this.endPoint = endPoint;
        endPoint.addUpdateListener(this);
        baseLayer.addAnimation(endPoint);
    }

    /**
     * Called by every animation this object listens to; invalidating the drawable requests a
     * redraw that reads the new values.
     */
    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Only the second list is read, and only its ShapeContent items are kept; each call appends
     * without clearing.
     */
    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < list2.size(); i++) {
            Content content = (Content) list2.get(i);
            if (content instanceof ShapeContent) {
                this.contents.add((ShapeContent) content);
            }
        }
    }

    /**
     * Dispatches on the identity of the property key; other keys are ignored. OPACITY sets the
     * callback on the existing opacity animation. COLOR_FILTER and GRADIENT_COLOR each remove any
     * previous callback animation from the layer first. A null callback then just clears the
     * field; otherwise a new listened-to animation is added to the layer.
     */
    @Override
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        if (obj == LottieProperty.OPACITY) {
            this.opacity.setValueCallback(lottieValueCallback);
        } else if (obj == LottieProperty.COLOR_FILTER) {
            ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            if (valueCallbackAnimation != null) {
                baseLayer.removeAnimation(valueCallbackAnimation);
            }
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackAnimation valueCallbackAnimation2 = new ValueCallbackAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = valueCallbackAnimation2;
            valueCallbackAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(this.colorFilterAnimation);
        } else if (obj == LottieProperty.GRADIENT_COLOR) {
            ValueCallbackAnimation valueCallbackAnimation3 = this.gradientColorCallback;
            BaseLayer baseLayer2 = this.layer;
            if (valueCallbackAnimation3 != null) {
                baseLayer2.removeAnimation(valueCallbackAnimation3);
            }
            if (lottieValueCallback == null) {
                this.gradientColorCallback = null;
                return;
            }
            ValueCallbackAnimation valueCallbackAnimation4 = new ValueCallbackAnimation(lottieValueCallback, null);
            this.gradientColorCallback = valueCallbackAnimation4;
            valueCallbackAnimation4.addUpdateListener(this);
            baseLayer2.addAnimation(this.gradientColorCallback);
        }
    }

    /**
     * Delegates to KeyPathUtils, passing this as the element that may match.
     */
    @Override
    public final void resolveKeyPath(TreeNode treeNode, int i, ArrayList arrayList, TreeNode treeNode2) {
        KeyPathUtils.resolveKeyPath(treeNode, i, arrayList, treeNode2, this);
    }

    /**
     * Rebuilds the path under the given matrix, as draw does; z is not read. The result grows by 1
     * on each side, so 10,10–50,50 becomes 9,9–51,51.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((ShapeContent) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    /**
     * Without a gradient color callback, returns the input unchanged. Otherwise the callback's
     * colors overwrite the given array when the lengths match. If they differ, the colors go into
     * a new array of the callback's length, e.g. 3 input colors and 2 callback colors give a new
     * 2-element array, so callers must use the return value.
     */
    public final int[] mapColors(int[] iArr) {
        ValueCallbackAnimation valueCallbackAnimation = this.gradientColorCallback;
        if (valueCallbackAnimation != null) {
            Integer[] numArr = (Integer[]) valueCallbackAnimation.getValue();
            int i = 0;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }

    /**
     * Returns at once when hidden; otherwise it rebuilds the path, fetches or builds the shader,
     * and paints with the combined alpha.
     */
    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Shader shader;
        if (this.hidden) {
            return;
        }
        TraceUtils.beginSection("GradientFillContent#draw");
        this.path.reset();
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            this.path.addPath(((ShapeContent) this.contents.get(i2)).getPath(), matrix);
        }
        this.path.computeBounds(this.bounds, false);
        GradientType gradientType = this.gradientType;
        BaseKeyframeAnimation baseKeyframeAnimation = this.startPoint;
        BaseKeyframeAnimation baseKeyframeAnimation2 = this.endPoint;
        BaseKeyframeAnimation baseKeyframeAnimation3 = this.gradientColor;
        // A shader is built only on a cache miss, so within one progress bucket the animation
        // values are not re-read.
        if (gradientType == GradientType.LINEAR) {
            long gradientHash = getGradientHash();
            GradientCache gradientCache = this.linearGradientCache;
            shader = (LinearGradient) gradientCache.get(gradientHash, null);
            if (shader == null) {
                PointF pointF = (PointF) baseKeyframeAnimation.getValue();
                PointF pointF2 = (PointF) baseKeyframeAnimation2.getValue();
                GradientColor gradientColor = (GradientColor) baseKeyframeAnimation3.getValue();
                // CLAMP extends the end colors beyond the start and end points.
                shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, mapColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                gradientCache.put(gradientHash, shader);
            }
        } else {
            long gradientHash2 = getGradientHash();
            GradientCache gradientCache2 = this.radialGradientCache;
            RadialGradient radialGradient = (RadialGradient) gradientCache2.get(gradientHash2, null);
            if (radialGradient == null) {
                PointF pointF3 = (PointF) baseKeyframeAnimation.getValue();
                PointF pointF4 = (PointF) baseKeyframeAnimation2.getValue();
                GradientColor gradientColor2 = (GradientColor) baseKeyframeAnimation3.getValue();
                int[] mapColors = mapColors(gradientColor2.colors);
                float[] fArr = gradientColor2.positions;
                float f = pointF3.x;
                float f2 = pointF3.y;
                // Radius is the start-to-end distance, e.g. start (0,0) and end (3,4) give 5.
                float hypot = (float) Math.hypot(pointF4.x - f, pointF4.y - f2);
                // RadialGradient rejects a radius that is not positive, so 0 becomes 0.001.
                if (hypot <= 0.0f) {
                    hypot = 0.001f;
                }
                radialGradient = new RadialGradient(f, f2, hypot, mapColors, fArr, Shader.TileMode.CLAMP);
                gradientCache2.put(gradientHash2, radialGradient);
            }
            shader = radialGradient;
        }
        // The path was transformed by matrix but the gradient points were not, so the same matrix
        // is set on the shader to keep the two aligned.
        shader.setLocalMatrix(matrix);
        Paint paint = this.paint;
        paint.setShader(shader);
        ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
        // The filter is set only when a callback exists; otherwise the paint keeps whatever filter
        // it already had.
        if (valueCallbackAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackAnimation.getValue());
        }
        // Combines parent alpha i (0–255) with opacity (0–100): i 255 and opacity 50 give 127.5,
        // truncated to 127, then clamped to 0–255.
        int alpha = (int) (i / 255.0f * ((Integer) this.opacity.getValue()).intValue() / 100.0f * 255.0f);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawPath(this.path, paint);
        TraceUtils.endSection();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Rounds each animation's progress into cacheSteps buckets and multiplies the nonzero bucket
     * numbers into a key that starts at 17. With 31 steps, start 0.5 gives 16, end 0 is skipped
     * and color 0.1 gives 3, so the key is 16*527 = 8432, then 8432*31*3 = 784176.
     */
    public final int getGradientHash() {
        int round = Math.round(this.startPoint.progress * this.cacheSteps);
        int round2 = Math.round(this.endPoint.progress * this.cacheSteps);
        int round3 = Math.round(this.gradientColor.progress * this.cacheSteps);
        int hash = 17;
        if (round != 0) {
            hash = round * 527;
        }
        if (round2 != 0) {
            hash *= round2 * 31;
        }
        return round3 != 0 ? hash * 31 * round3 : hash;
    }
}
