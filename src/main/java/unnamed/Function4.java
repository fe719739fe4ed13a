/*
 * Callback that takes four arguments of any type and returns an object.
 */
package unnamed;

public interface Function4 extends RegistryBase {

    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
