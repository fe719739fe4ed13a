/*
 * Gets the ActivityManager from the context and, when that service exists, fills memoryInfo from
 * it. Without the service, memoryInfo keeps its default field values.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Holds the memory information fetched when it is created. */
public final class MemoryInfoHolder {
  public final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
  public final ActivityManager activityManager;

  public MemoryInfoHolder(Context context) {
    activityManager =
        androidx.core.content.ContextCompat.getSystemService(context, ActivityManager.class);
    if (activityManager != null) {
      activityManager.getMemoryInfo(memoryInfo);
    }
  }
}
