/*
 * Callable that stores one collection through the DAO's insert adapter inside a database
 * transaction and returns the id the insert yields. call() just runs runInTransaction, so the task
 * can be handed to an executor.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaCollection;

import java.util.concurrent.Callable;

public final class CollectionSaveTask implements Callable {
    public final TelsaviaCollection collection;
    public final CollectionDao2 dao;
    public final int variant;

    public CollectionSaveTask(CollectionDao2 collectionDao2, TelsaviaCollection telsaviaCollection, int i) {
        this.variant = i;
        this.dao = collectionDao2;
        this.collection = telsaviaCollection;
    }

    /**
     * Both switch branches run the same steps; variant only picks which branch runs. If
     * insertAndReturnId throws, setTransactionSuccessful is skipped and the finally block ends the
     * transaction unmarked, so Room rolls the insert back.
     */
    public final Long runInTransaction() {
        int i = this.variant;
        final TelsaviaCollection telsaviaCollection = this.collection;
        CollectionDao2 collectionDao2 = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = collectionDao2.database;
                roomDatabase.beginTransaction();
                try {
                    Long creationTime = collectionDao2.insertAdapter.insertAndReturnId(telsaviaCollection);
                    // Must come after the insert and before endTransaction, because ending a
                    // transaction without this call discards its work.
                    roomDatabase.setTransactionSuccessful();
                    return creationTime;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = collectionDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    Long creationTime2 = collectionDao2.insertAdapter.insertAndReturnId(telsaviaCollection);
                    roomDatabase2.setTransactionSuccessful();
                    return creationTime2;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        return runInTransaction();
    }
}
