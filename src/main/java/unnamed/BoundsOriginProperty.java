/*
 * Animatable property that exposes a Drawable's top-left bounds corner as a PointF. set moves the
 * bounds to the new origin and keeps their width and height.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class BoundsOriginProperty extends Property {

    /**
     * Scratch rectangle shared by get and set, and each call overwrites it.
     */
    public final Rect tempBounds = new Rect();
    
    public BoundsOriginProperty() {
        super(PointF.class, "boundsOrigin");
    }

    public final Object get(Object obj) {
        Drawable drawable = (Drawable) obj;
        drawable.copyBounds(tempBounds);
        return new PointF(tempBounds.left, tempBounds.top);
    }

    public final void set(Object obj, Object obj1) {
        obj = (Drawable) obj;
        obj1 = (PointF) obj1;
        Rect rect = tempBounds;
        ((Drawable) (obj)).copyBounds(rect);
        // Coordinates are rounded, so an x of 2.5 becomes 3 and an x of 2.4 becomes 2.
        rect.offsetTo(Math.round(((PointF) (obj1)).x), Math.round(((PointF) (obj1)).y));
        ((Drawable) (obj)).setBounds(rect);
    }
}
