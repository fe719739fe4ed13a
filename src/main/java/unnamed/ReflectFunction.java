/*
 * Reflective view of a callable that can be invoked positionally or through a map of arguments and
 * that reports its signature and modifiers.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface ReflectFunction extends ReflectBase {
    Object call(Object... args);

    /**
     * Unlike call, callBy declares checked exceptions, so its callers must handle them.
     */
    Object callBy(Map args) throws InstantiationException, InvocationTargetException, ReactionError;

    String getName();

    List getParameters();

    rm6 getReturnType();

    List getTypeParameters();

    cn6 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
