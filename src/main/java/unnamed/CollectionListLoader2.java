/*
 * Runs one query against a DAO's database and turns every row of the resulting cursor into a
 * ListedCollection. Column positions are looked up once, before the loop. Each row is then rebuilt
 * from flat, prefixed columns into nested objects: cover image, owner with its own avatar image,
 * permissions, copy source, activity assignment and activity data. The cursor is closed and the
 * statement's f() is called in a finally block, so this happens on both normal and failing exits.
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

public final class CollectionListLoader2 implements Callable {
    /**
     * DAO supplying both the database the query runs on and the stringListConverter used for the
     * publishedTo column; call() reads these but does not close or change them.
     */
    public final ListedCollectionDaoImpl mapper;
    /**
     * Query handed to f75.F; after the cursor is closed, call() invokes f() on it in the finally
     * block, on success and on exception alike.
     */
    public final fja session;

    public CollectionListLoader2(ListedCollectionDaoImpl listedCollectionDaoImpl, fja sqlStatement) {
        mapper = listedCollectionDaoImpl;
        session = sqlStatement;
    }

    @Override
    public final Object call() {
        ListedCollectionDaoImpl listedCollectionDaoImpl = this.mapper;
        xia roomDatabase = listedCollectionDaoImpl.database;
        fja sqlStatement = this.session;
        // The cursor is obtained before the try begins, so the finally cleanup only covers work
        // done after this call returns.
        Cursor cursor = f75.F(roomDatabase, sqlStatement, false);
        ArrayList<ListedCollection> arrayList;
        try {
            // Every position is resolved once here and reused for each row; columns of embedded
            // objects carry a prefix such as coverImage_, owner_avatar_, assignment_ or activity_,
            // which is how the nested objects are told apart.
            int idColumn = d75.p(cursor, "id");
            int scopeNameColumn = d75.p(cursor, "scopeName");
            int titleColumn = d75.p(cursor, "title");
            int descriptionColumn = d75.p(cursor, "description");
            int itemCountColumn = d75.p(cursor, "itemCount");
            int visibilityColumn = d75.p(cursor, "visibility");
            int copyAllowedColumn = d75.p(cursor, "copyAllowed");
            int createdTimeColumn = d75.p(cursor, "createdTime");
            int updatedTimeColumn = d75.p(cursor, "updatedTime");
            int orderIndexColumn = d75.p(cursor, "orderIndex");
            int publishedToColumn = d75.p(cursor, "publishedTo");
            int coverUrlColumn = d75.p(cursor, "coverImage_url");
            int coverIdColumn = d75.p(cursor, "coverImage_id");
            int coverIsDefaultColumn = d75.p(cursor, "coverImage_isDefault");
            int coverBlurHashColumn = d75.p(cursor, "coverImage_blurHash");
            int coverFileNameColumn = d75.p(cursor, "coverImage_fileName");
            int coverThumbnailColumn = d75.p(cursor, "coverImage_thumbnail");
            int ownerIdColumn = d75.p(cursor, "owner_id");
            int ownerNameColumn = d75.p(cursor, "owner_name");
            int ownerHandleColumn = d75.p(cursor, "owner_handle");
            int avatarUrlColumn = d75.p(cursor, "owner_avatar_url");
            int avatarIdColumn = d75.p(cursor, "owner_avatar_id");
            int avatarIsDefaultColumn = d75.p(cursor, "owner_avatar_isDefault");
            int avatarBlurHashColumn = d75.p(cursor, "owner_avatar_blurHash");
            int avatarFileNameColumn = d75.p(cursor, "owner_avatar_fileName");
            int avatarThumbnailColumn = d75.p(cursor, "owner_avatar_thumbnail");
            int canCopyColumn = d75.p(cursor, "canCopy");
            int canEnableCopyColumn = d75.p(cursor, "canEnableCopy");
            int canLeaveColumn = d75.p(cursor, "canLeave");
            int canInviteColumn = d75.p(cursor, "canInvite");
            int canEditColumn = d75.p(cursor, "canEdit");
            int allowAllVisibilityOptionsColumn = d75.p(cursor, "allowAllVisibilityOptions");
            int canDeleteColumn = d75.p(cursor, "canDelete");
            int canAddChildrenColumn = d75.p(cursor, "canAddChildren");
            int canEditAllItemsColumn = d75.p(cursor, "canEditAllItems");
            int copiedFromIdColumn = d75.p(cursor, "copied_from_id");
            int copiedFromTitleColumn = d75.p(cursor, "copied_from_title");
            int assignmentIdColumn = d75.p(cursor, "assignment_id");
            int assignmentActivityIdColumn = d75.p(cursor, "assignment_activityId");
            int assignmentTemplateColumn = d75.p(cursor, "assignment_templateCollectionId");
            int assignmentStatusColumn = d75.p(cursor, "assignment_status");
            int assignmentProgressColumn = d75.p(cursor, "assignment_progress");
            int assignmentOpenTimeColumn = d75.p(cursor, "assignment_openTime");
            int assignmentClosedTimeColumn = d75.p(cursor, "assignment_closedTime");
            int assignmentStartTimeColumn = d75.p(cursor, "assignment_startTime");
            int activityIdColumn = d75.p(cursor, "activity_activityId");
            int activityClassIdColumn = d75.p(cursor, "activity_classId");
            int activityStatusColumn = d75.p(cursor, "activity_status");
            int activityTemplateColumn = d75.p(cursor, "activity_templateCollectionId");
            int activityInstructionsColumn = d75.p(cursor, "activity_instructionDeltas");
            int activityOpenTimeColumn = d75.p(cursor, "activity_openTime");
            int activityClosedTimeColumn = d75.p(cursor, "activity_closedTime");
            int activityStartedCountColumn = d75.p(cursor, "activity_startedCount");
            int activityCompleteCountColumn = d75.p(cursor, "activity_completeCount");
            int activityParticipantCountColumn = d75.p(cursor, "activity_participantCount");
            // Presized to the cursor's row count so adding one element per row never grows the
            // list.
            arrayList = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited exactly once.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                String scopeName = cursor.getString(scopeNameColumn);
                String title = cursor.getString(titleColumn);
                String description = cursor.getString(descriptionColumn);
                int itemCount = cursor.getInt(itemCountColumn);
                String visibilityName = cursor.getString(visibilityColumn);
                Visibility2 visibility = VisibilityConverter.toVisibility(visibilityName);
                // Booleans are stored as integers; any nonzero value counts as true, so 1 and 2
                // both give true and only 0 gives false.
                boolean copyAllowed = cursor.getInt(copyAllowedColumn) != 0;
                // Declared inside the loop, so it starts as null on every row; only the activity
                // branch below assigns it, and only when that column is not NULL.
                Long activityClosedTime = null;
                // The isNull check comes first so a NULL column becomes a null Long rather than a
                // primitive value; for example a NULL createdTime yields null, while 0 yields 0L.
                Long createdTime = cursor.isNull(createdTimeColumn) ? null : Long.valueOf(cursor.getLong(createdTimeColumn));
                Long updatedTime = cursor.isNull(updatedTimeColumn) ? null : Long.valueOf(cursor.getLong(updatedTimeColumn));
                Integer orderIndex = cursor.isNull(orderIndexColumn) ? null : Integer.valueOf(cursor.getInt(orderIndexColumn));
                String publishedToJson = cursor.isNull(publishedToColumn) ? null : cursor.getString(publishedToColumn);
                // The raw, possibly null, publishedTo text goes through the DAO's
                // stringListConverter, which produces the list passed last to the ListedCollection
                // constructor.
                List publishedTo = listedCollectionDaoImpl.stringListConverter.toStringList(publishedToJson);

                // Embedded objects are null only when all of their columns are null
                CoverImage coverImage;
                // One non-NULL column of the six is enough to build a CoverImage; a row with only
                // coverImage_blurHash set still yields an object.
                if (cursor.isNull(coverUrlColumn) && cursor.isNull(coverIdColumn) && cursor.isNull(coverIsDefaultColumn)
                        && cursor.isNull(coverBlurHashColumn) && cursor.isNull(coverFileNameColumn)
                        && cursor.isNull(coverThumbnailColumn)) {
                    coverImage = null;
                } else {
                    // url, id and isDefault are read without isNull checks, unlike blurHash,
                    // fileName and thumbnail, which are turned into null explicitly when NULL.
                    String url = cursor.getString(coverUrlColumn);
                    String imageId = cursor.getString(coverIdColumn);
                    boolean isDefault = cursor.getInt(coverIsDefaultColumn) != 0;
                    String blurHash = cursor.isNull(coverBlurHashColumn) ? null : cursor.getString(coverBlurHashColumn);
                    String fileName = cursor.isNull(coverFileNameColumn) ? null : cursor.getString(coverFileNameColumn);
                    String thumbnail = cursor.isNull(coverThumbnailColumn) ? null : cursor.getString(coverThumbnailColumn);
                    coverImage = new CoverImage(url, imageId, isDefault, blurHash, fileName, thumbnail);
                }

                CollectionOwner owner;
                // This check spans the three owner columns and the six avatar columns together, so
                // a row with owner fields NULL but avatar data present still produces a
                // CollectionOwner.
                if (cursor.isNull(ownerIdColumn) && cursor.isNull(ownerNameColumn) && cursor.isNull(ownerHandleColumn)
                        && cursor.isNull(avatarUrlColumn) && cursor.isNull(avatarIdColumn)
                        && cursor.isNull(avatarIsDefaultColumn) && cursor.isNull(avatarBlurHashColumn)
                        && cursor.isNull(avatarFileNameColumn) && cursor.isNull(avatarThumbnailColumn)) {
                    owner = null;
                } else {
                    String ownerId = cursor.getString(ownerIdColumn);
                    String ownerName = cursor.getString(ownerNameColumn);
                    String ownerHandle = cursor.getString(ownerHandleColumn);
                    CoverImage avatar;
                    // Only the six avatar columns decide this, so an owner row with no avatar data
                    // gets a null avatar while the owner itself is still built.
                    if (cursor.isNull(avatarUrlColumn) && cursor.isNull(avatarIdColumn)
                            && cursor.isNull(avatarIsDefaultColumn) && cursor.isNull(avatarBlurHashColumn)
                            && cursor.isNull(avatarFileNameColumn) && cursor.isNull(avatarThumbnailColumn)) {
                        avatar = null;
                    } else {
                        String url = cursor.getString(avatarUrlColumn);
                        String imageId = cursor.getString(avatarIdColumn);
                        boolean isDefault = cursor.getInt(avatarIsDefaultColumn) != 0;
                        String blurHash = cursor.isNull(avatarBlurHashColumn) ? null : cursor.getString(avatarBlurHashColumn);
                        String fileName = cursor.isNull(avatarFileNameColumn) ? null : cursor.getString(avatarFileNameColumn);
                        String thumbnail = cursor.isNull(avatarThumbnailColumn) ? null : cursor.getString(avatarThumbnailColumn);
                        avatar = new CoverImage(url, imageId, isDefault, blurHash, fileName, thumbnail);
                    }
                    owner = new CollectionOwner(ownerId, ownerName, ownerHandle, avatar);
                }

                Permissions permissions;
                // If any of the nine flag columns is non-NULL the whole Permissions object is
                // built, and every flag, including NULL ones, is read through getInt and compared
                // with 0.
                if (cursor.isNull(canCopyColumn) && cursor.isNull(canEnableCopyColumn) && cursor.isNull(canLeaveColumn)
                        && cursor.isNull(canInviteColumn) && cursor.isNull(canEditColumn)
                        && cursor.isNull(allowAllVisibilityOptionsColumn) && cursor.isNull(canDeleteColumn)
                        && cursor.isNull(canAddChildrenColumn) && cursor.isNull(canEditAllItemsColumn)) {
                    permissions = null;
                } else {
                    boolean canCopy = cursor.getInt(canCopyColumn) != 0;
                    boolean canEnableCopy = cursor.getInt(canEnableCopyColumn) != 0;
                    boolean canLeave = cursor.getInt(canLeaveColumn) != 0;
                    boolean canInvite = cursor.getInt(canInviteColumn) != 0;
                    boolean canEdit = cursor.getInt(canEditColumn) != 0;
                    boolean allowAllVisibilityOptions = cursor.getInt(allowAllVisibilityOptionsColumn) != 0;
                    boolean canDelete = cursor.getInt(canDeleteColumn) != 0;
                    boolean canAddChildren = cursor.getInt(canAddChildrenColumn) != 0;
                    boolean canEditAllItems = cursor.getInt(canEditAllItemsColumn) != 0;
                    permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit,
                            allowAllVisibilityOptions, canDelete, canAddChildren, canEditAllItems);
                }

                CopiedFrom copiedFrom;
                // Two-column embedded object: a copy source exists as soon as either its id or its
                // title is non-NULL.
                if (cursor.isNull(copiedFromIdColumn) && cursor.isNull(copiedFromTitleColumn)) {
                    copiedFrom = null;
                } else {
                    String copiedFromId = cursor.getString(copiedFromIdColumn);
                    String copiedFromTitle = cursor.getString(copiedFromTitleColumn);
                    copiedFrom = new CopiedFrom(copiedFromId, copiedFromTitle);
                }

                CollectionActivityAssignment assignment;
                // Eight assignment columns decide whether an assignment exists; its status and
                // progress strings are converted by static helpers on the DAO.
                if (cursor.isNull(assignmentIdColumn) && cursor.isNull(assignmentActivityIdColumn)
                        && cursor.isNull(assignmentTemplateColumn) && cursor.isNull(assignmentStatusColumn)
                        && cursor.isNull(assignmentProgressColumn) && cursor.isNull(assignmentOpenTimeColumn)
                        && cursor.isNull(assignmentClosedTimeColumn) && cursor.isNull(assignmentStartTimeColumn)) {
                    assignment = null;
                } else {
                    String assignmentId = cursor.getString(assignmentIdColumn);
                    String activityId = cursor.getString(assignmentActivityIdColumn);
                    String templateCollectionId = cursor.getString(assignmentTemplateColumn);
                    Classroom.ActivityStatus status = ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(assignmentStatusColumn));
                    Classroom.Progress progress = ListedCollectionDaoImpl.parseProgress(cursor.getString(assignmentProgressColumn));
                    // All three assignment times are nullable, each checked separately, so an
                    // assignment can have an open time with no close or start time.
                    Long openTime = cursor.isNull(assignmentOpenTimeColumn) ? null : Long.valueOf(cursor.getLong(assignmentOpenTimeColumn));
                    Long closedTime = cursor.isNull(assignmentClosedTimeColumn) ? null : Long.valueOf(cursor.getLong(assignmentClosedTimeColumn));
                    Long startTime = cursor.isNull(assignmentStartTimeColumn) ? null : Long.valueOf(cursor.getLong(assignmentStartTimeColumn));
                    assignment = new CollectionActivityAssignment(assignmentId, activityId, templateCollectionId, status,
                            progress, openTime, closedTime, startTime);
                }

                ActivityData activityData;
                // Ten activity_ columns decide whether ActivityData is built; the activity's id
                // and template id are read from their own activity_ columns, separate from the
                // assignment's columns of similar names.
                if (cursor.isNull(activityIdColumn) && cursor.isNull(activityClassIdColumn)
                        && cursor.isNull(activityStatusColumn) && cursor.isNull(activityTemplateColumn)
                        && cursor.isNull(activityInstructionsColumn) && cursor.isNull(activityOpenTimeColumn)
                        && cursor.isNull(activityClosedTimeColumn) && cursor.isNull(activityStartedCountColumn)
                        && cursor.isNull(activityCompleteCountColumn) && cursor.isNull(activityParticipantCountColumn)) {
                    activityData = null;
                } else {
                    String activityId = cursor.getString(activityIdColumn);
                    String classId = cursor.getString(activityClassIdColumn);
                    Classroom.ActivityStatus status = ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(activityStatusColumn));
                    String templateCollectionId = cursor.getString(activityTemplateColumn);
                    String instructionDeltas = cursor.isNull(activityInstructionsColumn) ? null : cursor.getString(activityInstructionsColumn);
                    // Read as a primitive long without an isNull check, unlike the assignment's
                    // nullable openTime above.
                    long openTime = cursor.getLong(activityOpenTimeColumn);
                    // When activity_closedTime is NULL, activityClosedTime keeps the null it was
                    // given at the start of this row.
                    if (!cursor.isNull(activityClosedTimeColumn)) {
                        activityClosedTime = cursor.getLong(activityClosedTimeColumn);
                    }
                    // Counts are read as primitive ints without isNull checks.
                    int startedCount = cursor.getInt(activityStartedCountColumn);
                    int completeCount = cursor.getInt(activityCompleteCountColumn);
                    int participantCount = cursor.getInt(activityParticipantCountColumn);
                    activityData = new ActivityData(activityId, classId, status, templateCollectionId, instructionDeltas,
                            openTime, activityClosedTime, startedCount, completeCount, participantCount);
                }
                // The constructor's argument order differs from the column order: coverImage comes
                // before visibility, and copyAllowed follows permissions.
                arrayList.add(new ListedCollection(id, scopeName, title, description, itemCount, coverImage, visibility,
                        owner, permissions, copyAllowed, createdTime, updatedTime, orderIndex, copiedFrom, assignment,
                        activityData, publishedTo));
            }
        } finally {
            // Closing comes before f(); if close throws, f() in the next line is not reached.
            cursor.close();
            sqlStatement.f();
        }
        // Reached only when the loop finished without an exception, after the cursor is closed and
        // f() has run.
        return arrayList;
    }
}
