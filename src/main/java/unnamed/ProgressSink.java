/*
 * Counts bytes written through C0 and reports progress on the main thread; totalBytes is read once
 * from the wrapper at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProgressSink extends gr4 {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final ProgressUpdateWrapper progressWrapper;

    public final long totalBytes;

    public long bytesWritten;

    public ProgressSink(ProgressUpdateWrapper progressUpdateWrapper, gib sink) {
        super(sink);
        this.progressWrapper = progressUpdateWrapper;
        this.totalBytes = progressUpdateWrapper.a();
    }

    @Override
    public final void C0(sq0 source, long j) {
        jw.r("source", source);
        // The count grows only after the delegate write returns, so a throwing write never
        // advances it; each write posts a new progress task.
        super.C0(source, j);
        this.bytesWritten += j;
        this.handler.post(new TaskRunnable(this.progressWrapper, 15, this));
    }
}
