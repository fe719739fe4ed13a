/*
 * Callable that runs a prepared SQL statement against the DAO's database and maps the first result
 * row into a VersionedListedCollection. It returns null when the query yields no rows. Every
 * column index is resolved by name once, and the flat row is then rebuilt into nested values:
 * scope, cover image, owner with avatar, permissions, page key, copy source, assignment and
 * activity. Each optional nested value is built only when at least one of its columns is non-NULL.
 * The DAO supplies the database, the string-list converter, and static parsers for activity status
 * and progress.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.VersionedListedCollection;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the DAO that owns the database and converters, and the statement to run. call releases
 * that statement in its finally block.
 */
public final class VersionedCollectionLoader implements Callable {
    public final SqlStatement query;
    public final ListedCollectionDaoImpl store;

    public VersionedCollectionLoader(ListedCollectionDaoImpl dao, SqlStatement statement) {
        this.store = dao;
        this.query = statement;
    }

    @Override
    public final Object call() {
        ListedCollectionDaoImpl dao = this.store;
        xia database = dao.database;
        // Opened before the try, so the finally block runs only once a cursor exists. From here
        // on, any mapping that returns or throws ends with the cursor closed and the statement
        // released.
        Cursor block = DbUtils.query(database, query, false);
        try {
            // Each column position is looked up by name once, before any row is read. The reads
            // below then work by index and do not depend on the column order in the query.
            int idColumn = ColumnIndexes.getColumnIndex(block, "id");
            int titleColumn = ColumnIndexes.getColumnIndex(block, "title");
            int descriptionColumn = ColumnIndexes.getColumnIndex(block, "description");
            int itemCountColumn = ColumnIndexes.getColumnIndex(block, "itemCount");
            int visibilityColumn = ColumnIndexes.getColumnIndex(block, "visibility");
            int copyAllowedColumn = ColumnIndexes.getColumnIndex(block, "copyAllowed");
            int createdTimeColumn = ColumnIndexes.getColumnIndex(block, "createdTime");
            int updatedTimeColumn = ColumnIndexes.getColumnIndex(block, "updatedTime");
            int orderIndexColumn = ColumnIndexes.getColumnIndex(block, "orderIndex");
            int publishedToColumn = ColumnIndexes.getColumnIndex(block, "publishedTo");
            int scopeNameColumn = ColumnIndexes.getColumnIndex(block, "scope_name");
            int scopeVersionColumn = ColumnIndexes.getColumnIndex(block, "scope_version");
            int coverUrlColumn = ColumnIndexes.getColumnIndex(block, "coverImage_url");
            int coverIdColumn = ColumnIndexes.getColumnIndex(block, "coverImage_id");
            int coverIsDefaultColumn = ColumnIndexes.getColumnIndex(block, "coverImage_isDefault");
            int coverBlurHashColumn = ColumnIndexes.getColumnIndex(block, "coverImage_blurHash");
            int coverFileNameColumn = ColumnIndexes.getColumnIndex(block, "coverImage_fileName");
            int coverThumbnailColumn = ColumnIndexes.getColumnIndex(block, "coverImage_thumbnail");
            int ownerIdColumn = ColumnIndexes.getColumnIndex(block, "owner_id");
            int ownerNameColumn = ColumnIndexes.getColumnIndex(block, "owner_name");
            int ownerHandleColumn = ColumnIndexes.getColumnIndex(block, "owner_handle");
            int avatarUrlColumn = ColumnIndexes.getColumnIndex(block, "owner_avatar_url");
            int avatarIdColumn = ColumnIndexes.getColumnIndex(block, "owner_avatar_id");
            int avatarIsDefaultColumn = ColumnIndexes.getColumnIndex(block, "owner_avatar_isDefault");
            int avatarBlurHashColumn = ColumnIndexes.getColumnIndex(block, "owner_avatar_blurHash");
            int avatarFileNameColumn = ColumnIndexes.getColumnIndex(block, "owner_avatar_fileName");
            int avatarThumbnailColumn = ColumnIndexes.getColumnIndex(block, "owner_avatar_thumbnail");
            int canCopyColumn = ColumnIndexes.getColumnIndex(block, "canCopy");
            int canEnableCopyColumn = ColumnIndexes.getColumnIndex(block, "canEnableCopy");
            int canLeaveColumn = ColumnIndexes.getColumnIndex(block, "canLeave");
            int canInviteColumn = ColumnIndexes.getColumnIndex(block, "canInvite");
            int canEditColumn = ColumnIndexes.getColumnIndex(block, "canEdit");
            int allowAllVisibilityOptionsColumn = ColumnIndexes.getColumnIndex(block, "allowAllVisibilityOptions");
            int canDeleteColumn = ColumnIndexes.getColumnIndex(block, "canDelete");
            int canAddChildrenColumn = ColumnIndexes.getColumnIndex(block, "canAddChildren");
            int canEditAllItemsColumn = ColumnIndexes.getColumnIndex(block, "canEditAllItems");
            int currentIndexColumn = ColumnIndexes.getColumnIndex(block, "key_currentIndex");
            int currentCursorColumn = ColumnIndexes.getColumnIndex(block, "key_currentCursor");
            int previousIndexColumn = ColumnIndexes.getColumnIndex(block, "key_previousIndex");
            int previousCursorColumn = ColumnIndexes.getColumnIndex(block, "key_previousCursor");
            int nextIndexColumn = ColumnIndexes.getColumnIndex(block, "key_nextIndex");
            int nextCursorColumn = ColumnIndexes.getColumnIndex(block, "key_nextCursor");
            int nextHasMoreColumn = ColumnIndexes.getColumnIndex(block, "key_nextHasMore");
            int copiedFromIdColumn = ColumnIndexes.getColumnIndex(block, "copied_from_id");
            int copiedFromTitleColumn = ColumnIndexes.getColumnIndex(block, "copied_from_title");
            int assignmentIdColumn = ColumnIndexes.getColumnIndex(block, "assignment_id");
            int assignmentActivityIdColumn = ColumnIndexes.getColumnIndex(block, "assignment_activityId");
            int assignmentTemplateIdColumn = ColumnIndexes.getColumnIndex(block, "assignment_templateCollectionId");
            int assignmentStatusColumn = ColumnIndexes.getColumnIndex(block, "assignment_status");
            int assignmentProgressColumn = ColumnIndexes.getColumnIndex(block, "assignment_progress");
            int assignmentOpenTimeColumn = ColumnIndexes.getColumnIndex(block, "assignment_openTime");
            int assignmentClosedTimeColumn = ColumnIndexes.getColumnIndex(block, "assignment_closedTime");
            int assignmentStartTimeColumn = ColumnIndexes.getColumnIndex(block, "assignment_startTime");
            int activityIdColumn = ColumnIndexes.getColumnIndex(block, "activity_activityId");
            int activityClassIdColumn = ColumnIndexes.getColumnIndex(block, "activity_classId");
            int activityStatusColumn = ColumnIndexes.getColumnIndex(block, "activity_status");
            int activityTemplateIdColumn = ColumnIndexes.getColumnIndex(block, "activity_templateCollectionId");
            int activityInstructionsColumn = ColumnIndexes.getColumnIndex(block, "activity_instructionDeltas");
            int activityOpenTimeColumn = ColumnIndexes.getColumnIndex(block, "activity_openTime");
            int activityClosedTimeColumn = ColumnIndexes.getColumnIndex(block, "activity_closedTime");
            int activityStartedCountColumn = ColumnIndexes.getColumnIndex(block, "activity_startedCount");
            int activityCompleteCountColumn = ColumnIndexes.getColumnIndex(block, "activity_completeCount");
            int activityParticipantCountColumn = ColumnIndexes.getColumnIndex(block, "activity_participantCount");
            // Stays null when the query returns no rows. activityData is declared here so that it
            // stays null when no activity column is set.
            VersionedListedCollection result = null;
            ActivityData activityData = null;
            // Only the first row is mapped, and any further rows are ignored.
            if (block.moveToFirst()) {
                String id = block.getString(idColumn);
                String title = block.getString(titleColumn);
                String description = block.getString(descriptionColumn);
                int itemCount = block.getInt(itemCountColumn);
                String visibilityName = block.getString(visibilityColumn);
                dao.visibilityConverter.getClass();
                // The stored visibility name is turned into a Visibility2 by the static
                // VisibilityParser.
                Visibility2 visibility = VisibilityParser.parse(visibilityName);
                // Booleans are stored as integers, and any non-zero value reads as true: 0 is
                // false, while 1 or 2 is true.
                boolean copyAllowed = block.getInt(copyAllowedColumn) != 0;
                // Nullable numeric columns are tested with isNull first, so a NULL stays null
                // instead of being read as a number.
                Long createdTime = block.isNull(createdTimeColumn) ? null : Long.valueOf(block.getLong(createdTimeColumn));
                Long updatedTime = block.isNull(updatedTimeColumn) ? null : Long.valueOf(block.getLong(updatedTimeColumn));
                Integer orderIndex = block.isNull(orderIndexColumn) ? null : Integer.valueOf(block.getInt(orderIndexColumn));
                String publishedToValue = block.isNull(publishedToColumn) ? null : block.getString(publishedToColumn);
                // The publishedTo text, which may be null, goes through the DAO's string-list
                // converter to produce the list.
                List list = dao.stringListConverter.fromString(publishedToValue);
                // Scope columns are read with no null checks, so they are treated as always
                // present. The version is the first constructor argument and the name the second.
                CollectionScope scope = new CollectionScope(block.getLong(scopeVersionColumn), block.getString(scopeNameColumn));
                CoverImage coverImage = null;
                // The cover image is null only when all six of its columns are NULL. If any one is
                // set, an image is built, with url, id and the isDefault flag read directly and
                // the other three kept nullable.
                if (block.isNull(coverUrlColumn) && block.isNull(coverIdColumn) && block.isNull(coverIsDefaultColumn) && block.isNull(coverBlurHashColumn) && block.isNull(coverFileNameColumn) && block.isNull(coverThumbnailColumn)) {
                    coverImage = null;
                } else {
                    coverImage = new CoverImage(block.getString(coverUrlColumn), block.getString(coverIdColumn), block.getInt(coverIsDefaultColumn) != 0, block.isNull(coverBlurHashColumn) ? null : block.getString(coverBlurHashColumn), block.isNull(coverFileNameColumn) ? null : block.getString(coverFileNameColumn), block.isNull(coverThumbnailColumn) ? null : block.getString(coverThumbnailColumn));
                }
                CollectionOwner owner = null;
                // The owner is null only when all nine owner and avatar columns are NULL. A row
                // with only an avatar column set still yields an owner, whose id, name and handle
                // come from getString.
                if (block.isNull(ownerIdColumn) && block.isNull(ownerNameColumn) && block.isNull(ownerHandleColumn) && block.isNull(avatarUrlColumn) && block.isNull(avatarIdColumn) && block.isNull(avatarIsDefaultColumn) && block.isNull(avatarBlurHashColumn) && block.isNull(avatarFileNameColumn) && block.isNull(avatarThumbnailColumn)) {
                    owner = null;
                } else {
                    String ownerId = block.getString(ownerIdColumn);
                    String ownerName = block.getString(ownerNameColumn);
                    String ownerHandle = block.getString(ownerHandleColumn);
                    CoverImage avatar = null;
                    // The avatar follows the same six-column rule as the cover image, so an owner
                    // with no avatar columns set gets a null avatar.
                    if (block.isNull(avatarUrlColumn) && block.isNull(avatarIdColumn) && block.isNull(avatarIsDefaultColumn) && block.isNull(avatarBlurHashColumn) && block.isNull(avatarFileNameColumn) && block.isNull(avatarThumbnailColumn)) {
                        avatar = null;
                    } else {
                        avatar = new CoverImage(block.getString(avatarUrlColumn), block.getString(avatarIdColumn), block.getInt(avatarIsDefaultColumn) != 0, block.isNull(avatarBlurHashColumn) ? null : block.getString(avatarBlurHashColumn), block.isNull(avatarFileNameColumn) ? null : block.getString(avatarFileNameColumn), block.isNull(avatarThumbnailColumn) ? null : block.getString(avatarThumbnailColumn));
                    }
                    owner = new CollectionOwner(ownerId, ownerName, ownerHandle, avatar);
                }
                Permissions remote = null;
                // Permissions are null only when all nine flags are NULL. Otherwise each flag is
                // read with the non-zero rule.
                if (block.isNull(canCopyColumn) && block.isNull(canEnableCopyColumn) && block.isNull(canLeaveColumn) && block.isNull(canInviteColumn) && block.isNull(canEditColumn) && block.isNull(allowAllVisibilityOptionsColumn) && block.isNull(canDeleteColumn) && block.isNull(canAddChildrenColumn) && block.isNull(canEditAllItemsColumn)) {
                    remote = null;
                } else {
                    remote = new Permissions(block.getInt(canCopyColumn) != 0, block.getInt(canEnableCopyColumn) != 0, block.getInt(canLeaveColumn) != 0, block.getInt(canInviteColumn) != 0, block.getInt(canEditColumn) != 0, block.getInt(allowAllVisibilityOptionsColumn) != 0, block.getInt(canDeleteColumn) != 0, block.getInt(canAddChildrenColumn) != 0, block.getInt(canEditAllItemsColumn) != 0);
                }
                // The current page index is read as a primitive long with no null check, so a
                // PageKey is always built. The previous and next indexes and cursors are nullable,
                // and nextHasMore follows the non-zero rule.
                long utils = block.getLong(currentIndexColumn);
                String currentCursor = block.isNull(currentCursorColumn) ? null : block.getString(currentCursorColumn);
                Long previousIndex = block.isNull(previousIndexColumn) ? null : Long.valueOf(block.getLong(previousIndexColumn));
                String previousCursor = block.isNull(previousCursorColumn) ? null : block.getString(previousCursorColumn);
                Long nextIndex = block.isNull(nextIndexColumn) ? null : Long.valueOf(block.getLong(nextIndexColumn));
                String nextCursor = block.isNull(nextCursorColumn) ? null : block.getString(nextCursorColumn);
                PageKey invalid = new PageKey(utils, currentCursor, previousIndex, previousCursor, nextIndex, nextCursor, block.getInt(nextHasMoreColumn) != 0);
                CopiedFrom mediaTrack_ = null;
                // The negation of the all-NULL test, so a copy source is built when either its id
                // column or its title column is set.
                if (!block.isNull(copiedFromIdColumn) || !block.isNull(copiedFromTitleColumn)) {
                    mediaTrack_ = new CopiedFrom(block.getString(copiedFromIdColumn), block.getString(copiedFromTitleColumn));
                }
                CollectionActivityAssignment collectionActivityAssignment = null;
                // The assignment is null only when all eight assignment columns are NULL.
                if (block.isNull(assignmentIdColumn) && block.isNull(assignmentActivityIdColumn) && block.isNull(assignmentTemplateIdColumn) && block.isNull(assignmentStatusColumn) && block.isNull(assignmentProgressColumn) && block.isNull(assignmentOpenTimeColumn) && block.isNull(assignmentClosedTimeColumn) && block.isNull(assignmentStartTimeColumn)) {
                    collectionActivityAssignment = null;
                } else {
                    String assignmentId = block.getString(assignmentIdColumn);
                    String assignmentActivityId = block.getString(assignmentActivityIdColumn);
                    String assignmentTemplateId = block.getString(assignmentTemplateIdColumn);
                    // Status and progress strings are converted by the DAO's static parsers, and
                    // the three timestamps stay nullable.
                    Classroom.ActivityStatus harvested = ListedCollectionDaoImpl.parseActivityStatus(block.getString(assignmentStatusColumn));
                    Classroom.Progress person = ListedCollectionDaoImpl.parseProgress(block.getString(assignmentProgressColumn));
                    Long assignmentOpenTime = block.isNull(assignmentOpenTimeColumn) ? null : Long.valueOf(block.getLong(assignmentOpenTimeColumn));
                    Long assignmentClosedTime = block.isNull(assignmentClosedTimeColumn) ? null : Long.valueOf(block.getLong(assignmentClosedTimeColumn));
                    Long assignmentStartTime = block.isNull(assignmentStartTimeColumn) ? null : Long.valueOf(block.getLong(assignmentStartTimeColumn));
                    collectionActivityAssignment = new CollectionActivityAssignment(assignmentId, assignmentActivityId, assignmentTemplateId, harvested, person, assignmentOpenTime, assignmentClosedTime, assignmentStartTime);
                }
                // Activity data is built when any of its ten columns is set. Otherwise
                // activityData keeps its initial null.
                if (!block.isNull(activityIdColumn) || !block.isNull(activityClassIdColumn) || !block.isNull(activityStatusColumn) || !block.isNull(activityTemplateIdColumn) || !block.isNull(activityInstructionsColumn) || !block.isNull(activityOpenTimeColumn) || !block.isNull(activityClosedTimeColumn) || !block.isNull(activityStartedCountColumn) || !block.isNull(activityCompleteCountColumn) || !block.isNull(activityParticipantCountColumn)) {
                    String activityId = block.getString(activityIdColumn);
                    String classId = block.getString(activityClassIdColumn);
                    Classroom.ActivityStatus harvested_2 = ListedCollectionDaoImpl.parseActivityStatus(block.getString(activityStatusColumn));
                    String activityTemplateId = block.getString(activityTemplateIdColumn);
                    String instructionDeltas = block.isNull(activityInstructionsColumn) ? null : block.getString(activityInstructionsColumn);
                    // Open time is read as a primitive long with no null check. Closed time and
                    // the instructions stay nullable, and the three counts are plain ints.
                    long utils_2 = block.getLong(activityOpenTimeColumn);
                    Long recovery_2 = block.isNull(activityClosedTimeColumn) ? null : Long.valueOf(block.getLong(activityClosedTimeColumn));
                    int startedCount = block.getInt(activityStartedCountColumn);
                    int completeCount = block.getInt(activityCompleteCountColumn);
                    int participantCount = block.getInt(activityParticipantCountColumn);
                    activityData = new ActivityData(activityId, classId, harvested_2, activityTemplateId, instructionDeltas, utils_2, recovery_2, startedCount, completeCount, participantCount);
                }
                // Assembles the mapped row. Scope and page key are always built, while cover
                // image, owner, permissions, copy source, assignment and activity may each be
                // null.
                result = new VersionedListedCollection(id, scope, title, description, itemCount, coverImage, visibility, owner, remote, copyAllowed, createdTime, updatedTime, orderIndex, invalid, mediaTrack_, collectionActivityAssignment, activityData, list);
            }
            return result;
        } finally {
            // Runs whether mapping returned or threw: the cursor is closed first, then the
            // statement is released.
            block.close();
            query.release();
        }
    }
}
