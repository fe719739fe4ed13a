/*
 * Runs a prepared collection-listing query and maps every returned row into a
 * VersionedListedCollection. call opens a cursor on the DAO's database with the given statement
 * and looks up each column's position by name once. It then walks the rows, rebuilding grouped
 * objects from flat prefixed columns: the cover image, owner, permissions, paging key, copy
 * source, assignment and activity. Most grouped objects become null only when every one of their
 * columns is null for that row. The cursor is closed and the statement released in a finally block
 * after mapping, whether or not mapping throws.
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
 * Implements Callable so the whole query-and-map step runs as one unit of work; call returns a raw
 * ArrayList whose elements are VersionedListedCollection instances.
 */
public final class CollectionListReader implements Callable {
   /**
    * Supplies the database handle for the query and the string-list converter used for the
    * publishedTo column.
    */
   public final ListedCollectionDaoImpl dao;
   /**
    * Statement that both drives the query and is released by call once the cursor has been closed.
    */
   public final SqlStatement releaser;

   public CollectionListReader(ListedCollectionDaoImpl dao, SqlStatement releaser) {
      this.dao = dao;
      this.releaser = releaser;
   }

   @Override
   public final Object call() {
      ListedCollectionDaoImpl dao = this.dao;
      xia db = dao.__db;
      SqlStatement releaser = this.releaser;
      // The false argument is passed through to DbUtils.query unchanged; the query runs before the
      // try block, so the finally cleanup applies only once a cursor exists.
      Cursor cursor = DbUtils.query(db, releaser, false);
      ArrayList list;
      try {
         // Column positions are resolved by name once, before the row loop, so the per-row reads
         // below use plain indexes. Prefixes such as coverImage_, owner_avatar_, key_, assignment_
         // and activity_ mark which grouped object each column rebuilds.
         int idIndex = ColumnIndexes.getIndex(cursor, "id");
         int titleIndex = ColumnIndexes.getIndex(cursor, "title");
         int descriptionIndex = ColumnIndexes.getIndex(cursor, "description");
         int itemCountIndex = ColumnIndexes.getIndex(cursor, "itemCount");
         int visibilityIndex = ColumnIndexes.getIndex(cursor, "visibility");
         int copyAllowedIndex = ColumnIndexes.getIndex(cursor, "copyAllowed");
         int createdTimeIndex = ColumnIndexes.getIndex(cursor, "createdTime");
         int updatedTimeIndex = ColumnIndexes.getIndex(cursor, "updatedTime");
         int orderIndexIndex = ColumnIndexes.getIndex(cursor, "orderIndex");
         int publishedToIndex = ColumnIndexes.getIndex(cursor, "publishedTo");
         int scopeNameIndex = ColumnIndexes.getIndex(cursor, "scope_name");
         int scopeVersionIndex = ColumnIndexes.getIndex(cursor, "scope_version");
         int coverUrlIndex = ColumnIndexes.getIndex(cursor, "coverImage_url");
         int coverIdIndex = ColumnIndexes.getIndex(cursor, "coverImage_id");
         int coverIsDefaultIndex = ColumnIndexes.getIndex(cursor, "coverImage_isDefault");
         int coverBlurHashIndex = ColumnIndexes.getIndex(cursor, "coverImage_blurHash");
         int coverFileNameIndex = ColumnIndexes.getIndex(cursor, "coverImage_fileName");
         int coverThumbnailIndex = ColumnIndexes.getIndex(cursor, "coverImage_thumbnail");
         int ownerIdIndex = ColumnIndexes.getIndex(cursor, "owner_id");
         int ownerNameIndex = ColumnIndexes.getIndex(cursor, "owner_name");
         int ownerHandleIndex = ColumnIndexes.getIndex(cursor, "owner_handle");
         int avatarUrlIndex = ColumnIndexes.getIndex(cursor, "owner_avatar_url");
         int avatarIdIndex = ColumnIndexes.getIndex(cursor, "owner_avatar_id");
         int avatarIsDefaultIndex = ColumnIndexes.getIndex(cursor, "owner_avatar_isDefault");
         int avatarBlurHashIndex = ColumnIndexes.getIndex(cursor, "owner_avatar_blurHash");
         int avatarFileNameIndex = ColumnIndexes.getIndex(cursor, "owner_avatar_fileName");
         int avatarThumbnailIndex = ColumnIndexes.getIndex(cursor, "owner_avatar_thumbnail");
         int canCopyIndex = ColumnIndexes.getIndex(cursor, "canCopy");
         int canEnableCopyIndex = ColumnIndexes.getIndex(cursor, "canEnableCopy");
         int canLeaveIndex = ColumnIndexes.getIndex(cursor, "canLeave");
         int canInviteIndex = ColumnIndexes.getIndex(cursor, "canInvite");
         int canEditIndex = ColumnIndexes.getIndex(cursor, "canEdit");
         int allowAllVisibilityIndex = ColumnIndexes.getIndex(cursor, "allowAllVisibilityOptions");
         int canDeleteIndex = ColumnIndexes.getIndex(cursor, "canDelete");
         int canAddChildrenIndex = ColumnIndexes.getIndex(cursor, "canAddChildren");
         int canEditAllItemsIndex = ColumnIndexes.getIndex(cursor, "canEditAllItems");
         int currentIndexIndex = ColumnIndexes.getIndex(cursor, "key_currentIndex");
         int currentCursorIndex = ColumnIndexes.getIndex(cursor, "key_currentCursor");
         int previousIndexIndex = ColumnIndexes.getIndex(cursor, "key_previousIndex");
         int previousCursorIndex = ColumnIndexes.getIndex(cursor, "key_previousCursor");
         int nextIndexIndex = ColumnIndexes.getIndex(cursor, "key_nextIndex");
         int nextCursorIndex = ColumnIndexes.getIndex(cursor, "key_nextCursor");
         int nextHasMoreIndex = ColumnIndexes.getIndex(cursor, "key_nextHasMore");
         int copiedFromIdIndex = ColumnIndexes.getIndex(cursor, "copied_from_id");
         int copiedFromTitleIndex = ColumnIndexes.getIndex(cursor, "copied_from_title");
         int assignmentIdIndex = ColumnIndexes.getIndex(cursor, "assignment_id");
         int assignmentActivityIdIndex = ColumnIndexes.getIndex(cursor, "assignment_activityId");
         int assignmentTemplateIndex = ColumnIndexes.getIndex(cursor, "assignment_templateCollectionId");
         int assignmentStatusIndex = ColumnIndexes.getIndex(cursor, "assignment_status");
         int assignmentProgressIndex = ColumnIndexes.getIndex(cursor, "assignment_progress");
         int assignmentOpenTimeIndex = ColumnIndexes.getIndex(cursor, "assignment_openTime");
         int assignmentClosedTimeIndex = ColumnIndexes.getIndex(cursor, "assignment_closedTime");
         int assignmentStartTimeIndex = ColumnIndexes.getIndex(cursor, "assignment_startTime");
         int activityIdIndex = ColumnIndexes.getIndex(cursor, "activity_activityId");
         int activityClassIdIndex = ColumnIndexes.getIndex(cursor, "activity_classId");
         int activityStatusIndex = ColumnIndexes.getIndex(cursor, "activity_status");
         int activityTemplateIndex = ColumnIndexes.getIndex(cursor, "activity_templateCollectionId");
         int activityInstructionsIndex = ColumnIndexes.getIndex(cursor, "activity_instructionDeltas");
         int activityOpenTimeIndex = ColumnIndexes.getIndex(cursor, "activity_openTime");
         int activityClosedTimeIndex = ColumnIndexes.getIndex(cursor, "activity_closedTime");
         int activityStartedCountIndex = ColumnIndexes.getIndex(cursor, "activity_startedCount");
         int activityCompleteCountIndex = ColumnIndexes.getIndex(cursor, "activity_completeCount");
         int activityParticipantCountIndex = ColumnIndexes.getIndex(cursor, "activity_participantCount");
         // Presizing with the row count avoids growth while appending; an empty result yields an
         // empty list, not null.
         list = new ArrayList<>(cursor.getCount());
         // moveToNext starts before the first row, so each iteration reads exactly one row and the
         // loop ends after the last.
         while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String title = cursor.getString(titleIndex);
            String description = cursor.getString(descriptionIndex);
            int itemCount = cursor.getInt(itemCountIndex);
            String visibilityValue = cursor.getString(visibilityIndex);
            // Visibility is stored as text and converted by VisibilityParser; how unknown or null
            // values are handled lies in that parser.
            Visibility2 visibility = VisibilityParser.parse(visibilityValue);
            // Booleans are stored as integers and any nonzero value reads as true, so 0 gives
            // false while 1 or -1 give true.
            boolean copyAllowed = cursor.getInt(copyAllowedIndex) != 0;
            // Declared inside the loop so each row starts with a null activity closed time; only
            // the activity branch below fills it, so a value from one row cannot carry into the
            // next.
            Long activityClosedTime = null;
            // Nullable numeric columns are checked with isNull before reading and become a boxed
            // null rather than 0.
            Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
            Long updatedTime = cursor.isNull(updatedTimeIndex) ? null : Long.valueOf(cursor.getLong(updatedTimeIndex));
            Integer orderIndex = cursor.isNull(orderIndexIndex) ? null : Integer.valueOf(cursor.getInt(orderIndexIndex));
            String publishedToValue = cursor.isNull(publishedToIndex) ? null : cursor.getString(publishedToIndex);
            // A null publishedTo column is passed to the converter as null, so the converter
            // decides what an absent value becomes.
            List publishedTo = dao.stringListConverter.toList(publishedToValue);
            String scopeName = cursor.getString(scopeNameIndex);
            long scopeVersion = cursor.getLong(scopeVersionIndex);
            // Unlike the grouped objects below, scope is never null; the constructor takes the
            // version before the name.
            CollectionScope scope = new CollectionScope(scopeVersion, scopeName);

            CoverImage coverImage;
            // The cover image exists as soon as any one of its six columns is non-null; a row with
            // only coverImage_blurHash set still yields a CoverImage, with the other fields read
            // from their null columns.
            if (cursor.isNull(coverUrlIndex)
               && cursor.isNull(coverIdIndex)
               && cursor.isNull(coverIsDefaultIndex)
               && cursor.isNull(coverBlurHashIndex)
               && cursor.isNull(coverFileNameIndex)
               && cursor.isNull(coverThumbnailIndex)) {
               coverImage = null;
            } else {
               // url, imageId and isDefault are read without an isNull guard, while the last three
               // fields are mapped to null explicitly.
               String url = cursor.getString(coverUrlIndex);
               String imageId = cursor.getString(coverIdIndex);
               boolean isDefault = cursor.getInt(coverIsDefaultIndex) != 0;
               String blurHash = cursor.isNull(coverBlurHashIndex) ? null : cursor.getString(coverBlurHashIndex);
               String fileName = cursor.isNull(coverFileNameIndex) ? null : cursor.getString(coverFileNameIndex);
               String thumbnail = cursor.isNull(coverThumbnailIndex) ? null : cursor.getString(coverThumbnailIndex);
               coverImage = new CoverImage(url, imageId, isDefault, blurHash, fileName, thumbnail);
            }

            CollectionOwner owner;
            // Owner is null only if its three own columns and all six avatar columns are null, so
            // a row with just an avatar URL still produces an owner.
            if (cursor.isNull(ownerIdIndex)
               && cursor.isNull(ownerNameIndex)
               && cursor.isNull(ownerHandleIndex)
               && cursor.isNull(avatarUrlIndex)
               && cursor.isNull(avatarIdIndex)
               && cursor.isNull(avatarIsDefaultIndex)
               && cursor.isNull(avatarBlurHashIndex)
               && cursor.isNull(avatarFileNameIndex)
               && cursor.isNull(avatarThumbnailIndex)) {
               owner = null;
            } else {
               String ownerId = cursor.getString(ownerIdIndex);
               String ownerName = cursor.getString(ownerNameIndex);
               String ownerHandle = cursor.getString(ownerHandleIndex);
               CoverImage avatar;
               // The avatar is checked separately, so an owner with an id and name but no avatar
               // columns carries a null avatar.
               if (cursor.isNull(avatarUrlIndex)
                  && cursor.isNull(avatarIdIndex)
                  && cursor.isNull(avatarIsDefaultIndex)
                  && cursor.isNull(avatarBlurHashIndex)
                  && cursor.isNull(avatarFileNameIndex)
                  && cursor.isNull(avatarThumbnailIndex)) {
                  avatar = null;
               } else {
                  String url = cursor.getString(avatarUrlIndex);
                  String imageId = cursor.getString(avatarIdIndex);
                  boolean isDefault = cursor.getInt(avatarIsDefaultIndex) != 0;
                  String blurHash = cursor.isNull(avatarBlurHashIndex) ? null : cursor.getString(avatarBlurHashIndex);
                  String fileName = cursor.isNull(avatarFileNameIndex) ? null : cursor.getString(avatarFileNameIndex);
                  String thumbnail = cursor.isNull(avatarThumbnailIndex) ? null : cursor.getString(avatarThumbnailIndex);
                  avatar = new CoverImage(url, imageId, isDefault, blurHash, fileName, thumbnail);
               }
               owner = new CollectionOwner(ownerId, ownerName, ownerHandle, avatar);
            }

            Permissions permissions;
            // Permissions are null only when all nine flag columns are null; if any flag is
            // present, every flag is read as an integer and converted, 1 to true and 0 to false.
            if (cursor.isNull(canCopyIndex)
               && cursor.isNull(canEnableCopyIndex)
               && cursor.isNull(canLeaveIndex)
               && cursor.isNull(canInviteIndex)
               && cursor.isNull(canEditIndex)
               && cursor.isNull(allowAllVisibilityIndex)
               && cursor.isNull(canDeleteIndex)
               && cursor.isNull(canAddChildrenIndex)
               && cursor.isNull(canEditAllItemsIndex)) {
               permissions = null;
            } else {
               boolean canCopy = cursor.getInt(canCopyIndex) != 0;
               boolean canEnableCopy = cursor.getInt(canEnableCopyIndex) != 0;
               boolean canLeave = cursor.getInt(canLeaveIndex) != 0;
               boolean canInvite = cursor.getInt(canInviteIndex) != 0;
               boolean canEdit = cursor.getInt(canEditIndex) != 0;
               boolean allowAllVisibilityOptions = cursor.getInt(allowAllVisibilityIndex) != 0;
               boolean canDelete = cursor.getInt(canDeleteIndex) != 0;
               boolean canAddChildren = cursor.getInt(canAddChildrenIndex) != 0;
               boolean canEditAllItems = cursor.getInt(canEditAllItemsIndex) != 0;
               permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit,
                  allowAllVisibilityOptions, canDelete, canAddChildren, canEditAllItems);
            }

            // The paging key is never null: currentIndex and nextHasMore are read as primitives,
            // while the cursor strings and the previous and next indexes are mapped to null when
            // their columns are null.
            long currentIndex = cursor.getLong(currentIndexIndex);
            String currentCursor;
            if (cursor.isNull(currentCursorIndex)) {
               currentCursor = null;
            } else {
               currentCursor = cursor.getString(currentCursorIndex);
            }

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
            // PageKey takes the current, previous and next positions in that order, each index
            // followed by its cursor, and then the has-more flag.
            PageKey pageKey = new PageKey(currentIndex, currentCursor, previousIndex, previousCursor, nextIndex,
               nextCursor, nextHasMore);

            CopiedFrom copiedFrom;
            // The copy source is built when either its id or its title column is non-null.
            if (cursor.isNull(copiedFromIdIndex) && cursor.isNull(copiedFromTitleIndex)) {
               copiedFrom = null;
            } else {
               String copiedFromId = cursor.getString(copiedFromIdIndex);
               String copiedFromTitle = cursor.getString(copiedFromTitleIndex);
               copiedFrom = new CopiedFrom(copiedFromId, copiedFromTitle);
            }

            CollectionActivityAssignment assignment;
            // Assignment is null only when all eight assignment_ columns are null; otherwise each
            // of its three time columns stays individually nullable.
            if (cursor.isNull(assignmentIdIndex)
               && cursor.isNull(assignmentActivityIdIndex)
               && cursor.isNull(assignmentTemplateIndex)
               && cursor.isNull(assignmentStatusIndex)
               && cursor.isNull(assignmentProgressIndex)
               && cursor.isNull(assignmentOpenTimeIndex)
               && cursor.isNull(assignmentClosedTimeIndex)
               && cursor.isNull(assignmentStartTimeIndex)) {
               assignment = null;
            } else {
               String assignmentId = cursor.getString(assignmentIdIndex);
               String activityId = cursor.getString(assignmentActivityIdIndex);
               String templateCollectionId = cursor.getString(assignmentTemplateIndex);
               // Status and progress text is converted by static parsers on the DAO; the status
               // parser is shared with the activity branch below.
               Classroom.ActivityStatus status =
                  ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(assignmentStatusIndex));
               Classroom.Progress progress =
                  ListedCollectionDaoImpl.parseProgress(cursor.getString(assignmentProgressIndex));
               Long openTime = cursor.isNull(assignmentOpenTimeIndex) ? null
                  : Long.valueOf(cursor.getLong(assignmentOpenTimeIndex));
               Long closedTime = cursor.isNull(assignmentClosedTimeIndex) ? null
                  : Long.valueOf(cursor.getLong(assignmentClosedTimeIndex));
               Long startTime = cursor.isNull(assignmentStartTimeIndex) ? null
                  : Long.valueOf(cursor.getLong(assignmentStartTimeIndex));
               assignment = new CollectionActivityAssignment(assignmentId, activityId, templateCollectionId, status,
                  progress, openTime, closedTime, startTime);
            }

            ActivityData activity;
            // Activity is null only when all ten activity_ columns are null.
            if (cursor.isNull(activityIdIndex)
               && cursor.isNull(activityClassIdIndex)
               && cursor.isNull(activityStatusIndex)
               && cursor.isNull(activityTemplateIndex)
               && cursor.isNull(activityInstructionsIndex)
               && cursor.isNull(activityOpenTimeIndex)
               && cursor.isNull(activityClosedTimeIndex)
               && cursor.isNull(activityStartedCountIndex)
               && cursor.isNull(activityCompleteCountIndex)
               && cursor.isNull(activityParticipantCountIndex)) {
               activity = null;
            } else {
               String activityId = cursor.getString(activityIdIndex);
               String classId = cursor.getString(activityClassIdIndex);
               Classroom.ActivityStatus status =
                  ListedCollectionDaoImpl.parseActivityStatus(cursor.getString(activityStatusIndex));
               String templateCollectionId = cursor.getString(activityTemplateIndex);
               String instructionDeltas = cursor.isNull(activityInstructionsIndex) ? null
                  : cursor.getString(activityInstructionsIndex);
               // Unlike the assignment's open time, the activity's open time is read as a
               // primitive long with no null check, while its closed time stays nullable.
               long openTime = cursor.getLong(activityOpenTimeIndex);
               if (!cursor.isNull(activityClosedTimeIndex)) {
                  activityClosedTime = cursor.getLong(activityClosedTimeIndex);
               }
               int startedCount = cursor.getInt(activityStartedCountIndex);
               int completeCount = cursor.getInt(activityCompleteCountIndex);
               int participantCount = cursor.getInt(activityParticipantCountIndex);
               // closedTime is passed through the row-scoped activityClosedTime variable, which is
               // null unless its column held a value.
               activity = new ActivityData(activityId, classId, status, templateCollectionId, instructionDeltas,
                  openTime, activityClosedTime, startedCount, completeCount, participantCount);
            }

            // Arguments are positional: coverImage comes before visibility and copyAllowed after
            // permissions. This order must match the VersionedListedCollection constructor, not
            // the order in which columns were read above.
            list.add(
               new VersionedListedCollection(
                  id,
                  scope,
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
               )
            );
         }
      } finally {
         // The cursor is closed first and the statement released second; both steps run even when
         // a read or constructor above throws, and in that case no list is returned.
         cursor.close();
         releaser.release();
      }
      // Reached only when every row mapped without throwing.
      return list;
   }
}
