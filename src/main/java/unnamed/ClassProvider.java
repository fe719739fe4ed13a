/*
 * A Provider that can also report a Java Class through getJavaClass.
 */
package unnamed;

public interface ClassProvider extends Provider {
    Class getJavaClass();
}
