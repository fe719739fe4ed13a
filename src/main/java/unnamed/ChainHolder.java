/*
 * Builds one static two-link chain on the root instance: the inner link is tagged 0 and the outer
 * link 1.
 */
package unnamed;

public abstract class ChainHolder {
    public static final ChainLink chain = new ChainLink(new ChainLink(ChainRoot.INSTANCE, 0), 1);
}
