/*
 * A read-only map from names to lists of string values. The backing map is built by a
 * LazyInitializer on the first call to getValues. Lookups return unmodifiable views of the keys
 * and entries, or the first value listed for a name. Equality and hashing depend only on the
 * read-only flag and the entry set, so any NamedValues with the same flag and entries can match.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ValueMap implements NamedValues {
    public final boolean readOnly;
    public final Lazy2 values$delegate;

    public ValueMap(Map map) {
        Intrinsics.r("values", (Object) map);
        // readOnly is true for every instance built through this constructor.
        this.readOnly = true;
        LazyInitializer initializer = new LazyInitializer(this, 0, map);
        this.values$delegate = new Lazy2(initializer);
    }

    @Override
    public final Set entries() {
        Set set = getValues().entrySet();
        Intrinsics.r("<this>", (Object) set);
        // The set is an unmodifiable view that callers cannot change. Any change to the backing
        // map still shows through it.
        Set entries = Collections.unmodifiableSet(set);
        Intrinsics.q("unmodifiableSet(this)", entries);
        return entries;
    }

    @Override
    public final void forEach(SuspendFunction2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) getValues().entrySet()) {
            // Keys are cast to String and values to List, so any other type in the map throws
            // ClassCastException.
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    @Override
    public final boolean getReadOnly() {
        return this.readOnly;
    }

    @Override
    public boolean isEmpty() {
        return getValues().isEmpty();
    }

    @Override
    public final Set names() {
        Set set = getValues().keySet();
        Intrinsics.r("<this>", (Object) set);
        Set names = Collections.unmodifiableSet(set);
        Intrinsics.q("unmodifiableSet(this)", names);
        return names;
    }

    @Override
    public final String get(String str) {
        // An unknown name gives null. A known name gives the first element of its list, found
        // through ListUtils3.firstOrNull.
        List list = (List) getValues().get(str);
        if (list == null) {
            return null;
        }
        return (String) ListUtils3.firstOrNull(list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValues)) {
            return false;
        }
        if (((NamedValues) obj).getReadOnly() != this.readOnly) {
            return false;
        }
        if (!Intrinsics.i((Object) entries(), (Object) ((NamedValues) obj).entries())) {
            return false;
        }
        return true;
    }

    public final Map getValues() {
        return (Map) this.values$delegate.getValue();
    }

    public int hashCode() {
        Set entries = entries();
        // With readOnly true, this part is 1231*31*31 = 1182991, which is then added to the entry
        // set's hash.
        int result = Boolean.hashCode(this.readOnly) * 31 * 31;
        return entries.hashCode() + result;
    }
}
