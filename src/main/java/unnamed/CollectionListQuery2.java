/*
 * Runs one SQL statement against the database of the owning ListedCollectionDaoImpl and turns
 * every result row into a ListedCollection. Column positions are looked up by name once, before
 * any row is read. Each row is then read into plain values plus nested objects: cover image, owner
 * with avatar, permissions, copy source, activity assignment and activity data. The DAO's
 * converters and static parsers turn stored text into visibility values, string lists, statuses
 * and progress. Whether call returns or throws, the finally block closes the cursor and then
 * releases the statement.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.ListedCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that returns an ArrayList of ListedCollection. It keeps the DAO for its database handle
 * and converters, and keeps the statement to run.
 */
public final class CollectionListQuery2 implements Callable {
    public final ListedCollectionDaoImpl this$0;
    public final SqlStatement $query;

    public CollectionListQuery2(ListedCollectionDaoImpl listedCollectionDaoImpl, SqlStatement sqlStatement) {
        this.this$0 = listedCollectionDaoImpl;
        this.$query = sqlStatement;
    }

    @Override
    public final Object call() {
        // The cursor is opened before the try, so if this call throws, the finally block does not
        // run: no cursor is closed and the statement is not released.
        Cursor cursor = DbUtils.query(this.this$0.__db, this.$query, false);
        try {
            // Each lookup throws if the column is absent. A statement whose result lacks any of
            // these 55 names therefore fails before any row is read. Names with a prefix, such as
            // coverImage_ or owner_avatar_, are the flattened columns of one nested object.
            int columnIndexOrThrow = ColumnIndexes.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = ColumnIndexes.getColumnIndexOrThrow(cursor, "scopeName");
            int columnIndexOrThrow3 = ColumnIndexes.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = ColumnIndexes.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow5 = ColumnIndexes.getColumnIndexOrThrow(cursor, "itemCount");
            int columnIndexOrThrow6 = ColumnIndexes.getColumnIndexOrThrow(cursor, "visibility");
            int columnIndexOrThrow7 = ColumnIndexes.getColumnIndexOrThrow(cursor, "copyAllowed");
            int columnIndexOrThrow8 = ColumnIndexes.getColumnIndexOrThrow(cursor, "createdTime");
            int columnIndexOrThrow9 = ColumnIndexes.getColumnIndexOrThrow(cursor, "updatedTime");
            int columnIndexOrThrow10 = ColumnIndexes.getColumnIndexOrThrow(cursor, "orderIndex");
            int columnIndexOrThrow11 = ColumnIndexes.getColumnIndexOrThrow(cursor, "publishedTo");
            int columnIndexOrThrow12 = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_url");
            int columnIndexOrThrow13 = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_id");
            int columnIndexOrThrow14 = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_isDefault");
            int columnIndexOrThrow15 = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_blurHash");
            int columnIndexOrThrow16 = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_fileName");
            int columnIndexOrThrow17 = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_thumbnail");
            int columnIndexOrThrow18 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_id");
            int columnIndexOrThrow19 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_name");
            int columnIndexOrThrow20 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_handle");
            int columnIndexOrThrow21 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_url");
            int columnIndexOrThrow22 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_id");
            int columnIndexOrThrow23 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_isDefault");
            int columnIndexOrThrow24 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_blurHash");
            int columnIndexOrThrow25 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_fileName");
            int columnIndexOrThrow26 = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_thumbnail");
            int columnIndexOrThrow27 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canCopy");
            int columnIndexOrThrow28 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canEnableCopy");
            int columnIndexOrThrow29 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canLeave");
            int columnIndexOrThrow30 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canInvite");
            int columnIndexOrThrow31 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canEdit");
            int columnIndexOrThrow32 = ColumnIndexes.getColumnIndexOrThrow(cursor, "allowAllVisibilityOptions");
            int columnIndexOrThrow33 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canDelete");
            int columnIndexOrThrow34 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canAddChildren");
            int columnIndexOrThrow35 = ColumnIndexes.getColumnIndexOrThrow(cursor, "canEditAllItems");
            int columnIndexOrThrow36 = ColumnIndexes.getColumnIndexOrThrow(cursor, "copied_from_id");
            int columnIndexOrThrow37 = ColumnIndexes.getColumnIndexOrThrow(cursor, "copied_from_title");
            int columnIndexOrThrow38 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_id");
            int columnIndexOrThrow39 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_activityId");
            int columnIndexOrThrow40 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_templateCollectionId");
            int columnIndexOrThrow41 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_status");
            int columnIndexOrThrow42 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_progress");
            int columnIndexOrThrow43 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_openTime");
            int columnIndexOrThrow44 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_closedTime");
            int columnIndexOrThrow45 = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_startTime");
            int columnIndexOrThrow46 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_activityId");
            int columnIndexOrThrow47 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_classId");
            int columnIndexOrThrow48 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_status");
            int columnIndexOrThrow49 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_templateCollectionId");
            int columnIndexOrThrow50 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_instructionDeltas");
            int columnIndexOrThrow51 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_openTime");
            int columnIndexOrThrow52 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_closedTime");
            int columnIndexOrThrow53 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_startedCount");
            int columnIndexOrThrow54 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_completeCount");
            int columnIndexOrThrow55 = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_participantCount");
            // The list is sized from the row count and is empty, not null, when no rows match.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop ends after the last row.
            while (cursor.moveToNext()) {
                String id = cursor.getString(columnIndexOrThrow);
                String scopeName = cursor.getString(columnIndexOrThrow2);
                String title = cursor.getString(columnIndexOrThrow3);
                String description = cursor.getString(columnIndexOrThrow4);
                int itemCount = cursor.getInt(columnIndexOrThrow5);
                String visibilityValue = cursor.getString(columnIndexOrThrow6);
                VisibilityConverter visibilityConverter = this.this$0.visibilityConverter;
                visibilityConverter.getClass();
                // Visibility is stored as text and parsed into a Visibility2 value.
                Visibility2 visibility = VisibilityParser.parse(visibilityValue);
                // Booleans are stored as integers: 1 gives true, 0 gives false, and any other
                // nonzero value also gives true.
                boolean copyAllowed = cursor.getInt(columnIndexOrThrow7) != 0;
                // Nullable columns are tested with isNull first, so SQL NULL becomes a Java null
                // rather than 0.
                Long createdTime = cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                Long updatedTime = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Integer orderIndex = cursor.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                String publishedToValue = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                // The publishedTo text, which may be null, is turned into a List by the DAO's
                // stringListConverter.
                List publishedTo = this.this$0.stringListConverter.toStringList(publishedToValue);
                // A CoverImage is built if at least one of its six columns is non-null, and
                // coverImage is null only when all six are null. The url and id are read without a
                // null check. isDefault is false only when its column is 0.
                CoverImage coverImage = !cursor.isNull(columnIndexOrThrow12) || !cursor.isNull(columnIndexOrThrow13) || !cursor.isNull(columnIndexOrThrow14) || !cursor.isNull(columnIndexOrThrow15) || !cursor.isNull(columnIndexOrThrow16) || !cursor.isNull(columnIndexOrThrow17) ? new CoverImage(cursor.getString(columnIndexOrThrow12), cursor.getString(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14) != 0, cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15), cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16), cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17)) : null;
                // The owner is null only when all nine owner columns are null. Its avatar is
                // decided separately from the six owner_avatar_ columns. For example, a row with
                // owner_id and owner_name set but every avatar column null yields an owner whose
                // avatar is null.
                CollectionOwner collectionOwner = (cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20) && cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22) && cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24) && cursor.isNull(columnIndexOrThrow25) && cursor.isNull(columnIndexOrThrow26)) ? null : new CollectionOwner(cursor.getString(columnIndexOrThrow18), cursor.getString(columnIndexOrThrow19), cursor.getString(columnIndexOrThrow20), (cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22) && cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24) && cursor.isNull(columnIndexOrThrow25) && cursor.isNull(columnIndexOrThrow26)) ? null : new CoverImage(cursor.getString(columnIndexOrThrow21), cursor.getString(columnIndexOrThrow22), cursor.getInt(columnIndexOrThrow23) != 0, cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24), cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25), cursor.isNull(columnIndexOrThrow26) ? null : cursor.getString(columnIndexOrThrow26)));
                // Permissions is null only when all nine flag columns are null. Otherwise each
                // flag is true for a nonzero value.
                Permissions permissions = (cursor.isNull(columnIndexOrThrow27) && cursor.isNull(columnIndexOrThrow28) && cursor.isNull(columnIndexOrThrow29) && cursor.isNull(columnIndexOrThrow30) && cursor.isNull(columnIndexOrThrow31) && cursor.isNull(columnIndexOrThrow32) && cursor.isNull(columnIndexOrThrow33) && cursor.isNull(columnIndexOrThrow34) && cursor.isNull(columnIndexOrThrow35)) ? null : new Permissions(cursor.getInt(columnIndexOrThrow27) != 0, cursor.getInt(columnIndexOrThrow28) != 0, cursor.getInt(columnIndexOrThrow29) != 0, cursor.getInt(columnIndexOrThrow30) != 0, cursor.getInt(columnIndexOrThrow31) != 0, cursor.getInt(columnIndexOrThrow32) != 0, cursor.getInt(columnIndexOrThrow33) != 0, cursor.getInt(columnIndexOrThrow34) != 0, cursor.getInt(columnIndexOrThrow35) != 0);
                CopiedFrom copiedFrom = (cursor.isNull(columnIndexOrThrow36) && cursor.isNull(columnIndexOrThrow37)) ? null : new CopiedFrom(cursor.getString(columnIndexOrThrow36), cursor.getString(columnIndexOrThrow37));
                // The assignment status and progress are stored as text and parsed by the DAO's
                // static helpers. The open, closed and start times are nullable Longs.
                CollectionActivityAssignment collectionActivityAssignment = (cursor.isNull(columnIndexOrThrow38) && cursor.isNull(columnIndexOrThrow39) && cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42) && cursor.isNull(columnIndexOrThrow43) && cursor.isNull(columnIndexOrThrow44) && cursor.isNull(columnIndexOrThrow45)) ? null : new CollectionActivityAssignment(cursor.getString(columnIndexOrThrow38), cursor.getString(columnIndexOrThrow39), cursor.getString(columnIndexOrThrow40), ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(columnIndexOrThrow41)), ListedCollectionDaoImpl.parseProgress(cursor.getString(columnIndexOrThrow42)), cursor.isNull(columnIndexOrThrow43) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow43)), cursor.isNull(columnIndexOrThrow44) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow44)), cursor.isNull(columnIndexOrThrow45) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow45)));
                // Here activity_openTime is read as a primitive long with no isNull test, unlike
                // activity_closedTime. The three counts are read as ints.
                ActivityData activityData = (cursor.isNull(columnIndexOrThrow46) && cursor.isNull(columnIndexOrThrow47) && cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49) && cursor.isNull(columnIndexOrThrow50) && cursor.isNull(columnIndexOrThrow51) && cursor.isNull(columnIndexOrThrow52) && cursor.isNull(columnIndexOrThrow53) && cursor.isNull(columnIndexOrThrow54) && cursor.isNull(columnIndexOrThrow55)) ? null : new ActivityData(cursor.getString(columnIndexOrThrow46), cursor.getString(columnIndexOrThrow47), ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(columnIndexOrThrow48)), cursor.getString(columnIndexOrThrow49), cursor.isNull(columnIndexOrThrow50) ? null : cursor.getString(columnIndexOrThrow50), cursor.getLong(columnIndexOrThrow51), cursor.isNull(columnIndexOrThrow52) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow52)), cursor.getInt(columnIndexOrThrow53), cursor.getInt(columnIndexOrThrow54), cursor.getInt(columnIndexOrThrow55));
                // The constructor's argument order differs from the column order: coverImage comes
                // before visibility, and copyAllowed comes after permissions. Keep this in mind
                // when adding fields.
                arrayList.add(new ListedCollection(id, scopeName, title, description, itemCount, coverImage, visibility, collectionOwner, permissions, copyAllowed, createdTime, updatedTime, orderIndex, copiedFrom, collectionActivityAssignment, activityData, publishedTo));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the statement is released.
            cursor.close();
            this.$query.release();
        }
    }
}
