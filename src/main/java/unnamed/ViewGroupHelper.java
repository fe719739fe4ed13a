/*
 * Static pass-throughs that call the matching ViewGroup method on the given view group and return
 * its result unchanged; the class holds no state.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    /** @see ViewGroup#getNestedScrollAxes() */
    @SuppressWarnings("deprecation")
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        // The suppression only silences the deprecation warning on this call.
        return viewGroup.getNestedScrollAxes();
    }

    /** @see ViewGroup#setTransitionGroup(boolean) */
    public static void setTransitionGroup(ViewGroup viewGroup, boolean transitionGroup) {
        viewGroup.setTransitionGroup(transitionGroup);
    }

    /** @see ViewGroup#isTransitionGroup() */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }
}
