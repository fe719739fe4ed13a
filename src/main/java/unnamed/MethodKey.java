/*
 * A key that pairs an index with a reflected method and makes the method accessible on
 * construction. Two keys are equal when their index and method name match, whatever the declaring
 * class or parameter types.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof MethodKey)) {
            return false;
        }
        MethodKey other = (MethodKey) o;
        if (this.index != other.index || !this.method.getName().equals(other.method.getName())) {
            z = false;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The name's hash plus 31 times the index, so index 2 adds 62. This stays consistent with
        // equals.
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
