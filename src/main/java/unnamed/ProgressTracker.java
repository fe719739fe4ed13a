/*
 * Adapts download events into calls on a CompletionCallback and counts how often the reporting key
 * changes between onProgress calls. Progress is passed on as a fraction together with that count.
 * onStatusChanged completes the delegate only when status.g is false and the count is exactly 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ProgressTracker implements DownloadListener {
  public final CompletionCallback delegate;
  public final AtomicInteger counter;
  public final AtomicReference lastKey;

  public ProgressTracker(CompletionCallback delegate) {
    this.delegate = delegate;
    this.counter = new AtomicInteger(0);
    this.lastKey = new AtomicReference(null);
  }

  @Override
  public final void onStatusChanged(DownloadKey key, DownloadStatus status) {
    jw.r("key", key);
    jw.r("status", status);
    if (!status.g && this.counter.get() == 1) {
      delegate.complete();
      delegate.b();
    }
  }

  @Override
  public final void onMessage(DownloadKey key, String message) {
    jw.r("key", key);
  }

  @Override
  public final void onProgress(DownloadKey key, long current, long total) {
    jw.r("key", key);
    // getAndUpdate yields the key held before this call, and a key that differs from it counts as
    // new.
    boolean isNewKey = !jw.i(this.lastKey.getAndUpdate(new s88(key, 2)), key);
    AtomicInteger counter = this.counter;
    int count = isNewKey ? counter.incrementAndGet() : counter.get();
    // The float cast avoids integer division: a current of 50 out of a total of 200 gives 0.25.
    float fraction = (float)current / total;
    delegate.a(fraction, count);
  }

  @Override
  public final void onWeight(DownloadKey key, float weight) {
    jw.r("key", key);
  }
}
