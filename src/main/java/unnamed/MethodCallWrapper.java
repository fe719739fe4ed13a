/*
 * Reflective caller for an instance method that passes the declaring class to its base as a
 * one-element list. call uses the first argument as the receiver and forwards the rest as the
 * method's arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodCallWrapper extends MethodCaller {
    public MethodCallWrapper(Method method) {
        super(method, CollectionUtils2.singletonListOf(method.getDeclaringClass()));
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        Preconditions.checkNotNullParameter("args", objArr);
        SerializationUtils.checkArgumentCount(this, objArr);
        // The first argument is the receiver, the rest are passed to the method
        Object obj = objArr[0];
        // With one argument the method receives an empty array, and with three it receives
        // elements 1 and 2.
        Object[] objArr2 = objArr.length <= 1 ? new Object[0] : ArrayHasher.sliceArray(1, objArr.length, objArr);
        return this.method.invoke(obj, Arrays.copyOf(objArr2, objArr2.length));
    }
}
