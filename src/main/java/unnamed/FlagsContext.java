/*
 * A value type pairing an Android Context with an optional ServiceLifecycle, with equals, hashCode
 * and toString over both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ServiceLifecycle hermeticFileOverrides;

    /**
     * context must be non-null, since equals, hashCode and toString call methods on it; the
     * lifecycle may be null.
     */
    public FlagsContext(Context context, ServiceLifecycle serviceLifecycle) {
        this.context = context;
        this.hermeticFileOverrides = serviceLifecycle;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            if (this.context.equals(flagsContext.context)) {
                ServiceLifecycle serviceLifecycle = flagsContext.hermeticFileOverrides;
                ServiceLifecycle serviceLifecycle2 = this.hermeticFileOverrides;
                // A null lifecycle equals only another null one; otherwise the comparison goes to
                // the lifecycle's equals.
                if (serviceLifecycle2 == null ? serviceLifecycle == null : serviceLifecycle2.equals(serviceLifecycle)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The context hash is XORed with 1000003 and multiplied by 1000003, then XORed with the
        // lifecycle hash, or with 0 when it is null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        ServiceLifecycle serviceLifecycle = this.hermeticFileOverrides;
        return hashCode ^ (serviceLifecycle == null ? 0 : serviceLifecycle.hashCode());
    }

    public final String toString() {
        // String.valueOf prints "null" when there is no lifecycle.
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + String.valueOf(this.hermeticFileOverrides) + "}";
    }
}
