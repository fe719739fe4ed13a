/*
 * Single shared instance of InstanceBase, created when the class is initialized.
 */
package unnamed;

public final class SharedInstanceHolder extends InstanceBase {

    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
