/*
 * A filtered view over another ItemCollection that exposes only entries whose FqName passes the
 * predicate held in ioLegacyWithMigrations. Lookups test the predicate before asking the wrapped
 * collection. isEmpty and iterator walk the entries and skip those with a null FqName or a failing
 * test.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredAnnotations implements ItemCollection {
    public final ItemCollection original;
    public final SuspendFunction1 ioLegacyWithMigrations;

    public FilteredAnnotations(ItemCollection itemCollection, FqNamePredicate predicate) {
        this.original = itemCollection;
        this.ioLegacyWithMigrations = predicate;
    }

    @Override // unnamed.ItemCollection
    public final AnnotationEntry findItem(FqName fqName) {
        Intrinsics.checkNotNullParameter("fqName", fqName);
        // A name the predicate rejects returns null without consulting the wrapped collection,
        // even if that collection holds an entry under the name.
        if (((Boolean) this.ioLegacyWithMigrations.invoke(fqName)).booleanValue()) {
            return this.original.findItem(fqName);
        }
        return null;
    }

    @Override // unnamed.ItemCollection
    public final boolean containsItem(FqName fqName) {
        Intrinsics.checkNotNullParameter("fqName", fqName);
        if (((Boolean) this.ioLegacyWithMigrations.invoke(fqName)).booleanValue()) {
            return this.original.containsItem(fqName);
        }
        return false;
    }

    // Reports false as soon as any entry passes the filter, true when none does
    @Override // unnamed.ItemCollection
    public final boolean isEmpty() {
        ItemCollection itemCollection = this.original;
        // When the wrapped collection is a java.util.Collection that is already empty, the scan is
        // skipped.
        if (!(itemCollection instanceof Collection) || !((Collection) itemCollection).isEmpty()) {
            Iterator it = itemCollection.iterator();
            while (it.hasNext()) {
                FqName fqName = ((AnnotationEntry) it.next()).fqName();
                if (fqName != null && ((Boolean) this.ioLegacyWithMigrations.invoke(fqName)).booleanValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Builds a full snapshot list on each call. The predicate therefore runs once per entry
        // per iteration, and a returned iterator does not see later changes to the wrapped
        // collection.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.original.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FqName fqName = ((AnnotationEntry) next).fqName();
            if (fqName != null && ((Boolean) this.ioLegacyWithMigrations.invoke(fqName)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList.iterator();
    }
}
