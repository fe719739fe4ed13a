/*
 * Singleton returning the current process name from Application.getProcessName, failing fast if it
 * is null.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String getProcessName() {
        String processName = Application.getProcessName();
        Preconditions.checkNotNullExpressionValue("getProcessName()", processName);
        return processName;
    }
}
