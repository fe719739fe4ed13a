/*
 * Wraps a possibly null DisplayCutout as a value object. Equality and hash code follow the wrapped
 * cutout, so two wrappers around null are equal and hash to 0.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {

    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class rather than an instanceof match.
        if (o == null || DisplayCutoutWrapper.class != o.getClass()) {
            return false;
        }

        DisplayCutoutWrapper that = (DisplayCutoutWrapper) o;

        return ObjectHelpers.areEqual(cutout, that.cutout);
    }

    @Override
    public final int hashCode() {
        return (cutout == null) ? 0 : cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" +
                cutout +
                "}";
    }
}
