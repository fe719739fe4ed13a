/*
 * Runs a prepared collection-listing statement on the DAO's database and turns each cursor row
 * into a VersionedListedCollection. call() looks up every column position once and then walks the
 * rows. For each row it builds the collection's nested parts: cover image, owner with avatar,
 * permissions, page key, copy source, assignment and activity. Most nested parts are created only
 * when at least one of their columns is non-null; the scope and page key are always built. Status
 * and progress parsing uses the DAO's static helpers, and the publishedTo list uses its
 * string-list converter. The finally block closes the cursor and then releases the statement, so
 * call() ends that statement's use.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.VersionedListedCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Because this is a Callable, call() takes no arguments; the database and the statement are both
 * fixed at construction.
 */
public final class CollectionListLoader6 implements Callable {

    /**
     * Supplies the database that the statement runs on and the string-list converter used for
     * publishedTo.
     */
    public final ListedCollectionDaoImpl database;
    /**
     * This statement is released in call()'s finally block once the rows have been read or mapping
     * has thrown.
     */
    public final SqlStatement query;

    public CollectionListLoader6(ListedCollectionDaoImpl database, SqlStatement query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Reads every row into a new ArrayList in cursor order. A query with no rows returns an empty
     * list, not null.
     */
    @Override
    public final Object call() {
        // The cursor is opened before the try, so the finally block only covers work done after
        // the query has returned.
        Cursor raw = DbUtils.query(this.database.database, this.query, false);
        try {
            // Each index is looked up by column name once, before the loop, so the loop reads by
            // position. Nested objects use prefixed names such as scope_, coverImage_,
            // owner_avatar_, key_, copied_from_, assignment_ and activity_.
            int idIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "id");
            int titleIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "title");
            int descriptionIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "description");
            int itemCountIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "itemCount");
            int visibilityIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "visibility");
            int copyAllowedIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "copyAllowed");
            int createdTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "createdTime");
            int updatedTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "updatedTime");
            int orderIndexIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "orderIndex");
            int publishedToIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "publishedTo");
            int scopeNameIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "scope_name");
            int scopeVersionIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "scope_version");
            int coverImageUrlIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "coverImage_url");
            int coverImageIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "coverImage_id");
            int coverImageIsDefaultIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "coverImage_isDefault");
            int coverImageBlurHashIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "coverImage_blurHash");
            int coverImageFileNameIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "coverImage_fileName");
            int coverImageThumbnailIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "coverImage_thumbnail");
            int ownerIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_id");
            int ownerNameIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_name");
            int ownerHandleIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_handle");
            int ownerAvatarUrlIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_avatar_url");
            int ownerAvatarIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_avatar_id");
            int ownerAvatarIsDefaultIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_avatar_isDefault");
            int ownerAvatarBlurHashIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_avatar_blurHash");
            int ownerAvatarFileNameIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_avatar_fileName");
            int ownerAvatarThumbnailIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "owner_avatar_thumbnail");
            // The nine permission columns are looked up by bare names with no prefix.
            int permCanCopyIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canCopy");
            int permCanEnableCopyIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canEnableCopy");
            int permCanLeaveIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canLeave");
            int permCanInviteIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canInvite");
            int permCanEditIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canEdit");
            int permAllowAllVisOptIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "allowAllVisibilityOptions");
            int permCanDeleteIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canDelete");
            int permCanAddChildrenIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canAddChildren");
            int permCanEditAllItemsIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "canEditAllItems");
            int pageKeyCurrentIndexIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_currentIndex");
            int pageKeyCurrentCursorIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_currentCursor");
            int pageKeyPreviousIndexIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_previousIndex");
            int pageKeyPreviousCursorIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_previousCursor");
            int pageKeyNextIndexIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_nextIndex");
            int pageKeyNextCursorIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_nextCursor");
            int pageKeyNextHasMoreIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "key_nextHasMore");
            int copiedFromIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "copied_from_id");
            int copiedFromTitleIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "copied_from_title");
            int assignmentIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_id");
            int assignmentActivityIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_activityId");
            int assignmentTemplateCollectionIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_templateCollectionId");
            int assignmentStatusIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_status");
            int assignmentProgressIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_progress");
            int assignmentOpenTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_openTime");
            int assignmentClosedTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_closedTime");
            int assignmentStartTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "assignment_startTime");
            int activityActivityIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_activityId");
            int activityClassIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_classId");
            int activityStatusIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_status");
            int activityTemplateCollectionIdIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_templateCollectionId");
            int activityInstructionDeltasIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_instructionDeltas");
            int activityOpenTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_openTime");
            int activityClosedTimeIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_closedTime");
            int activityStartedCountIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_startedCount");
            int activityCompleteCountIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_completeCount");
            int activityParticipantCountIdx = ColumnIndexes.getColumnIndexOrThrow(raw, "activity_participantCount");

            // The list is sized from the cursor's row count, so appending one entry per row does
            // not grow it.
            ArrayList result = new ArrayList(raw.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once and the
            // loop stops when it returns false after the last row.
            while (raw.moveToNext()) {
                String id = raw.getString(idIdx);
                String title = raw.getString(titleIdx);
                String description = raw.getString(descriptionIdx);
                // The id, title, description and item count are read with no isNull check.
                int itemCount = raw.getInt(itemCountIdx);

                String visStr = raw.getString(visibilityIdx);
                // Visibility is stored as text and turned back into Visibility2 by
                // VisibilityConverter.
                Visibility2 visibility = VisibilityConverter.fromString(visStr);

                // Booleans are stored as integers: any nonzero value reads as true, so 1 gives
                // true and 0 gives false.
                boolean copyAllowed = raw.getInt(copyAllowedIdx) != 0;

                // Nullable numbers are tested with isNull first, so a NULL column becomes a Java
                // null rather than a number read from the column.
                Long createdTime = raw.isNull(createdTimeIdx) ? null : raw.getLong(createdTimeIdx);
                Long updatedTime = raw.isNull(updatedTimeIdx) ? null : raw.getLong(updatedTimeIdx);
                Integer orderIndex = raw.isNull(orderIndexIdx) ? null : raw.getInt(orderIndexIdx);

                String publishedToJson = raw.isNull(publishedToIdx) ? null : raw.getString(publishedToIdx);
                // The converter receives null when the column is NULL. Its List is the last
                // argument of the VersionedListedCollection constructor.
                List publishedTo = this.database.stringListConverter.toStringList(publishedToJson);

                // The scope is built for every row, with no NULL test. Its constructor takes the
                // version before the name, the reverse of the order in which the columns were
                // looked up.
                CollectionScope collectionScope = new CollectionScope(
                        raw.getLong(scopeVersionIdx),
                        raw.getString(scopeNameIdx)
                );

                // The cover image counts as absent only when all six of its columns are NULL. For
                // example, a row with only coverImage_url set still produces a CoverImage, whose
                // other fields come from the NULL columns.
                boolean coverImageAllNull =
                        raw.isNull(coverImageUrlIdx)
                                && raw.isNull(coverImageIdIdx)
                                && raw.isNull(coverImageIsDefaultIdx)
                                && raw.isNull(coverImageBlurHashIdx)
                                && raw.isNull(coverImageFileNameIdx)
                                && raw.isNull(coverImageThumbnailIdx);
                CoverImage coverImage = null;
                if (!coverImageAllNull) {
                    // The URL, id and isDefault flag are read with no isNull check, while
                    // blurHash, fileName and thumbnail turn NULL into null.
                    String coverImageUrl = raw.getString(coverImageUrlIdx);
                    String coverImageId = raw.getString(coverImageIdIdx);
                    boolean coverImageIsDefault = raw.getInt(coverImageIsDefaultIdx) != 0;
                    String coverImageBlurHash = raw.isNull(coverImageBlurHashIdx) ? null : raw.getString(coverImageBlurHashIdx);
                    String coverImageFileName = raw.isNull(coverImageFileNameIdx) ? null : raw.getString(coverImageFileNameIdx);
                    String coverImageThumbnail = raw.isNull(coverImageThumbnailIdx) ? null : raw.getString(coverImageThumbnailIdx);

                    coverImage = new CoverImage(coverImageUrl, coverImageId, coverImageIsDefault, coverImageBlurHash, coverImageFileName, coverImageThumbnail);
                }

                // The owner is left null only when its own three columns and all six avatar
                // columns are NULL. A row with only owner_id set yields an owner whose avatar is
                // null.
                boolean ownerMainNull = raw.isNull(ownerIdIdx) && raw.isNull(ownerNameIdx) && raw.isNull(ownerHandleIdx);
                boolean ownerAvatarAllNull =
                        raw.isNull(ownerAvatarUrlIdx)
                                && raw.isNull(ownerAvatarIdIdx)
                                && raw.isNull(ownerAvatarIsDefaultIdx)
                                && raw.isNull(ownerAvatarBlurHashIdx)
                                && raw.isNull(ownerAvatarFileNameIdx)
                                && raw.isNull(ownerAvatarThumbnailIdx);

                CollectionOwner owner = null;
                if (!(ownerMainNull && ownerAvatarAllNull)) {
                    String ownerId = raw.getString(ownerIdIdx);
                    String ownerName = raw.getString(ownerNameIdx);
                    String ownerHandle = raw.getString(ownerHandleIdx);

                    CoverImage ownerAvatar = null;
                    // The avatar applies the same all-NULL rule as the cover image, but tests it
                    // separately, so an owner can exist without an avatar.
                    if (!ownerAvatarAllNull) {
                        String ownerAvatarUrl = raw.getString(ownerAvatarUrlIdx);
                        String ownerAvatarId = raw.getString(ownerAvatarIdIdx);
                        boolean ownerAvatarIsDefault = raw.getInt(ownerAvatarIsDefaultIdx) != 0;
                        String ownerAvatarBlurHash = raw.isNull(ownerAvatarBlurHashIdx) ? null : raw.getString(ownerAvatarBlurHashIdx);
                        String ownerAvatarFileName = raw.isNull(ownerAvatarFileNameIdx) ? null : raw.getString(ownerAvatarFileNameIdx);
                        String ownerAvatarThumbnail = raw.isNull(ownerAvatarThumbnailIdx) ? null : raw.getString(ownerAvatarThumbnailIdx);

                        ownerAvatar = new CoverImage(ownerAvatarUrl, ownerAvatarId, ownerAvatarIsDefault, ownerAvatarBlurHash, ownerAvatarFileName, ownerAvatarThumbnail);
                    }

                    // If only avatar columns are set, the owner is still built, with its id, name
                    // and handle read from NULL columns.
                    owner = new CollectionOwner(ownerId, ownerName, ownerHandle, ownerAvatar);
                }

                // Permissions are null only when all nine flag columns are NULL. Otherwise every
                // flag is read as an integer compared with zero, so a NULL flag among set ones is
                // read that way too.
                boolean permissionsAllNull =
                        raw.isNull(permCanCopyIdx)
                                && raw.isNull(permCanEnableCopyIdx)
                                && raw.isNull(permCanLeaveIdx)
                                && raw.isNull(permCanInviteIdx)
                                && raw.isNull(permCanEditIdx)
                                && raw.isNull(permAllowAllVisOptIdx)
                                && raw.isNull(permCanDeleteIdx)
                                && raw.isNull(permCanAddChildrenIdx)
                                && raw.isNull(permCanEditAllItemsIdx);
                Permissions permissions = null;
                if (!permissionsAllNull) {
                    // The arguments follow the fixed order of the Permissions constructor, which
                    // differs from the order in which the indexes were looked up only in name.
                    permissions = new Permissions(
                            raw.getInt(permCanCopyIdx) != 0,
                            raw.getInt(permCanEnableCopyIdx) != 0,
                            raw.getInt(permCanLeaveIdx) != 0,
                            raw.getInt(permCanInviteIdx) != 0,
                            raw.getInt(permCanEditIdx) != 0,
                            raw.getInt(permAllowAllVisOptIdx) != 0,
                            raw.getInt(permCanDeleteIdx) != 0,
                            raw.getInt(permCanAddChildrenIdx) != 0,
                            raw.getInt(permCanEditAllItemsIdx) != 0
                    );
                }

                // The page key is always built. The current index and the next-has-more flag are
                // read directly, while the previous and next indexes and all three cursors turn
                // NULL into null.
                PageKey pageKey = new PageKey(
                        raw.getLong(pageKeyCurrentIndexIdx),
                        raw.isNull(pageKeyCurrentCursorIdx) ? null : raw.getString(pageKeyCurrentCursorIdx),
                        raw.isNull(pageKeyPreviousIndexIdx) ? null : raw.getLong(pageKeyPreviousIndexIdx),
                        raw.isNull(pageKeyPreviousCursorIdx) ? null : raw.getString(pageKeyPreviousCursorIdx),
                        raw.isNull(pageKeyNextIndexIdx) ? null : raw.getLong(pageKeyNextIndexIdx),
                        raw.isNull(pageKeyNextCursorIdx) ? null : raw.getString(pageKeyNextCursorIdx),
                        raw.getInt(pageKeyNextHasMoreIdx) != 0
                );

                CopiedFrom copiedFrom = null;
                // copiedFrom is built when either its id or its title is non-null, so a row with
                // only a title gives a CopiedFrom whose id comes from the NULL column.
                if (!(raw.isNull(copiedFromIdIdx) && raw.isNull(copiedFromTitleIdx))) {
                    copiedFrom = new CopiedFrom(
                            raw.getString(copiedFromIdIdx),
                            raw.getString(copiedFromTitleIdx)
                    );
                }

                // The assignment is absent only when all eight of its columns are NULL.
                boolean assignmentNull =
                        raw.isNull(assignmentIdIdx)
                                && raw.isNull(assignmentActivityIdIdx)
                                && raw.isNull(assignmentTemplateCollectionIdIdx)
                                && raw.isNull(assignmentStatusIdx)
                                && raw.isNull(assignmentProgressIdx)
                                && raw.isNull(assignmentOpenTimeIdx)
                                && raw.isNull(assignmentClosedTimeIdx)
                                && raw.isNull(assignmentStartTimeIdx);
                CollectionActivityAssignment assignment = null;
                if (!assignmentNull) {
                    // Status and progress text go through the DAO's static parsers. The open,
                    // closed and start times turn NULL into null.
                    assignment = new CollectionActivityAssignment(
                            raw.getString(assignmentIdIdx),
                            raw.getString(assignmentActivityIdIdx),
                            raw.getString(assignmentTemplateCollectionIdIdx),
                            ListedCollectionDaoImpl.parseActivityStatus(raw.getString(assignmentStatusIdx)),
                            ListedCollectionDaoImpl.parseProgress(raw.getString(assignmentProgressIdx)),
                            raw.isNull(assignmentOpenTimeIdx) ? null : raw.getLong(assignmentOpenTimeIdx),
                            raw.isNull(assignmentClosedTimeIdx) ? null : raw.getLong(assignmentClosedTimeIdx),
                            raw.isNull(assignmentStartTimeIdx) ? null : raw.getLong(assignmentStartTimeIdx)
                    );
                }

                // The activity uses the same all-NULL rule, applied over its ten columns.
                boolean activityNull =
                        raw.isNull(activityActivityIdIdx)
                                && raw.isNull(activityClassIdIdx)
                                && raw.isNull(activityStatusIdx)
                                && raw.isNull(activityTemplateCollectionIdIdx)
                                && raw.isNull(activityInstructionDeltasIdx)
                                && raw.isNull(activityOpenTimeIdx)
                                && raw.isNull(activityClosedTimeIdx)
                                && raw.isNull(activityStartedCountIdx)
                                && raw.isNull(activityCompleteCountIdx)
                                && raw.isNull(activityParticipantCountIdx);
                ActivityData activity = null;
                if (!activityNull) {
                    // The open time and the started, complete and participant counts are read as
                    // primitives. Only the instruction deltas and the closed time turn NULL into
                    // null.
                    activity = new ActivityData(
                            raw.getString(activityActivityIdIdx),
                            raw.getString(activityClassIdIdx),
                            ListedCollectionDaoImpl.parseActivityStatus(raw.getString(activityStatusIdx)),
                            raw.getString(activityTemplateCollectionIdIdx),
                            raw.isNull(activityInstructionDeltasIdx) ? null : raw.getString(activityInstructionDeltasIdx),
                            raw.getLong(activityOpenTimeIdx),
                            raw.isNull(activityClosedTimeIdx) ? null : raw.getLong(activityClosedTimeIdx),
                            raw.getInt(activityStartedCountIdx),
                            raw.getInt(activityCompleteCountIdx),
                            raw.getInt(activityParticipantCountIdx)
                    );
                }

                // The argument order here is not the column order: scope comes second, the cover
                // image comes before visibility, and publishedTo comes last. Any change to the
                // constructor must be matched at this call.
                result.add(new VersionedListedCollection(
                        id,
                        collectionScope,
                        title,
                        description,
                        itemCount,
                        coverImage,
                        visibility,
                        owner,
                        permissions,
                        copyAllowed,
                        createdTime,
                        updatedTime,
                        orderIndex,
                        pageKey,
                        copiedFrom,
                        assignment,
                        activity,
                        publishedTo
                ));
            }
            // The list holds one entry per row, in cursor order.
            return result;
        } finally {
            // This runs whether mapping succeeds or throws. The cursor is closed first, then the
            // statement is released.
            raw.close();
            this.query.release();
        }
    }
}
