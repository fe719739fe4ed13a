/*
 * Caches objects by string tag and keeps the first value stored for each tag. Once the store is
 * flagged closed, any Closeable value it hands out is closed first.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ClosableStore {

    public final HashMap cache = new HashMap();

    public final LinkedHashSet closeables = new LinkedHashSet();

    public volatile boolean closed = false;

    public static void closeIfCloseable(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void onCleared() {
    }

    public final Object getOrPutTagged(String tag, Object entity) {
        Object arg1;
        synchronized (cache) {
            arg1 = cache.get(tag);
            if (arg1 == null) {
                cache.put(tag, entity);
            }
        }
        if (arg1 != null) {
            entity = arg1;
        }
        // This check runs outside the lock. Because the field is volatile, a close flagged on
        // another thread is seen here.
        if (closed) {
            closeIfCloseable(entity);
        }
        return entity;
    }
}
