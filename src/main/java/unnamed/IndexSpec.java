/*
 * Describes a database index: its name, whether it is unique, its columns and one sort order per
 * column. Two specs are equal when the flag, columns and orders match, and when the names match or
 * the first name starts with "index_" and the second does too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexSpec {
    public final boolean unique;
    public final String name;
    public List orders;
    public final List columns;

    public IndexSpec(String str, boolean z, List list, List list2) {
        Preconditions.checkNotNullParameter("columns", list);
        Preconditions.checkNotNullParameter("orders", list2);
        this.unique = z;
        this.name = str;
        this.orders = list2;
        this.columns = list;
        // An empty orders list is replaced by ascending for every column, so three columns give
        // ["ASC", "ASC", "ASC"]; a non-empty list is kept as passed.
        if (list2.isEmpty()) {
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add("ASC");
            }
            list2 = arrayList;
        }
        this.orders = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexSpec)) {
            return false;
        }
        IndexSpec indexSpec = (IndexSpec) obj;
        // A name starting with "index_" is compared only by that prefix, so "index_a" equals
        // "index_b" when everything else matches.
        return this.unique == indexSpec.unique
                && Preconditions.areEqual(this.columns, indexSpec.columns)
                && Preconditions.areEqual(this.orders, indexSpec.orders)
                && (StringUtils.startsWith(this.name, "index_", false) ? StringUtils.startsWith(indexSpec.name, "index_", false) : Preconditions.areEqual(this.name, indexSpec.name));
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Names starting with "index_" all hash to one fixed constant, matching the prefix rule in
        // equals so that such specs produce the same hash code.
        return this.orders.hashCode() + ((this.columns.hashCode() + (((((StringUtils.startsWith(str, "index_", false) ? -1184239155 : str.hashCode()) * 31) + (this.unique ? 1 : 0)) * 31)) * 31));
    }

    @Override
    public final String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "'}";
    }
}
