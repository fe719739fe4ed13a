/*
 * Turns each row of a database cursor into a ListedCollection and returns them all in a list.
 * Column positions are looked up once by name before the loop, and then every row is read through
 * those positions. Nested values are grouped by column prefix: cover image, owner with its avatar,
 * permissions, copy source, assignment and activity data. Each group becomes null only when all of
 * its columns are NULL on that row. Visibility, published-to lists and status strings become typed
 * values through the DAO held by the mapper and through static parsers.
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

/**
 * Cursor converter whose query, database and table names go to the superclass; only the row
 * mapping is defined here.
 */
public final class CollectionCursorMapper extends CursorConverter {
    /**
     * DAO whose visibility and string-list converters are used for each row; its static status
     * parsers are called through the class.
     */
    public final ListedCollectionDaoImpl converter;

    public CollectionCursorMapper(ListedCollectionDaoImpl listedCollectionDaoImpl, CollectionQuery collectionQuery, BaseDatabase database, String... tableNames) {
        super(collectionQuery, database, tableNames);
        this.converter = listedCollectionDaoImpl;
    }

    /**
     * Reads rows from the cursor's current position forward. A fresh cursor sits before the first
     * row, so all rows are read; a cursor already moved part way yields only the remaining rows.
     * An empty cursor gives an empty list.
     */
    @Override
    public final ArrayList mapCursor(Cursor cursor) {
        // Indexes are resolved once per call rather than once per row. Each name here is matched
        // against the cursor's columns, including the underscore-prefixed names of the nested
        // groups, so they must agree with the query's column names.
        int idIndex = ColumnIndexes.get(cursor, "id");
        int scopeNameIndex = ColumnIndexes.get(cursor, "scopeName");
        int titleIndex = ColumnIndexes.get(cursor, "title");
        int descriptionIndex = ColumnIndexes.get(cursor, "description");
        int itemCountIndex = ColumnIndexes.get(cursor, "itemCount");
        int visibilityIndex = ColumnIndexes.get(cursor, "visibility");
        int copyAllowedIndex = ColumnIndexes.get(cursor, "copyAllowed");
        int createdTimeIndex = ColumnIndexes.get(cursor, "createdTime");
        int updatedTimeIndex = ColumnIndexes.get(cursor, "updatedTime");
        int orderIndexIndex = ColumnIndexes.get(cursor, "orderIndex");
        int publishedToIndex = ColumnIndexes.get(cursor, "publishedTo");
        int coverImageUrlIndex = ColumnIndexes.get(cursor, "coverImage_url");
        int coverImageIdIndex = ColumnIndexes.get(cursor, "coverImage_id");
        int coverImageIsDefaultIndex = ColumnIndexes.get(cursor, "coverImage_isDefault");
        int coverImageBlurHashIndex = ColumnIndexes.get(cursor, "coverImage_blurHash");
        int coverImageFileNameIndex = ColumnIndexes.get(cursor, "coverImage_fileName");
        int coverImageThumbnailIndex = ColumnIndexes.get(cursor, "coverImage_thumbnail");
        int ownerIdIndex = ColumnIndexes.get(cursor, "owner_id");
        int ownerNameIndex = ColumnIndexes.get(cursor, "owner_name");
        int ownerHandleIndex = ColumnIndexes.get(cursor, "owner_handle");
        int ownerAvatarUrlIndex = ColumnIndexes.get(cursor, "owner_avatar_url");
        int ownerAvatarIdIndex = ColumnIndexes.get(cursor, "owner_avatar_id");
        int ownerAvatarIsDefaultIndex = ColumnIndexes.get(cursor, "owner_avatar_isDefault");
        int ownerAvatarBlurHashIndex = ColumnIndexes.get(cursor, "owner_avatar_blurHash");
        int ownerAvatarFileNameIndex = ColumnIndexes.get(cursor, "owner_avatar_fileName");
        int ownerAvatarThumbnailIndex = ColumnIndexes.get(cursor, "owner_avatar_thumbnail");
        int canCopyIndex = ColumnIndexes.get(cursor, "canCopy");
        int canEnableCopyIndex = ColumnIndexes.get(cursor, "canEnableCopy");
        int canLeaveIndex = ColumnIndexes.get(cursor, "canLeave");
        int canInviteIndex = ColumnIndexes.get(cursor, "canInvite");
        int canEditIndex = ColumnIndexes.get(cursor, "canEdit");
        int allowAllVisibilityOptionsIndex = ColumnIndexes.get(cursor, "allowAllVisibilityOptions");
        int canDeleteIndex = ColumnIndexes.get(cursor, "canDelete");
        int canAddChildrenIndex = ColumnIndexes.get(cursor, "canAddChildren");
        int canEditAllItemsIndex = ColumnIndexes.get(cursor, "canEditAllItems");
        int copiedFromIdIndex = ColumnIndexes.get(cursor, "copied_from_id");
        int copiedFromTitleIndex = ColumnIndexes.get(cursor, "copied_from_title");
        int assignmentIdIndex = ColumnIndexes.get(cursor, "assignment_id");
        int assignmentActivityIdIndex = ColumnIndexes.get(cursor, "assignment_activityId");
        int assignmentTemplateCollectionIdIndex = ColumnIndexes.get(cursor, "assignment_templateCollectionId");
        int assignmentStatusIndex = ColumnIndexes.get(cursor, "assignment_status");
        int assignmentProgressIndex = ColumnIndexes.get(cursor, "assignment_progress");
        int assignmentOpenTimeIndex = ColumnIndexes.get(cursor, "assignment_openTime");
        int assignmentClosedTimeIndex = ColumnIndexes.get(cursor, "assignment_closedTime");
        int assignmentStartTimeIndex = ColumnIndexes.get(cursor, "assignment_startTime");
        int activityActivityIdIndex = ColumnIndexes.get(cursor, "activity_activityId");
        int activityClassIdIndex = ColumnIndexes.get(cursor, "activity_classId");
        int activityStatusIndex = ColumnIndexes.get(cursor, "activity_status");
        int activityTemplateCollectionIdIndex = ColumnIndexes.get(cursor, "activity_templateCollectionId");
        int activityInstructionDeltasIndex = ColumnIndexes.get(cursor, "activity_instructionDeltas");
        int activityOpenTimeIndex = ColumnIndexes.get(cursor, "activity_openTime");
        int activityClosedTimeIndex = ColumnIndexes.get(cursor, "activity_closedTime");
        int activityStartedCountIndex = ColumnIndexes.get(cursor, "activity_startedCount");
        int activityCompleteCountIndex = ColumnIndexes.get(cursor, "activity_completeCount");
        int activityParticipantCountIndex = ColumnIndexes.get(cursor, "activity_participantCount");
        // Capacity is set to the row count so the list need not grow while rows are added.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // moveToNext returns false once the last row has been passed, which ends the loop.
        while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String scopeName = cursor.getString(scopeNameIndex);
            String title = cursor.getString(titleIndex);
            String description = cursor.getString(descriptionIndex);
            int itemCount = cursor.getInt(itemCountIndex);
            String visibilityValue = cursor.getString(visibilityIndex);
            ListedCollectionDaoImpl dao = this.converter;
            // getClass only forces a NullPointerException if the visibility converter field is
            // null; the text itself is parsed by the static VisibilityParser.
            dao.visibilityConverter.getClass();
            Visibility2 visibility = VisibilityParser.parse(visibilityValue);
            // Booleans are stored as integers: 1, or any other non-zero value, becomes true, and 0
            // becomes false.
            boolean copyAllowed = cursor.getInt(copyAllowedIndex) != 0;
            // Declared per row and set only in the activity branch below, when its closed-time
            // column holds a value. Rows without activity data, or with a NULL closed time, keep
            // null.
            Long activityClosedTime = null;
            // Nullable numbers are boxed only when the column is not NULL, so a NULL created time
            // stays null rather than becoming 0.
            Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
            Long updatedTime = cursor.isNull(updatedTimeIndex) ? null : Long.valueOf(cursor.getLong(updatedTimeIndex));
            Integer orderIndex = cursor.isNull(orderIndexIndex) ? null : Integer.valueOf(cursor.getInt(orderIndexIndex));
            String publishedToValue = cursor.isNull(publishedToIndex) ? null : cursor.getString(publishedToIndex);
            // publishedTo is stored as a single string and expanded into a list by the DAO's
            // string-list converter; a NULL column hands that converter null.
            List publishedTo = dao.stringListConverter.toList(publishedToValue);
            CoverImage coverImage;
            // The cover image exists unless all six cover-image columns are NULL. For example, a
            // row with only coverImage_url set still yields a CoverImage: its blur hash, file name
            // and thumbnail are null, and its url, id and isDefault are read without null checks.
            if (cursor.isNull(coverImageUrlIndex) && cursor.isNull(coverImageIdIndex) && cursor.isNull(coverImageIsDefaultIndex) && cursor.isNull(coverImageBlurHashIndex) && cursor.isNull(coverImageFileNameIndex) && cursor.isNull(coverImageThumbnailIndex)) {
                coverImage = null;
            } else {
                coverImage = new CoverImage(cursor.getString(coverImageUrlIndex), cursor.getString(coverImageIdIndex), cursor.getInt(coverImageIsDefaultIndex) != 0, cursor.isNull(coverImageBlurHashIndex) ? null : cursor.getString(coverImageBlurHashIndex), cursor.isNull(coverImageFileNameIndex) ? null : cursor.getString(coverImageFileNameIndex), cursor.isNull(coverImageThumbnailIndex) ? null : cursor.getString(coverImageThumbnailIndex));
            }
            CollectionOwner owner;
            // Owner is null only when its own three columns and all six avatar columns are NULL. A
            // row with just owner_id set yields an owner with a null avatar.
            if (cursor.isNull(ownerIdIndex) && cursor.isNull(ownerNameIndex) && cursor.isNull(ownerHandleIndex) && cursor.isNull(ownerAvatarUrlIndex) && cursor.isNull(ownerAvatarIdIndex) && cursor.isNull(ownerAvatarIsDefaultIndex) && cursor.isNull(ownerAvatarBlurHashIndex) && cursor.isNull(ownerAvatarFileNameIndex) && cursor.isNull(ownerAvatarThumbnailIndex)) {
                owner = null;
            } else {
                String ownerId = cursor.getString(ownerIdIndex);
                String ownerName = cursor.getString(ownerNameIndex);
                String ownerHandle = cursor.getString(ownerHandleIndex);
                CoverImage avatar;
                // The avatar is tested on its own, so an owner can exist without one.
                if (cursor.isNull(ownerAvatarUrlIndex) && cursor.isNull(ownerAvatarIdIndex) && cursor.isNull(ownerAvatarIsDefaultIndex) && cursor.isNull(ownerAvatarBlurHashIndex) && cursor.isNull(ownerAvatarFileNameIndex) && cursor.isNull(ownerAvatarThumbnailIndex)) {
                    avatar = null;
                } else {
                    avatar = new CoverImage(cursor.getString(ownerAvatarUrlIndex), cursor.getString(ownerAvatarIdIndex), cursor.getInt(ownerAvatarIsDefaultIndex) != 0, cursor.isNull(ownerAvatarBlurHashIndex) ? null : cursor.getString(ownerAvatarBlurHashIndex), cursor.isNull(ownerAvatarFileNameIndex) ? null : cursor.getString(ownerAvatarFileNameIndex), cursor.isNull(ownerAvatarThumbnailIndex) ? null : cursor.getString(ownerAvatarThumbnailIndex));
                }
                owner = new CollectionOwner(ownerId, ownerName, ownerHandle, avatar);
            }
            Permissions permissions;
            // The nine permission flags form one group. If any flag column is non-NULL, the object
            // is built and every flag is read with getInt, so a NULL flag in that row becomes
            // whatever getInt returns for NULL compared against 0.
            if (cursor.isNull(canCopyIndex) && cursor.isNull(canEnableCopyIndex) && cursor.isNull(canLeaveIndex) && cursor.isNull(canInviteIndex) && cursor.isNull(canEditIndex) && cursor.isNull(allowAllVisibilityOptionsIndex) && cursor.isNull(canDeleteIndex) && cursor.isNull(canAddChildrenIndex) && cursor.isNull(canEditAllItemsIndex)) {
                permissions = null;
            } else {
                boolean canCopy = cursor.getInt(canCopyIndex) != 0;
                boolean canEnableCopy = cursor.getInt(canEnableCopyIndex) != 0;
                boolean canLeave = cursor.getInt(canLeaveIndex) != 0;
                boolean canInvite = cursor.getInt(canInviteIndex) != 0;
                boolean canEdit = cursor.getInt(canEditIndex) != 0;
                boolean allowAllVisibilityOptions = cursor.getInt(allowAllVisibilityOptionsIndex) != 0;
                boolean canDelete = cursor.getInt(canDeleteIndex) != 0;
                boolean canAddChildren = cursor.getInt(canAddChildrenIndex) != 0;
                boolean canEditAllItems = cursor.getInt(canEditAllItemsIndex) != 0;
                permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit, allowAllVisibilityOptions, canDelete, canAddChildren, canEditAllItems);
            }
            CopiedFrom copiedFrom;
            // The copy source is present if either its id or its title column is non-NULL.
            if (cursor.isNull(copiedFromIdIndex) && cursor.isNull(copiedFromTitleIndex)) {
                copiedFrom = null;
            } else {
                copiedFrom = new CopiedFrom(cursor.getString(copiedFromIdIndex), cursor.getString(copiedFromTitleIndex));
            }
            CollectionActivityAssignment assignment;
            // The assignment is built when any of its eight columns is non-NULL. Status and
            // progress strings go through the DAO's static parsers, and its three times stay
            // nullable.
            if (cursor.isNull(assignmentIdIndex) && cursor.isNull(assignmentActivityIdIndex) && cursor.isNull(assignmentTemplateCollectionIdIndex) && cursor.isNull(assignmentStatusIndex) && cursor.isNull(assignmentProgressIndex) && cursor.isNull(assignmentOpenTimeIndex) && cursor.isNull(assignmentClosedTimeIndex) && cursor.isNull(assignmentStartTimeIndex)) {
                assignment = null;
            } else {
                String assignmentId = cursor.getString(assignmentIdIndex);
                String assignmentActivityId = cursor.getString(assignmentActivityIdIndex);
                String assignmentTemplateCollectionId = cursor.getString(assignmentTemplateCollectionIdIndex);
                Classroom.ActivityStatus assignmentStatus = ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(assignmentStatusIndex));
                Classroom.Progress progress = ListedCollectionDaoImpl.parseProgress(cursor.getString(assignmentProgressIndex));
                Long assignmentOpenTime = cursor.isNull(assignmentOpenTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentOpenTimeIndex));
                Long assignmentClosedTime = cursor.isNull(assignmentClosedTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentClosedTimeIndex));
                Long assignmentStartTime = cursor.isNull(assignmentStartTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentStartTimeIndex));
                assignment = new CollectionActivityAssignment(assignmentId, assignmentActivityId, assignmentTemplateCollectionId, assignmentStatus, progress, assignmentOpenTime, assignmentClosedTime, assignmentStartTime);
            }
            ActivityData activityData;
            // Activity data is built when any of its ten columns is non-NULL.
            if (cursor.isNull(activityActivityIdIndex) && cursor.isNull(activityClassIdIndex) && cursor.isNull(activityStatusIndex) && cursor.isNull(activityTemplateCollectionIdIndex) && cursor.isNull(activityInstructionDeltasIndex) && cursor.isNull(activityOpenTimeIndex) && cursor.isNull(activityClosedTimeIndex) && cursor.isNull(activityStartedCountIndex) && cursor.isNull(activityCompleteCountIndex) && cursor.isNull(activityParticipantCountIndex)) {
                activityData = null;
            } else {
                String activityId = cursor.getString(activityActivityIdIndex);
                String classId = cursor.getString(activityClassIdIndex);
                Classroom.ActivityStatus activityStatus = ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(activityStatusIndex));
                String activityTemplateCollectionId = cursor.getString(activityTemplateCollectionIdIndex);
                String instructionDeltas = cursor.isNull(activityInstructionDeltasIndex) ? null : cursor.getString(activityInstructionDeltasIndex);
                // Open time is read as a primitive long without a NULL check, unlike the closed
                // time just below, which stays null when its column is NULL.
                long activityOpenTime = cursor.getLong(activityOpenTimeIndex);
                if (!cursor.isNull(activityClosedTimeIndex)) {
                    activityClosedTime = cursor.getLong(activityClosedTimeIndex);
                }
                int startedCount = cursor.getInt(activityStartedCountIndex);
                int completeCount = cursor.getInt(activityCompleteCountIndex);
                int participantCount = cursor.getInt(activityParticipantCountIndex);
                activityData = new ActivityData(activityId, classId, activityStatus, activityTemplateCollectionId, instructionDeltas, activityOpenTime, activityClosedTime, startedCount, completeCount, participantCount);
            }
            // Values go in the ListedCollection constructor's parameter order, not the column
            // order above: coverImage comes before visibility and owner here. Several neighbours
            // share a type (id, scopeName, title and description are Strings; createdTime and
            // updatedTime are Longs), so a swap would still compile but put data in the wrong
            // fields.
            arrayList.add(new ListedCollection(id, scopeName, title, description, itemCount, coverImage, visibility, owner, permissions, copyAllowed, createdTime, updatedTime, orderIndex, copiedFrom, assignment, activityData, publishedTo));
        }
        // Returns the list as built; the cursor is neither closed nor repositioned here.
        return arrayList;
    }
}
