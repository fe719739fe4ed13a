/*
 * Wraps one edit of a cache entry. The constructor opens the editor's sink 1 and wraps it in a
 * CacheBodySink tied to this editor. abort takes effect at most once: it sets closed under the
 * cache's lock, closes the sink and aborts the editor, ignoring any IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Edits the body of an entry in the cache.
 */
public final class CacheEditor implements CacheWriteRequest {

    public final ResponseCache cache;
    public final EntryEditor editor;
    public final ByteSink sink;
    public final CacheBodySink cacheSink;
    public boolean closed;

    public CacheEditor(final ResponseCache cache, final EntryEditor editor) {
        this.cache = cache;
        this.editor = editor;
        this.sink = editor.newSink(1);
        this.cacheSink = new CacheBodySink(cache, CacheEditor.this, sink);
    }

    public final void abort() {
        synchronized (cache) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // Only the flag change needs the lock, so closing and aborting happen after it is
        // released.
        IoUtils.closeQuietly(this.sink);
        try {
            this.editor.abort();
        } catch (IOException unused) {
        }
    }
}
