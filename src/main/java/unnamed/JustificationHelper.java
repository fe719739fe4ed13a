/*
 * Null-checks a StaticLayout.Builder and sets its justification mode, a builder method available
 * from Android API 26.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class JustificationHelper {
    public static final void setJustificationMode(StaticLayout.Builder builder, int mode) {
        Checks.checkParameter("builder", builder);
        builder.setJustificationMode(mode);
    }
}
