/*
 * Runnable that passes the stored Timer to collector.b when run and, if that returns a non-null
 * TraceEvent, adds it to collector.a.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class DeferredTimerTask implements Runnable {
    public final int mode;
    public final MetricCollector collector;
    public final Timer timer;

    public DeferredTimerTask(MetricCollector collector, Timer timer, int mode) {
        this.mode = mode;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Both branches run the same steps, so mode does not change the outcome. A null event is
        // dropped.
        switch (mode) {
            case 0: {
                TraceEvent eventA = this.collector.b(this.timer);
                if (eventA != null) {
                    this.collector.a.add(eventA);
                }
                break;
            }
            default: {
                TraceEvent eventB = this.collector.b(this.timer);
                if (eventB != null) {
                    this.collector.a.add(eventB);
                }
                break;
            }
        }
    }
}
