/*
 * Reads the indeterminate and progress drawables from a ProgressBar's styled attributes, replaces
 * bitmap content with tiling shader shapes, and sets the results back. applyStyle rebuilds
 * animation frames one by one and passes the progress drawable whole to tileDrawable. tileDrawable
 * recurses through layer drawables and turns each bitmap into a rounded ShapeDrawable whose shader
 * repeats horizontally. It returns every other drawable, wrapped ones included, as it is.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Applies the styled drawables of a {@link ProgressBar}, tiling bitmap drawables.
 */
public class ProgressBarStyler {
    /**
     * Order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable.
     */
    public static final int[] ATTRS = new int[] {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    public final ProgressBar progressBar;
    /**
     * The bitmap of the first BitmapDrawable tiled; later bitmaps do not replace it.
     */
    public Bitmap tileBitmap;

    public ProgressBarStyler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyle) {
        ProgressBar progressBar = this.progressBar;
        Context context = progressBar.getContext();
        // Read both drawables before the recycle call at the end, which releases these attributes.
        StyledAttributes a = StyledAttributes.obtain(context, attrs, ATTRS, defStyle);

        Drawable indeterminateDrawable = a.getDrawable(0);
        if (indeterminateDrawable != null) {
            // An indeterminate drawable that is not an animation is set as it is, without tiling.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                // Wrap bitmap animation frames
                AnimationDrawable srcAnimation = (AnimationDrawable) indeterminateDrawable;
                int frameCount = srcAnimation.getNumberOfFrames();
                AnimationDrawable dstAnimation = new AnimationDrawable();
                dstAnimation.setOneShot(srcAnimation.isOneShot());
                for (int i = 0; i < frameCount; ++i) {
                    Drawable frame = srcAnimation.getFrame(i);
                    // Frames are tiled with isIndeterminate true, so bitmap frames come back
                    // wrapped in a ClipDrawable.
                    frame = tileDrawable(frame, true);
                    // Level 10000 is the maximum drawable level, so a clipped frame shows in full
                    // rather than clipped to nothing.
                    frame.setLevel(10000);
                    // Each frame keeps its source duration, and oneShot is copied too, so playback
                    // timing matches the source.
                    dstAnimation.addFrame(frame, srcAnimation.getDuration(i));
                }
                dstAnimation.setLevel(10000);
                indeterminateDrawable = dstAnimation;
            }
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = a.getDrawable(1);
        if (progressDrawable != null) {
            // The top-level progress drawable is tiled with isIndeterminate false. Clipping is
            // added only to inner layers whose id marks them as progress.
            progressDrawable = tileDrawable(progressDrawable, false);
            progressBar.setProgressDrawable(progressDrawable);
        }

        a.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean isIndeterminate) {
        if (drawable instanceof WrappedDrawable) {
            ((WrappedDrawableImpl) drawable).getClass();
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                // Layers with the progress or secondaryProgress id are tiled with clipping, so
                // their fill follows the level. A background layer, for example, stays unclipped.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                        (id == android.R.id.progress) ||
                                (id == android.R.id.secondaryProgress));
            }
            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // The new LayerDrawable starts with default layer settings, so each id, gravity, size
            // and inset is copied from the source layer by index.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmap = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmap.getBitmap();
            Drawable newDrawable = null;
            // Only the first bitmap is recorded, while the shader below uses each drawable's own
            // bitmap.
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }
            // Eight values give each of the four corners an x and a y radius of 5 pixels.
            float[] roundedCorners = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };
            ShapeDrawable sd = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));
            newDrawable = sd;
            // REPEAT tiles the bitmap along x, while CLAMP extends its edge pixels along y.
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable)newDrawable).getPaint().setShader(bitmapShader);
            ((ShapeDrawable)newDrawable).getPaint().setColorFilter(bitmap.getPaint().getColorFilter());

            // A left-gravity horizontal clip shows only the share matching the level; for example,
            // level 5000 reveals the left half.
            return isIndeterminate ? new ClipDrawable(newDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : newDrawable;
        }
        return drawable;
    }
}
