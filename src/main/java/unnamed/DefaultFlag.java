/*
 * Two separate instances of one flag subclass, told apart only by identity.
 */
package unnamed;

public final class DefaultFlag extends FlagBase {
    public static final DefaultFlag INSTANCE = new DefaultFlag();
    public static final DefaultFlag ALTERNATE = new DefaultFlag();
}
