/*
 * Access check that answers true for every object and member it is given.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class PermissiveAccessFilter extends AccessibleObjectChecker {
    @Override
    public final boolean isAccessible(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
