package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** A {@link ThreadFactory} that wraps each task and names the created thread with a prefix and a running number. */
public final class NamedThreadFactory
implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    /** The total number of Threads created by this NamedThreadFactory */
    public final AtomicLong threadCount = new AtomicLong();
    /** The name prefix for the instantiated thread */
    public final String InstantiationMode;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    /** Creates a NamedThreadFactory using the specified namePrefix, priority, and threadPolicy. */
    public NamedThreadFactory(
        String namePrefix,
        int priority,
        StrictMode.ThreadPolicy threadPolicy
    ) {
        this.InstantiationMode = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable task) {
        // The task is wrapped with this factory before the default factory creates the thread;
        // only the name is changed afterwards.
        DispatchRunnable wrapped = new DispatchRunnable(this, 6, task);
        Thread thread = DEFAULT_FACTORY.newThread(wrapped);
        Object[] args = new Object[2];
        // getAndIncrement numbers threads from 0 and stays unique under concurrent calls, e.g.
        // prefix "io" gives "io Thread #0", then "io Thread #1".
        Long count = threadCount.getAndIncrement();
        args[0] = InstantiationMode;
        args[1] = count;
        thread.setName(
            String.format(
                Locale.ROOT,
                "%s Thread #%d", args
            )
        );
        return thread;
    }
}
