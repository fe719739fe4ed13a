/*
 * Exposes one shared ConstantValue instance as the interface constant DEFAULT.
 */
package unnamed;

public interface Constants2 {

    public static final ConstantValue DEFAULT = new ConstantValue();

}
