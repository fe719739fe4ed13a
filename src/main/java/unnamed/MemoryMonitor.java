/*
 * Takes one memory snapshot: the constructor gets the Java runtime and the activity system
 * service, and fills memoryInfo once. The static block runs AppProcess.initialize when the class
 * loads, before any instance is created.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryMonitor {
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;

    static {
        AppProcess.initialize();
    }

    public MemoryMonitor(Context context) {
        this.runtime = Runtime.getRuntime();
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
