/*
 * Contract for a list whose add, set, limit and option methods each return a resulting list of the
 * same type, with toBuilder giving a builder for further edits.
 */
package unnamed;

import java.util.Collection;

public interface ImmutableObjectList extends MutableItemList, Collection, RangeMarker {
    ImmutableObjectList addAllItems(Collection collection);

    ImmutableObjectList addAt(int i, Object obj);

    ImmutableObjectList addItem(Object obj);

    ImmutableObjectList applyOptions(ItemOption itemOption);

    ObjectListBuilder toBuilder();

    ImmutableObjectList withLimit(int i);

    ImmutableObjectList setAt(int i, Object obj);
}
