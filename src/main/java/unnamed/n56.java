package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Pairs an observer with parallel arrays of table ids and table names. It forwards a change to the
 * observer only when that change touches one of those tables. a matches by id and b matches by
 * name. Both build the set of affected table names and call the observer's b with it only when the
 * set is not empty. A single-table observer skips the builder and reuses a precomputed one-name
 * set.
 */
public final class n56 {
    public final m56 a;
    public final int[] b;
    public final String[] c;
    public final Set d;

    public n56(m56 observer, int[] tableIds, String[] tableNames) {
        jw.r("observer", observer);
        this.a = observer;
        this.b = tableIds;
        this.c = tableNames;
        // The precomputed set holds only the first table name. It is used when exactly one table
        // is observed.
        this.d = tableNames.length != 0 ? sme.F(tableNames[0]) : q14.g;
        // The length check runs after the fields are assigned, so a mismatch throws
        // IllegalStateException only once the object is already partly set up.
        if (tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Example: ids {3, 7}, names {"a", "b"} and invalidated ids {7}. Only index 1 matches, so "b"
     * is added and the observer receives {"b"}.
     */
    public final void a(Set invalidatedTablesIds) {
        jw.r("invalidatedTablesIds", invalidatedTablesIds);
        int[] tableIds = this.b;
        int length = tableIds.length;
        Set set = q14.g;
        if (length != 0) {
            // With one table, the result is either the shared set d or the starting q14.g value,
            // so nothing is built.
            if (length == 1) {
                if (invalidatedTablesIds.contains(tableIds[0])) {
                    set = this.d;
                }
            } else {
                fbb builder = new fbb();
                String[] tableNames = this.c;
                int i = 0;
                // i tracks the position so each matched id maps to the name at the same index in
                // the parallel array.
                for (int tableId : tableIds) {
                    int next = i + 1;
                    if (invalidatedTablesIds.contains(tableId)) {
                        builder.add(tableNames[i]);
                    }
                    i = next;
                }
                set = sme.h(builder);
            }
        }
        // When no observed table matched, the observer is not called at all.
        if (((Collection) set).isEmpty()) {
            return;
        }
        this.a.b(set);
    }

    /**
     * Same as a, but the changed tables are given by name and compared with each observed name
     * through txb.O.
     */
    public final void b(String[] tables) {
        String[] tableNames = this.c;
        int length = tableNames.length;
        Set set = q14.g;
        if (length != 0) {
            // With one observed table, the scan stops at the first given name that matches and
            // then reuses d.
            if (length == 1) {
                int tableCount = tables.length;
                int i = 0;
                boolean found = false;
                while (true) {
                    if (i < tableCount) {
                        if (txb.O(tables[i], tableNames[0])) {
                            found = true;
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        found = false;
                        break;
                    }
                }
                if (found) {
                    set = this.d;
                }
            } else {
                fbb builder = new fbb();
                int tableCount = tables.length;
                int i = 0;
                while (i < tableCount) {
                    String table = tables[i];
                    // Each given name is compared with every observed name, so one given name can
                    // add several observed names.
                    for (String tableName : tableNames) {
                        if (txb.O(tableName, table)) {
                            builder.add(tableName);
                        }
                    }
                    i++;
                }
                set = sme.h(builder);
            }
        }
        if (((Collection) set).isEmpty()) {
            return;
        }
        this.a.b(set);
    }
}
