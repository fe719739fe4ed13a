/*
 * Creates a ClosableStore for a requested class by running the matching initializer entries on the
 * given decoder. The entries come from the constructor and are scanned in order on every call to
 * create.
 */
package unnamed;

public final class ViewModelFactory2 implements ConfigSpec {
    public final InitializerEntry[] initializers;

    public ViewModelFactory2(InitializerEntry... entries) {
        Intrinsics.r("initializers", (Object) entries);
        this.initializers = entries;
    }

    @Override
    public final ClosableStore create(Class cls, Decoder2 decoder2) {
        InitializerEntry[] entries = this.initializers;
        ClosableStore closableStore = null;
        // Every entry that matches is run, not just the first. The last match decides the result,
        // and a match that returns something other than a ClosableStore sets the result back to
        // null.
        for (InitializerEntry entry : entries) {
            if (Intrinsics.i(entry.modelClass, cls)) {
                Object invoke = entry.initializer.invoke(decoder2);
                if (invoke instanceof ClosableStore) {
                    closableStore = (ClosableStore) invoke;
                } else {
                    closableStore = null;
                }
            }
        }
        // If no entry matched, or the last match did not return a ClosableStore, create throws
        // IllegalArgumentException with the class name.
        if (closableStore != null) {
            return closableStore;
        }
        throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
    }
}
