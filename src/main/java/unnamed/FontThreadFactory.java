/*
 * Creates each thread as a PriorityThread named fonts-androidx with priority value 10, so every
 * thread it makes shares that name and priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String mThreadName = "fonts-androidx";
    public final int mThreadPriority = 10;

    public FontThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, mThreadName, mThreadPriority);
    }
}
