/*
 * Read-only flags for a reflected function's modifiers, one boolean each.
 */
package unnamed;

public interface FunctionModifiers extends ReflectFunction, RegistryBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
