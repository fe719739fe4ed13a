/*
 * Sets RegistryHolder.INSTANCE once, when this class is first initialized. It uses double-checked
 * locking on RegistryHolder.class, so a value already set by another thread is kept. When a
 * registry class is known, its static getEmptyRegistry is called through reflection. Any exception
 * there is swallowed, and RegistryHolder.emptyRegistry is used whenever no registry results.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ExtensionRegistryInitializer
        implements Initializer {

    static
    {
        if (RegistryHolder.INSTANCE == null)
        {
            Object obj = RegistryHolder.class;
            synchronized (obj) {
                // Checked again under the lock because another thread may have set the instance
                // between the first check and acquiring the monitor.
                if (RegistryHolder.INSTANCE == null) {
                    RegistryHolder registry = null;
                    Class registryClass = RegistryClassHolder.registryClass;
                    if (registryClass != null)
                    {
                        try
                        {
                            //noinspection JavaReflectionMemberAccess
                            Method method =
                                    registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]);
                            Object result = method.invoke(null, new Object[0]);

                            registry = (RegistryHolder) result;
                        }
                        // Silently suppress errors
                        catch (Exception exception) { }
                    }
                    // Reached when registryClass is null, the reflective call fails, or it returns
                    // null.
                    if (registry == null)
                    {
                        registry = RegistryHolder.emptyRegistry;
                    }

                    RegistryHolder.INSTANCE = registry;
                }
            }
        }
    }
}
