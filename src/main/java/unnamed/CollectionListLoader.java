/*
 * Runs a query on the DAO's database and turns every cursor row into a ListedCollection, returning
 * them in cursor order as an ArrayList. Column positions are looked up by name once, before the
 * loop. Each row then fills its plain fields directly and builds six optional nested objects:
 * cover image, owner with its own avatar, permissions, copy source, assignment and activity. Each
 * of these is null only when every one of its columns is NULL. The cursor is closed and
 * session.f() is called in a finally block, whether mapping succeeds or throws.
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

public final class CollectionListLoader implements Callable {

    /**
     * Supplies the database to query and the string-list converter used for the publishedTo
     * column.
     */
    public final ListedCollectionDaoImpl source;
    /**
     * Passed with the database to DbUtils.query, and its f() is called after the cursor has been
     * closed.
     */
    public final fja session;

    public CollectionListLoader(ListedCollectionDaoImpl source, fja session) {
        this.source = source;
        this.session = session;
    }

    @Override
    public final Object call() {
        ListedCollectionDaoImpl source = this.source;
        xia database = source.database;
        fja session = this.session;

        // The cursor is opened before the try, so if the query itself throws, neither
        // cursor.close() nor session.f() runs.
        android.database.Cursor cursor = DbUtils.query(database, session, false);

        try {
            // Each name is resolved to a position once, and the loop reads every value by these
            // positions instead of looking the name up again for each row.
            int column_id                = ColumnIndexes.columnIndex(cursor, "id");
            int column_scopeName         = ColumnIndexes.columnIndex(cursor, "scopeName");
            int column_title             = ColumnIndexes.columnIndex(cursor, "title");
            int column_description       = ColumnIndexes.columnIndex(cursor, "description");
            int column_itemCount         = ColumnIndexes.columnIndex(cursor, "itemCount");
            int column_visibility        = ColumnIndexes.columnIndex(cursor, "visibility");
            int column_copyAllowed       = ColumnIndexes.columnIndex(cursor, "copyAllowed");
            int column_createdTime       = ColumnIndexes.columnIndex(cursor, "createdTime");
            int column_updatedTime       = ColumnIndexes.columnIndex(cursor, "updatedTime");
            int column_orderIndex        = ColumnIndexes.columnIndex(cursor, "orderIndex");
            int column_publishedTo       = ColumnIndexes.columnIndex(cursor, "publishedTo");
            int column_coverImage_url    = ColumnIndexes.columnIndex(cursor, "coverImage_url");
            int column_coverImage_id     = ColumnIndexes.columnIndex(cursor, "coverImage_id");
            int column_coverImage_isDef  = ColumnIndexes.columnIndex(cursor, "coverImage_isDefault");
            int column_coverImage_blur   = ColumnIndexes.columnIndex(cursor, "coverImage_blurHash");
            int column_coverImage_file   = ColumnIndexes.columnIndex(cursor, "coverImage_fileName");
            int column_coverImage_thumb  = ColumnIndexes.columnIndex(cursor, "coverImage_thumbnail");
            int column_owner_id          = ColumnIndexes.columnIndex(cursor, "owner_id");
            int column_owner_name        = ColumnIndexes.columnIndex(cursor, "owner_name");
            int column_owner_handle      = ColumnIndexes.columnIndex(cursor, "owner_handle");
            int column_owner_av_url      = ColumnIndexes.columnIndex(cursor, "owner_avatar_url");
            int column_owner_av_id       = ColumnIndexes.columnIndex(cursor, "owner_avatar_id");
            int column_owner_av_isDef    = ColumnIndexes.columnIndex(cursor, "owner_avatar_isDefault");
            int column_owner_av_blur     = ColumnIndexes.columnIndex(cursor, "owner_avatar_blurHash");
            int column_owner_av_file     = ColumnIndexes.columnIndex(cursor, "owner_avatar_fileName");
            int column_owner_av_thumb    = ColumnIndexes.columnIndex(cursor, "owner_avatar_thumbnail");
            int column_canCopy           = ColumnIndexes.columnIndex(cursor, "canCopy");
            int column_canEnableCopy     = ColumnIndexes.columnIndex(cursor, "canEnableCopy");
            int column_canLeave          = ColumnIndexes.columnIndex(cursor, "canLeave");
            int column_canInvite         = ColumnIndexes.columnIndex(cursor, "canInvite");
            int column_canEdit           = ColumnIndexes.columnIndex(cursor, "canEdit");
            int column_allowAllVis       = ColumnIndexes.columnIndex(cursor, "allowAllVisibilityOptions");
            int column_canDelete         = ColumnIndexes.columnIndex(cursor, "canDelete");
            int column_canAddChildren    = ColumnIndexes.columnIndex(cursor, "canAddChildren");
            int column_canEditAllItems   = ColumnIndexes.columnIndex(cursor, "canEditAllItems");
            int column_copiedFrom_id     = ColumnIndexes.columnIndex(cursor, "copied_from_id");
            int column_copiedFrom_title  = ColumnIndexes.columnIndex(cursor, "copied_from_title");
int column_assign_id         = ColumnIndexes.columnIndex(cursor, "assignment_id");
int column_assign_actId      = ColumnIndexes.columnIndex(cursor, "assignment_activityId");
int column_assign_tplId      = ColumnIndexes.columnIndex(cursor, "assignment_templateCollectionId");
int column_assign_status     = ColumnIndexes.columnIndex(cursor, "assignment_status");
int column_assign_progress   = ColumnIndexes.columnIndex(cursor, "assignment_progress");
int column_assign_openTime   = ColumnIndexes.columnIndex(cursor, "assignment_openTime");
int column_assign_closedTime = ColumnIndexes.columnIndex(cursor, "assignment_closedTime");
int column_assign_startTime  = ColumnIndexes.columnIndex(cursor, "assignment_startTime");
            int column_act_actId         = ColumnIndexes.columnIndex(cursor, "activity_activityId");
            int column_act_classId       = ColumnIndexes.columnIndex(cursor, "activity_classId");
            int column_act_status        = ColumnIndexes.columnIndex(cursor, "activity_status");
            int column_act_tplId         = ColumnIndexes.columnIndex(cursor, "activity_templateCollectionId");
            int column_act_instrDelta    = ColumnIndexes.columnIndex(cursor, "activity_instructionDeltas");
            int column_act_openTime      = ColumnIndexes.columnIndex(cursor, "activity_openTime");
            int column_act_closedTime    = ColumnIndexes.columnIndex(cursor, "activity_closedTime");
            int column_act_startedCount  = ColumnIndexes.columnIndex(cursor, "activity_startedCount");
            int column_act_completeCount = ColumnIndexes.columnIndex(cursor, "activity_completeCount");
            int column_act_participants  = ColumnIndexes.columnIndex(cursor, "activity_participantCount");

            // Sized from the row count up front so the list does not grow while rows are added. A
            // query with no rows yields an empty list, never null.
            ArrayList result = new ArrayList(cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits every row once, in the
            // order the query returned them.
            while (cursor.moveToNext()) {
                // Simple columns
                String id          = cursor.getString(column_id);
                String scopeName   = cursor.getString(column_scopeName);
                String title       = cursor.getString(column_title);
                String description = cursor.getString(column_description);
                int itemCount      = cursor.getInt(column_itemCount);
                // Visibility is stored as text and mapped back to its enum through
                // VisibilityConverter.
                Visibility2 visibility = VisibilityConverter.toVisibility(cursor.getString(column_visibility));
                // Booleans are stored as integers, and any non-zero value reads as true: 0 gives
                // false, while 1 or 2 both give true.
                boolean copyAllowed = cursor.getInt(column_copyAllowed) != 0;
                // Checked with isNull first, so a NULL column becomes a null Long rather than
                // whatever getLong would return for it. This keeps a missing time distinct from a
                // time of zero.
                Long createdTime   = cursor.isNull(column_createdTime) ? null : cursor.getLong(column_createdTime);
                Long updatedTime   = cursor.isNull(column_updatedTime) ? null : cursor.getLong(column_updatedTime);
                Integer orderIndex = cursor.isNull(column_orderIndex) ? null : cursor.getInt(column_orderIndex);

                // The raw text, or null when the column is NULL, is handed to the DAO's
                // stringListConverter, which produces the list stored in publishedTo.
                List publishedTo = source.stringListConverter.toList(
                    cursor.isNull(column_publishedTo) ? null : cursor.getString(column_publishedTo)
                );

                CoverImage coverImage;
                // A cover image is built when at least one of its six columns is non-null. A row
                // with all six NULL gives coverImage null. For example, a row with only
                // coverImage_blurHash set still builds a CoverImage, with url and id read by
                // getString.
                if (!cursor.isNull(column_coverImage_url)   || !cursor.isNull(column_coverImage_id)
                        || !cursor.isNull(column_coverImage_isDef) || !cursor.isNull(column_coverImage_blur)
                        || !cursor.isNull(column_coverImage_file)  || !cursor.isNull(column_coverImage_thumb)) {
                    // url and id are read without an isNull check, unlike blurHash, fileName and
                    // thumbnail below, which become null explicitly when their column is NULL.
                    String ciUrl    = cursor.getString(column_coverImage_url);
                    String ciId     = cursor.getString(column_coverImage_id);
                    boolean ciIsDef = cursor.getInt(column_coverImage_isDef) != 0;
                    String ciBlur   = cursor.isNull(column_coverImage_blur)  ? null : cursor.getString(column_coverImage_blur);
                    String ciFile   = cursor.isNull(column_coverImage_file)  ? null : cursor.getString(column_coverImage_file);
                    String ciThumb  = cursor.isNull(column_coverImage_thumb) ? null : cursor.getString(column_coverImage_thumb);
                    coverImage = new CoverImage(ciUrl, ciId, ciIsDef, ciBlur, ciFile, ciThumb);
                } else {
                    coverImage = null;
                }

                CollectionOwner owner;
                // The owner is built when any of its three own columns or any of its six avatar
                // columns is non-null, so a row with only avatar data still produces an owner.
                if (!cursor.isNull(column_owner_id)       || !cursor.isNull(column_owner_name)
                        || !cursor.isNull(column_owner_handle)  || !cursor.isNull(column_owner_av_url)
                        || !cursor.isNull(column_owner_av_id)   || !cursor.isNull(column_owner_av_isDef)
                        || !cursor.isNull(column_owner_av_blur) || !cursor.isNull(column_owner_av_file)
                        || !cursor.isNull(column_owner_av_thumb)) {
                    CoverImage ownerAvatar;
                    // The avatar is decided separately from the owner, so an owner whose six
                    // avatar columns are all NULL gets a null avatar.
                    if (!cursor.isNull(column_owner_av_url)    || !cursor.isNull(column_owner_av_id)
                            || !cursor.isNull(column_owner_av_isDef) || !cursor.isNull(column_owner_av_blur)
                            || !cursor.isNull(column_owner_av_file)  || !cursor.isNull(column_owner_av_thumb)) {
                        String avUrl    = cursor.getString(column_owner_av_url);
                        String avId     = cursor.getString(column_owner_av_id);
                        boolean avIsDef = cursor.getInt(column_owner_av_isDef) != 0;
                        String avBlur   = cursor.isNull(column_owner_av_blur)  ? null : cursor.getString(column_owner_av_blur);
                        String avFile   = cursor.isNull(column_owner_av_file)  ? null : cursor.getString(column_owner_av_file);
                        String avThumb  = cursor.isNull(column_owner_av_thumb) ? null : cursor.getString(column_owner_av_thumb);
                        ownerAvatar = new CoverImage(avUrl, avId, avIsDef, avBlur, avFile, avThumb);
                    } else {
                        ownerAvatar = null;
                    }
                    // id, name and handle are read with getString and passed on as read, with no
                    // isNull check.
                    owner = new CollectionOwner(
                        cursor.getString(column_owner_id),
                        cursor.getString(column_owner_name),
                        cursor.getString(column_owner_handle),
                        ownerAvatar
                    );
                } else {
                    owner = null;
                }

                Permissions permissions;
                // Permissions are all or nothing. If any one of the nine flag columns is non-null,
                // the whole object is created, and each flag is read as true when its integer is
                // non-zero.
                if (!cursor.isNull(column_canCopy)        || !cursor.isNull(column_canEnableCopy)
                        || !cursor.isNull(column_canLeave)      || !cursor.isNull(column_canInvite)
                        || !cursor.isNull(column_canEdit)       || !cursor.isNull(column_allowAllVis)
                        || !cursor.isNull(column_canDelete)     || !cursor.isNull(column_canAddChildren)
                        || !cursor.isNull(column_canEditAllItems)) {
                    permissions = new Permissions(
                        cursor.getInt(column_canCopy) != 0,
                        cursor.getInt(column_canEnableCopy) != 0,
                        cursor.getInt(column_canLeave) != 0,
                        cursor.getInt(column_canInvite) != 0,
                        cursor.getInt(column_canEdit) != 0,
                        cursor.getInt(column_allowAllVis) != 0,
                        cursor.getInt(column_canDelete) != 0,
                        cursor.getInt(column_canAddChildren) != 0,
                        cursor.getInt(column_canEditAllItems) != 0
                    );
                } else {
                    permissions = null;
                }

                CopiedFrom copiedFrom;
                // A copy source is built if either the id or the title column is set. Both are
                // then read with getString.
                if (!cursor.isNull(column_copiedFrom_id) || !cursor.isNull(column_copiedFrom_title)) {
                    copiedFrom = new CopiedFrom(
                        cursor.getString(column_copiedFrom_id),
                        cursor.getString(column_copiedFrom_title)
                    );
                } else {
                    copiedFrom = null;
                }

CollectionActivityAssignment assignment;
// The assignment is built when any of its eight columns is non-null. Status and progress text go
// through the DAO's static parsers, and the three times get an explicit null for a NULL column.
if (!cursor.isNull(column_assign_id) || !cursor.isNull(column_assign_actId)
        || !cursor.isNull(column_assign_tplId) || !cursor.isNull(column_assign_status)
        || !cursor.isNull(column_assign_progress)
        || !cursor.isNull(column_assign_openTime) || !cursor.isNull(column_assign_closedTime)
        || !cursor.isNull(column_assign_startTime)) {
    assignment = new CollectionActivityAssignment(
        cursor.getString(column_assign_id),
        cursor.getString(column_assign_actId),
        cursor.getString(column_assign_tplId),
        ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(column_assign_status)),
        ListedCollectionDaoImpl.parseProgress(cursor.getString(column_assign_progress)),
        cursor.isNull(column_assign_openTime) ? null : cursor.getLong(column_assign_openTime),
        cursor.isNull(column_assign_closedTime) ? null : cursor.getLong(column_assign_closedTime),
        cursor.isNull(column_assign_startTime) ? null : cursor.getLong(column_assign_startTime)
    );
} else {
    assignment = null;
}

ActivityData activity;
// The activity is built when any of its ten columns is non-null. Only instructionDeltas and
// closedTime get an explicit null check. openTime and the three counts are read directly with
// getLong and getInt.
if (!cursor.isNull(column_act_actId)         || !cursor.isNull(column_act_classId)
        || !cursor.isNull(column_act_status)      || !cursor.isNull(column_act_tplId)
        || !cursor.isNull(column_act_instrDelta)  || !cursor.isNull(column_act_openTime)
        || !cursor.isNull(column_act_closedTime)  || !cursor.isNull(column_act_startedCount)
        || !cursor.isNull(column_act_completeCount) || !cursor.isNull(column_act_participants)) {
    activity = new ActivityData(
        cursor.getString(column_act_actId),
        cursor.getString(column_act_classId),
        ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(column_act_status)),
        cursor.getString(column_act_tplId),
        cursor.isNull(column_act_instrDelta) ? null : cursor.getString(column_act_instrDelta),
        cursor.getLong(column_act_openTime),
        cursor.isNull(column_act_closedTime) ? null : cursor.getLong(column_act_closedTime),
        cursor.getInt(column_act_startedCount),
        cursor.getInt(column_act_completeCount),
        cursor.getInt(column_act_participants)
    );
} else {
    activity = null;
}

                // The argument order differs from the order the columns were read in: coverImage
                // comes before visibility, and owner and permissions come before copyAllowed. Any
                // change here must follow the ListedCollection constructor.
                result.add(new ListedCollection(
                    id, scopeName, title, description, itemCount, coverImage, visibility,
                    owner, permissions, copyAllowed, createdTime, updatedTime, orderIndex,
                    copiedFrom, assignment, activity, publishedTo
                ));
            }

            return result;
        } finally {
            // Runs on success and on exception alike: the cursor is closed first, then session.f()
            // is called.
            cursor.close();
            session.f();
        }
    }
}
