/*
 * Describes a property through a required getter and a setter that may be null. The name is built
 * by a helper from the getter's signature rather than kept as a stored string.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPropertyDescriptor extends NamedItem {
    public final Method getterMethod;
    public final Method setterMethod;

    public MethodPropertyDescriptor(Method getterMethod, Method method) {
        NullChecks.checkParameter("getterMethod", getterMethod);
        this.getterMethod = getterMethod;
        this.setterMethod = method;
    }

    @Override
    public final String getName() {
        return MenuComposables.methodSignature(this.getterMethod);
    }
}
