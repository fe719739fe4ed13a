/*
 * Declares one composition local whose default comes from Defaults.FACTORY.
 */
package unnamed;

public abstract class SharedServices {

   public static final CompositionLocal SHARED = new CompositionLocal(Defaults.FACTORY);
}
