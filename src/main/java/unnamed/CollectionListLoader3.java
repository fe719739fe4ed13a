/*
 * Runs one SQL statement against the database held by a ListedCollectionDaoImpl and turns every
 * result row into a ListedCollection, returning them as a list in cursor order. Column positions
 * are looked up by name once, then each row is read into plain values plus embedded objects built
 * from prefixed column groups: coverImage_, owner_ with a nested owner_avatar_ group, the
 * permission flags, copied_from_, assignment_ and activity_. Visibility, publishedTo and the
 * status and progress strings go through the DAO's converters and static parsers. The cursor is
 * closed and the statement released whether mapping succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.ListedCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so call() is declared to return Object; the actual value is an
 * ArrayList whose elements are ListedCollection.
 */
public final class CollectionListLoader3 implements Callable {
    /**
     * Supplies the database the query runs on and the visibility and publishedTo converters used
     * for every row.
     */
    public final ListedCollectionDaoImpl dao;
    /**
     * The statement executed by call(), which releases it in its finally block at the end of the
     * call.
     */
    public final SqlStatement query;

    public CollectionListLoader3(ListedCollectionDaoImpl listedCollectionDaoImpl, SqlStatement sqlStatement) {
        this.dao = listedCollectionDaoImpl;
        this.query = sqlStatement;
    }

    /**
     * Returns an empty list when the query yields no rows; an exception thrown while reading a row
     * propagates after the cleanup in finally.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        ListedCollectionDaoImpl listedCollectionDaoImpl = this.dao;
        Database database = listedCollectionDaoImpl.database;
        SqlStatement sqlStatement = this.query;
        // The cursor is obtained before the try block, so the cleanup below covers only failures
        // that happen after the cursor exists.
        Cursor cursor = DbUtils.query(database, sqlStatement, false);
        ArrayList arrayList;
        try {
            // Every column position is resolved by name once, before the loop, so each row is then
            // read by integer index; the order of these lookups does not matter, only the names
            // do.
            int idIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "id");
            int scopeNameIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "scopeName");
            int titleIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "description");
            int itemCountIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "itemCount");
            int visibilityIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "visibility");
            int copyAllowedIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "copyAllowed");
            int createdTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "createdTime");
            int updatedTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "updatedTime");
            int orderIndexIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "orderIndex");
            int publishedToIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "publishedTo");
            int coverUrlIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_url");
            int coverIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_id");
            int coverIsDefaultIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_isDefault");
            int coverBlurHashIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_blurHash");
            int coverFileNameIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_fileName");
            int coverThumbnailIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "coverImage_thumbnail");
            int ownerIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_id");
            int ownerNameIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_name");
            int ownerHandleIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_handle");
            int avatarUrlIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_url");
            int avatarIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_id");
            int avatarIsDefaultIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_isDefault");
            int avatarBlurHashIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_blurHash");
            int avatarFileNameIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_fileName");
            int avatarThumbnailIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "owner_avatar_thumbnail");
            int canCopyIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canCopy");
            int canEnableCopyIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canEnableCopy");
            int canLeaveIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canLeave");
            int canInviteIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canInvite");
            int canEditIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canEdit");
            int allowAllVisibilityOptionsIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "allowAllVisibilityOptions");
            int canDeleteIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canDelete");
            int canAddChildrenIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canAddChildren");
            int canEditAllItemsIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "canEditAllItems");
            int copiedFromIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "copied_from_id");
            int copiedFromTitleIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "copied_from_title");
            int assignmentIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_id");
            int assignmentActivityIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_activityId");
            int assignmentTemplateIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_templateCollectionId");
            int assignmentStatusIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_status");
            int assignmentProgressIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_progress");
            int assignmentOpenTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_openTime");
            int assignmentClosedTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_closedTime");
            int assignmentStartTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "assignment_startTime");
            int activityIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_activityId");
            int activityClassIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_classId");
            int activityStatusIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_status");
            int activityTemplateIdIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_templateCollectionId");
            int activityInstructionsIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_instructionDeltas");
            int activityOpenTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_openTime");
            int activityClosedTimeIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_closedTime");
            int activityStartedCountIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_startedCount");
            int activityCompleteCountIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_completeCount");
            int activityParticipantCountIndex = ColumnIndexes.getColumnIndexOrThrow(cursor, "activity_participantCount");
            // Pre-sized to the row count so the list does not have to grow while rows are added.
            arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0,
            // and the loop ends when moveToNext returns false after the last row.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String scopeName = cursor.getString(scopeNameIndex);
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                int itemCount = cursor.getInt(itemCountIndex);
                String visibilityValue = cursor.getString(visibilityIndex);
                // getClass() only dereferences the converter, throwing NullPointerException if
                // that field is null; the parsing itself is done by the static
                // VisibilityParser.parse.
                listedCollectionDaoImpl.visibilityConverter.getClass();
                Visibility visibility = VisibilityParser.parse(visibilityValue);
                // Booleans are stored as integers and any non-zero value reads as true, so 1 gives
                // true and 0 gives false.
                boolean copyAllowed = cursor.getInt(copyAllowedIndex) != 0;
                // Nullable numeric columns are checked with isNull first, so a SQL NULL becomes a
                // Java null rather than a primitive value.
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                Long updatedTime = cursor.isNull(updatedTimeIndex) ? null : Long.valueOf(cursor.getLong(updatedTimeIndex));
                Integer orderIndex = cursor.isNull(orderIndexIndex) ? null : Integer.valueOf(cursor.getInt(orderIndexIndex));
                // The converter receives null for a NULL column and the raw stored string
                // otherwise, and returns the list that is passed last to ListedCollection.
                List publishedTo = listedCollectionDaoImpl.publishedToConverter.toList(cursor.isNull(publishedToIndex) ? null : cursor.getString(publishedToIndex));
                // An embedded object is null only when all of its columns are null
                CoverImage coverImage = (cursor.isNull(coverUrlIndex) && cursor.isNull(coverIdIndex) && cursor.isNull(coverIsDefaultIndex) && cursor.isNull(coverBlurHashIndex) && cursor.isNull(coverFileNameIndex) && cursor.isNull(coverThumbnailIndex)) ? null : new CoverImage(cursor.getString(coverUrlIndex), cursor.getString(coverIdIndex), cursor.getInt(coverIsDefaultIndex) != 0, cursor.isNull(coverBlurHashIndex) ? null : cursor.getString(coverBlurHashIndex), cursor.isNull(coverFileNameIndex) ? null : cursor.getString(coverFileNameIndex), cursor.isNull(coverThumbnailIndex) ? null : cursor.getString(coverThumbnailIndex));
                // The owner is built when any of its nine columns, the avatar ones included, is
                // non-null. Its avatar is a second CoverImage that stays null only when all six
                // owner_avatar_ columns are null, so an owner can exist without an avatar.
                CollectionOwner collectionOwner = (cursor.isNull(ownerIdIndex) && cursor.isNull(ownerNameIndex) && cursor.isNull(ownerHandleIndex) && cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarIsDefaultIndex) && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarFileNameIndex) && cursor.isNull(avatarThumbnailIndex)) ? null : new CollectionOwner(cursor.getString(ownerIdIndex), cursor.getString(ownerNameIndex), cursor.getString(ownerHandleIndex), (cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarIsDefaultIndex) && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarFileNameIndex) && cursor.isNull(avatarThumbnailIndex)) ? null : new CoverImage(cursor.getString(avatarUrlIndex), cursor.getString(avatarIdIndex), cursor.getInt(avatarIsDefaultIndex) != 0, cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex), cursor.isNull(avatarFileNameIndex) ? null : cursor.getString(avatarFileNameIndex), cursor.isNull(avatarThumbnailIndex) ? null : cursor.getString(avatarThumbnailIndex)));
                // Nine permission flags, each an integer column where non-zero means true; once at
                // least one of them is non-null, all nine are read directly with getInt.
                Permissions permissions = (cursor.isNull(canCopyIndex) && cursor.isNull(canEnableCopyIndex) && cursor.isNull(canLeaveIndex) && cursor.isNull(canInviteIndex) && cursor.isNull(canEditIndex) && cursor.isNull(allowAllVisibilityOptionsIndex) && cursor.isNull(canDeleteIndex) && cursor.isNull(canAddChildrenIndex) && cursor.isNull(canEditAllItemsIndex)) ? null : new Permissions(cursor.getInt(canCopyIndex) != 0, cursor.getInt(canEnableCopyIndex) != 0, cursor.getInt(canLeaveIndex) != 0, cursor.getInt(canInviteIndex) != 0, cursor.getInt(canEditIndex) != 0, cursor.getInt(allowAllVisibilityOptionsIndex) != 0, cursor.getInt(canDeleteIndex) != 0, cursor.getInt(canAddChildrenIndex) != 0, cursor.getInt(canEditAllItemsIndex) != 0);
                // CopiedFrom pairs the source id and title and is created when either column is
                // non-null.
                CopiedFrom copiedFrom = (cursor.isNull(copiedFromIdIndex) && cursor.isNull(copiedFromTitleIndex)) ? null : new CopiedFrom(cursor.getString(copiedFromIdIndex), cursor.getString(copiedFromTitleIndex));
                // The status and progress strings are turned into typed values by
                // ListedCollectionDaoImpl's static parsers. The three time columns stay nullable
                // Longs, while the three id columns are read as strings directly.
                CollectionActivityAssignment collectionActivityAssignment = (cursor.isNull(assignmentIdIndex) && cursor.isNull(assignmentActivityIdIndex) && cursor.isNull(assignmentTemplateIdIndex) && cursor.isNull(assignmentStatusIndex) && cursor.isNull(assignmentProgressIndex) && cursor.isNull(assignmentOpenTimeIndex) && cursor.isNull(assignmentClosedTimeIndex) && cursor.isNull(assignmentStartTimeIndex)) ? null : new CollectionActivityAssignment(cursor.getString(assignmentIdIndex), cursor.getString(assignmentActivityIdIndex), cursor.getString(assignmentTemplateIdIndex), ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(assignmentStatusIndex)), ListedCollectionDaoImpl.parseProgress(cursor.getString(assignmentProgressIndex)), cursor.isNull(assignmentOpenTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentOpenTimeIndex)), cursor.isNull(assignmentClosedTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentClosedTimeIndex)), cursor.isNull(assignmentStartTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentStartTimeIndex)));
                // Arguments follow ListedCollection's constructor order, not the column order: the
                // cover image comes before visibility, and publishedTo is passed last, after the
                // activity data. Inside ActivityData, openTime and the three counts are read
                // without isNull checks, while instructionDeltas and closedTime keep null.
                ListedCollection listedCollection = new ListedCollection(id, scopeName, title, description, itemCount, coverImage, visibility, collectionOwner, permissions, copyAllowed, createdTime, updatedTime, orderIndex, copiedFrom, collectionActivityAssignment, (cursor.isNull(activityIdIndex) && cursor.isNull(activityClassIdIndex) && cursor.isNull(activityStatusIndex) && cursor.isNull(activityTemplateIdIndex) && cursor.isNull(activityInstructionsIndex) && cursor.isNull(activityOpenTimeIndex) && cursor.isNull(activityClosedTimeIndex) && cursor.isNull(activityStartedCountIndex) && cursor.isNull(activityCompleteCountIndex) && cursor.isNull(activityParticipantCountIndex)) ? null : new ActivityData(cursor.getString(activityIdIndex), cursor.getString(activityClassIdIndex), ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(activityStatusIndex)), cursor.getString(activityTemplateIdIndex), cursor.isNull(activityInstructionsIndex) ? null : cursor.getString(activityInstructionsIndex), cursor.getLong(activityOpenTimeIndex), cursor.isNull(activityClosedTimeIndex) ? null : Long.valueOf(cursor.getLong(activityClosedTimeIndex)), cursor.getInt(activityStartedCountIndex), cursor.getInt(activityCompleteCountIndex), cursor.getInt(activityParticipantCountIndex)), publishedTo);
                // Rows are appended in cursor order, so the list keeps whatever ordering the SQL
                // statement imposes.
                arrayList.add(listedCollection);
            }
        } finally {
            // Runs on every exit from the try, including exceptions thrown by the parsers or
            // converters, so the cursor is closed and the statement released either way.
            cursor.close();
            sqlStatement.release();
        }
        // Only reached when the try completed normally, so the list is fully populated at this
        // point.
        return arrayList;
    }
}
