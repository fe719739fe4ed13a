/*
 * Layout parameters that add a gravity value to the margin params, filled from defaults, from any
 * other params, from another instance of this class, or from XML attributes; only the copy from
 * this class keeps its gravity, and the other two non-XML sources start it at 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public ActionBarLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        super(-2, -2);
        this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
    }

    public ActionBarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
    }

    public ActionBarLayoutParams(ActionBarLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }

    public ActionBarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, uw9.ActionBarLayout);
        this.gravity = a.getInt(uw9.ActionBarLayout_android_layout_gravity, 0);
        a.recycle();
    }
}
