/*
 * Predicate that keeps a list entry only when it is not excluded, and returns the answer as a
 * Boolean.
 */
package unnamed;

public final class ItemFilter2 extends Lambda implements Function1 {
    public static final ItemFilter2 instance = new ItemFilter2();

    public ItemFilter2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListEntry it = (ListEntry) obj;
        Preconditions.checkParameter("it", it);
        // The cast requires every entry to be an ItemModel.
        return Boolean.valueOf(!ItemUtils.isExcluded((ItemModel) it));
    }
}
