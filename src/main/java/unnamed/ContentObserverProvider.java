/*
 * Supplies ContentUriLoader instances built from this provider, which carries the ContentResolver
 * they can read; teardown does nothing.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverProvider implements ModelFactory2, ObserverFactoryBase {
    public final int kind;
    public final ContentResolver resolver;

    public ContentObserverProvider(ContentResolver contentResolver, int i) {
        this.kind = i;
        this.resolver = contentResolver;
    }

    @Override
    public final ModelLoader createObserver(ModelRegistry modelRegistry) {
        // Each kind, including any value besides 0 and 1, yields a ContentUriLoader of this
        // provider; the registry argument is not read.
        switch (this.kind) {
            case 0:
                return new ContentUriLoader(this);
            case 1:
                return new ContentUriLoader(this);
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }
}
