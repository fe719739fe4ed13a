/*
 * Wraps a frame backend: it forwards size, frame-count and draw calls to it and, after a draw,
 * hands a delayed task to an executor at most once while the scheduled flag stays set. The same
 * fields also hold a cache configuration. The Context constructor fills configuration defaults.
 * The copy constructor turns such a configuration into a finished one and fills a missing clock,
 * executor or second backend with shared, lazily created singletons. Setters forward to the
 * backend when one exists and always keep the value locally. Getters fall back to 0 or -1 when no
 * backend is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Its fields serve two roles: a frame backend wrapper that schedules a delayed task after drawing,
 * and a cache configuration created from a context or copied from another instance.
 */
public final class AnimationFrameCache implements FrameBackend {
    public int alpha;
    public final Object backend;
    public long lastAccessTime;
    public final long maxCacheSize;
    public final long trimDelayMs;
    public Object bounds;
    public final Object trimTask;
    public boolean scheduled;
    public Object secondBackend;
    public Object clock;
    public Object executor;
    public Object colorFilter;


    /**
     * Wrapper setup with a fixed 1000 ms delay and maxCacheSize 2000; trimTask is a RunnableTask
     * bound to this instance and is what drawFrame schedules. The clock must be a ClockSource and
     * the service a ScheduledExecutorService, because drawFrame casts to both.
     */
    public AnimationFrameCache(BaseFrameBackend delegate, BaseFrameBackend secondDelegate, ClockSource clockSource, ScheduledExecutorService service) {
        this.alpha = -1;
        this.backend = delegate;
        this.scheduled = false;
        this.maxCacheSize = 2000L;
        this.trimDelayMs = 1000L;
        this.trimTask = new RunnableTask(this, 20);
        this.secondBackend = secondDelegate;
        this.clock = clockSource;
        this.executor = service;
    }

    /**
     * Builds a finished configuration from a partly filled one; fields that have no fallback must
     * already be set on the source, or a cast or null check below throws.
     */
    public AnimationFrameCache(AnimationFrameCache cache) {
        // The source must hold a Context or null in trimTask, or this cast throws
        // ClassCastException.
        trimTask = (Context) cache.trimTask;
        Object supplier = cache.colorFilter;
        // With neither a supplier nor a context there is nothing to build a directory source from,
        // so construction stops here.
        if (supplier == null && trimTask == null) {
            throw new IllegalStateException("Either a non-null context or a base directory path or supplier must be provided.");
        }
        if (supplier == null && trimTask != null) {
            // The default source is stored on the source cache, so the read of cache.colorFilter
            // below picks it up.
            cache.colorFilter = new DefaultCacheSource(this);
        }
        alpha = cache.alpha;
        String name = (String) cache.backend;
        // getClass() throws NullPointerException when the name is null; the supplier and bounds
        // below are guarded the same way.
        name.getClass();
        backend = name;
        DirectorySupplier directorySupplier = (DirectorySupplier) cache.colorFilter;
        directorySupplier.getClass();
        colorFilter = directorySupplier;
        lastAccessTime = cache.lastAccessTime;
        maxCacheSize = cache.maxCacheSize;
        trimDelayMs = cache.trimDelayMs;
        ComposerEmpty composerEmpty = (ComposerEmpty) cache.bounds;
        composerEmpty.getClass();
        bounds = composerEmpty;
        HelperProvider helperProvider = (HelperProvider) cache.clock;
        if (helperProvider == null) {
            // The null check and the creation both happen under the class lock, so every copy
            // without a clock shares one AppHelpers instance; the executor and second backend use
            // the same pattern.
            synchronized (AppHelpers.class) {
                if (AppHelpers.instance == null) {
                    AppHelpers.instance = new AppHelpers();
                }
                helperProvider = AppHelpers.instance;
            }
        }
        this.clock = helperProvider;
        ExecutorProvider executorProvider = (ExecutorProvider) cache.executor;
        if (executorProvider == null) {
            synchronized (DefaultExecutor.class) {
                if (DefaultExecutor.instance == null) {
                    DefaultExecutor.instance = new DefaultExecutor();
                }
                executorProvider = DefaultExecutor.instance;
            }
        }
        this.executor = executorProvider;
        ClockProvider clockProvider = (ClockProvider) cache.secondBackend;
        if (clockProvider == null) {
            synchronized (DefaultClock.class) {
                if (DefaultClock.instance == null) {
                    DefaultClock.instance = new DefaultClock();
                }
                clockProvider = DefaultClock.instance;
            }
        }
        this.secondBackend = clockProvider;
        this.scheduled = cache.scheduled;
    }

    /**
     * Configuration defaults: 41943040 is 40 × 1048576 (40 MiB), 10485760 is 10 MiB and 2097152 is
     * 2 MiB. The context is kept in trimTask, where the copy constructor checks it.
     */
    public AnimationFrameCache(Context context) {
        this.alpha = 1;
        this.backend = "image_cache";
        this.lastAccessTime = 41943040L;
        this.maxCacheSize = 10485760L;
        this.trimDelayMs = 2097152L;
        this.bounds = new ComposerEmpty();
        this.trimTask = context;
    }

    @Override
    public final int getIntrinsicWidth() {
        // With no backend, sizes and frame durations report 0, and the loop and frame counts
        // report -1.
        FrameDelegate backend = (FrameBackend) this.backend;
        if (backend == null) {
            return 0;
        }
        return backend.getIntrinsicWidth();
    }

    @Override
    public final void clear() {
        FrameBackend backend = (FrameBackend) this.backend;
        if (backend != null) {
            backend.clear();
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        FrameDelegate backend = (FrameBackend) this.backend;
        if (backend == null) {
            return 0;
        }
        return backend.getIntrinsicHeight();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        FrameBackend backend = (FrameBackend) this.backend;
        if (backend != null) {
            backend.setColorFilter(colorFilter);
        }
        // The filter is stored even when no backend exists, as alpha and bounds are in their
        // setters.
        this.colorFilter = colorFilter;
    }

    @Override
    public final int getFrameDurationMs(int i) {
        FrameDelegate backend = (FrameBackend) this.backend;
        if (backend == null) {
            return 0;
        }
        return backend.getFrameDurationMs(i);
    }

    @Override
    public final void setAlpha(int i) {
        FrameBackend backend = (FrameBackend) this.backend;
        if (backend != null) {
            backend.setAlpha(i);
        }
        this.alpha = i;
    }

    @Override
    public final boolean drawFrame(int i, Canvas canvas, Drawable drawable) {
        // The access time is taken before drawing, so it is updated even when the draw returns
        // false or no backend is set.
        this.lastAccessTime = ((ClockSource) this.clock).now();
        FrameBackend backend = (FrameBackend) this.backend;
        // The result is false when no backend is set, and the task below is still scheduled.
        boolean z = backend != null && backend.drawFrame(i, canvas, drawable);
        // Testing and setting the flag under this lock lets only one of several concurrent draws
        // schedule the task; later draws skip scheduling while the flag is true.
        synchronized (this) {
            if (!this.scheduled) {
                this.scheduled = true;
                ((ScheduledExecutorService) this.executor).schedule((Runnable) this.trimTask, this.trimDelayMs, TimeUnit.MILLISECONDS);
            }
        }
        return z;
    }

    @Override
    public final int getLoopCount() {
        FrameBackend backend = (FrameBackend) this.backend;
        if (backend == null) {
            return -1;
        }
        return backend.getLoopCount();
    }

    @Override
    public final void setBounds(Rect rect) {
        FrameBackend backend = (FrameBackend) this.backend;
        if (backend != null) {
            backend.setBounds(rect);
        }
        this.bounds = rect;
    }

    @Override
    public final int getFrameCount() {
        FrameBackend backend = (FrameBackend) this.backend;
        if (backend == null) {
            return -1;
        }
        return backend.getFrameCount();
    }
}
