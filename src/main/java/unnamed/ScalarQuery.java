/*
 * Callable that counts rows for one identifier. It uses the holder's firstQuery when queryType is
 * 0 and secondQuery otherwise. Each branch acquires a statement from its query, binds the
 * identifier and counts inside a transaction. It then releases the statement back to the same
 * query. call does no branching itself; runQuery does.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScalarQuery implements Callable {
    public final int queryType;
    public final DatabaseHolder2 this$0;
    public final String val$identifier;

    public ScalarQuery(DatabaseHolder2 databaseHolder2, String str, int i) {
        this.queryType = i;
        this.this$0 = databaseHolder2;
        this.val$identifier = str;
    }

    public final Integer runQuery() {
        int i = this.queryType;
        String str = this.val$identifier;
        DatabaseHolder2 databaseHolder2 = this.this$0;
        switch (i) {
            case 0: {
                QueryBase queryBase = databaseHolder2.firstQuery;
                AppDatabase2 appDatabase2 = databaseHolder2.database;
                Sizable acquire = queryBase.acquire();
                // Parameter index 1 is the statement's first placeholder.
                acquire.bindString(1, str);
                Integer valueOf;
                try {
                    appDatabase2.beginTransaction();
                    try {
                        valueOf = Integer.valueOf(acquire.count());
                        // The transaction is marked successful only after count returns; if count
                        // throws, endTransaction runs without that mark.
                        appDatabase2.setTransactionSuccessful();
                    } finally {
                        // endTransaction sits inside the outer try, so the statement is still
                        // released if ending the transaction fails.
                        appDatabase2.endTransaction();
                    }
                } finally {
                    // Release runs whether counting succeeds or throws.
                    queryBase.release(acquire);
                }
                return valueOf;
            }
            // Any queryType other than 0 lands here and uses secondQuery, with the same steps as
            // the first branch.
            default: {
                QueryBase queryBase2 = databaseHolder2.secondQuery;
                AppDatabase2 appDatabase22 = databaseHolder2.database;
                Sizable acquire2 = queryBase2.acquire();
                acquire2.bindString(1, str);
                Integer valueOf2;
                try {
                    appDatabase22.beginTransaction();
                    try {
                        valueOf2 = Integer.valueOf(acquire2.count());
                        appDatabase22.setTransactionSuccessful();
                    } finally {
                        appDatabase22.endTransaction();
                    }
                } finally {
                    queryBase2.release(acquire2);
                }
                return valueOf2;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both cases call runQuery, which switches on queryType itself.
        switch (this.queryType) {
            case 0:
                return runQuery();
            default:
                return runQuery();
        }
    }
}
