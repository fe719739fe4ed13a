/*
 * Per-track RTSP wrapper that owns a load description, a named be7 loader and a sample queue.
 * startLoading hands the dma's b to the loader. cancelLoad sets x0 on that same b, marks the
 * wrapper canceled and notifies the period through gma.n.
 */
package unnamed;

public final class RtspPeriodWrapper {

    public final gma period;

    public final dma loadInfo;

    public final be7 loader;

    public final wra sampleQueue;

    public boolean canceled;
    public boolean finished;

    public RtspPeriodWrapper(gma mediaPeriod, lma track, int i, ChunkSourceFactory factory) {
        this.period = mediaPeriod;
        this.loadInfo = new dma(mediaPeriod, track, i, factory);
        this.loader = new be7(z0a.j("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper ", i));
        wra queue = new wra(mediaPeriod.g, null, null);
        this.sampleQueue = queue;
        // The queue takes the period's y, the same value passed to the loader in startLoading.
        queue.f = mediaPeriod.y;
    }

    public static boolean isCanceled(RtspPeriodWrapper wrapper) {
        return wrapper.canceled;
    }

    public static wra getSampleQueue(RtspPeriodWrapper wrapper) {
        return wrapper.sampleQueue;
    }

    public final void cancelLoad() {
        // The guard makes repeated cancels no-ops, so the period is notified at most once.
        if (!this.canceled) {
            this.loadInfo.b.x0 = true;
            this.canceled = true;
            gma.n(this.period);
        }
    }

    public final void startLoading() {
        this.loader.f(this.loadInfo.b, this.period.y, 0);
    }
}
