/*
 * Looks up a ComponentStore by class and reports whether a type has one.
 */
package unnamed;

public interface ComponentRegistry {
    ComponentStore getComponent(Class cls);

    boolean hasComponent(Class type);
}
