/*
 * Presents one of three backing shapes as a single item collection: a flat item list, a list of
 * child collections consulted in order, or one name that matches only itself. Every query switches
 * on mode and casts data to match, so mode and the stored type must agree or the cast fails.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeAnnotations implements ItemCollection {
    // 0: plain list of items, 1: list of nested collections, 2: a single FqName
    public int mode;
    public final Object data;

    /**
     * Both arms store the list as given, so i should be 0 or 1; mode 2 methods read data as an
     * FqName.
     */
    public CompositeAnnotations(int i, List list) {
        this.mode = i;
        switch (i) {
            case 1:
                this.data = list;
                break;
            default:
                this.data = list;
                break;
        }
    }

    public CompositeAnnotations(FqName fqName) {
        this.mode = 2;
        this.data = fqName;
    }

    public CompositeAnnotations(ItemCollection[] list) {
        // Converts the child array to a list and selects nested mode.
        this(1, ArrayHasher.toList(list));
        this.mode = 1;
    }

    @Override
    public final boolean containsItem(FqName fqName) {
        boolean z;
        // Nested mode answers true at the first child that contains the name and false after all
        // miss, including with no children; other modes use the shared default.
        switch (this.mode) {
            case 0:
                return ItemCollectionDefaults.containsItem(this, fqName);
            case 1:
                Preconditions.checkNotNull("fqName", fqName);
                Iterator iterator = ListUtils.asSequence((List) this.data).iterator();
                while (iterator.hasNext()) {
                    if (((ItemCollection) iterator.next()).containsItem(fqName)) {
                        return true;
                    }
                }
                z = false;
                return z;
            default:
                return ItemCollectionDefaults.containsItem(this, fqName);
        }
    }
    @Override
    public final boolean isEmpty() {
        int i = this.mode;
        Object items = this.data;
        // A flat list is empty by size; nested mode is empty only when every child is, so two
        // empty children give true; a single name is never empty.
        switch (i) {
            case 0:
                return ((List) items).isEmpty();
            case 1:
                List collection = (List) items;
                if ((collection instanceof Collection) && collection.isEmpty()) {
                    return true;
                }
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (!((ItemCollection) it.next()).isEmpty()) {
                        return false;
                    }
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    public final Iterator iterator() {
        int i = this.mode;
        Object items = this.data;
        // Nested mode flattens children into one iterator in list order; a single name yields an
        // empty iterator.
        switch (i) {
            case 0:
                return ((List) items).iterator();
            case 1:
                TransformingSequence sequence = SequenceOps.flatMap(ListUtils.asSequence((List) items), ItemSequenceMapper.INSTANCE);
                return new FlatteningIterator(sequence);
            default:
                return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public final CollectionItem findItem(FqName fqName) {
        int i = this.mode;
        Object items = this.data;
        // Nested mode returns the first non-null lookup result across children, or null;
        // single-name mode returns the shared matching item only when the name equals the stored
        // one.
        switch (i) {
            case 0:
                return ItemCollectionDefaults.findItem(this, fqName);
            case 1:
                Preconditions.checkNotNull("fqName", fqName);
                FilteringSequence sequence = SequenceOps.mapNotNull(ListUtils.asSequence((List) items), new FqNameLookup(fqName, 1));
                return (CollectionItem) SequenceOps.firstOrNull(sequence);
            default:
                Preconditions.checkNotNull("fqName", fqName);
                return Preconditions.areEqual(fqName, (FqName) items) ? MatchingItem.INSTANCE : null;
        }
    }

    @Override
    public final String toString() {
        // Only flat mode prints its list; the rest use Object's text.
        switch (this.mode) {
            case 0:
                return ((List) this.data).toString();
            case 1:
            default:
                return super.toString();
        }
    }
}
