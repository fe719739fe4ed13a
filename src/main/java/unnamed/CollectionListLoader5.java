/*
 * Runs one SQL statement on the DAO's database and turns every cursor row into a
 * VersionedListedCollection, returning them in cursor order. Column positions are looked up by
 * name once, before any row is read. Each row then builds a fixed set of nested values: scope,
 * cover image, owner with avatar, permissions, page key, copied-from source, activity assignment
 * and activity data. Most of these come back null when all of their prefixed columns are null. The
 * DAO passed in supplies the database, the visibility and string-list converters, and the static
 * status and progress parsers. Whether mapping finishes or throws, the cursor is closed and the
 * statement released before call returns.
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

/**
 * A Callable whose call maps the result of one query to a list, so the loading can be handed to
 * whatever runs callables.
 */
public final class CollectionListLoader5 implements Callable {
    /**
     * Source of the database handle and converters used while mapping rows; its static
     * parseActivityStatus and parseProgress helpers are used for the assignment and activity
     * columns.
     */
    public final ListedCollectionDaoImpl converters;
    /**
     * Statement run by call. It is released in the finally block, together with the cursor that
     * call opens.
     */
    public final SqlStatement query;

    public CollectionListLoader5(ListedCollectionDaoImpl converters, SqlStatement query) {
        this.converters = converters;
        this.query = query;
    }

    /**
     * Reads every row before returning, so the whole result is held in memory at once. If any
     * column lookup or converter throws, the exception leaves call after cleanup and no partial
     * list is returned.
     */
    @Override
    public final Object call() {
        ListedCollectionDaoImpl converters = this.converters;
        xia db = converters.database;
        SqlStatement statement = this.query;
        // The cursor opened here belongs to this method alone and is closed in the finally block
        // below.
        Cursor cursor = DbUtils.query(db, statement, false);
        try {
            // Every index is looked up once per call, not once per row, and reused for each row.
            // The column prefixes (scope_, coverImage_, owner_, owner_avatar_, key_, copied_from_,
            // assignment_, activity_) match the nested objects built from those columns inside the
            // loop.
            int cursorIndexOfId = ColumnIndexes.indexOf(cursor, "id");
            int cursorIndexOfTitle = ColumnIndexes.indexOf(cursor, "title");
            int cursorIndexOfDescription = ColumnIndexes.indexOf(cursor, "description");
            int cursorIndexOfItemCount = ColumnIndexes.indexOf(cursor, "itemCount");
            int cursorIndexOfVisibility = ColumnIndexes.indexOf(cursor, "visibility");
            int cursorIndexOfCopyAllowed = ColumnIndexes.indexOf(cursor, "copyAllowed");
            int cursorIndexOfCreatedTime = ColumnIndexes.indexOf(cursor, "createdTime");
            int cursorIndexOfUpdatedTime = ColumnIndexes.indexOf(cursor, "updatedTime");
            int cursorIndexOfOrderIndex = ColumnIndexes.indexOf(cursor, "orderIndex");
            int cursorIndexOfPublishedTo = ColumnIndexes.indexOf(cursor, "publishedTo");
            int cursorIndexOfName = ColumnIndexes.indexOf(cursor, "scope_name");
            int cursorIndexOfVersion = ColumnIndexes.indexOf(cursor, "scope_version");
            int cursorIndexOfUrl = ColumnIndexes.indexOf(cursor, "coverImage_url");
            int cursorIndexOfId2 = ColumnIndexes.indexOf(cursor, "coverImage_id");
            int cursorIndexOfIsDefault = ColumnIndexes.indexOf(cursor, "coverImage_isDefault");
            int cursorIndexOfBlurHash = ColumnIndexes.indexOf(cursor, "coverImage_blurHash");
            int cursorIndexOfFileName = ColumnIndexes.indexOf(cursor, "coverImage_fileName");
            int cursorIndexOfThumbnail = ColumnIndexes.indexOf(cursor, "coverImage_thumbnail");
            int cursorIndexOfId3 = ColumnIndexes.indexOf(cursor, "owner_id");
            int cursorIndexOfName2 = ColumnIndexes.indexOf(cursor, "owner_name");
            int cursorIndexOfHandle = ColumnIndexes.indexOf(cursor, "owner_handle");
            int cursorIndexOfUrl2 = ColumnIndexes.indexOf(cursor, "owner_avatar_url");
            int cursorIndexOfId4 = ColumnIndexes.indexOf(cursor, "owner_avatar_id");
            int cursorIndexOfIsDefault2 = ColumnIndexes.indexOf(cursor, "owner_avatar_isDefault");
            int cursorIndexOfBlurHash2 = ColumnIndexes.indexOf(cursor, "owner_avatar_blurHash");
            int cursorIndexOfFileName2 = ColumnIndexes.indexOf(cursor, "owner_avatar_fileName");
            int cursorIndexOfThumbnail2 = ColumnIndexes.indexOf(cursor, "owner_avatar_thumbnail");
            int cursorIndexOfCanCopy = ColumnIndexes.indexOf(cursor, "canCopy");
            int cursorIndexOfCanEnableCopy = ColumnIndexes.indexOf(cursor, "canEnableCopy");
            int cursorIndexOfCanLeave = ColumnIndexes.indexOf(cursor, "canLeave");
            int cursorIndexOfCanInvite = ColumnIndexes.indexOf(cursor, "canInvite");
            int cursorIndexOfCanEdit = ColumnIndexes.indexOf(cursor, "canEdit");
            int cursorIndexOfAllowAllVisibilityOptions = ColumnIndexes.indexOf(cursor, "allowAllVisibilityOptions");
            int cursorIndexOfCanDelete = ColumnIndexes.indexOf(cursor, "canDelete");
            int cursorIndexOfCanAddChildren = ColumnIndexes.indexOf(cursor, "canAddChildren");
            int cursorIndexOfCanEditAllItems = ColumnIndexes.indexOf(cursor, "canEditAllItems");
            int cursorIndexOfCurrentIndex = ColumnIndexes.indexOf(cursor, "key_currentIndex");
            int cursorIndexOfCurrentCursor = ColumnIndexes.indexOf(cursor, "key_currentCursor");
            int cursorIndexOfPreviousIndex = ColumnIndexes.indexOf(cursor, "key_previousIndex");
            int cursorIndexOfPreviousCursor = ColumnIndexes.indexOf(cursor, "key_previousCursor");
            int cursorIndexOfNextIndex = ColumnIndexes.indexOf(cursor, "key_nextIndex");
            int cursorIndexOfNextCursor = ColumnIndexes.indexOf(cursor, "key_nextCursor");
            int cursorIndexOfHasMore = ColumnIndexes.indexOf(cursor, "key_nextHasMore");
            int cursorIndexOfId5 = ColumnIndexes.indexOf(cursor, "copied_from_id");
            int cursorIndexOfTitle2 = ColumnIndexes.indexOf(cursor, "copied_from_title");
            int cursorIndexOfId6 = ColumnIndexes.indexOf(cursor, "assignment_id");
            int cursorIndexOfActivityId = ColumnIndexes.indexOf(cursor, "assignment_activityId");
            int cursorIndexOfTemplateCollectionId = ColumnIndexes.indexOf(cursor, "assignment_templateCollectionId");
            int cursorIndexOfStatus = ColumnIndexes.indexOf(cursor, "assignment_status");
            int cursorIndexOfProgress = ColumnIndexes.indexOf(cursor, "assignment_progress");
            int cursorIndexOfOpenTime = ColumnIndexes.indexOf(cursor, "assignment_openTime");
            int cursorIndexOfClosedTime = ColumnIndexes.indexOf(cursor, "assignment_closedTime");
            int cursorIndexOfStartTime = ColumnIndexes.indexOf(cursor, "assignment_startTime");
            int cursorIndexOfActivityId2 = ColumnIndexes.indexOf(cursor, "activity_activityId");
            int cursorIndexOfClassId = ColumnIndexes.indexOf(cursor, "activity_classId");
            int cursorIndexOfStatus2 = ColumnIndexes.indexOf(cursor, "activity_status");
            int cursorIndexOfTemplateCollectionId2 = ColumnIndexes.indexOf(cursor, "activity_templateCollectionId");
            int cursorIndexOfInstructionDeltas = ColumnIndexes.indexOf(cursor, "activity_instructionDeltas");
            int cursorIndexOfOpenTime2 = ColumnIndexes.indexOf(cursor, "activity_openTime");
            int cursorIndexOfClosedTime2 = ColumnIndexes.indexOf(cursor, "activity_closedTime");
            int cursorIndexOfStartedCount = ColumnIndexes.indexOf(cursor, "activity_startedCount");
            int cursorIndexOfCompleteCount = ColumnIndexes.indexOf(cursor, "activity_completeCount");
            int cursorIndexOfParticipantCount = ColumnIndexes.indexOf(cursor, "activity_participantCount");
            // Sized to the cursor's row count up front. The cursor starts before the first row, so
            // moveToNext visits each row exactly once. An empty result skips the loop and yields
            // an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursorIndexOfId);
                String string2 = cursor.getString(cursorIndexOfTitle);
                String string3 = cursor.getString(cursorIndexOfDescription);
                int i = cursor.getInt(cursorIndexOfItemCount);
                String string4 = cursor.getString(cursorIndexOfVisibility);
                // The getClass call dereferences the converter field, so a null converter throws
                // here even though the parse call itself is static.
                converters.visibilityConverter.getClass();
                Visibility2 visibility = VisibilityParser.parse(string4);
                // Flags are stored as integers: any nonzero value reads as true, 0 reads as false;
                // for example 1 gives true.
                boolean z = cursor.getInt(cursorIndexOfCopyAllowed) != 0;
                // Nullable columns are checked with isNull before getLong or getInt, so a SQL NULL
                // stays a Java null rather than being turned into a number.
                Long valueOf = (cursor.isNull(cursorIndexOfCreatedTime) ? null : Long.valueOf(cursor.getLong(cursorIndexOfCreatedTime)));
                Long valueOf2 = (cursor.isNull(cursorIndexOfUpdatedTime) ? null : Long.valueOf(cursor.getLong(cursorIndexOfUpdatedTime)));
                Integer valueOf3 = (cursor.isNull(cursorIndexOfOrderIndex) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfOrderIndex)));
                // The raw publishedTo text, null when the column is NULL, goes to the string-list
                // converter, which produces the list passed last to the constructor.
                String string5 = cursor.isNull(cursorIndexOfPublishedTo) ? null : cursor.getString(cursorIndexOfPublishedTo);
                List list = converters.stringListConverter.toList(string5);
                // Scope columns are read without null checks, so a scope is built for every row.
                // Note the constructor takes the version first and the name second.
                String string6 = cursor.getString(cursorIndexOfName);
                long j = cursor.getLong(cursorIndexOfVersion);
                CollectionScope collectionScope = new CollectionScope(j, string6);
                // A cover image is built when at least one of its six columns is non-null. For
                // example, a row with only coverImage_blurHash set yields a CoverImage holding
                // that hash, with the other nullable fields null. url and id are read without null
                // checks, and isDefault is decoded as nonzero means true.
                CoverImage coverImage = (!cursor.isNull(cursorIndexOfUrl)
                        || !cursor.isNull(cursorIndexOfId2)
                        || !cursor.isNull(cursorIndexOfIsDefault)
                        || !cursor.isNull(cursorIndexOfBlurHash)
                        || !cursor.isNull(cursorIndexOfFileName)
                        || !cursor.isNull(cursorIndexOfThumbnail) ?
                        new CoverImage(
                                cursor.getString(cursorIndexOfUrl),
                                cursor.getString(cursorIndexOfId2),
                                cursor.getInt(cursorIndexOfIsDefault)
                                        != 0,
                                cursor.isNull(cursorIndexOfBlurHash) ?
                                        null :
                                        cursor.getString(cursorIndexOfBlurHash),
                                cursor.isNull(cursorIndexOfFileName) ?
                                        null :
                                        cursor.getString(cursorIndexOfFileName),
                                cursor.isNull(cursorIndexOfThumbnail) ?
                                        null :
                                        cursor.getString(cursorIndexOfThumbnail))
                        :
                        null);
                // The owner is null only when all nine owner columns are null. Otherwise it is
                // built, and its avatar is decided separately from the six owner_avatar_ columns.
                // For example, a row with owner_id and owner_name set but no avatar columns gives
                // an owner with a null avatar.
                CollectionOwner collectionOwner = (cursor.isNull(cursorIndexOfId3)
                        && cursor.isNull(cursorIndexOfName2)
                        && cursor.isNull(cursorIndexOfHandle)
                        && cursor.isNull(cursorIndexOfUrl2)
                        && cursor.isNull(cursorIndexOfId4)
                        && cursor.isNull(cursorIndexOfIsDefault2)
                        && cursor.isNull(cursorIndexOfBlurHash2)
                        && cursor.isNull(cursorIndexOfFileName2)
                        && cursor.isNull(cursorIndexOfThumbnail2)
                        ? null
                        : new CollectionOwner(
                                cursor.getString(cursorIndexOfId3),
                                cursor.getString(cursorIndexOfName2),
                                cursor.getString(cursorIndexOfHandle),
                                cursor.isNull(cursorIndexOfUrl2)
                                        && cursor.isNull(cursorIndexOfId4)
                                        && cursor.isNull(cursorIndexOfIsDefault2)
                                        && cursor.isNull(cursorIndexOfBlurHash2)
                                        && cursor.isNull(cursorIndexOfFileName2)
                                        && cursor.isNull(cursorIndexOfThumbnail2)
                                        ? null
                                        : new CoverImage
                                        (
                                                cursor.getString(cursorIndexOfUrl2),
                                                cursor.getString(cursorIndexOfId4),
                                                cursor.getInt(cursorIndexOfIsDefault2)
                                                        != 0,
                                                cursor.isNull(cursorIndexOfBlurHash2) ?
                                                        null :
                                                        cursor.getString(cursorIndexOfBlurHash2),
                                                cursor.isNull(cursorIndexOfFileName2) ?
                                                        null :
                                                        cursor.getString(cursorIndexOfFileName2),
                                                cursor.isNull(cursorIndexOfThumbnail2) ?
                                                        null :
                                                        cursor.getString(cursorIndexOfThumbnail2))));
                // Permissions are null when all nine flag columns are null. Otherwise each flag is
                // decoded by comparing its integer with 0, so a value of 1 in canEdit gives true
                // for that flag.
                Permissions permissions = (cursor.isNull(cursorIndexOfCanCopy) &&
                        cursor.isNull(cursorIndexOfCanEnableCopy) &&
                        cursor.isNull(cursorIndexOfCanLeave) &&
                        cursor.isNull(cursorIndexOfCanInvite) &&
                        cursor.isNull(cursorIndexOfCanEdit) &&
                        cursor.isNull(cursorIndexOfAllowAllVisibilityOptions) &&
                        cursor.isNull(cursorIndexOfCanDelete) &&
                        cursor.isNull(cursorIndexOfCanAddChildren) &&
                        cursor.isNull(cursorIndexOfCanEditAllItems)
                        ? null
                        :
                        new Permissions
                                (
                                        cursor.getInt(cursorIndexOfCanCopy) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanEnableCopy) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanLeave) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanInvite) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanEdit) !=
                                                0,
                                        cursor.getInt(cursorIndexOfAllowAllVisibilityOptions) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanDelete) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanAddChildren) !=
                                                0,
                                        cursor.getInt(cursorIndexOfCanEditAllItems) !=
                                                0
                                ));
                // A page key is built for every row. The current index and the has-more flag are
                // read directly, while the four previous and next entries keep SQL NULL as null.
                PageKey pageKey = new PageKey(
                        cursor.getLong(cursorIndexOfCurrentIndex),
                        cursor.isNull(cursorIndexOfCurrentCursor)
                                ? null
                                : cursor.getString(cursorIndexOfCurrentCursor),
                        cursor.isNull(cursorIndexOfPreviousIndex)
                                ? null
                                : Long.valueOf(cursor.getLong(cursorIndexOfPreviousIndex)),
                        cursor.isNull(cursorIndexOfPreviousCursor)
                                ? null
                                : cursor.getString(cursorIndexOfPreviousCursor),
                        cursor.isNull(cursorIndexOfNextIndex)
                                ? null
                                : Long.valueOf(cursor.getLong(cursorIndexOfNextIndex)),
                        cursor.isNull(cursorIndexOfNextCursor)
                                ? null
                                : cursor.getString(cursorIndexOfNextCursor),
                        cursor.getInt(cursorIndexOfHasMore) != 0
                );
                // The copied-from source is dropped only when both its id and its title are null.
                // If either one is present, both are passed through as read.
                CopiedFrom copiedFrom = (cursor.isNull(cursorIndexOfId5) && cursor.isNull(cursorIndexOfTitle2)
                        ? null
                        : new CopiedFrom(cursor.getString(cursorIndexOfId5), cursor.getString(cursorIndexOfTitle2)));
                // An assignment is built when any of its eight columns is non-null. The status and
                // progress text go through the DAO's static parsers. The three times stay null
                // when their columns are NULL.
                CollectionActivityAssignment collectionActivityAssignment = (cursor.isNull(cursorIndexOfId6) && cursor.isNull(cursorIndexOfActivityId) && cursor.isNull(cursorIndexOfTemplateCollectionId) && cursor.isNull(cursorIndexOfStatus) && cursor.isNull(cursorIndexOfProgress) && cursor.isNull(cursorIndexOfOpenTime) && cursor.isNull(cursorIndexOfClosedTime) && cursor.isNull(cursorIndexOfStartTime)
                        ? null
                        :
                        new CollectionActivityAssignment
                                (
                                        cursor.getString(cursorIndexOfId6),
                                        cursor.getString(cursorIndexOfActivityId),
                                        cursor.getString(cursorIndexOfTemplateCollectionId),
                                        ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(cursorIndexOfStatus)),
                                        ListedCollectionDaoImpl.parseProgress(cursor.getString(cursorIndexOfProgress)),
                                        cursor.isNull(cursorIndexOfOpenTime)
                                                ? null
                                                : Long.valueOf(cursor.getLong(cursorIndexOfOpenTime)),
                                        cursor.isNull(cursorIndexOfClosedTime)
                                                ? null
                                                : Long.valueOf(cursor.getLong(cursorIndexOfClosedTime)),
                                        cursor.isNull(cursorIndexOfStartTime)
                                                ? null
                                                : Long.valueOf(cursor.getLong(cursorIndexOfStartTime))
                                ));
                // Activity data uses the same rule over ten columns and the same status parser as
                // the assignment. Its open time is read as a primitive long, while its closed time
                // stays nullable. The three counts are read as plain ints.
                ActivityData activityData = (cursor.isNull(cursorIndexOfActivityId2) && cursor.isNull(cursorIndexOfClassId) && cursor.isNull(cursorIndexOfStatus2) && cursor.isNull(cursorIndexOfTemplateCollectionId2) && cursor.isNull(cursorIndexOfInstructionDeltas) && cursor.isNull(cursorIndexOfOpenTime2) && cursor.isNull(cursorIndexOfClosedTime2) && cursor.isNull(cursorIndexOfStartedCount) && cursor.isNull(cursorIndexOfCompleteCount) && cursor.isNull(cursorIndexOfParticipantCount)
                        ? null
                        :
                        new ActivityData
                                (
                                        cursor.getString(cursorIndexOfActivityId2),
                                        cursor.getString(cursorIndexOfClassId),
                                        ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(cursorIndexOfStatus2)),
                                        cursor.getString(cursorIndexOfTemplateCollectionId2),
                                        cursor.isNull(cursorIndexOfInstructionDeltas)
                                                ? null
                                                : cursor.getString(cursorIndexOfInstructionDeltas),
                                        cursor.getLong(cursorIndexOfOpenTime2),
                                        cursor.isNull(cursorIndexOfClosedTime2)
                                                ? null
                                                : Long.valueOf(cursor.getLong(cursorIndexOfClosedTime2)),
                                        cursor.getInt(cursorIndexOfStartedCount),
                                        cursor.getInt(cursorIndexOfCompleteCount),
                                        cursor.getInt(cursorIndexOfParticipantCount)
                                ));
                // Argument order differs from column order: id, scope, title, description, item
                // count, cover, visibility, owner, permissions, copy flag, the two times, order
                // index, page key, copied-from, assignment, activity and finally the published-to
                // list.
                arrayList.add(new VersionedListedCollection(string, collectionScope, string2, string3, i, coverImage, visibility, collectionOwner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, activityData, list));
            }
            return arrayList;
        } finally {
            // Runs on both normal return and exception: the cursor is closed first, then the
            // statement is released.
            cursor.close();
            statement.release();
        }
    }
}
