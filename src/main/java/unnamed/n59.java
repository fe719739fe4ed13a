/*
 * Holds one kr4 constant built from the name kotlin.internal.PlatformDependent.
 */
package unnamed;

public abstract class n59 {
    public static final kr4 a = new kr4("kotlin.internal.PlatformDependent");
}
