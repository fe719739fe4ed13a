/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once the transition
 * methods turn out to be missing.
 */
package unnamed;

import android.view.View;

public abstract class ViewAlphaCompat extends TypeCheckerContext {
    /**
     * Shared by every instance: the first NoSuchMethodError from either call sets it to false, and
     * from then on both methods go straight to getAlpha or setAlpha.
     */
    public static boolean useTransitionAlpha = true;

    public float readTransitionAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public void writeTransitionAlpha(View view, float f) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(f);
    }

    protected ViewAlphaCompat() {
        super(null);
    }
}
