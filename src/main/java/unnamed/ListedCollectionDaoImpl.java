/*
 * Stores and reads collection records in two SQLite tables through Room. The listed table is keyed
 * by a scope name. The versioned table is keyed by scope name plus version and also carries seven
 * paging-key columns. Writes go through two INSERT OR REPLACE adapters whose binders share
 * bindCommon and bindRest, so parameter positions must follow the column-list constants exactly.
 * Reads turn each row back into nested objects, either inline per method or through listedRows,
 * versionedRows and the read helpers, where a group of flattened columns that are all NULL becomes
 * a null object. Most suspending methods hand their work to CoroutinesRoom.execute, and most
 * mutations run inside a transaction opened by insertAll, upsertAll or write.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.VersionedListedCollection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every statement and query below runs against the one database passed to the constructor; the
 * adapters and shared statements are created once there and reused for the life of the object.
 */
public final class ListedCollectionDaoImpl implements ListedCollectionDao {

    /**
     * Source of every query, compiled statement and transaction in this class.
     */
    public final RoomDatabase database;
    /**
     * Writes whole ListedCollection rows; INSERT OR REPLACE makes a row that collides on a unique
     * or primary key replace the stored row instead of failing the insert.
     */
    public final EntityInsertionAdapter<ListedCollection> listedAdapter;
    /**
     * Same scheme for versioned rows; used only by upsertAll.
     */
    public final EntityInsertionAdapter<VersionedListedCollection> versionedAdapter;
    /**
     * Built with selector 0 and used only by deleteVersionedCollection.
     */
    public final DeleteListedCollectionStatement versionedDeleteAdapter;
    /**
     * Built with selector 1 and used only by deleteListedCollection.
     */
    public final DeleteListedCollectionStatement listedDeleteAdapter;
    /**
     * Compiled once and reused by deleteScope, which binds the scope name on each call.
     */
    public final SharedSQLiteStatement deleteScopeStatement;
    public final SharedSQLiteStatement deleteAllListedStatement;
    public final SharedSQLiteStatement deleteAllVersionedStatement;

    /**
     * The delete adapters are selected by the number passed with them: 0 deletes a versioned row,
     * any other a listed row.
     */
    public ListedCollectionDaoImpl(RoomDatabase database) {
        this.database = database;
        // The listed table has no version or key columns, so its row is id, scopeName, the nine
        // common columns, then the embedded and activity groups.
        this.listedAdapter = new EntityInsertionAdapter<ListedCollection>(database) {
            @Override
            protected String createQuery() {
                // The placeholder count must equal the columns in LISTED_COLUMNS: 2 + 9 common +
                // 24 embedded + 20 activity = 55. Adding a column means changing the constant,
                // this number and the binder together.
                return "INSERT OR REPLACE INTO `listed_collection_table` (" + LISTED_COLUMNS + ") VALUES (" + placeholders(55) + ")";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ListedCollection entity) {
                // SQLite parameter positions are 1-based; id and scopeName take 1 and 2, so the
                // common block runs from 3 to 11.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getScopeName());
                bindCommon(statement, 3, entity.getTitle(), entity.getDescription(), entity.getItemCount(), entity.getVisibility(), entity.getCopyAllowed(), entity.getCreatedTime(), entity.getUpdatedTime(), entity.getOrderIndex(), entity.getPublishedTo());
                // Passing null keys makes bindRest skip the seven key parameters, so after the
                // permission flags ending at 35 the copied-from columns land on 36 and 37,
                // matching LISTED_COLUMNS, which has no key columns.
                bindRest(statement, 12, entity.getCoverImage(), entity.getOwner(), entity.getPermissions(), null, entity.getCopiedFrom(), entity.getAssignment(), entity.getActivity());
            }
        };
        // Versioned rows put scope_name and scope_version between the common block and the
        // embedded columns, and add seven key columns before the activity group.
        this.versionedAdapter = new EntityInsertionAdapter<VersionedListedCollection>(database) {
            @Override
            protected String createQuery() {
                // 1 id + 9 common + 2 scope + 24 embedded + 7 key + 20 activity = 63 placeholders,
                // matching VERSIONED_COLUMNS.
                return "INSERT OR REPLACE INTO `versioned_listed_collection_table` (" + VERSIONED_COLUMNS + ") VALUES (" + placeholders(63) + ")";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VersionedListedCollection entity) {
                statement.bindString(1, entity.getId());
                // Starts at 2 because this table has no scopeName column; the common block fills 2
                // to 10.
                bindCommon(statement, 2, entity.getTitle(), entity.getDescription(), entity.getItemCount(), entity.getVisibility(), entity.getCopyAllowed(), entity.getCreatedTime(), entity.getUpdatedTime(), entity.getOrderIndex(), entity.getPublishedTo());
                // Scope name and version are bound at 11 and 12, right after the common block,
                // which is where VERSIONED_COLUMNS lists them.
                statement.bindString(11, entity.getScope().getName());
                statement.bindLong(12, entity.getScope().getVersion());
                // Here keys are passed, so bindRest binds the seven key parameters at 37 to 43,
                // and the copied-from, assignment and activity groups shift up by seven, ending at
                // 63.
                bindRest(statement, 13, entity.getCoverImage(), entity.getOwner(), entity.getPermissions(), entity.getKeys(), entity.getCopiedFrom(), entity.getAssignment(), entity.getActivity());
            }
        };
        this.versionedDeleteAdapter = new DeleteListedCollectionStatement(database, 0);
        this.listedDeleteAdapter = new DeleteListedCollectionStatement(database, 1);
        // Compiled once through DaoQueriesKt.statement and bound per call in deleteScope; it
        // matches only the listed table's scopeName column.
        this.deleteScopeStatement = DaoQueriesKt.statement(database, "DELETE FROM listed_collection_table WHERE scopeName = ?");
        this.deleteAllListedStatement = DaoQueriesKt.statement(database, "DELETE FROM listed_collection_table");
        this.deleteAllVersionedStatement = DaoQueriesKt.statement(database, "DELETE FROM versioned_listed_collection_table");
    }

    /**
     * Column names for the cover image (6), the owner with its avatar (9) and nine permission
     * flags, in the order bindRest binds them: 24 columns shared by both tables.
     */
    private static final String EMBEDDED_COLUMNS = "`coverImage_url`,`coverImage_id`,`coverImage_isDefault`,`coverImage_blurHash`,`coverImage_fileName`,`coverImage_thumbnail`,`owner_id`,`owner_name`,`owner_handle`,`owner_avatar_url`,`owner_avatar_id`,`owner_avatar_isDefault`,`owner_avatar_blurHash`,`owner_avatar_fileName`,`owner_avatar_thumbnail`,`canCopy`,`canEnableCopy`,`canLeave`,`canInvite`,`canEdit`,`allowAllVisibilityOptions`,`canDelete`,`canAddChildren`,`canEditAllItems`";
    /**
     * Two copied-from, eight assignment and ten activity columns, which are the last 20 parameters
     * of both insert statements.
     */
    private static final String ACTIVITY_COLUMNS = "`copied_from_id`,`copied_from_title`,`assignment_id`,`assignment_activityId`,`assignment_templateCollectionId`,`assignment_status`,`assignment_progress`,`assignment_openTime`,`assignment_closedTime`,`assignment_startTime`,`activity_activityId`,`activity_classId`,`activity_status`,`activity_templateCollectionId`,`activity_instructionDeltas`,`activity_openTime`,`activity_closedTime`,`activity_startedCount`,`activity_completeCount`,`activity_participantCount`";
    /**
     * The nine columns bindCommon fills, in its binding order.
     */
    private static final String COMMON_COLUMNS = "`title`,`description`,`itemCount`,`visibility`,`copyAllowed`,`createdTime`,`updatedTime`,`orderIndex`,`publishedTo`";
    /**
     * The concatenated order is the parameter order of the listed insert. Reordering any piece
     * without changing the binders puts values in the wrong columns.
     */
    private static final String LISTED_COLUMNS = "`id`,`scopeName`," + COMMON_COLUMNS + "," + EMBEDDED_COLUMNS + "," + ACTIVITY_COLUMNS;
    /**
     * Key columns sit after the embedded block and before the activity block, mirroring the point
     * where bindRest binds keys.
     */
    private static final String VERSIONED_COLUMNS = "`id`," + COMMON_COLUMNS + ",`scope_name`,`scope_version`," + EMBEDDED_COLUMNS + ",`key_currentIndex`,`key_currentCursor`,`key_previousIndex`,`key_previousCursor`,`key_nextIndex`,`key_nextCursor`,`key_nextHasMore`," + ACTIVITY_COLUMNS;

    /**
     * Builds the comma-separated "?" list for a VALUES clause; for example, count 3 gives "?,?,?".
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        StringUtil.appendPlaceholders(builder, count);
        return builder.toString();
    }

    /**
     * Binds nine consecutive parameters starting at first, in COMMON_COLUMNS order. copyAllowed is
     * stored as 1 or 0, and orderIndex is widened to Long when present. publishedTo is joined into
     * one column by DaoQueriesKt.joinList, and the readers reverse that with splitList.
     */
    private static void bindCommon(SupportSQLiteStatement statement, int first, String title, String description, int itemCount, CollectionVisibility visibility, boolean copyAllowed, Long createdTime, Long updatedTime, Integer orderIndex, List<String> publishedTo) {
        statement.bindString(first, title);
        statement.bindString(first + 1, description);
        statement.bindLong(first + 2, itemCount);
        // Stored by constant name, which the readers turn back with CollectionVisibility.valueOf.
        // A null visibility throws here, and renaming a constant makes valueOf throw for rows
        // written under the old name.
        statement.bindString(first + 3, visibility.name());
        statement.bindLong(first + 4, copyAllowed ? 1L : 0L);
        DaoQueriesKt.bindNullable(statement, first + 5, createdTime);
        DaoQueriesKt.bindNullable(statement, first + 6, updatedTime);
        DaoQueriesKt.bindNullable(statement, first + 7, orderIndex == null ? null : Long.valueOf(orderIndex));
        DaoQueriesKt.bindNullable(statement, first + 8, DaoQueriesKt.joinList(publishedTo));
    }

    /**
     * Binds everything after the common and scope columns, advancing a running index so each group
     * follows the last. Trace for a listed row with first 12: cover 12–17, owner id/name/handle
     * 18–20, avatar 21–26, flags 27–35, copied-from 36–37, assignment 38–45, activity 46–55. A
     * versioned row with first 13 also binds keys at 37–43, pushing the tail to 44–63. Absent
     * groups still pass their columns to bindNullable, so positions stay fixed; only keys change
     * the count.
     */
    private void bindRest(SupportSQLiteStatement statement, int first, CoverImage coverImage, CollectionOwner owner, Permissions permissions, PageKey keys, CopiedFrom copiedFrom, CollectionActivityAssignment assignment, ActivityData activity) {
        int i = bindImage(statement, first, coverImage);
        DaoQueriesKt.bindNullable(statement, i, owner == null ? null : owner.getId());
        DaoQueriesKt.bindNullable(statement, i + 1, owner == null ? null : owner.getName());
        DaoQueriesKt.bindNullable(statement, i + 2, owner == null ? null : owner.getHandle());
        // The avatar reuses bindImage, so its six columns follow owner_handle with the same field
        // order as the cover image.
        i = bindImage(statement, i + 3, owner == null ? null : owner.getAvatar());
        // A null permissions object becomes nine null elements, so the loop still binds exactly
        // nine parameters and the following groups keep their positions. The array order must
        // match the flag columns in EMBEDDED_COLUMNS.
        Boolean[] flags = permissions == null ? new Boolean[9] : new Boolean[] {permissions.getCanCopy(), permissions.getCanEnableCopy(), permissions.getCanLeave(), permissions.getCanInvite(), permissions.getCanEdit(), permissions.getAllowAllVisibilityOptions(), permissions.getCanDelete(), permissions.getCanAddChildren(), permissions.getCanEditAllItems()};
        for (Boolean flag : flags) {
            // i advances once per flag, so after the loop it points at the first position past
            // canEditAllItems.
            DaoQueriesKt.bindNullable(statement, i++, flag);
        }
        // Only versioned rows pass keys, and only this branch binds key columns; i then moves on
        // by seven so copied-from follows them. currentIndex and nextHasMore are bound as plain
        // numbers, the rest through bindNullable.
        if (keys != null) {
            statement.bindLong(i, keys.getCurrentIndex());
            DaoQueriesKt.bindNullable(statement, i + 1, keys.getCurrentCursor());
            DaoQueriesKt.bindNullable(statement, i + 2, keys.getPreviousIndex());
            DaoQueriesKt.bindNullable(statement, i + 3, keys.getPreviousCursor());
            DaoQueriesKt.bindNullable(statement, i + 4, keys.getNextIndex());
            DaoQueriesKt.bindNullable(statement, i + 5, keys.getNextCursor());
            statement.bindLong(i + 6, keys.getNextHasMore() ? 1L : 0L);
            i += 7;
        }
        DaoQueriesKt.bindNullable(statement, i, copiedFrom == null ? null : copiedFrom.getId());
        DaoQueriesKt.bindNullable(statement, i + 1, copiedFrom == null ? null : copiedFrom.getTitle());
        DaoQueriesKt.bindNullable(statement, i + 2, assignment == null ? null : assignment.getId());
        DaoQueriesKt.bindNullable(statement, i + 3, assignment == null ? null : assignment.getActivityId());
        DaoQueriesKt.bindNullable(statement, i + 4, assignment == null ? null : assignment.getTemplateCollectionId());
        // Assignment status and progress are stored by name through the same converters that the
        // readers invert with parseActivityStatus and parseProgress.
        DaoQueriesKt.bindNullable(statement, i + 5, assignment == null ? null : statusToString(this, assignment.getStatus()));
        DaoQueriesKt.bindNullable(statement, i + 6, assignment == null ? null : progressToString(this, assignment.getProgress()));
        DaoQueriesKt.bindNullable(statement, i + 7, assignment == null ? null : assignment.getOpenTime());
        DaoQueriesKt.bindNullable(statement, i + 8, assignment == null ? null : assignment.getClosedTime());
        DaoQueriesKt.bindNullable(statement, i + 9, assignment == null ? null : assignment.getStartTime());
        DaoQueriesKt.bindNullable(statement, i + 10, activity == null ? null : activity.getActivityId());
        DaoQueriesKt.bindNullable(statement, i + 11, activity == null ? null : activity.getClassId());
        DaoQueriesKt.bindNullable(statement, i + 12, activity == null ? null : statusToString(this, activity.getStatus()));
        DaoQueriesKt.bindNullable(statement, i + 13, activity == null ? null : activity.getTemplateCollectionId());
        DaoQueriesKt.bindNullable(statement, i + 14, activity == null ? null : activity.getInstructionDeltas());
        DaoQueriesKt.bindNullable(statement, i + 15, activity == null ? null : activity.getOpenTime());
        DaoQueriesKt.bindNullable(statement, i + 16, activity == null ? null : activity.getClosedTime());
        // The three counts are boxed to Long only so that an absent activity can pass null in the
        // same expression.
        DaoQueriesKt.bindNullable(statement, i + 17, activity == null ? null : Long.valueOf(activity.getStartedCount()));
        DaoQueriesKt.bindNullable(statement, i + 18, activity == null ? null : Long.valueOf(activity.getCompleteCount()));
        DaoQueriesKt.bindNullable(statement, i + 19, activity == null ? null : Long.valueOf(activity.getParticipantCount()));
    }

    /**
     * Binds url, id, isDefault, blurHash, fileName and thumbnail at first to first+5 and returns
     * first + 6, the next free position, so callers can chain groups. With a null image, all six
     * receive null.
     */
    private static int bindImage(SupportSQLiteStatement statement, int first, CoverImage image) {
        DaoQueriesKt.bindNullable(statement, first, image == null ? null : image.getUrl());
        DaoQueriesKt.bindNullable(statement, first + 1, image == null ? null : image.getId());
        DaoQueriesKt.bindNullable(statement, first + 2, image == null ? null : image.isDefault());
        DaoQueriesKt.bindNullable(statement, first + 3, image == null ? null : image.getBlurHash());
        DaoQueriesKt.bindNullable(statement, first + 4, image == null ? null : image.getFileName());
        DaoQueriesKt.bindNullable(statement, first + 5, image == null ? null : image.getThumbnail());
        return first + 6;
    }

    /**
     * Maps each status to its constant name, reversed on reading by parseActivityStatus. The
     * instance argument is only dereferenced by getClass(), so a null instance throws
     * NullPointerException before the switch, and a null status throws when the switch evaluates
     * it.
     */
    public static String statusToString(ListedCollectionDaoImpl listedCollectionDaoImpl, Classroom.ActivityStatus activityStatus) {
        listedCollectionDaoImpl.getClass();
        switch (activityStatus) {
            case DRAFT:
                return "DRAFT";
            case OPEN:
                return "OPEN";
            case CLOSED:
                return "CLOSED";
            case COMPLETE:
                return "COMPLETE";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                // Reached by any constant not listed above, so adding a status to the enum needs a
                // case here and in parseActivityStatus.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + activityStatus);
        }
    }

    /**
     * Same scheme for progress, reversed by parseProgress; a constant without a case reaches the
     * default and throws IllegalArgumentException.
     */
    public static String progressToString(ListedCollectionDaoImpl listedCollectionDaoImpl, Classroom.Progress progress) {
        listedCollectionDaoImpl.getClass();
        switch (progress) {
            case NOT_STARTED:
                return "NOT_STARTED";
            case IN_PROGRESS:
                return "IN_PROGRESS";
            case SUBMITTED:
                return "SUBMITTED";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + progress);
        }
    }

    /**
     * Matching is exact and case-sensitive: "OPEN" parses, but "open" throws
     * IllegalArgumentException. The readers call this on stored text, so an unknown status in any
     * row aborts the whole read.
     */
    public static Classroom.ActivityStatus parseActivityStatus(String value) {
        // Dereferences the value so that a null string throws NullPointerException here rather
        // than inside the switch.
        value.getClass();
        switch (value) {
            case "OPEN":
                return Classroom.ActivityStatus.OPEN;
            case "DRAFT":
                return Classroom.ActivityStatus.DRAFT;
            case "COMPLETE":
                return Classroom.ActivityStatus.COMPLETE;
            case "UNKNOWN":
                return Classroom.ActivityStatus.UNKNOWN;
            case "CLOSED":
                return Classroom.ActivityStatus.CLOSED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Inverse of progressToString, with the same strict, case-sensitive matching and the same null
     * behaviour.
     */
    public static Classroom.Progress parseProgress(String value) {
        value.getClass();
        switch (value) {
            case "NOT_STARTED":
                return Classroom.Progress.NOT_STARTED;
            case "SUBMITTED":
                return Classroom.Progress.SUBMITTED;
            case "IN_PROGRESS":
                return Classroom.Progress.IN_PROGRESS;
            case "UNKNOWN":
                return Classroom.Progress.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Runs off the calling thread through CoroutinesRoom.execute without a transaction; listedRows
     * reads the rows and releases the query. i caps the number of rows. SQLite treats a negative
     * LIMIT as no limit, so -1 returns every row of the scope, in unspecified order.
     */
    @Override
    public final Object getListedCollectionsLimited(int i, String scopeName, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM listed_collection_table WHERE scopeName = ? LIMIT ?", 2);
        acquire.bindString(1, scopeName);
        acquire.bindLong(2, i);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> listedRows(acquire), continuation);
    }

    @Override
    public final Object getListedCollectionsOrdered(String str, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM listed_collection_table WHERE scopeName = ? ORDER BY title LIMIT ?", 2);
        acquire.bindString(1, str);
        // Fixed cap of 10000 rows. Because rows are sorted by title, a larger scope would yield
        // only the first 10000 titles in sort order.
        acquire.bindLong(2, 10000);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> listedRows(acquire), continuation);
    }

    /**
     * Matches both name and version exactly and has no ORDER BY, so row order is whatever SQLite
     * returns.
     */
    @Override
    public final Object getVersionedCollections(CollectionScope collectionScope, Continuation continuation) {
        String scopeName = collectionScope.getName();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ?", 2);
        acquire.bindString(1, scopeName);
        acquire.bindLong(2, collectionScope.getVersion());
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> versionedRows(acquire), continuation);
    }

    @Override
    public final Object getVersionedCollectionsOrdered(CollectionScope collectionScope, Continuation continuation) {
        String scopeName = collectionScope.getName();
        // Same match as getVersionedCollections, sorted by title to give a stable order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? ORDER BY title", 2);
        acquire.bindString(1, scopeName);
        acquire.bindLong(2, collectionScope.getVersion());
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> versionedRows(acquire), continuation);
    }

    /**
     * Returns the stored versions of one collection id, newest scope_version first, capped at i;
     * with i = 1 only the row from the highest version comes back.
     */
    @Override
    public final Object getVersionedCollectionById(int i, String str, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM versioned_listed_collection_table WHERE id = ? ORDER BY scope_version DESC LIMIT ?", 2);
        acquire.bindString(1, str);
        acquire.bindLong(2, i);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> versionedRows(acquire), continuation);
    }

    /**
     * Synchronous; assertNotSuspendingTransaction checks that it is not called from inside a
     * suspending Room transaction. The subquery picks the highest version recorded for the scope
     * in scoped_version_table, so rows of older versions are left out. If that table has no row
     * for the name, max() yields NULL, IN (NULL) matches nothing, and the result is empty even
     * when versioned rows exist. Results follow orderIndex, capped at i.
     */
    @Override
    public final ArrayList getLatestVersionCollections(int i, String scopeName) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version IN (SELECT max(scope_version) FROM scoped_version_table WHERE scope_name = ?) ORDER BY orderIndex LIMIT ?", 3);
        acquire.bindString(1, scopeName);
        // The name is bound twice because it appears in both the outer filter and the subquery.
        acquire.bindString(2, scopeName);
        acquire.bindLong(3, i);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
            // the result lacks any of the 63 names, so a schema change surfaces here.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "itemCount");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "visibility");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "copyAllowed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "createdTime");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "updatedTime");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "orderIndex");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "publishedTo");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "scope_name");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "scope_version");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_url");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_id");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_isDefault");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_blurHash");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_fileName");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_thumbnail");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "owner_id");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "owner_name");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "owner_handle");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_url");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_id");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_isDefault");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_blurHash");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_fileName");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_thumbnail");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "canCopy");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "canEnableCopy");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "canLeave");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "canInvite");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "canEdit");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "allowAllVisibilityOptions");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "canDelete");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "canAddChildren");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "canEditAllItems");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "key_currentIndex");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "key_currentCursor");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "key_previousIndex");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "key_previousCursor");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "key_nextIndex");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "key_nextCursor");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "key_nextHasMore");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_id");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_title");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "assignment_id");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "assignment_activityId");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "assignment_templateCollectionId");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "assignment_status");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "assignment_progress");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "assignment_openTime");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "assignment_closedTime");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "assignment_startTime");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "activity_activityId");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "activity_classId");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "activity_status");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "activity_templateCollectionId");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "activity_instructionDeltas");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "activity_openTime");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "activity_closedTime");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "activity_startedCount");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "activity_completeCount");
            int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "activity_participantCount");
            // Presized to the row count so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String title = query.getString(columnIndex2);
                String description = query.getString(columnIndex3);
                int i2 = query.getInt(columnIndex4);
                String visibility = query.getString(columnIndex5);
                // valueOf throws IllegalArgumentException for a name that is not a
                // CollectionVisibility constant, which aborts the whole read.
                CollectionVisibility v = CollectionVisibility.valueOf(visibility);
                // Turns the 1 or 0 written by bindCommon back into a boolean.
                boolean z = query.getInt(columnIndex6) != 0;
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                String string = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                // Rebuilds the publishedTo list from the single joined column written through
                // joinList.
                List splitList = DaoQueriesKt.splitList(string);
                String string2 = query.getString(columnIndex11);
                long j = query.getLong(columnIndex12);
                // The constructor takes the version first and the name second, the reverse of the
                // column order.
                CollectionScope collectionScope = new CollectionScope(j, string2);
                // A cover image is rebuilt if at least one of its six columns is non-NULL; a row
                // written with a null cover has all six NULL and reads back as null.
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                // The owner is null only when all nine owner and avatar columns are NULL. The
                // avatar gets its own check over its six columns, so an owner without an avatar
                // reads back with a null avatar.
                CollectionOwner owner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                // Permissions are present when any of the nine flag columns is non-NULL; each flag
                // is then read as a number and compared with zero.
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                // Unlike the other groups, the page key is always constructed, even when every key
                // column is NULL.
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                // Status and progress go through the strict parsers, so stored text that is not a
                // constant name throws.
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), parseActivityStatus(query.getString(columnIndex49)), parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                // The activity is null only when all ten activity columns are NULL. Otherwise only
                // instructionDeltas and closedTime are read as nullable, and the rest are read
                // directly. The constructor's argument order differs from the column order, so the
                // two must be kept in step by hand.
                arrayList.add(new VersionedListedCollection(id, collectionScope, title, description, i2, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63)), splitList));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query sit in finally, so both happen
            // even when a parse throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * The method rejects a null scope, reporting it under the parameter name scopedVersion. MIN
     * over no matching rows still returns one row holding NULL, so the method returns null when
     * the version has no row with an orderIndex.
     */
    @Override
    public final Integer getMinOrderIndex(CollectionScope collectionScope) {
        Intrinsics.checkNotNullParameter(collectionScope, "scopedVersion");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MIN(orderIndex) FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? AND orderIndex IS NOT NULL", 2);
        acquire.bindString(1, collectionScope.getName());
        acquire.bindLong(2, collectionScope.getVersion());
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // moveToFirst guards an empty cursor and isNull guards the NULL aggregate; for stored
            // orderIndex values 4, 2 and NULL the result is 2.
            return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Selects the rows of one scope version that were stored under a given page cursor, sorted by
     * orderIndex. A null cursor is routed to getVersionedCollectionsWithoutCursor because in SQL
     * "key_currentCursor = NULL" is never true, so those rows need IS NULL instead.
     */
    public final ArrayList getVersionedCollectionsByCursor(CollectionScope collectionScope, String str) {
        Intrinsics.checkNotNullParameter(collectionScope, "scopedVersion");
        long j = collectionScope.getVersion();
        String str2 = collectionScope.getName();
        if (str == null) {
            return getVersionedCollectionsWithoutCursor(j, str2);
        }
        // Three parameters, in order: name, version, cursor text.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? AND key_currentCursor = ? ORDER BY orderIndex", 3);
        acquire.bindString(1, str2);
        acquire.bindLong(2, j);
        acquire.bindString(3, str);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // The read loop below repeats the one in getLatestVersionCollections, so a change to
            // the versioned columns has to be made in every copy.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "itemCount");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "visibility");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "copyAllowed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "createdTime");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "updatedTime");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "orderIndex");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "publishedTo");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "scope_name");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "scope_version");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_url");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_id");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_isDefault");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_blurHash");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_fileName");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_thumbnail");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "owner_id");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "owner_name");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "owner_handle");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_url");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_id");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_isDefault");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_blurHash");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_fileName");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_thumbnail");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "canCopy");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "canEnableCopy");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "canLeave");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "canInvite");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "canEdit");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "allowAllVisibilityOptions");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "canDelete");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "canAddChildren");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "canEditAllItems");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "key_currentIndex");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "key_currentCursor");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "key_previousIndex");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "key_previousCursor");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "key_nextIndex");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "key_nextCursor");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "key_nextHasMore");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_id");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_title");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "assignment_id");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "assignment_activityId");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "assignment_templateCollectionId");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "assignment_status");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "assignment_progress");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "assignment_openTime");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "assignment_closedTime");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "assignment_startTime");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "activity_activityId");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "activity_classId");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "activity_status");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "activity_templateCollectionId");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "activity_instructionDeltas");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "activity_openTime");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "activity_closedTime");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "activity_startedCount");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "activity_completeCount");
            int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String title = query.getString(columnIndex2);
                String description = query.getString(columnIndex3);
                int i = query.getInt(columnIndex4);
                String visibility = query.getString(columnIndex5);
                CollectionVisibility v = CollectionVisibility.valueOf(visibility);
                boolean z = query.getInt(columnIndex6) != 0;
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                List splitList = DaoQueriesKt.splitList(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                String string = query.getString(columnIndex11);
                long j2 = query.getLong(columnIndex12);
                // Rebuilt from the row; the WHERE clause guarantees it has the same name and
                // version as the argument.
                CollectionScope collectionScope2 = new CollectionScope(j2, string);
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                CollectionOwner owner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), parseActivityStatus(query.getString(columnIndex49)), parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                arrayList.add(new VersionedListedCollection(id, collectionScope2, title, description, i, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63)), splitList));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the rows of one scope version whose current cursor column is NULL, in orderIndex
     * order; it is also the null-cursor path of getVersionedCollectionsByCursor.
     */
    public final ArrayList getVersionedCollectionsWithoutCursor(long version, String scopeName) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? AND key_currentCursor IS NULL ORDER BY orderIndex", 2);
        acquire.bindString(1, scopeName);
        acquire.bindLong(2, version);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "itemCount");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "visibility");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "copyAllowed");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "createdTime");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "updatedTime");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "orderIndex");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "publishedTo");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "scope_name");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "scope_version");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_url");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_id");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_isDefault");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_blurHash");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_fileName");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_thumbnail");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "owner_id");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "owner_name");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "owner_handle");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_url");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_id");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_isDefault");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_blurHash");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_fileName");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_thumbnail");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "canCopy");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "canEnableCopy");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "canLeave");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "canInvite");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "canEdit");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "allowAllVisibilityOptions");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "canDelete");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "canAddChildren");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "canEditAllItems");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "key_currentIndex");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "key_currentCursor");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "key_previousIndex");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "key_previousCursor");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "key_nextIndex");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "key_nextCursor");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "key_nextHasMore");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_id");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_title");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "assignment_id");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "assignment_activityId");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "assignment_templateCollectionId");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "assignment_status");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "assignment_progress");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "assignment_openTime");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "assignment_closedTime");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "assignment_startTime");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "activity_activityId");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "activity_classId");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "activity_status");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "activity_templateCollectionId");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "activity_instructionDeltas");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "activity_openTime");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "activity_closedTime");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "activity_startedCount");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "activity_completeCount");
            int columnIndex63 = CursorUtil.getColumnIndexOrThrow(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String title = query.getString(columnIndex2);
                String description = query.getString(columnIndex3);
                int i = query.getInt(columnIndex4);
                String visibility = query.getString(columnIndex5);
                CollectionVisibility v = CollectionVisibility.valueOf(visibility);
                boolean z = query.getInt(columnIndex6) != 0;
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                List splitList = DaoQueriesKt.splitList(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                String string = query.getString(columnIndex11);
                long j = query.getLong(columnIndex12);
                CollectionScope collectionScope = new CollectionScope(j, string);
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                CollectionOwner owner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), parseActivityStatus(query.getString(columnIndex49)), parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                arrayList.add(new VersionedListedCollection(id, collectionScope, title, description, i, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63)), splitList));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the listed row with the lowest orderIndex in a scope, as a list of at most one
     * because LIMIT is bound to 1; an empty scope gives an empty list. SQLite sorts NULL before
     * any number, so a row without an orderIndex comes ahead of numbered ones.
     */
    public final ArrayList getFirstListedCollections(String scopeName) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM listed_collection_table WHERE scopeName = ? ORDER BY orderIndex LIMIT ?", 2);
        acquire.bindString(1, scopeName);
        acquire.bindLong(2, 1);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Listed rows carry scopeName as the second column and have no scope_version or key
            // columns, so every index after it differs from the versioned readers: 55 columns
            // instead of 63.
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "scopeName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "itemCount");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "visibility");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "copyAllowed");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "createdTime");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "updatedTime");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "orderIndex");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "publishedTo");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_url");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_id");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_isDefault");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_blurHash");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_fileName");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "coverImage_thumbnail");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "owner_id");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "owner_name");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "owner_handle");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_url");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_id");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_isDefault");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_blurHash");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_fileName");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "owner_avatar_thumbnail");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "canCopy");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "canEnableCopy");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "canLeave");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "canInvite");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "canEdit");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "allowAllVisibilityOptions");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "canDelete");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "canAddChildren");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "canEditAllItems");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_id");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "copied_from_title");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "assignment_id");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "assignment_activityId");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "assignment_templateCollectionId");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "assignment_status");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "assignment_progress");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "assignment_openTime");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "assignment_closedTime");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "assignment_startTime");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "activity_activityId");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "activity_classId");
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "activity_status");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "activity_templateCollectionId");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "activity_instructionDeltas");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "activity_openTime");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "activity_closedTime");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "activity_startedCount");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "activity_completeCount");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String scope = query.getString(columnIndex2);
                String title = query.getString(columnIndex3);
                String description = query.getString(columnIndex4);
                int i = query.getInt(columnIndex5);
                String visibility = query.getString(columnIndex6);
                CollectionVisibility v = CollectionVisibility.valueOf(visibility);
                boolean z = query.getInt(columnIndex7) != 0;
                Long valueOf = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Long valueOf2 = query.isNull(columnIndex9) ? null : Long.valueOf(query.getLong(columnIndex9));
                Integer valueOf3 = query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10));
                List splitList = DaoQueriesKt.splitList(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                CoverImage coverImage = (query.isNull(columnIndex12) && query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17)) ? null : new CoverImage(query.getString(columnIndex12), query.getString(columnIndex13), query.getInt(columnIndex14) != 0, query.isNull(columnIndex15) ? null : query.getString(columnIndex15), query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                CollectionOwner owner = (query.isNull(columnIndex18) && query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26)) ? null : new CollectionOwner(query.getString(columnIndex18), query.getString(columnIndex19), query.getString(columnIndex20), (query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26)) ? null : new CoverImage(query.getString(columnIndex21), query.getString(columnIndex22), query.getInt(columnIndex23) != 0, query.isNull(columnIndex24) ? null : query.getString(columnIndex24), query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26)));
                Permissions permissions = (query.isNull(columnIndex27) && query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35)) ? null : new Permissions(query.getInt(columnIndex27) != 0, query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex36) && query.isNull(columnIndex37)) ? null : new CopiedFrom(query.getString(columnIndex36), query.getString(columnIndex37));
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CollectionActivityAssignment(query.getString(columnIndex38), query.getString(columnIndex39), query.getString(columnIndex40), parseActivityStatus(query.getString(columnIndex41)), parseProgress(query.getString(columnIndex42)), query.isNull(columnIndex43) ? null : Long.valueOf(query.getLong(columnIndex43)), query.isNull(columnIndex44) ? null : Long.valueOf(query.getLong(columnIndex44)), query.isNull(columnIndex45) ? null : Long.valueOf(query.getLong(columnIndex45)));
                // ListedCollection takes the scope name as a plain string and no page key;
                // otherwise its arguments follow the versioned constructor.
                arrayList.add(new ListedCollection(id, scope, title, description, i, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53) && query.isNull(columnIndex54) && query.isNull(columnIndex55)) ? null : new ActivityData(query.getString(columnIndex46), query.getString(columnIndex47), parseActivityStatus(query.getString(columnIndex48)), query.getString(columnIndex49), query.isNull(columnIndex50) ? null : query.getString(columnIndex50), query.getLong(columnIndex51), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.getInt(columnIndex53), query.getInt(columnIndex54), query.getInt(columnIndex55)), splitList));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Inserts the whole list in one transaction; if any row fails, endTransaction runs without
     * setTransactionSuccessful and none of the rows are kept. The cast is unchecked, so an element
     * that is not a ListedCollection fails with ClassCastException when the adapter binds it,
     * which also rolls back the batch.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The true flag tells Room the work is a write; the block also opens its own transaction
        // around the inserts.
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                listedAdapter.insert((List<ListedCollection>) list);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Versioned counterpart of insertAll. A row that collides on a unique or primary key replaces
     * the stored one through INSERT OR REPLACE, so one call both inserts and updates.
     */
    @Override
    public final Object upsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                versionedAdapter.insert((List<VersionedListedCollection>) list);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Runs the listed delete statement for this entity inside write's transaction and returns its
     * result as the coroutine's value.
     */
    @Override
    public final Object deleteListedCollection(ListedCollection collection, Continuation continuation) {
        return write(() -> listedDeleteAdapter.handle(collection), continuation);
    }

    /**
     * Same as deleteListedCollection, but for a versioned entity through versionedDeleteAdapter.
     */
    @Override
    public final Object deleteVersionedCollection(VersionedListedCollection collection, Continuation continuation) {
        return write(() -> versionedDeleteAdapter.handle(collection), continuation);
    }

    /**
     * Removes every row of one scope name and version from the versioned table, leaving other
     * versions and the listed table untouched, and returns the number deleted. The statement is
     * compiled and closed on each call by try-with-resources.
     */
    @Override
    public final Object deleteVersion(CollectionScope scope, Continuation continuation) {
        return write(() -> {
            try (SupportSQLiteStatement statement = database.compileStatement("DELETE FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ?")) {
                statement.bindString(1, scope.getName());
                statement.bindLong(2, scope.getVersion());
                return statement.executeUpdateDelete();
            }
        }, continuation);
    }

    /**
     * Removes the listed rows of one scope name through the shared statement; versioned rows with
     * the same name are not touched. The lambda binds the name for DaoQueriesKt.update, which runs
     * the statement.
     */
    @Override
    public final Object deleteScope(String scopeName, Continuation continuation) {
        return DaoQueriesKt.update(database, deleteScopeStatement, statement -> {
            statement.bindString(1, scopeName);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Empties the listed table and then the versioned table in one transaction, so a failure in
     * the second delete also restores the first. The returned count covers only the versioned
     * delete; the listed count is discarded.
     */
    @Override
    public final Object deleteAll(Continuation continuation) {
        return write(() -> {
            try (SupportSQLiteStatement listed = database.compileStatement("DELETE FROM listed_collection_table")) {
                listed.executeUpdateDelete();
            }
            try (SupportSQLiteStatement versioned = database.compileStatement("DELETE FROM versioned_listed_collection_table")) {
                return versioned.executeUpdateDelete();
            }
        }, continuation);
    }

    /**
     * Sets the stored activity status of every row, in both tables, whose activity_activityId
     * matches, and returns the total changed; 2 listed and 3 versioned matches give 5. Both
     * updates share write's transaction, so neither is kept if the other throws.
     */
    @Override
    public final Object updateActivityStatus(String activityId, Classroom.ActivityStatus status, Continuation continuation) {
        return write(() -> {
            int changed = 0;
            for (String table : new String[]{"listed_collection_table", "versioned_listed_collection_table"}) {
                // The table name is concatenated rather than bound because SQLite parameters can
                // only stand for values; it comes from the fixed array above.
                try (SupportSQLiteStatement statement = database.compileStatement("UPDATE " + table + " SET activity_status = ? WHERE activity_activityId = ?")) {
                    // Stored as the constant name, the form parseActivityStatus expects when
                    // reading.
                    statement.bindString(1, statusToString(this, status));
                    statement.bindString(2, activityId);
                    changed += statement.executeUpdateDelete();
                }
            }
            return changed;
        }, continuation);
    }

    /**
     * The pattern goes straight to LIKE, so the caller supplies any % or _ wildcards; "course%"
     * removes every scope whose name starts with "course". By default, SQLite's LIKE ignores case
     * for ASCII letters.
     */
    @Override
    public final Object deleteListedLike(String pattern, Continuation continuation) {
        return deleteLike("DELETE FROM listed_collection_table WHERE scopeName LIKE ?", pattern, continuation);
    }

    @Override
    public final Object deleteVersionedLike(String pattern, Continuation continuation) {
        return deleteLike("DELETE FROM versioned_listed_collection_table WHERE scope_name LIKE ?", pattern, continuation);
    }

    /**
     * Removing rows from scoped_version_table changes what getLatestVersionCollections treats as
     * the latest version; with no row left for a scope, that query returns an empty list.
     */
    @Override
    public final Object deleteScopeVersionsLike(String pattern, Continuation continuation) {
        return deleteLike("DELETE FROM scoped_version_table WHERE scope_name LIKE ?", pattern, continuation);
    }

    /**
     * Compiles the given single-parameter delete, binds the pattern and returns the deleted count,
     * all inside write's transaction.
     */
    private Object deleteLike(String sql, String pattern, Continuation continuation) {
        return write(() -> {
            try (SupportSQLiteStatement statement = database.compileStatement(sql)) {
                statement.bindString(1, pattern);
                return statement.executeUpdateDelete();
            }
        }, continuation);
    }

    /** Points the cover images with this url (and blur hash, "" for none) at their downloaded thumbnail file, in both tables. */
    public final int updateCollectionThumbnailUrl(String thumbnail, String url, String blurHash) {
        // Runs without a coroutine wrapper or its own transaction, so unless the caller holds one,
        // each table's update commits separately. The return value is the sum of rows changed in
        // both tables.
        int changed = 0;
        for (String table : new String[]{"listed_collection_table", "versioned_listed_collection_table"}) {
            // IFNULL maps a stored NULL hash to an empty string so that such rows can be matched
            // by binding "", since NULL = '' would never be true.
            try (SupportSQLiteStatement statement = database.compileStatement("UPDATE " + table + " SET coverImage_thumbnail = ? WHERE coverImage_url = ? AND IFNULL(coverImage_blurHash, '') = ?")) {
                statement.bindString(1, thumbnail);
                statement.bindString(2, url);
                statement.bindString(3, blurHash);
                changed += statement.executeUpdateDelete();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return changed;
    }

    /**
     * Shared wrapper for writes. Room runs the block as a write, and the block's work sits between
     * beginTransaction and endTransaction. setTransactionSuccessful is reached only if block.call
     * returns, so any exception rolls everything back. The block's Integer, usually a row count,
     * becomes the coroutine's result.
     */
    private Object write(Callable<Integer> block, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                Integer count = block.call();
                database.setTransactionSuccessful();
                return count;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Synchronous offset paging over one scope's listed rows in orderIndex order; limit 20 with
     * offset 40 returns the 41st to 60th rows. Because SQLite sorts NULL first, rows without an
     * orderIndex fill the earliest pages.
     */
    @Override
    public final List<ListedCollection> getListedCollectionsPage(String scopeName, int limit, int offset) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM listed_collection_table WHERE scopeName = ? ORDER BY orderIndex LIMIT ? OFFSET ?", 3);
        acquire.bindString(1, scopeName);
        acquire.bindLong(2, limit);
        acquire.bindLong(3, offset);
        return listedRows(acquire);
    }

    /** Runs the query and reads its rows as listed collections; the statement is released after. */
    @Override
    public final List<ListedCollection> search(String title) {
        // title is a LIKE pattern bound as given, so substring matching needs the caller to add %
        // on both sides. Results are sorted by title and then scopeName, and the call blocks its
        // caller.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM listed_collection_table WHERE title LIKE ? ORDER BY title, scopeName", 1);
        acquire.bindString(1, title);
        return listedRows(acquire);
    }

    /**
     * Reads every row as a ListedCollection, then closes the cursor and releases the query even if
     * reading throws. Column positions are looked up by name for each field of each row. The
     * grouped columns go through the read helpers, which apply the all-NULL-means-absent rule.
     * Callers include the suspending queries above and the synchronous paging and search methods.
     */
    public List<ListedCollection> listedRows(RoomSQLiteQuery acquire) {
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            ArrayList<ListedCollection> rows = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                rows.add(new ListedCollection(query.getString(CursorUtil.getColumnIndexOrThrow(query, "id")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "scopeName")),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "title")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "description")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "itemCount")), readCover(query, "coverImage_"),
                        CollectionVisibility.valueOf(query.getString(CursorUtil.getColumnIndexOrThrow(query, "visibility"))), readOwner(query), readPermissions(query),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "copyAllowed")) != 0, DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "createdTime")),
                        DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "updatedTime")), DaoQueriesKt.intOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "orderIndex")),
                        readCopiedFrom(query), readAssignment(query), readActivity(query), DaoQueriesKt.splitList(DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "publishedTo")))));
            }
            return rows;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /** Runs the query and reads its rows as versioned collections; the statement is released after. */
    public List<VersionedListedCollection> versionedRows(RoomSQLiteQuery acquire) {
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            ArrayList<VersionedListedCollection> rows = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The page key is always constructed, even when every key column is NULL;
                // currentIndex and nextHasMore are read as plain numbers and the rest as nullable.
                PageKey keys = new PageKey(query.getLong(CursorUtil.getColumnIndexOrThrow(query, "key_currentIndex")), DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "key_currentCursor")),
                        DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "key_previousIndex")), DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "key_previousCursor")),
                        DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "key_nextIndex")), DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "key_nextCursor")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "key_nextHasMore")) != 0);
                // CollectionScope takes the version before the name.
                rows.add(new VersionedListedCollection(query.getString(CursorUtil.getColumnIndexOrThrow(query, "id")),
                        new CollectionScope(query.getLong(CursorUtil.getColumnIndexOrThrow(query, "scope_version")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "scope_name"))),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "title")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "description")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "itemCount")), readCover(query, "coverImage_"),
                        CollectionVisibility.valueOf(query.getString(CursorUtil.getColumnIndexOrThrow(query, "visibility"))), readOwner(query), readPermissions(query),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "copyAllowed")) != 0, DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "createdTime")),
                        DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "updatedTime")), DaoQueriesKt.intOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "orderIndex")),
                        keys, readCopiedFrom(query), readAssignment(query), readActivity(query), DaoQueriesKt.splitList(DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "publishedTo")))));
            }
            return rows;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns true when every named column is NULL, and also for an empty list of names; a name
     * missing from the cursor makes getColumnIndexOrThrow throw.
     */
    private static boolean allNull(Cursor query, String... columns) {
        for (String column : columns) {
            if (!query.isNull(CursorUtil.getColumnIndexOrThrow(query, column))) {
                return false;
            }
        }
        return true;
    }

    /**
     * prefix picks the group: "coverImage_" reads the collection cover and "owner_avatar_" reads
     * the owner's avatar, giving names such as "owner_avatar_url". Any one non-NULL column of the
     * six is enough to build the image.
     */
    private static CoverImage readCover(Cursor query, String prefix) {
        if (allNull(query, prefix + "url", prefix + "id", prefix + "isDefault", prefix + "blurHash", prefix + "fileName", prefix + "thumbnail")) {
            return null;
        }
        return new CoverImage(query.getString(CursorUtil.getColumnIndexOrThrow(query, prefix + "url")), query.getString(CursorUtil.getColumnIndexOrThrow(query, prefix + "id")),
                query.getInt(CursorUtil.getColumnIndexOrThrow(query, prefix + "isDefault")) != 0, DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, prefix + "blurHash")),
                DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, prefix + "fileName")), DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, prefix + "thumbnail")));
    }

    /**
     * Reading the avatar first lets the check reuse it: the owner is null only when the avatar is
     * absent and id, name and handle are all NULL, which covers the same nine columns as the
     * inline readers.
     */
    private static CollectionOwner readOwner(Cursor query) {
        CoverImage avatar = readCover(query, "owner_avatar_");
        if (avatar == null && allNull(query, "owner_id", "owner_name", "owner_handle")) {
            return null;
        }
        return new CollectionOwner(query.getString(CursorUtil.getColumnIndexOrThrow(query, "owner_id")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "owner_name")),
                DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "owner_handle")), avatar);
    }

    /**
     * names must stay in the same order as the Permissions constructor arguments and the flags
     * array in bindRest, since flags are passed by position.
     */
    private static Permissions readPermissions(Cursor query) {
        String[] names = {"canCopy", "canEnableCopy", "canLeave", "canInvite", "canEdit", "allowAllVisibilityOptions", "canDelete", "canAddChildren", "canEditAllItems"};
        if (allNull(query, names)) {
            return null;
        }
        boolean[] flags = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            flags[i] = query.getInt(CursorUtil.getColumnIndexOrThrow(query, names[i])) != 0;
        }
        return new Permissions(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], flags[8]);
    }

    /**
     * A copied-from pair is absent only when both of its columns are NULL.
     */
    private static CopiedFrom readCopiedFrom(Cursor query) {
        return allNull(query, "copied_from_id", "copied_from_title") ? null
                : new CopiedFrom(query.getString(CursorUtil.getColumnIndexOrThrow(query, "copied_from_id")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "copied_from_title")));
    }

    /**
     * Null when all eight assignment columns are NULL; otherwise status and progress go through
     * the strict parsers, and the three times stay nullable.
     */
    private static CollectionActivityAssignment readAssignment(Cursor query) {
        if (allNull(query, "assignment_id", "assignment_activityId", "assignment_templateCollectionId", "assignment_status", "assignment_progress", "assignment_openTime", "assignment_closedTime", "assignment_startTime")) {
            return null;
        }
        return new CollectionActivityAssignment(query.getString(CursorUtil.getColumnIndexOrThrow(query, "assignment_id")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "assignment_activityId")),
                query.getString(CursorUtil.getColumnIndexOrThrow(query, "assignment_templateCollectionId")), parseActivityStatus(query.getString(CursorUtil.getColumnIndexOrThrow(query, "assignment_status"))),
                parseProgress(query.getString(CursorUtil.getColumnIndexOrThrow(query, "assignment_progress"))), DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "assignment_openTime")),
                DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "assignment_closedTime")), DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "assignment_startTime")));
    }

    /**
     * Null when all ten activity columns are NULL; otherwise the status is parsed strictly, and
     * only instructionDeltas and closedTime are read as nullable.
     */
    private static ActivityData readActivity(Cursor query) {
        if (allNull(query, "activity_activityId", "activity_classId", "activity_status", "activity_templateCollectionId", "activity_instructionDeltas", "activity_openTime", "activity_closedTime", "activity_startedCount", "activity_completeCount", "activity_participantCount")) {
            return null;
        }
        return new ActivityData(query.getString(CursorUtil.getColumnIndexOrThrow(query, "activity_activityId")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "activity_classId")),
                parseActivityStatus(query.getString(CursorUtil.getColumnIndexOrThrow(query, "activity_status"))), query.getString(CursorUtil.getColumnIndexOrThrow(query, "activity_templateCollectionId")),
                DaoQueriesKt.stringOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "activity_instructionDeltas")), query.getLong(CursorUtil.getColumnIndexOrThrow(query, "activity_openTime")),
                DaoQueriesKt.longOrNull(query, CursorUtil.getColumnIndexOrThrow(query, "activity_closedTime")), query.getInt(CursorUtil.getColumnIndexOrThrow(query, "activity_startedCount")),
                query.getInt(CursorUtil.getColumnIndexOrThrow(query, "activity_completeCount")), query.getInt(CursorUtil.getColumnIndexOrThrow(query, "activity_participantCount")));
    }
}
