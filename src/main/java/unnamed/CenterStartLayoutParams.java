/*
 * Layout parameters that extend ActionBarLayoutParams with an integer extraFlags field. Each
 * constructor forwards to the matching superclass constructor. Only the copy from another
 * CenterStartLayoutParams carries extraFlags over, and the margin-based copy also assigns all four
 * margins.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CenterStartLayoutParams
extends ActionBarLayoutParams {
    /**
     * Starts at 0 for every constructor except the copy from another CenterStartLayoutParams.
     */
    public int extraFlags = 0;

    /**
     * This constructor is the only one that sets gravity here; the others keep whatever the
     * superclass constructor leaves.
     */
    public CenterStartLayoutParams() {
        // Gravity.START | Gravity.CENTER_VERTICAL
        this.gravity = 8388627;
    }

    public CenterStartLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CenterStartLayoutParams(ActionBarLayoutParams actionBarLayoutParams) {
        super(actionBarLayoutParams);
    }

    public CenterStartLayoutParams(CenterStartLayoutParams centerStartLayoutParams) {
        super((ActionBarLayoutParams)centerStartLayoutParams);
        this.extraFlags = centerStartLayoutParams.extraFlags;
    }

    public CenterStartLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CenterStartLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.leftMargin = marginLayoutParams.leftMargin;
        this.topMargin = marginLayoutParams.topMargin;
        this.rightMargin = marginLayoutParams.rightMargin;
        this.bottomMargin = marginLayoutParams.bottomMargin;
    }
}
