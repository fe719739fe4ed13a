/*
 * Holds five map fields, which the constructor points at one shared empty map, and checks a class
 * key against the first of them.
 */
package unnamed;

import java.util.Map;

public final class ClassRegistry {
    public final Map registry1;
    public final Map registry2;
    public final Map registry3;
    public final Map registry4;
    public final Map registry5;

    public ClassRegistry() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        registry1 = emptyMap;
        registry2 = registry1;
        registry3 = registry2;
        registry4 = registry3;
        registry5 = registry4;
    }

    public static void requireRegistered(ClassRegistry registry, KClass kClass) {
        // Calling getClass() throws NullPointerException when registry is null, before kClass is
        // checked.
        registry.getClass();
        Preconditions.checkParameterNotNull("kClass", kClass);
        // The lookup result is handed to Preconditions2.checkPresent.
        Preconditions2.checkPresent(registry.registry1.get(kClass));
    }
}
