/*
 * Maps every row of the cursor obtained for the given query into a VersionedListedCollection and
 * returns them, in cursor order, as one list. The dao supplies the database handle and the
 * string-list converter, and its static helpers parse the assignment and activity statuses.
 * Flattened, prefixed columns such as coverImage_*, owner_*, owner_avatar_*, key_*, copied_from_*,
 * assignment_* and activity_* are folded back into nested objects. All of these except the scope
 * and the page key become null when every one of their columns is NULL. The cursor is closed and
 * the statement's f() is called in a finally block, so both happen whether mapping completes or
 * throws.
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
 * Callable is used raw, so call() is typed to return Object; callers get an ArrayList of
 * VersionedListedCollection and must cast it.
 */
public final class CollectionListCallable implements Callable {
   /**
    * Read on every call for its database field and its stringListConverter; the row mapping uses
    * no other instance state of the dao.
    */
   public final ListedCollectionDaoImpl dao;

   /**
    * Passed to f75.F to obtain the cursor, then has f() called on it in the finally block of
    * call().
    */
   public final fja query;

   public CollectionListCallable(ListedCollectionDaoImpl dao, fja query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      ListedCollectionDaoImpl dao = this.dao;
      xia __db = dao.database;
      fja _statement = this.query;
      // Everything after this line sits inside the try, so once a cursor exists it is closed even
      // if a column lookup or a row mapping throws.
      Cursor _cursor = f75.F(__db, _statement, false);

      ArrayList collection;
      try {
         // Column positions are resolved once, before any row is read, and the same indices are
         // reused for every row; the string here must match the column name the query produces.
         int _cursorIndexOfId = d75.p(_cursor, "id");
         int _cursorIndexOfTitle = d75.p(_cursor, "title");
         int _cursorIndexOfDescription = d75.p(_cursor, "description");
         int _cursorIndexOfItemCount = d75.p(_cursor, "itemCount");
         int _cursorIndexOfVisibility = d75.p(_cursor, "visibility");
         int _cursorIndexOfCopyAllowed = d75.p(_cursor, "copyAllowed");
         int _cursorIndexOfCreatedTime = d75.p(_cursor, "createdTime");
         int _cursorIndexOfUpdatedTime = d75.p(_cursor, "updatedTime");
         int _cursorIndexOfOrderIndex = d75.p(_cursor, "orderIndex");
         int _cursorIndexOfPublishedTo = d75.p(_cursor, "publishedTo");
         int _cursorIndexOfScopeName = d75.p(_cursor, "scope_name");
         int _cursorIndexOfScopeVersion = d75.p(_cursor, "scope_version");
         int _cursorIndexOfCoverImageUrl = d75.p(_cursor, "coverImage_url");
         int _cursorIndexOfCoverImageId = d75.p(_cursor, "coverImage_id");
         int _cursorIndexOfCoverImageIsDefault = d75.p(_cursor, "coverImage_isDefault");
         int _cursorIndexOfCoverImageBlurHash = d75.p(_cursor, "coverImage_blurHash");
         int _cursorIndexOfCoverImageFileName = d75.p(_cursor, "coverImage_fileName");
         int _cursorIndexOfCoverImageThumbnail = d75.p(_cursor, "coverImage_thumbnail");
         int _cursorIndexOfOwnerId = d75.p(_cursor, "owner_id");
         int _cursorIndexOfOwnerName = d75.p(_cursor, "owner_name");
         int _cursorIndexOfOwnerHandle = d75.p(_cursor, "owner_handle");
         int _cursorIndexOfOwnerAvatarUrl = d75.p(_cursor, "owner_avatar_url");
         int _cursorIndexOfOwnerAvatarId = d75.p(_cursor, "owner_avatar_id");
         int _cursorIndexOfOwnerAvatarIsDefault = d75.p(_cursor, "owner_avatar_isDefault");
         int _cursorIndexOfOwnerAvatarBlurHash = d75.p(_cursor, "owner_avatar_blurHash");
         int _cursorIndexOfOwnerAvatarFileName = d75.p(_cursor, "owner_avatar_fileName");
         int _cursorIndexOfOwnerAvatarThumbnail = d75.p(_cursor, "owner_avatar_thumbnail");
         int _cursorIndexOfCanCopy = d75.p(_cursor, "canCopy");
         int _cursorIndexOfCanEnableCopy = d75.p(_cursor, "canEnableCopy");
         int _cursorIndexOfCanLeave = d75.p(_cursor, "canLeave");
         int _cursorIndexOfCanInvite = d75.p(_cursor, "canInvite");
         int _cursorIndexOfCanEdit = d75.p(_cursor, "canEdit");
         int _cursorIndexOfAllowAllVisibilityOptions = d75.p(_cursor, "allowAllVisibilityOptions");
         int _cursorIndexOfCanDelete = d75.p(_cursor, "canDelete");
         int _cursorIndexOfCanAddChildren = d75.p(_cursor, "canAddChildren");
         int _cursorIndexOfCanEditAllItems = d75.p(_cursor, "canEditAllItems");
         int _cursorIndexOfKeyCurrentIndex = d75.p(_cursor, "key_currentIndex");
         int _cursorIndexOfKeyCurrentCursor = d75.p(_cursor, "key_currentCursor");
         int _cursorIndexOfKeyPreviousIndex = d75.p(_cursor, "key_previousIndex");
         int _cursorIndexOfKeyPreviousCursor = d75.p(_cursor, "key_previousCursor");
         int _cursorIndexOfKeyNextIndex = d75.p(_cursor, "key_nextIndex");
         int _cursorIndexOfKeyNextCursor = d75.p(_cursor, "key_nextCursor");
         int _cursorIndexOfKeyNextHasMore = d75.p(_cursor, "key_nextHasMore");
         int _cursorIndexOfCopiedFromId = d75.p(_cursor, "copied_from_id");
         int _cursorIndexOfCopiedFromTitle = d75.p(_cursor, "copied_from_title");
         int _cursorIndexOfAssignmentId = d75.p(_cursor, "assignment_id");
         int _cursorIndexOfAssignmentActivityId = d75.p(_cursor, "assignment_activityId");
         int _cursorIndexOfAssignmentTemplateCollectionId = d75.p(_cursor, "assignment_templateCollectionId");
         int _cursorIndexOfAssignmentStatus = d75.p(_cursor, "assignment_status");
         int _cursorIndexOfAssignmentProgress = d75.p(_cursor, "assignment_progress");
         int _cursorIndexOfAssignmentOpenTime = d75.p(_cursor, "assignment_openTime");
         int _cursorIndexOfAssignmentClosedTime = d75.p(_cursor, "assignment_closedTime");
         int _cursorIndexOfAssignmentStartTime = d75.p(_cursor, "assignment_startTime");
         int _cursorIndexOfActivityActivityId = d75.p(_cursor, "activity_activityId");
         int _cursorIndexOfActivityClassId = d75.p(_cursor, "activity_classId");
         int _cursorIndexOfActivityStatus = d75.p(_cursor, "activity_status");
         int _cursorIndexOfActivityTemplateCollectionId = d75.p(_cursor, "activity_templateCollectionId");
         int _cursorIndexOfActivityInstructionDeltas = d75.p(_cursor, "activity_instructionDeltas");
         int _cursorIndexOfActivityOpenTime = d75.p(_cursor, "activity_openTime");
         int _cursorIndexOfActivityClosedTime = d75.p(_cursor, "activity_closedTime");
         int _cursorIndexOfActivityStartedCount = d75.p(_cursor, "activity_startedCount");
         int _cursorIndexOfActivityCompleteCount = d75.p(_cursor, "activity_completeCount");
         int _cursorIndexOfActivityParticipantCount = d75.p(_cursor, "activity_participantCount");
         // Capacity is taken from the row count so the list does not grow while filling; a query
         // with no rows yields an empty list rather than null.
         ArrayList<VersionedListedCollection> _result = new ArrayList(_cursor.getCount());

         // The loop has a single exit: when moveToNext() finds no further row, the filled list is
         // handed to collection. If mapping any row throws, collection is never assigned, and the
         // exception leaves call() after the finally block runs.
         while(true) {
            boolean _tmpCanCopy;
            boolean _tmpCanEnableCopy;
            boolean _tmpCanLeave;
            boolean _tmpCanInvite;
            boolean _tmpCanEdit;
            boolean _tmpAllowAllVisibilityOptions;
            boolean _tmpCanDelete;
            boolean _tmpCanAddChildren;
            boolean _tmpCanEditAllItems;
            long _tmpCurrentIndex;
            String _tmpCurrentCursor;
            Long _tmpPreviousIndex;
            String _tmpPreviousCursor;
            Long _tmpNextIndex;
            String _tmpNextCursor;
            boolean _tmpNextHasMore;
            if (!_cursor.moveToNext()) {
               collection = _result;
               break;
            }

            String _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            // itemCount is a primitive read with no isNull check, unlike createdTime and the other
            // nullable columns below.
            int _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            String visibility = _cursor.getString(_cursorIndexOfVisibility);
            // The raw visibility string goes to VisibilityConverter.parse without an isNull check,
            // so that converter alone decides what a missing value becomes.
            Visibility _tmpVisibility = VisibilityConverter.parse(visibility);
            boolean _tmpCopyAllowed;
            // Stored as an integer: any nonzero value, such as 1, -1 or 2, maps to true, and only
            // 0 maps to false.
            if (_cursor.getInt(_cursorIndexOfCopyAllowed) != 0) {
               _tmpCopyAllowed = true;
            } else {
               _tmpCopyAllowed = false;
            }

            Long _tmpCreatedTime;
            // createdTime, updatedTime and orderIndex use boxed types, so a NULL column stays null
            // rather than being read through getLong or getInt as a number.
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
               _tmpCreatedTime = null;
            } else {
               _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }

            Long _tmpUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
               _tmpUpdatedTime = null;
            } else {
               _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            }

            Integer _tmpOrderIndex;
            if (_cursor.isNull(_cursorIndexOfOrderIndex)) {
               _tmpOrderIndex = null;
            } else {
               _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            }

            String publishedToJson;
            // The stored text, or null when the column is NULL, is turned into a list by the dao's
            // stringListConverter; how a null is handled is decided by that converter.
            if (_cursor.isNull(_cursorIndexOfPublishedTo)) {
               publishedToJson = null;
            } else {
               publishedToJson = _cursor.getString(_cursorIndexOfPublishedTo);
            }

            List _tmpPublishedTo = dao.stringListConverter.fromString(publishedToJson);
            String _tmpScopeName = _cursor.getString(_cursorIndexOfScopeName);
            long _tmpScopeVersion = _cursor.getLong(_cursorIndexOfScopeVersion);
            // The scope is always built, even when both scope columns are NULL, and the
            // constructor takes the version before the name, the reverse of the order in which
            // they are read.
            CollectionScope _tmpScope = new CollectionScope(_tmpScopeVersion, _tmpScopeName);
            // Embedded objects are only built when at least one of their columns is set.
            CoverImage _tmpCoverImage;
            // Any single non-NULL cover column is enough to build the image; the other columns are
            // then read one by one. Example: a row with only coverImage_blurHash set yields a
            // CoverImage whose url and id come straight from getString, whose isDefault comes from
            // an unguarded getInt, and whose file name and thumbnail are null.
            if (!_cursor.isNull(_cursorIndexOfCoverImageUrl) || !_cursor.isNull(_cursorIndexOfCoverImageId) || !_cursor.isNull(_cursorIndexOfCoverImageIsDefault) || !_cursor.isNull(_cursorIndexOfCoverImageBlurHash) || !_cursor.isNull(_cursorIndexOfCoverImageFileName) || !_cursor.isNull(_cursorIndexOfCoverImageThumbnail)) {
               String _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
               String _tmpCoverImageId = _cursor.getString(_cursorIndexOfCoverImageId);
               boolean _tmpCoverImageIsDefault;
               if (_cursor.getInt(_cursorIndexOfCoverImageIsDefault) != 0) {
                  _tmpCoverImageIsDefault = true;
               } else {
                  _tmpCoverImageIsDefault = false;
               }

               // blurHash, fileName and thumbnail are the image parts that get isNull checks; url,
               // id and isDefault are read without one.
               String _tmpCoverImageBlurHash;
               if (_cursor.isNull(_cursorIndexOfCoverImageBlurHash)) {
                  _tmpCoverImageBlurHash = null;
               } else {
                  _tmpCoverImageBlurHash = _cursor.getString(_cursorIndexOfCoverImageBlurHash);
               }

               String _tmpCoverImageFileName;
               if (_cursor.isNull(_cursorIndexOfCoverImageFileName)) {
                  _tmpCoverImageFileName = null;
               } else {
                  _tmpCoverImageFileName = _cursor.getString(_cursorIndexOfCoverImageFileName);
               }

               String _tmpCoverImageThumbnail;
               if (_cursor.isNull(_cursorIndexOfCoverImageThumbnail)) {
                  _tmpCoverImageThumbnail = null;
               } else {
                  _tmpCoverImageThumbnail = _cursor.getString(_cursorIndexOfCoverImageThumbnail);
               }

               _tmpCoverImage = new CoverImage(_tmpCoverImageUrl, _tmpCoverImageId, _tmpCoverImageIsDefault, _tmpCoverImageBlurHash, _tmpCoverImageFileName, _tmpCoverImageThumbnail);
            } else {
               _tmpCoverImage = null;
            }

            CollectionOwner _tmpOwner;
            // The owner test covers all nine owner columns, the six avatar columns included, so an
            // owner is built even when only its avatar is set. Example: with only owner_avatar_url
            // non-NULL, the result is a CollectionOwner whose id, name and handle come from
            // unguarded getString reads and whose avatar is non-null.
            if (!_cursor.isNull(_cursorIndexOfOwnerId) || !_cursor.isNull(_cursorIndexOfOwnerName) || !_cursor.isNull(_cursorIndexOfOwnerHandle) || !_cursor.isNull(_cursorIndexOfOwnerAvatarUrl) || !_cursor.isNull(_cursorIndexOfOwnerAvatarId) || !_cursor.isNull(_cursorIndexOfOwnerAvatarIsDefault) || !_cursor.isNull(_cursorIndexOfOwnerAvatarBlurHash) || !_cursor.isNull(_cursorIndexOfOwnerAvatarFileName) || !_cursor.isNull(_cursorIndexOfOwnerAvatarThumbnail)) {
               String _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               String _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
               String _tmpOwnerHandle = _cursor.getString(_cursorIndexOfOwnerHandle);
               CoverImage _tmpAvatar;
               // This nested test repeats only the six avatar columns, so an owner whose owner_id
               // is set but whose avatar columns are all NULL gets a null avatar.
               if (!_cursor.isNull(_cursorIndexOfOwnerAvatarUrl) || !_cursor.isNull(_cursorIndexOfOwnerAvatarId) || !_cursor.isNull(_cursorIndexOfOwnerAvatarIsDefault) || !_cursor.isNull(_cursorIndexOfOwnerAvatarBlurHash) || !_cursor.isNull(_cursorIndexOfOwnerAvatarFileName) || !_cursor.isNull(_cursorIndexOfOwnerAvatarThumbnail)) {
                  String _tmpAvatarUrl = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
                  String _tmpAvatarId = _cursor.getString(_cursorIndexOfOwnerAvatarId);
                  boolean _tmpAvatarIsDefault;
                  if (_cursor.getInt(_cursorIndexOfOwnerAvatarIsDefault) != 0) {
                     _tmpAvatarIsDefault = true;
                  } else {
                     _tmpAvatarIsDefault = false;
                  }

                  String _tmpAvatarBlurHash;
                  if (_cursor.isNull(_cursorIndexOfOwnerAvatarBlurHash)) {
                     _tmpAvatarBlurHash = null;
                  } else {
                     _tmpAvatarBlurHash = _cursor.getString(_cursorIndexOfOwnerAvatarBlurHash);
                  }

                  String _tmpAvatarFileName;
                  if (_cursor.isNull(_cursorIndexOfOwnerAvatarFileName)) {
                     _tmpAvatarFileName = null;
                  } else {
                     _tmpAvatarFileName = _cursor.getString(_cursorIndexOfOwnerAvatarFileName);
                  }

                  String _tmpAvatarThumbnail;
                  if (_cursor.isNull(_cursorIndexOfOwnerAvatarThumbnail)) {
                     _tmpAvatarThumbnail = null;
                  } else {
                     _tmpAvatarThumbnail = _cursor.getString(_cursorIndexOfOwnerAvatarThumbnail);
                  }

                  _tmpAvatar = new CoverImage(_tmpAvatarUrl, _tmpAvatarId, _tmpAvatarIsDefault, _tmpAvatarBlurHash, _tmpAvatarFileName, _tmpAvatarThumbnail);
               } else {
                  _tmpAvatar = null;
               }

               _tmpOwner = new CollectionOwner(_tmpOwnerId, _tmpOwnerName, _tmpOwnerHandle, _tmpAvatar);
            } else {
               _tmpOwner = null;
            }

            CollectionOwner owner = _tmpOwner;
            Permissions _tmpPermissions;
            // Permissions is null only when all nine flag columns are NULL. If even one flag is
            // set, all nine are read, and each is true only for a nonzero value. Example: canEdit
            // = 1 with the other eight NULL builds Permissions with canEdit true and the other
            // eight taken from getInt reads that have no isNull guard.
            if (_cursor.isNull(_cursorIndexOfCanCopy) && _cursor.isNull(_cursorIndexOfCanEnableCopy) && _cursor.isNull(_cursorIndexOfCanLeave) && _cursor.isNull(_cursorIndexOfCanInvite) && _cursor.isNull(_cursorIndexOfCanEdit) && _cursor.isNull(_cursorIndexOfAllowAllVisibilityOptions) && _cursor.isNull(_cursorIndexOfCanDelete) && _cursor.isNull(_cursorIndexOfCanAddChildren) && _cursor.isNull(_cursorIndexOfCanEditAllItems)) {
               _tmpPermissions = null;
            } else {
               if (_cursor.getInt(_cursorIndexOfCanCopy) != 0) {
                  _tmpCanCopy = true;
               } else {
                  _tmpCanCopy = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanEnableCopy) != 0) {
                  _tmpCanEnableCopy = true;
               } else {
                  _tmpCanEnableCopy = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanLeave) != 0) {
                  _tmpCanLeave = true;
               } else {
                  _tmpCanLeave = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanInvite) != 0) {
                  _tmpCanInvite = true;
               } else {
                  _tmpCanInvite = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanEdit) != 0) {
                  _tmpCanEdit = true;
               } else {
                  _tmpCanEdit = false;
               }

               if (_cursor.getInt(_cursorIndexOfAllowAllVisibilityOptions) != 0) {
                  _tmpAllowAllVisibilityOptions = true;
               } else {
                  _tmpAllowAllVisibilityOptions = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanDelete) != 0) {
                  _tmpCanDelete = true;
               } else {
                  _tmpCanDelete = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanAddChildren) != 0) {
                  _tmpCanAddChildren = true;
               } else {
                  _tmpCanAddChildren = false;
               }

               if (_cursor.getInt(_cursorIndexOfCanEditAllItems) != 0) {
                  _tmpCanEditAllItems = true;
               } else {
                  _tmpCanEditAllItems = false;
               }

               // The arguments follow the same order as the column lookups above. Since all nine
               // are booleans, swapping two of them would still compile and would silently
               // exchange those permissions.
               _tmpPermissions = new Permissions(_tmpCanCopy, _tmpCanEnableCopy, _tmpCanLeave, _tmpCanInvite, _tmpCanEdit, _tmpAllowAllVisibilityOptions, _tmpCanDelete, _tmpCanAddChildren, _tmpCanEditAllItems);
            }

            Permissions permissions = _tmpPermissions;
            // Unlike the other groups, the page key is always built, so every item carries one.
            // currentIndex is a primitive long read with no isNull check. The previous and next
            // indices and cursors stay null when their columns are NULL.
            _tmpCurrentIndex = _cursor.getLong(_cursorIndexOfKeyCurrentIndex);
            if (_cursor.isNull(_cursorIndexOfKeyCurrentCursor)) {
               _tmpCurrentCursor = null;
            } else {
               _tmpCurrentCursor = _cursor.getString(_cursorIndexOfKeyCurrentCursor);
            }

            if (_cursor.isNull(_cursorIndexOfKeyPreviousIndex)) {
               _tmpPreviousIndex = null;
            } else {
               _tmpPreviousIndex = _cursor.getLong(_cursorIndexOfKeyPreviousIndex);
            }

            if (_cursor.isNull(_cursorIndexOfKeyPreviousCursor)) {
               _tmpPreviousCursor = null;
            } else {
               _tmpPreviousCursor = _cursor.getString(_cursorIndexOfKeyPreviousCursor);
            }

            if (_cursor.isNull(_cursorIndexOfKeyNextIndex)) {
               _tmpNextIndex = null;
            } else {
               _tmpNextIndex = _cursor.getLong(_cursorIndexOfKeyNextIndex);
            }

            if (_cursor.isNull(_cursorIndexOfKeyNextCursor)) {
               _tmpNextCursor = null;
            } else {
               _tmpNextCursor = _cursor.getString(_cursorIndexOfKeyNextCursor);
            }

            // A nonzero key_nextHasMore gives true; zero gives false.
            if (_cursor.getInt(_cursorIndexOfKeyNextHasMore) != 0) {
               _tmpNextHasMore = true;
            } else {
               _tmpNextHasMore = false;
            }

            PageKey key = new PageKey(_tmpCurrentIndex, _tmpCurrentCursor, _tmpPreviousIndex, _tmpPreviousCursor, _tmpNextIndex, _tmpNextCursor, _tmpNextHasMore);
            CopiedFrom _tmpCopiedFrom;
            // CopiedFrom is null only when both its id and its title are NULL; if just one is set,
            // the other field is whatever getString returns for its column.
            if (_cursor.isNull(_cursorIndexOfCopiedFromId) && _cursor.isNull(_cursorIndexOfCopiedFromTitle)) {
               _tmpCopiedFrom = null;
            } else {
               String _tmpCopiedFromId = _cursor.getString(_cursorIndexOfCopiedFromId);
               String _tmpCopiedFromTitle = _cursor.getString(_cursorIndexOfCopiedFromTitle);
               _tmpCopiedFrom = new CopiedFrom(_tmpCopiedFromId, _tmpCopiedFromTitle);
            }

            CopiedFrom copiedFrom = _tmpCopiedFrom;
            CollectionActivityAssignment _tmpAssignment;
            // The assignment is null only when all eight assignment columns are NULL. Otherwise
            // status and progress strings go to the dao's static parseActivityStatus and
            // parseProgress without an isNull check, so those helpers decide what a missing value
            // becomes.
            if (_cursor.isNull(_cursorIndexOfAssignmentId) && _cursor.isNull(_cursorIndexOfAssignmentActivityId) && _cursor.isNull(_cursorIndexOfAssignmentTemplateCollectionId) && _cursor.isNull(_cursorIndexOfAssignmentStatus) && _cursor.isNull(_cursorIndexOfAssignmentProgress) && _cursor.isNull(_cursorIndexOfAssignmentOpenTime) && _cursor.isNull(_cursorIndexOfAssignmentClosedTime) && _cursor.isNull(_cursorIndexOfAssignmentStartTime)) {
               _tmpAssignment = null;
            } else {
               String _tmpAssignmentId = _cursor.getString(_cursorIndexOfAssignmentId);
               String _tmpAssignmentActivityId = _cursor.getString(_cursorIndexOfAssignmentActivityId);
               String _tmpAssignmentTemplateCollectionId = _cursor.getString(_cursorIndexOfAssignmentTemplateCollectionId);
               Classroom.ActivityStatus _tmpAssignmentStatus = ListedCollectionDaoImpl.parseActivityStatus(_cursor.getString(_cursorIndexOfAssignmentStatus));
               Classroom.Progress _tmpAssignmentProgress = ListedCollectionDaoImpl.parseProgress(_cursor.getString(_cursorIndexOfAssignmentProgress));
               // The assignment's open, closed and start times are boxed, so a NULL time stays
               // null inside an otherwise present assignment.
               Long _tmpOpenTime;
               if (_cursor.isNull(_cursorIndexOfAssignmentOpenTime)) {
                  _tmpOpenTime = null;
               } else {
                  _tmpOpenTime = _cursor.getLong(_cursorIndexOfAssignmentOpenTime);
               }

               Long _tmpClosedTime;
               if (_cursor.isNull(_cursorIndexOfAssignmentClosedTime)) {
                  _tmpClosedTime = null;
               } else {
                  _tmpClosedTime = _cursor.getLong(_cursorIndexOfAssignmentClosedTime);
               }

               Long _tmpStartTime;
               if (_cursor.isNull(_cursorIndexOfAssignmentStartTime)) {
                  _tmpStartTime = null;
               } else {
                  _tmpStartTime = _cursor.getLong(_cursorIndexOfAssignmentStartTime);
               }

               _tmpAssignment = new CollectionActivityAssignment(_tmpAssignmentId, _tmpAssignmentActivityId, _tmpAssignmentTemplateCollectionId, _tmpAssignmentStatus, _tmpAssignmentProgress, _tmpOpenTime, _tmpClosedTime, _tmpStartTime);
            }

            CollectionActivityAssignment assignment = _tmpAssignment;
            ActivityData _tmpActivityData;
            // The activity group spans ten columns. Once any of them is set, openTime is read as a
            // primitive long and the three counts as ints, all without isNull checks, while
            // instructionDeltas and closedTime stay nullable. Example: a row with only
            // activity_classId set still produces an ActivityData whose openTime and counts come
            // from unguarded reads.
            if (_cursor.isNull(_cursorIndexOfActivityActivityId) && _cursor.isNull(_cursorIndexOfActivityClassId) && _cursor.isNull(_cursorIndexOfActivityStatus) && _cursor.isNull(_cursorIndexOfActivityTemplateCollectionId) && _cursor.isNull(_cursorIndexOfActivityInstructionDeltas) && _cursor.isNull(_cursorIndexOfActivityOpenTime) && _cursor.isNull(_cursorIndexOfActivityClosedTime) && _cursor.isNull(_cursorIndexOfActivityStartedCount) && _cursor.isNull(_cursorIndexOfActivityCompleteCount) && _cursor.isNull(_cursorIndexOfActivityParticipantCount)) {
               _tmpActivityData = null;
            } else {
               String _tmpActivityId = _cursor.getString(_cursorIndexOfActivityActivityId);
               String _tmpClassId = _cursor.getString(_cursorIndexOfActivityClassId);
               // This uses the same parser as assignment_status, so both status columns are mapped
               // the same way.
               Classroom.ActivityStatus _tmpActivityStatus = ListedCollectionDaoImpl.parseActivityStatus(_cursor.getString(_cursorIndexOfActivityStatus));
               String _tmpTemplateCollectionId = _cursor.getString(_cursorIndexOfActivityTemplateCollectionId);
               String _tmpInstructionDeltas;
               if (_cursor.isNull(_cursorIndexOfActivityInstructionDeltas)) {
                  _tmpInstructionDeltas = null;
               } else {
                  _tmpInstructionDeltas = _cursor.getString(_cursorIndexOfActivityInstructionDeltas);
               }

               long _tmpActivityOpenTime = _cursor.getLong(_cursorIndexOfActivityOpenTime);
               Long _tmpActivityClosedTime;
               if (_cursor.isNull(_cursorIndexOfActivityClosedTime)) {
                  _tmpActivityClosedTime = null;
               } else {
                  _tmpActivityClosedTime = _cursor.getLong(_cursorIndexOfActivityClosedTime);
               }

               int _tmpStartedCount = _cursor.getInt(_cursorIndexOfActivityStartedCount);
               int _tmpCompleteCount = _cursor.getInt(_cursorIndexOfActivityCompleteCount);
               int _tmpParticipantCount = _cursor.getInt(_cursorIndexOfActivityParticipantCount);
               _tmpActivityData = new ActivityData(_tmpActivityId, _tmpClassId, _tmpActivityStatus, _tmpTemplateCollectionId, _tmpInstructionDeltas, _tmpActivityOpenTime, _tmpActivityClosedTime, _tmpStartedCount, _tmpCompleteCount, _tmpParticipantCount);
            }

            ActivityData activityData = _tmpActivityData;
            // The constructor order differs from the column order: scope comes second, the cover
            // image comes before visibility, and publishedTo, though read early, is passed last.
            // Several neighbouring parameters share a type, such as title and description or
            // createdTime and updatedTime, so swapping them would compile and silently mix fields.
            VersionedListedCollection _item = new VersionedListedCollection(_tmpId, _tmpScope, _tmpTitle, _tmpDescription, _tmpItemCount, _tmpCoverImage, _tmpVisibility, owner, permissions, _tmpCopyAllowed, _tmpCreatedTime, _tmpUpdatedTime, _tmpOrderIndex, key, copiedFrom, assignment, activityData, _tmpPublishedTo);
            _result.add(_item);
         }
      } finally {
         // This runs on normal exit and on an exception, so the cursor is closed and the
         // statement's f() is called even when a converter or a constructor throws partway through
         // a row.
         _cursor.close();
         _statement.f();
      }

      // This is reached only after the loop exits normally, so the returned list holds one item
      // per cursor row, in cursor order.
      return collection;
   }
}
