/*
 * Picks one shared access checker when the class loads. On major version 9 or later it wraps the
 * reflectively found canAccess method. In every other case, including a failed lookup, it uses the
 * legacy checker.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibleObjectChecker {

    public static final AccessibleObjectChecker CHECKER;

    // Uses AccessibleObject.canAccess where the runtime provides it, else the legacy checker.
    static {
        AccessibleObjectChecker checker;
        if (JavaVersion.MAJOR >= 9) {
            try {
                Method canAccess = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                checker = new ReflectiveAccessChecker(canAccess);
            } catch (NoSuchMethodException e) {
                checker = null;
            }
        } else {
            checker = null;
        }
        CHECKER = checker == null ? new LegacyAccessChecker() : checker;
    }

    public abstract boolean isAccessible(Object p0, AccessibleObject p1);
}
