/*
 * Keeps three reflective Method references, fixed at construction and read directly through the
 * final fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodHolder {

    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public MethodHolder(Method method, Method method2, Method method3) {
        this.firstMethod = method;
        this.secondMethod = method2;
        this.thirdMethod = method3;
    }
}
