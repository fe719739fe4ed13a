/*
 * A Handler callback that records, in a sorted TreeMap, the earliest start time reported for each
 * manifest publish time. The handler is created with this object as its callback, so messages sent
 * to it arrive at handleMessage on that handler's thread. Once released is set, incoming messages
 * are swallowed without changes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class TimeSyncHandler implements Handler.Callback {

  public final Handler handler;
  public final TreeMap<Long, Long> pendingTimes;
  public final Clock clock;
  public final Scheduler scheduler;
  public final Listener listener;

  public DashManifest manifest;
  public boolean released;
  public boolean stopped;
  public boolean started;

  public TimeSyncHandler(
      DashManifest manifest, Clock clock, Scheduler scheduler) {
    this.manifest = manifest;
    this.clock = clock;
    this.scheduler = scheduler;
    pendingTimes = new TreeMap<>();
    handler = ArrayUtil.createHandler(this);
    listener = new Listener();
  }

  /** Keeps the earliest start time seen for each publish time. */
  @Override
  public final boolean handleMessage(Message msg) {
    // After release, messages are still reported as handled, so the map stops changing.
    if (released) {
      return true;
    }
    switch (msg.what) {
      case 1:
        TimeSyncEntry timeSyncEntry = (TimeSyncEntry) msg.obj;
        long startTimeMs = timeSyncEntry.startTimeMs;
        long manifestPublishTimeMs = timeSyncEntry.manifestPublishTimeMs;
        Long previousStartTimeMs = pendingTimes.get(manifestPublishTimeMs);
        // Entries (publish 1000, start 50) and then (1000, 40) leave 40; a later (1000, 60) leaves
        // 40 unchanged.
        if (previousStartTimeMs == null || previousStartTimeMs > startTimeMs) {
          pendingTimes.put(manifestPublishTimeMs, startTimeMs);
        }
        return true;
      default:
        // Returning false lets the Handler fall back to its own handleMessage for other message
        // codes.
        return false;
    }
  }

}
