/*
 * Shared constant state for MaterialShapeDrawable, holding shape appearance, tints, padding,
 * shadow and paint settings. The copy constructor takes every field from the source; references
 * are shared except padding, which gets its own Rect, so changing one state's padding leaves the
 * other's alone. newDrawable builds a drawable over this state and flags it mutated. The
 * shape-appearance constructor leaves everything but the shape at its declared defaults.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialShapeState extends Drawable.ConstantState {
    public ShapeAppearanceModel shapeAppearance;
    public ShapeState shapeState;
    /**
     * Drawable alpha in the 0..255 range; 255 is fully opaque.
     */
    public int alpha = 255;
    public ColorStateList fillTintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList tintList = null;
    public ColorStateList backgroundTintList = null;
    /**
     * Tint blending defaults to SRC_IN.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float shadowDx = 0.0f;
    public float shadowDy = 0.0f;
    public int ellipseLeft = 0;
    public int ellipseTop = 0;
    public int ellipseRight = 0;
    public int ellipseBottom = 0;
    public boolean hairline = false;
    public float elevation;
    public float scale = 1.0f;
    public float alphaScale = 1.0f;
    public float shadowRadius = 0.0f;
    /**
     * Paint defaults to both fill and stroke.
     */
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public MaterialShapeState(MaterialShapeState materialShapeState) {
        this.shapeAppearance = materialShapeState.shapeAppearance;
        this.shapeState = materialShapeState.shapeState;
        this.elevation = materialShapeState.elevation;
        this.tintList = materialShapeState.tintList;
        this.backgroundTintList = materialShapeState.backgroundTintList;
        this.tintMode = materialShapeState.tintMode;
        this.fillTintList = materialShapeState.fillTintList;
        this.alpha = materialShapeState.alpha;
        this.scale = materialShapeState.scale;
        this.ellipseRight = materialShapeState.ellipseRight;
        this.ellipseLeft = materialShapeState.ellipseLeft;
        this.hairline = materialShapeState.hairline;
        this.alphaScale = materialShapeState.alphaScale;
        this.shadowDx = materialShapeState.shadowDx;
        this.shadowDy = materialShapeState.shadowDy;
        this.shadowRadius = materialShapeState.shadowRadius;
        this.ellipseTop = materialShapeState.ellipseTop;
        this.ellipseBottom = materialShapeState.ellipseBottom;
        this.strokeTintList = materialShapeState.strokeTintList;
        this.paintStyle = materialShapeState.paintStyle;
        // Padding is duplicated rather than shared; a null padding stays null in the copy.
        Rect rect = materialShapeState.padding;
        if (rect != null) {
            this.padding = new Rect(rect);
        }
    }

    public MaterialShapeState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // A fresh state starts with no shape state.
        this.shapeState = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Declares no configuration-dependent values.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this);
        // The drawable is flagged mutated as soon as it is built over this state.
        materialShapeDrawable.mutated = true;
        return materialShapeDrawable;
    }
}
