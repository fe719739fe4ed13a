/*
 * Holds a lazily created, process-wide ExtensionRegistryLite. The static initializer only probes,
 * by name, whether a class is on the classpath, and then creates EMPTY_REGISTRY. getGlobalInstance
 * fills the volatile globalInstance once and returns the same object on every later call.
 */
package unnamed;

import java.util.Collections;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY;
    public static volatile ExtensionRegistryLite globalInstance;

    static {
        try {
            Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
        }
        EMPTY_REGISTRY = new ExtensionRegistryLite();
    }

    public ExtensionRegistryLite() {
        Collections.emptyMap();
    }

    /**
     * Uses double-checked locking: a read without the lock, then a second check under the class
     * lock, so only the first caller builds the value. If
     * ReflectionRegistryHolder.extensionRegistryClass is non-null, its static getEmptyRegistry is
     * invoked reflectively. Any exception, or a null class, leaves EMPTY_REGISTRY as the stored
     * result.
     */
    public static ExtensionRegistryLite getGlobalInstance() {
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    Class cls = ReflectionRegistryHolder.extensionRegistryClass;
                    extensionRegistryLite = EMPTY_REGISTRY;
                    if (cls != null) {
                        try {
                            extensionRegistryLite = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception unused) {
                        }
                    }
                    globalInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
