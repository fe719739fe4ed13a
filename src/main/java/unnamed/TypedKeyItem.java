/*
 * Bundles a key function, a type function and an item function, and exposes the first two through
 * KeyTypeProvider.
 */
package unnamed;

public final class TypedKeyItem
        implements KeyTypeProvider {

    public final SuspendFunction1 key;
    public final SuspendFunction1 type;
    public final Function4 item;

    /**
     * The item argument is declared as NavigatorRef but stored as a Function4, so NavigatorRef
     * must be assignable to Function4.
     */
    public TypedKeyItem(SuspendFunction1 key, SuspendFunction1 type, NavigatorRef item) {
        super();
        this.key = key;
        this.type = type;
        this.item = item;
    }

    @Override
    public final SuspendFunction1 getKey() {
        return this.key;
    }

    @Override
    public final SuspendFunction1 getType() {
        return this.type;
    }
}
