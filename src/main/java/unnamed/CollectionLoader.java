/*
 * Runs a prepared query against the DAO's database and turns every result row into a
 * VersionedListedCollection, returning them as a list. Column positions are resolved once, then
 * each row is read field by field, with prefixed column groups reassembled into nested objects:
 * scope, cover image, owner with avatar, permissions, list cursor, copy source, assignment and
 * activity. Each optional group becomes null only when every one of its columns is SQL NULL. The
 * cursor is closed and the query released in a finally block, on success or exception.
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

public final class CollectionLoader implements Callable {
    public final ListedCollectionDaoImpl dao;
    /**
     * call releases this query when it finishes, whether it returns or throws.
     */
    public final PreparedQuery query;

    public CollectionLoader(ListedCollectionDaoImpl listedCollectionDaoImpl, PreparedQuery preparedQuery) {
        this.dao = listedCollectionDaoImpl;
        this.query = preparedQuery;
    }

    @Override
    public final Object call() {
        ListedCollectionDaoImpl dao = this.dao;
        AppDatabase database = dao.database;
        PreparedQuery query = this.query;
        // The cursor is opened before the try, and all reading happens inside it, so close and
        // release run both after a normal return and after an exception while reading.
        Cursor cursor = DbUtils.query(database, query, false);
        ArrayList list;
        try {
            // Every column position is looked up by name once, before the loop, so each row is
            // read by index; the prefixed names mark the columns of nested groups.
            int idIndex = ColumnIndexes.indexOrThrow(cursor, "id");
            int titleIndex = ColumnIndexes.indexOrThrow(cursor, "title");
            int descriptionIndex = ColumnIndexes.indexOrThrow(cursor, "description");
            int itemCountIndex = ColumnIndexes.indexOrThrow(cursor, "itemCount");
            int visibilityIndex = ColumnIndexes.indexOrThrow(cursor, "visibility");
            int copyAllowedIndex = ColumnIndexes.indexOrThrow(cursor, "copyAllowed");
            int createdTimeIndex = ColumnIndexes.indexOrThrow(cursor, "createdTime");
            int updatedTimeIndex = ColumnIndexes.indexOrThrow(cursor, "updatedTime");
            int orderIndexIndex = ColumnIndexes.indexOrThrow(cursor, "orderIndex");
            int publishedToIndex = ColumnIndexes.indexOrThrow(cursor, "publishedTo");
            int scopeNameIndex = ColumnIndexes.indexOrThrow(cursor, "scope_name");
            int scopeVersionIndex = ColumnIndexes.indexOrThrow(cursor, "scope_version");
            int coverUrlIndex = ColumnIndexes.indexOrThrow(cursor, "coverImage_url");
            int coverIdIndex = ColumnIndexes.indexOrThrow(cursor, "coverImage_id");
            int coverIsDefaultIndex = ColumnIndexes.indexOrThrow(cursor, "coverImage_isDefault");
            int coverBlurHashIndex = ColumnIndexes.indexOrThrow(cursor, "coverImage_blurHash");
            int coverFileNameIndex = ColumnIndexes.indexOrThrow(cursor, "coverImage_fileName");
            int coverThumbnailIndex = ColumnIndexes.indexOrThrow(cursor, "coverImage_thumbnail");
            int ownerIdIndex = ColumnIndexes.indexOrThrow(cursor, "owner_id");
            int ownerNameIndex = ColumnIndexes.indexOrThrow(cursor, "owner_name");
            int ownerHandleIndex = ColumnIndexes.indexOrThrow(cursor, "owner_handle");
            int avatarUrlIndex = ColumnIndexes.indexOrThrow(cursor, "owner_avatar_url");
            int avatarIdIndex = ColumnIndexes.indexOrThrow(cursor, "owner_avatar_id");
            int avatarIsDefaultIndex = ColumnIndexes.indexOrThrow(cursor, "owner_avatar_isDefault");
            int avatarBlurHashIndex = ColumnIndexes.indexOrThrow(cursor, "owner_avatar_blurHash");
            int avatarFileNameIndex = ColumnIndexes.indexOrThrow(cursor, "owner_avatar_fileName");
            int avatarThumbnailIndex = ColumnIndexes.indexOrThrow(cursor, "owner_avatar_thumbnail");
            int canCopyIndex = ColumnIndexes.indexOrThrow(cursor, "canCopy");
            int canEnableCopyIndex = ColumnIndexes.indexOrThrow(cursor, "canEnableCopy");
            int canLeaveIndex = ColumnIndexes.indexOrThrow(cursor, "canLeave");
            int canInviteIndex = ColumnIndexes.indexOrThrow(cursor, "canInvite");
            int canEditIndex = ColumnIndexes.indexOrThrow(cursor, "canEdit");
            int allowAllVisibilityIndex = ColumnIndexes.indexOrThrow(cursor, "allowAllVisibilityOptions");
            int canDeleteIndex = ColumnIndexes.indexOrThrow(cursor, "canDelete");
            int canAddChildrenIndex = ColumnIndexes.indexOrThrow(cursor, "canAddChildren");
            int canEditAllItemsIndex = ColumnIndexes.indexOrThrow(cursor, "canEditAllItems");
            // The key_ columns describe the list position: current, previous and next index and
            // cursor, plus whether more items follow.
            int currentIndexIndex = ColumnIndexes.indexOrThrow(cursor, "key_currentIndex");
            int currentCursorIndex = ColumnIndexes.indexOrThrow(cursor, "key_currentCursor");
            int previousIndexIndex = ColumnIndexes.indexOrThrow(cursor, "key_previousIndex");
            int previousCursorIndex = ColumnIndexes.indexOrThrow(cursor, "key_previousCursor");
            int nextIndexIndex = ColumnIndexes.indexOrThrow(cursor, "key_nextIndex");
            int nextCursorIndex = ColumnIndexes.indexOrThrow(cursor, "key_nextCursor");
            int nextHasMoreIndex = ColumnIndexes.indexOrThrow(cursor, "key_nextHasMore");
            int copiedFromIdIndex = ColumnIndexes.indexOrThrow(cursor, "copied_from_id");
            int copiedFromTitleIndex = ColumnIndexes.indexOrThrow(cursor, "copied_from_title");
            int assignmentIdIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_id");
            int assignmentActivityIdIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_activityId");
            int assignmentTemplateIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_templateCollectionId");
            int assignmentStatusIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_status");
            int assignmentProgressIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_progress");
            int assignmentOpenTimeIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_openTime");
            int assignmentClosedTimeIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_closedTime");
            int assignmentStartTimeIndex = ColumnIndexes.indexOrThrow(cursor, "assignment_startTime");
            int activityIdIndex = ColumnIndexes.indexOrThrow(cursor, "activity_activityId");
            int activityClassIdIndex = ColumnIndexes.indexOrThrow(cursor, "activity_classId");
            int activityStatusIndex = ColumnIndexes.indexOrThrow(cursor, "activity_status");
            int activityTemplateIndex = ColumnIndexes.indexOrThrow(cursor, "activity_templateCollectionId");
            int activityInstructionsIndex = ColumnIndexes.indexOrThrow(cursor, "activity_instructionDeltas");
            int activityOpenTimeIndex = ColumnIndexes.indexOrThrow(cursor, "activity_openTime");
            int activityClosedTimeIndex = ColumnIndexes.indexOrThrow(cursor, "activity_closedTime");
            int activityStartedCountIndex = ColumnIndexes.indexOrThrow(cursor, "activity_startedCount");
            int activityCompleteCountIndex = ColumnIndexes.indexOrThrow(cursor, "activity_completeCount");
            int activityParticipantCountIndex = ColumnIndexes.indexOrThrow(cursor, "activity_participantCount");
            // Sized to the row count, so the list does not have to grow while rows are added.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext starts from before the first row, so an empty result yields an empty list
            // rather than null.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                int itemCount = cursor.getInt(itemCountIndex);
                String visibilityName = cursor.getString(visibilityIndex);
                // The getClass call throws NullPointerException when the converter field is null;
                // the conversion itself goes through a static method.
                dao.visibilityConverter.getClass();
                CollectionVisibility visibility = VisibilityConverter.toVisibility(visibilityName);
                // Booleans are stored as integers; any nonzero value counts as true.
                boolean copyAllowed = cursor.getInt(copyAllowedIndex) != 0;
                boolean createdTimeNull = cursor.isNull(createdTimeIndex);
                // Declared inside the loop, so it starts as null for every row and is set only by
                // the activity branch below.
                Long activityClosedTime = null;
                // Nullable numeric columns are tested with isNull first, because getLong and
                // getInt return primitives and cannot report NULL.
                Long createdTime = createdTimeNull ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                Long updatedTime = cursor.isNull(updatedTimeIndex) ? null : Long.valueOf(cursor.getLong(updatedTimeIndex));
                Integer orderIndex = cursor.isNull(orderIndexIndex) ? null : Integer.valueOf(cursor.getInt(orderIndexIndex));
                // A NULL publishedTo column is handed to the converter as null; the converter
                // decides what list that becomes.
                String publishedToValue = cursor.isNull(publishedToIndex) ? null : cursor.getString(publishedToIndex);
                List publishedTo = dao.stringListConverter.toStringList(publishedToValue);
                String scopeName = cursor.getString(scopeNameIndex);
                long scopeVersion = cursor.getLong(scopeVersionIndex);
                // The constructor takes the version first and the name second, the reverse of the
                // column order.
                CollectionScope collectionScope = new CollectionScope(scopeVersion, scopeName);
                CoverImage coverImage;
                // The cover image is null only when all six coverImage_ columns are NULL. If any
                // one has a value the object is built: a row with only coverImage_blurHash set
                // yields a CoverImage whose url and id come from getString on NULL columns and
                // whose isDefault comes from getInt.
                if (cursor.isNull(coverUrlIndex) && cursor.isNull(coverIdIndex)
                        && (cursor.isNull(coverIsDefaultIndex) && (cursor.isNull(coverBlurHashIndex)
                        && (cursor.isNull(coverFileNameIndex) && cursor.isNull(coverThumbnailIndex))))) {
                    coverImage = null;
                } else {
                    String coverUrl = cursor.getString(coverUrlIndex);
                    String coverId = cursor.getString(coverIdIndex);
                    boolean coverIsDefault = cursor.getInt(coverIsDefaultIndex) != 0;
                    // Only these three cover fields are tested for NULL before reading; url, id
                    // and isDefault are read directly.
                    String coverBlurHash = cursor.isNull(coverBlurHashIndex) ? null : cursor.getString(coverBlurHashIndex);
                    String coverFileName = cursor.isNull(coverFileNameIndex) ? null : cursor.getString(coverFileNameIndex);
                    String coverThumbnail = cursor.isNull(coverThumbnailIndex) ? null : cursor.getString(coverThumbnailIndex);
                    coverImage = new CoverImage(coverUrl, coverId, coverIsDefault, coverBlurHash, coverFileName, coverThumbnail);
                }
                CollectionOwner owner;
                // The owner is null only when all nine owner_ and owner_avatar_ columns are NULL,
                // so an avatar value alone is enough to build an owner whose id, name and handle
                // are read from NULL columns.
                if (cursor.isNull(ownerIdIndex) && (cursor.isNull(ownerNameIndex) && cursor.isNull(ownerHandleIndex))
                        && (cursor.isNull(avatarUrlIndex)
                        && (cursor.isNull(avatarIdIndex)
                        && (cursor.isNull(avatarIsDefaultIndex) && (cursor.isNull(avatarBlurHashIndex)
                        && (cursor.isNull(avatarFileNameIndex) && cursor.isNull(avatarThumbnailIndex))))))) {
                    owner = null;
                } else {
                    String ownerId = cursor.getString(ownerIdIndex);
                    String ownerName = cursor.getString(ownerNameIndex);
                    String ownerHandle = cursor.getString(ownerHandleIndex);
                    CoverImage avatar;
                    // The avatar is tested separately over its own six columns, so an owner with
                    // id, name and handle but no avatar values gets a null avatar.
                    if (cursor.isNull(avatarUrlIndex) && cursor.isNull(avatarIdIndex) && cursor.isNull(avatarIsDefaultIndex)
                            && cursor.isNull(avatarBlurHashIndex) && cursor.isNull(avatarFileNameIndex)
                            && cursor.isNull(avatarThumbnailIndex)) {
                        avatar = null;
                    } else {
                        String avatarUrl = cursor.getString(avatarUrlIndex);
                        String avatarId = cursor.getString(avatarIdIndex);
                        boolean avatarIsDefault = cursor.getInt(avatarIsDefaultIndex) != 0;
                        String avatarBlurHash = cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex);
                        String avatarFileName = cursor.isNull(avatarFileNameIndex) ? null : cursor.getString(avatarFileNameIndex);
                        String avatarThumbnail = cursor.isNull(avatarThumbnailIndex) ? null : cursor.getString(avatarThumbnailIndex);
                        avatar = new CoverImage(avatarUrl, avatarId, avatarIsDefault, avatarBlurHash, avatarFileName, avatarThumbnail);
                    }
                    owner = new CollectionOwner(ownerId, ownerName, ownerHandle, avatar);
                }
                Permissions permissions;
                // Permissions are null only when all nine flag columns are NULL; otherwise all
                // nine are read with getInt, including any that are NULL, and each nonzero value
                // becomes true.
                if (cursor.isNull(canCopyIndex)
                        && (cursor.isNull(canEnableCopyIndex) && (cursor.isNull(canLeaveIndex)
                        && (cursor.isNull(canInviteIndex) && cursor.isNull(canEditIndex))))
                        && (cursor.isNull(allowAllVisibilityIndex) && (cursor.isNull(canDeleteIndex)
                        && (cursor.isNull(canAddChildrenIndex) && cursor.isNull(canEditAllItemsIndex))))) {
                    permissions = null;
                } else {
                    boolean canCopy = cursor.getInt(canCopyIndex) != 0;
                    boolean canEnableCopy = cursor.getInt(canEnableCopyIndex) != 0;
                    boolean canLeave = cursor.getInt(canLeaveIndex) != 0;
                    boolean canInvite = cursor.getInt(canInviteIndex) != 0;
                    boolean canEdit = cursor.getInt(canEditIndex) != 0;
                    boolean allowAllVisibility = cursor.getInt(allowAllVisibilityIndex) != 0;
                    boolean canDelete = cursor.getInt(canDeleteIndex) != 0;
                    boolean canAddChildren = cursor.getInt(canAddChildrenIndex) != 0;
                    boolean canEditAllItems = cursor.getInt(canEditAllItemsIndex) != 0;
                    // Arguments follow the column order, with allowAllVisibilityOptions passed
                    // between canEdit and canDelete.
                    permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit, allowAllVisibility,
                            canDelete, canAddChildren, canEditAllItems);
                }
                // The list-position group has no all-NULL test: currentIndex and nextHasMore are
                // read as primitives, and a ListCursor is built for every row.
                long currentIndex = cursor.getLong(currentIndexIndex);
                String currentCursor;
                if (cursor.isNull(currentCursorIndex)) {
                    currentCursor = null;
                } else {
                    currentCursor = cursor.getString(currentCursorIndex);
                }
                // previousIndex, nextIndex and the three cursor strings are optional and stay null
                // when their columns are NULL.
                Long previousIndex;
                if (cursor.isNull(previousIndexIndex)) {
                    previousIndex = null;
                } else {
                    previousIndex = cursor.getLong(previousIndexIndex);
                }
                String previousCursor;
                if (cursor.isNull(previousCursorIndex)) {
                    previousCursor = null;
                } else {
                    previousCursor = cursor.getString(previousCursorIndex);
                }
                Long nextIndex;
                if (cursor.isNull(nextIndexIndex)) {
                    nextIndex = null;
                } else {
                    nextIndex = cursor.getLong(nextIndexIndex);
                }
                String nextCursor;
                if (cursor.isNull(nextCursorIndex)) {
                    nextCursor = null;
                } else {
                    nextCursor = cursor.getString(nextCursorIndex);
                }
                boolean nextHasMore = cursor.getInt(nextHasMoreIndex) != 0;
                ListCursor listCursor = new ListCursor(currentIndex, currentCursor, previousIndex, previousCursor, nextIndex,
                        nextCursor, nextHasMore);
                CopiedFrom copiedFrom;
                // copiedFrom is null only when both of its columns are NULL; a single value is
                // enough to build it, with the other field read as it stands.
                if (cursor.isNull(copiedFromIdIndex) && cursor.isNull(copiedFromTitleIndex)) {
                    copiedFrom = null;
                } else {
                    String copiedFromId = cursor.getString(copiedFromIdIndex);
                    String copiedFromTitle = cursor.getString(copiedFromTitleIndex);
                    copiedFrom = new CopiedFrom(copiedFromId, copiedFromTitle);
                }
                CollectionActivityAssignment assignment;
                // The assignment is null only when all eight assignment_ columns are NULL.
                if (cursor.isNull(assignmentIdIndex)
                        && (cursor.isNull(assignmentActivityIdIndex) && (cursor.isNull(assignmentTemplateIndex)
                        && (cursor.isNull(assignmentStatusIndex) && cursor.isNull(assignmentProgressIndex))))
                        && (cursor.isNull(assignmentOpenTimeIndex) && (cursor.isNull(assignmentClosedTimeIndex)
                        && cursor.isNull(assignmentStartTimeIndex)))) {
                    assignment = null;
                } else {
                    String assignmentId = cursor.getString(assignmentIdIndex);
                    String assignmentActivityId = cursor.getString(assignmentActivityIdIndex);
                    String assignmentTemplateId = cursor.getString(assignmentTemplateIndex);
                    // Status and progress strings go through the DAO's static converters; only the
                    // three times are tested for NULL first.
                    Classroom.ActivityStatus status = ListedCollectionDaoImpl.toActivityStatus(cursor.getString(assignmentStatusIndex));
                    Classroom.Progress progress = ListedCollectionDaoImpl.toProgress(cursor.getString(assignmentProgressIndex));
                    Long openTime = cursor.isNull(assignmentOpenTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentOpenTimeIndex));
                    Long closedTime = cursor.isNull(assignmentClosedTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentClosedTimeIndex));
                    Long startTime = cursor.isNull(assignmentStartTimeIndex) ? null : Long.valueOf(cursor.getLong(assignmentStartTimeIndex));
                    assignment = new CollectionActivityAssignment(assignmentId, assignmentActivityId, assignmentTemplateId,
                            status, progress, openTime, closedTime, startTime);
                }
                ActivityData activityData;
                // The activity is null only when all ten activity_ columns are NULL.
                if (cursor.isNull(activityIdIndex) && (cursor.isNull(activityClassIdIndex)
                        && (cursor.isNull(activityStatusIndex) && cursor.isNull(activityTemplateIndex)))
                        && (cursor.isNull(activityInstructionsIndex) && (cursor.isNull(activityOpenTimeIndex)
                        && (cursor.isNull(activityClosedTimeIndex) && (cursor.isNull(activityStartedCountIndex)
                        && (cursor.isNull(activityCompleteCountIndex) && cursor.isNull(activityParticipantCountIndex))))))) {
                    activityData = null;
                } else {
                    String activityId = cursor.getString(activityIdIndex);
                    String classId = cursor.getString(activityClassIdIndex);
                    Classroom.ActivityStatus status = ListedCollectionDaoImpl.toActivityStatus(cursor.getString(activityStatusIndex));
                    String templateCollectionId = cursor.getString(activityTemplateIndex);
                    String instructionDeltas = cursor.isNull(activityInstructionsIndex) ? null : cursor.getString(activityInstructionsIndex);
                    // openTime is read as a primitive long, while closedTime stays null unless its
                    // column has a value, using the variable declared at the top of the row.
                    long openTime = cursor.getLong(activityOpenTimeIndex);
                    if (!cursor.isNull(activityClosedTimeIndex)) {
                        activityClosedTime = cursor.getLong(activityClosedTimeIndex);
                    }
                    int startedCount = cursor.getInt(activityStartedCountIndex);
                    int completeCount = cursor.getInt(activityCompleteCountIndex);
                    int participantCount = cursor.getInt(activityParticipantCountIndex);
                    // The three counts are read as primitive ints, so they have no null state in
                    // the built object.
                    activityData = new ActivityData(activityId, classId, status, templateCollectionId, instructionDeltas,
                            openTime, activityClosedTime, startedCount, completeCount, participantCount);
                }
                // Arguments follow the constructor's order, not the column order: scope comes
                // before title, and the cover image before visibility and owner.
                list.add(new VersionedListedCollection(id, collectionScope, title, description, itemCount, coverImage,
                        visibility, owner, permissions, copyAllowed, createdTime, updatedTime, orderIndex, listCursor,
                        copiedFrom, assignment, activityData, publishedTo));
            }
        } finally {
            // Closing the cursor comes before releasing the query, and both run even when building
            // a row throws.
            cursor.close();
            query.release();
        }
        // Reached only when no exception was thrown, so the list is never null here.
        return list;
    }
}
