/*
 * Bundles unrelated background jobs into one Callable chosen by an integer code. The constructor
 * stores a receiver, the code and a payload. call() switches on the code and either handles the
 * job inline or forwards it to one of six run* helpers, which switch on the same code again. Most
 * jobs are Room database work: a transaction is begun, marked successful only after the work
 * returns, and ended in finally. Others load a stream, read measurement storage, check analytics
 * consent, or delete or send cached crash reports. Code, receiver and payload must match, since
 * each branch casts them directly to the types it expects.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzq;
import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.Preference;
import com.telsavia.commons.utilities.ErrorEvent;
import com.telsavia.database.account.AccountScopeEntity;
import com.telsavia.database.collections.CollectionFeaturesEntity;
import com.telsavia.database.columns.ColumnsRemoteKeysEntity;
import com.telsavia.database.event.UploadedMediaEntity;
import com.telsavia.database.items.ItemsRemoteKeysEntity;
import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.LocalImageFile;
import com.telsavia.database.listing.ScopedVersionEntity;
import com.telsavia.database.listing.VersionedListedCollection;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class MultiTask implements Callable {
    /**
     * Chooses the branch in call() and again in the helper it forwards to. Each helper relies on
     * call() routing only matching codes to it, so a helper's default branch stands for one
     * leftover code; for example, runInsertTask's default is reached for 27.
     */
    public final int type;
    /**
     * Payload for the chosen job: an entity, list, array, query, key string, Boolean or Runnable.
     * A mismatch with the code fails with ClassCastException at the cast.
     */
    public final Object data;
    /**
     * Receiver of the job, such as a DAO, service, binder, controller or request. It is null when
     * the stream constructor is used.
     */
    public final Object target;

    /**
     * Always builds a type-1 task, so call() passes the stream together with a null second
     * argument to StreamLoader.loadSync.
     */
    public MultiTask(ByteArrayInputStream stream) {
        this.type = 1;
        this.data = stream;
        this.target = null;
    }

    /**
     * Argument order is receiver, code, payload, which differs from the field order. Swapping the
     * two Object arguments still compiles but breaks the casts at run time.
     */
    public MultiTask(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    /**
     * Runs the write jobs that return nothing. Most insert a list or one entity through the DAO's
     * adapter; 26 updates an array of image files; the default deletes RecordListDao rows by key.
     * A throw before setTransactionSuccessful leaves the transaction unmarked when finally ends
     * it, so Room rolls its changes back.
     */
    public final Unit runUnitTask() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object obj2 = this.data;
        Object obj = this.target;
        switch (i) {
            case 9: {
                EntryListDao entryListDao = (EntryListDao) obj;
                RoomDatabase database = entryListDao.db;
                RoomDatabase database2 = entryListDao.db;
                // Begun before the try, so a failure to begin never reaches an endTransaction for
                // a transaction that did not start.
                database.beginTransaction();
                try {
                    ((EntryListDao) obj).insertAdapter.insertAll((List) obj2);
                    ((EntryListDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 12: {
                ColumnsRemoteKeysDao columnsRemoteKeysDao = (ColumnsRemoteKeysDao) obj;
                RoomDatabase database = columnsRemoteKeysDao.db;
                RoomDatabase database2 = columnsRemoteKeysDao.db;
                database.beginTransaction();
                try {
                    ((ColumnsRemoteKeysDao) obj).insertAdapter.insertAll((List) obj2);
                    ((ColumnsRemoteKeysDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 14: {
                PreferenceDao preferenceDao = (PreferenceDao) obj;
                RoomDatabase database = preferenceDao.db;
                RoomDatabase database2 = preferenceDao.db;
                database.beginTransaction();
                try {
                    ((PreferenceDao) obj).insertAdapter.save((Preference) obj2);
                    ((PreferenceDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 21: {
                ItemsRemoteKeysDao itemsRemoteKeysDao = (ItemsRemoteKeysDao) obj;
                RoomDatabase database = itemsRemoteKeysDao.db;
                RoomDatabase database2 = itemsRemoteKeysDao.db;
                database.beginTransaction();
                try {
                    ((ItemsRemoteKeysDao) obj).insertAdapter.insertAll((List) obj2);
                    ((ItemsRemoteKeysDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 24: {
                // Types 24 and 25 share ListingDao but write through different adapters: 24 stores
                // a VersionedListedCollection and 25 a ListedCollection.
                ListingDao listingDao = (ListingDao) obj;
                RoomDatabase database = listingDao.db;
                RoomDatabase database2 = listingDao.db;
                database.beginTransaction();
                try {
                    ((ListingDao) obj).versionedAdapter.insert((VersionedListedCollection) obj2);
                    ((ListingDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 25: {
                ListingDao listingDao = (ListingDao) obj;
                RoomDatabase database = listingDao.db;
                RoomDatabase database2 = listingDao.db;
                database.beginTransaction();
                try {
                    ((ListingDao) obj).listedAdapter.insert((ListedCollection) obj2);
                    ((ListingDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 26: {
                LocalImageFileDao localImageFileDao = (LocalImageFileDao) obj;
                RoomDatabase database = localImageFileDao.db;
                RoomDatabase database2 = localImageFileDao.db;
                database.beginTransaction();
                try {
                    DeleteOrUpdateAdapter adapter = ((LocalImageFileDao) obj).updateAdapter;
                    LocalImageFile[] files = (LocalImageFile[]) obj2;
                    // Rejects a null array before any statement is acquired or any row touched.
                    Checks.requireNotNull("entities", files);
                    // One statement is acquired for the whole array and rebound for each entity,
                    // so three files cost three executions of one statement. An empty array runs
                    // none, yet the transaction is still marked successful.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        for (LocalImageFile file : files) {
                            adapter.bind(statement, file);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        // The inner finally hands the statement back to the adapter even when an
                        // update throws, before the outer finally ends the transaction.
                        adapter.release(statement);
                    }
                    ((LocalImageFileDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            case 28: {
                RecordListDao recordListDao = (RecordListDao) obj;
                RoomDatabase database = recordListDao.db;
                RoomDatabase database2 = recordListDao.db;
                database.beginTransaction();
                try {
                    ((RecordListDao) obj).insertAdapter.insertAll((List) obj2);
                    ((RecordListDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return unit;
            }
            default: {
                // Reached for any code the cases above do not match; through call() that means any
                // code outside 0–28. It deletes RecordListDao rows matching the key string in
                // data.
                RecordListDao recordListDao = (RecordListDao) obj;
                SharedSQLiteStatement deleteStatement = recordListDao.deleteStatement;
                SharedSQLiteStatement deleteStatement2 = recordListDao.deleteStatement;
                // The shared statement is acquired and bound to placeholder 1 before the
                // transaction starts. It is released in the outer finally, so it goes back even if
                // the delete or the commit throws.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, (String) obj2);
                try {
                    ((RecordListDao) obj).db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RecordListDao) obj).db.setTransactionSuccessful();
                    } finally {
                        ((RecordListDao) obj).db.endTransaction();
                    }
                } finally {
                    deleteStatement2.release(statement);
                }
                return unit;
            }
        }
    }

    /**
     * Runs keyed deletes and returns the boxed row count from executeUpdateDelete. A key matching
     * three rows returns 3, and an unmatched key returns 0. Case 10 uses EntryListDao and 17 a
     * Holder. The default, reached through call() for 23, uses BatchEntryDao.
     */
    public final Integer runCountTask() {
        int i = this.type;
        Object obj2 = this.data;
        Object obj = this.target;
        switch (i) {
            case 10: {
                EntryListDao entryListDao = (EntryListDao) obj;
                SharedSQLiteStatement deleteStatement = entryListDao.deleteStatement;
                SharedSQLiteStatement deleteStatement2 = entryListDao.deleteStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, (String) obj2);
                Integer count;
                try {
                    ((EntryListDao) obj).db.beginTransaction();
                    try {
                        count = statement.executeUpdateDelete();
                        ((EntryListDao) obj).db.setTransactionSuccessful();
                    } finally {
                        ((EntryListDao) obj).db.endTransaction();
                    }
                } finally {
                    deleteStatement2.release(statement);
                }
                return count;
            }
            case 17: {
                Holder holder = (Holder) obj;
                // Holder's fields are untyped, so the statement and database are cast to
                // SharedSQLiteStatement and RoomDatabase at each use, including in both finally
                // blocks.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) holder.statement).acquire();
                statement.bindString(1, (String) obj2);
                Integer count;
                try {
                    ((RoomDatabase) ((Holder) obj).db).beginTransaction();
                    try {
                        count = statement.executeUpdateDelete();
                        ((RoomDatabase) ((Holder) obj).db).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) ((Holder) obj).db).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) holder.statement).release(statement);
                }
                return count;
            }
            default: {
                BatchEntryDao batchEntryDao = (BatchEntryDao) obj;
                SharedSQLiteStatement deleteStatement = batchEntryDao.deleteStatement;
                SharedSQLiteStatement deleteStatement2 = batchEntryDao.deleteStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindString(1, (String) obj2);
                Integer count;
                try {
                    ((BatchEntryDao) obj).db.beginTransaction();
                    try {
                        count = statement.executeUpdateDelete();
                        ((BatchEntryDao) obj).db.setTransactionSuccessful();
                    } finally {
                        ((BatchEntryDao) obj).db.endTransaction();
                    }
                } finally {
                    deleteStatement2.release(statement);
                }
                return count;
            }
        }
    }

    /**
     * Inserts one entity and returns the new row id from insertAndReturnId, committed only if the
     * insert returns. Case 8 writes a CollectionFeaturesEntity, 11 a Column, and 18 an
     * UploadedMediaEntity through a Holder's adapter. The default, reached through call() for 27,
     * writes a ScopedVersionEntity.
     */
    public final Long runInsertTask() {
        int i = this.type;
        Object obj2 = this.data;
        Object obj = this.target;
        switch (i) {
            case 8: {
                CollectionFeaturesDao collectionFeaturesDao = (CollectionFeaturesDao) obj;
                RoomDatabase database = collectionFeaturesDao.db;
                RoomDatabase database2 = collectionFeaturesDao.db;
                database.beginTransaction();
                Long rowId;
                try {
                    rowId = ((CollectionFeaturesDao) obj).featuresAdapter.insertAndReturnId((CollectionFeaturesEntity) obj2);
                    ((CollectionFeaturesDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return rowId;
            }
            case 11: {
                ColumnDao columnDao = (ColumnDao) obj;
                RoomDatabase database = columnDao.db;
                RoomDatabase database2 = columnDao.db;
                database.beginTransaction();
                Long rowId;
                try {
                    rowId = ((ColumnDao) obj).insertAdapter.insertAndReturnId((Column) obj2);
                    ((ColumnDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return rowId;
            }
            case 18: {
                Holder holder = (Holder) obj;
                ((RoomDatabase) holder.db).beginTransaction();
                Long rowId;
                try {
                    rowId = ((EntityInsertionAdapter) ((Holder) obj).adapter).insertAndReturnId((UploadedMediaEntity) obj2);
                    ((RoomDatabase) ((Holder) obj).db).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) holder.db).endTransaction();
                }
                return rowId;
            }
            default: {
                ScopedVersionDao scopedVersionDao = (ScopedVersionDao) obj;
                RoomDatabase database = scopedVersionDao.db;
                RoomDatabase database2 = scopedVersionDao.db;
                database.beginTransaction();
                Long rowId;
                try {
                    rowId = ((ScopedVersionDao) obj).insertAdapter.insertAndReturnId((ScopedVersionEntity) obj2);
                    ((ScopedVersionDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return rowId;
            }
        }
    }

    /**
     * Entry point for whatever runs the Callable. Write-only database jobs return Unit.INSTANCE,
     * codes 0 and 5 return null, and every other code returns the inline or helper result. Codes
     * 1, 2, 3, 13 and 20 are handled here; the rest are forwarded.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.data;
        String nextKey = null;
        Object result = null;
        switch (i) {
            case 0:
                runVoidTask();
                return null;
            case 1:
                return StreamLoader.loadSync((InputStream) obj2, (String) obj);
            case 2: {
                MeasurementBinder binder = (MeasurementBinder) obj;
                // prepare() runs before the storage is read. checkInitialized then guards that
                // storage before load is called with the key string from data.
                binder.service.prepare();
                MeasurementStorage storage = binder.service.storage;
                MeasurementService.checkInitialized(storage);
                return storage.load((String) obj2);
            }
            case 3: {
                MeasurementService service = (MeasurementService) obj;
                zzq appInfo = (zzq) obj2;
                // The string in appInfo.g must be non-empty, or checkNotEmpty stops the job before
                // any consent lookup.
                String appId = appInfo.g;
                Validation.checkNotEmpty(appId);
                ConsentSettings settings = service.getConsentSettings(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                // An id is returned only when both the app's stored consent settings and the
                // settings parsed from appInfo.J0 grant analytics storage. If either denies it, a
                // message is logged and the result stays null.
                if (settings.isGranted(analyticsStorage) && ConsentSettings.parse(100, appInfo.J0).isGranted(analyticsStorage)) {
                    result = service.getAppMetadata(appInfo).getAppInstanceId();
                } else {
                    service.logger().channel.log("Analytics storage consent denied. Returning null app instance id");
                }
                return result;
            }
            case 4:
                return runAsyncTask();
            case 5:
                runVoidTask();
                return null;
            case 6:
                return runAsyncTask();
            case 7:
                return runListTask();
            case 8:
                return runInsertTask();
            case 9:
                runUnitTask();
                return unit;
            case 10:
                return runCountTask();
            case 11:
                return runInsertTask();
            case 12:
                runUnitTask();
                return unit;
            case 13: {
                // Reads at most one remote-key row. Only the first row is used, further rows are
                // ignored, and an empty result returns null. prevKey and nextKey stay null when
                // their columns are null.
                RoomDatabase database = ((ColumnsRemoteKeysDao) obj).db;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) obj2;
                Cursor query = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    // Column indexes are looked up by name once, so a missing column throws before
                    // any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "columnId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    if (query.moveToFirst()) {
                        String columnId = query.getString(columnIndexOrThrow);
                        String prevKey = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        if (!query.isNull(columnIndexOrThrow3)) {
                            nextKey = query.getString(columnIndexOrThrow3);
                            result = nextKey;
                        }
                        String keyType = query.getString(columnIndexOrThrow4);
                        result = new ColumnsRemoteKeysEntity(columnId, prevKey, nextKey, keyType);
                    }
                } finally {
                    // Closing the cursor and releasing the query both happen in finally, so
                    // neither is left open when a column read throws.
                    query.close();
                    roomSQLiteQuery.release();
                }
                return result;
            }
            case 14:
                runUnitTask();
                return unit;
            case 15:
                return runListTask();
            case 16:
                return runListTask();
            case 17:
                return runCountTask();
            case 18:
                return runInsertTask();
            case 19:
                return runListTask();
            case 20: {
                // Same single-row read as case 13, but against ItemsRemoteKeysDao, keyed by
                // itemId, and building an ItemsRemoteKeysEntity.
                RoomDatabase database = ((ItemsRemoteKeysDao) obj).db;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) obj2;
                Cursor query = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "itemId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    if (query.moveToFirst()) {
                        String itemId = query.getString(columnIndexOrThrow);
                        String prevKey = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        if (!query.isNull(columnIndexOrThrow3)) {
                            nextKey = query.getString(columnIndexOrThrow3);
                            result = nextKey;
                        }
                        String keyType = query.getString(columnIndexOrThrow4);
                        result = new ItemsRemoteKeysEntity(itemId, prevKey, nextKey, keyType);
                    }
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
                return result;
            }
            case 21:
                runUnitTask();
                return unit;
            case 22:
                return runListTask();
            case 23:
                return runCountTask();
            case 24:
                runUnitTask();
                return unit;
            case 25:
                runUnitTask();
                return unit;
            case 26:
                runUnitTask();
                return unit;
            case 27:
                return runInsertTask();
            case 28:
                runUnitTask();
                return unit;
            default:
                // Any code outside 0–28 runs the RecordListDao delete in runUnitTask's default
                // branch.
                runUnitTask();
                return unit;
        }
    }

    /**
     * Returns lists. Cases 7, 15, 19 and the default (23 is not among them; call() routes 22 here)
     * insert many entities in one transaction and return the IdList from insertAndReturnIds. Case
     * 16 reads error events instead. The AbstractList return type fits both the IdList and the
     * ArrayList results.
     */
    public final AbstractList runListTask() {
        int i = this.type;
        Object obj2 = this.data;
        Object obj = this.target;
        switch (i) {
            case 7: {
                AccountScopeDao accountScopeDao = (AccountScopeDao) obj;
                RoomDatabase database = accountScopeDao.db;
                RoomDatabase database2 = accountScopeDao.db;
                database.beginTransaction();
                IdList ids;
                try {
                    // AccountScopeDao takes an array of entities, while every other insert case
                    // here takes a List.
                    ids = ((AccountScopeDao) obj).insertAdapter.insertAndReturnIds((AccountScopeEntity[]) obj2);
                    ((AccountScopeDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return ids;
            }
            case 15: {
                ErrorEventDao errorEventDao = (ErrorEventDao) obj;
                RoomDatabase database = errorEventDao.db;
                RoomDatabase database2 = errorEventDao.db;
                database.beginTransaction();
                IdList ids;
                try {
                    ids = ((ErrorEventDao) obj).insertAdapter.insertAndReturnIds((List) obj2);
                    ((ErrorEventDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return ids;
            }
            case 16: {
                RoomDatabase database = ((ErrorEventDao) obj).db;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) obj2;
                Cursor query = DBUtil.query(database, roomSQLiteQuery, false);
                ArrayList events;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "message");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "trace");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "causeOf");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "eventIndex");
                    // Presized to the cursor's row count, with one ErrorEvent per row in cursor
                    // order. timestamp and eventIndex are read as primitives, while message, trace
                    // and causeOf stay null when their column is null. For example, a row with a
                    // null causeOf yields an event whose causeOf is null rather than 0.
                    events = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long timestamp = query.getLong(columnIndexOrThrow);
                        String message = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String trace = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        Integer causeOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        int eventIndex = query.getInt(columnIndexOrThrow5);
                        events.add(new ErrorEvent(timestamp, message, trace, causeOf, eventIndex));
                    }
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
                return events;
            }
            case 19: {
                BatchRecordDao batchRecordDao = (BatchRecordDao) obj;
                RoomDatabase database = batchRecordDao.db;
                RoomDatabase database2 = batchRecordDao.db;
                database.beginTransaction();
                IdList ids;
                try {
                    ids = ((BatchRecordDao) obj).insertAdapter.insertAndReturnIds((List) obj2);
                    ((BatchRecordDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return ids;
            }
            default: {
                BatchEntryDao batchEntryDao = (BatchEntryDao) obj;
                RoomDatabase database = batchEntryDao.db;
                RoomDatabase database2 = batchEntryDao.db;
                database.beginTransaction();
                IdList ids;
                try {
                    ids = ((BatchEntryDao) obj).insertAdapter.insertAndReturnIds((List) obj2);
                    ((BatchEntryDao) obj).db.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return ids;
            }
        }
    }

    /**
     * Case 4 acts on the decision whether to send cached crash reports. The default, reached
     * through call() for 6, passes the runner in target and the Holder in data to
     * ReportTaskRunner.run.
     */
    public final Task runAsyncTask() {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.data;
        switch (i) {
            case 4: {
                // Unboxed when tested, so data must hold a non-null Boolean.
                Boolean send = (Boolean) obj2;
                Task task;
                if (!send) {
                    // Level 2 is Log.VERBOSE and the later 3 is Log.DEBUG. Each message is written
                    // only when the tag is loggable at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    ReportSendRequest request = (ReportSendRequest) obj;
                    CrashlyticsController controller = (CrashlyticsController) request.controller;
                    ReportFileFilter filter = CrashlyticsController.REPORT_FILE_FILTER;
                    // Deletion path. It removes root-directory files accepted by
                    // REPORT_FILE_FILTER, then passes the listings of the reports, priority
                    // reports and native reports directories to deleteFiles. Only after that does
                    // it complete unsentReportsHandled.
                    for (File file : (List<File>) FileStore.toList(((File) controller.fileStore.rootDir).listFiles(filter))) {
                        file.delete();
                    }
                    FileStore fileStore = ((ReportPersistence) ((CrashlyticsController) request.controller).reportingCoordinator.reportPersistence).fileStore;
                    ReportPersistence.deleteFiles(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.toList(((File) fileStore.nativeReportsDir).listFiles()));
                    ((CrashlyticsController) request.controller).unsentReportsHandled.trySetResult(null);
                    // Tasks.forResult gives an already-completed task, so anything chained on it
                    // continues at once.
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue = send;
                    ReportSendRequest request = (ReportSendRequest) obj;
                    DataCollectionArbiter arbiter = ((CrashlyticsController) request.controller).dataCollectionArbiter;
                    if (!booleanValue) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) arbiter.approvalSource).trySetResult(null);
                    Executor executor = (Executor) ((CrashlyticsController) request.controller).backgroundWorker.executor;
                    task = ((TaskImpl) request.task).onSuccessTask(executor, new ContinuationDispatch(this, executor, 26));
                }
                return task;
            }
            default:
                return ReportTaskRunner.run((ReportTaskRunner) obj, (Holder) obj2);
        }
    }

    /**
     * Case 0 runs the Runnable in data on the calling thread. The default, reached through call()
     * for 5, passes the controller in target and the string in data to
     * CrashlyticsController.handleSession.
     */
    public final void runVoidTask() {
        int i = this.type;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                ((Runnable) obj2).run();
                return;
            default:
                CrashlyticsController.handleSession((CrashlyticsController) this.target, (String) obj2);
                return;
        }
    }
}
