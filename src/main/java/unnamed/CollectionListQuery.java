/*
 * Runs a prepared SQL statement against the repository's database and turns every result row into
 * a VersionedListedCollection. Column positions are looked up by name once, then each row is read
 * through them. Groups of prefixed columns become nested objects (cover image, owner and its
 * avatar, permissions, page key, copied-from source, assignment, activity), and most groups yield
 * null when all their columns are null. Visibility, the published-to list and status strings go
 * through converters and parsers reached through the repository. The cursor is closed and the
 * statement released in a finally block, whether reading succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.VersionedListedCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectionListQuery implements Callable {
    public final ListedCollectionDaoImpl repository;
    /**
     * call releases this statement in its finally block, so an instance is built around a single
     * execution of it.
     */
    public final SqlStatement request;

    public CollectionListQuery(ListedCollectionDaoImpl repository, SqlStatement request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object call() {
        ListedCollectionDaoImpl listedCollectionDaoImpl = this.repository;
        // The cursor opened here belongs to this method and is closed in the finally block below.
        Cursor query = DbUtils.query(listedCollectionDaoImpl.database, this.request, false);
        try {
            // Indexes are resolved once before the loop so each row is read by position; prefixes
            // such as scope_, coverImage_, owner_avatar_ and key_ mark the columns that feed one
            // nested object, and the numbered reads below depend on this exact order.
            int columnIndex = ColumnIndexes.getColumnIndex(query, "id");
            int columnIndex2 = ColumnIndexes.getColumnIndex(query, "title");
            int columnIndex3 = ColumnIndexes.getColumnIndex(query, "description");
            int columnIndex4 = ColumnIndexes.getColumnIndex(query, "itemCount");
            int columnIndex5 = ColumnIndexes.getColumnIndex(query, "visibility");
            int columnIndex6 = ColumnIndexes.getColumnIndex(query, "copyAllowed");
            int columnIndex7 = ColumnIndexes.getColumnIndex(query, "createdTime");
            int columnIndex8 = ColumnIndexes.getColumnIndex(query, "updatedTime");
            int columnIndex9 = ColumnIndexes.getColumnIndex(query, "orderIndex");
            int columnIndex10 = ColumnIndexes.getColumnIndex(query, "publishedTo");
            int columnIndex11 = ColumnIndexes.getColumnIndex(query, "scope_name");
            int columnIndex12 = ColumnIndexes.getColumnIndex(query, "scope_version");
            int columnIndex13 = ColumnIndexes.getColumnIndex(query, "coverImage_url");
            int columnIndex14 = ColumnIndexes.getColumnIndex(query, "coverImage_id");
            int columnIndex15 = ColumnIndexes.getColumnIndex(query, "coverImage_isDefault");
            int columnIndex16 = ColumnIndexes.getColumnIndex(query, "coverImage_blurHash");
            int columnIndex17 = ColumnIndexes.getColumnIndex(query, "coverImage_fileName");
            int columnIndex18 = ColumnIndexes.getColumnIndex(query, "coverImage_thumbnail");
            int columnIndex19 = ColumnIndexes.getColumnIndex(query, "owner_id");
            int columnIndex20 = ColumnIndexes.getColumnIndex(query, "owner_name");
            int columnIndex21 = ColumnIndexes.getColumnIndex(query, "owner_handle");
            int columnIndex22 = ColumnIndexes.getColumnIndex(query, "owner_avatar_url");
            int columnIndex23 = ColumnIndexes.getColumnIndex(query, "owner_avatar_id");
            int columnIndex24 = ColumnIndexes.getColumnIndex(query, "owner_avatar_isDefault");
            int columnIndex25 = ColumnIndexes.getColumnIndex(query, "owner_avatar_blurHash");
            int columnIndex26 = ColumnIndexes.getColumnIndex(query, "owner_avatar_fileName");
            int columnIndex27 = ColumnIndexes.getColumnIndex(query, "owner_avatar_thumbnail");
            int columnIndex28 = ColumnIndexes.getColumnIndex(query, "canCopy");
            int columnIndex29 = ColumnIndexes.getColumnIndex(query, "canEnableCopy");
            int columnIndex30 = ColumnIndexes.getColumnIndex(query, "canLeave");
            int columnIndex31 = ColumnIndexes.getColumnIndex(query, "canInvite");
            int columnIndex32 = ColumnIndexes.getColumnIndex(query, "canEdit");
            int columnIndex33 = ColumnIndexes.getColumnIndex(query, "allowAllVisibilityOptions");
            int columnIndex34 = ColumnIndexes.getColumnIndex(query, "canDelete");
            int columnIndex35 = ColumnIndexes.getColumnIndex(query, "canAddChildren");
            int columnIndex36 = ColumnIndexes.getColumnIndex(query, "canEditAllItems");
            int columnIndex37 = ColumnIndexes.getColumnIndex(query, "key_currentIndex");
            int columnIndex38 = ColumnIndexes.getColumnIndex(query, "key_currentCursor");
            int columnIndex39 = ColumnIndexes.getColumnIndex(query, "key_previousIndex");
            int columnIndex40 = ColumnIndexes.getColumnIndex(query, "key_previousCursor");
            int columnIndex41 = ColumnIndexes.getColumnIndex(query, "key_nextIndex");
            int columnIndex42 = ColumnIndexes.getColumnIndex(query, "key_nextCursor");
            int columnIndex43 = ColumnIndexes.getColumnIndex(query, "key_nextHasMore");
            int columnIndex44 = ColumnIndexes.getColumnIndex(query, "copied_from_id");
            int columnIndex45 = ColumnIndexes.getColumnIndex(query, "copied_from_title");
            int columnIndex46 = ColumnIndexes.getColumnIndex(query, "assignment_id");
            int columnIndex47 = ColumnIndexes.getColumnIndex(query, "assignment_activityId");
            int columnIndex48 = ColumnIndexes.getColumnIndex(query, "assignment_templateCollectionId");
            int columnIndex49 = ColumnIndexes.getColumnIndex(query, "assignment_status");
            int columnIndex50 = ColumnIndexes.getColumnIndex(query, "assignment_progress");
            int columnIndex51 = ColumnIndexes.getColumnIndex(query, "assignment_openTime");
            int columnIndex52 = ColumnIndexes.getColumnIndex(query, "assignment_closedTime");
            int columnIndex53 = ColumnIndexes.getColumnIndex(query, "assignment_startTime");
            int columnIndex54 = ColumnIndexes.getColumnIndex(query, "activity_activityId");
            int columnIndex55 = ColumnIndexes.getColumnIndex(query, "activity_classId");
            int columnIndex56 = ColumnIndexes.getColumnIndex(query, "activity_status");
            int columnIndex57 = ColumnIndexes.getColumnIndex(query, "activity_templateCollectionId");
            int columnIndex58 = ColumnIndexes.getColumnIndex(query, "activity_instructionDeltas");
            int columnIndex59 = ColumnIndexes.getColumnIndex(query, "activity_openTime");
            int columnIndex60 = ColumnIndexes.getColumnIndex(query, "activity_closedTime");
            int columnIndex61 = ColumnIndexes.getColumnIndex(query, "activity_startedCount");
            int columnIndex62 = ColumnIndexes.getColumnIndex(query, "activity_completeCount");
            int columnIndex63 = ColumnIndexes.getColumnIndex(query, "activity_participantCount");
            // The list is presized to the cursor's row count; an empty result gives an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                int i = query.getInt(columnIndex4);
                String string4 = query.getString(columnIndex5);
                // Calling getClass dereferences the converter, so a null visibilityConverter
                // throws here even though parsing itself goes through the static VisibilityParser.
                listedCollectionDaoImpl.visibilityConverter.getClass();
                Visibility2 parse = VisibilityParser.parse(string4);
                // Flags are stored as integers and any non-zero value reads as true, so 1 gives
                // true and 0 gives false.
                boolean z = query.getInt(columnIndex6) != 0;
                // isNull is checked first because getLong returns a primitive; createdTime,
                // updatedTime and orderIndex stay null when their columns are null.
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                String string5 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                // publishedTo is one string column that the repository's stringListConverter turns
                // into a list; a null column is passed to the converter as null.
                List<String> list = listedCollectionDaoImpl.stringListConverter.toList(string5);
                // The scope is built for every row with no null check, and its constructor takes
                // the version first and the name second, the reverse of the column order.
                CollectionScope collectionScope = new CollectionScope(query.getLong(columnIndex12), query.getString(columnIndex11));
                // The cover image is null only when all six coverImage_ columns are null; if any
                // one is set it is built, with url, id and isDefault read directly and blurHash,
                // fileName and thumbnail kept null when their columns are null.
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                // The owner is null only when all nine owner_ columns are null; its nested avatar
                // follows the same rule over just the six owner_avatar_ columns, so an owner row
                // with no avatar data gets a null avatar.
                CollectionOwner collectionOwner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                // Permissions are null only when all nine flag columns are null; otherwise each
                // flag is read as a non-zero test, passed in column order from canCopy to
                // canEditAllItems.
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                // The page key is built for every row: currentIndex and nextHasMore are read
                // directly, while the previous and next indexes and cursors stay null when their
                // columns are null.
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                // copiedFrom is null only when both its id and title columns are null.
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                // The assignment is null only when all eight assignment_ columns are null; its
                // status and progress strings go through the repository's static parsers, and the
                // three times stay null when absent.
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), ListedCollectionDaoImpl.parseActivityStatus(query.getString(columnIndex49)), ListedCollectionDaoImpl.parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                // The activity is null only when all ten activity_ columns are null; openTime is
                // read directly as a long while closedTime may be null, and the three counts are
                // read as ints.
                ActivityData activityData = (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), ListedCollectionDaoImpl.parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63));
                // Argument order differs from column order: scope comes second, visibility follows
                // the cover image, and the publishedTo list is passed last.
                arrayList.add(new VersionedListedCollection(string, collectionScope, string2, string3, i, coverImage, parse, collectionOwner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, activityData, list));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the statement is released, and both run even when a
            // converter or parser throws during the loop.
            query.close();
            this.request.release();
        }
    }
}
