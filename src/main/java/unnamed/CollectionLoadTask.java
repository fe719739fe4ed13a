/*
 * Runs one prepared SQL statement against the database held by a CollectionDao2 and turns the
 * cursor into a value, with taskType choosing both how rows are mapped and when the statement is
 * released. call() is the entry point: types 0, 2 and 3 go through loadCollection(), which
 * switches on taskType again to reach one of three copies of the same collection-row mapping; type
 * 1 reads a list of strings; any other value reads at most one features row. Types 0, 1 and 2 and
 * every value outside 0 to 3 release the statement in a finally block right after the query, while
 * type 3 leaves it unreleased until finalize(). The DAO supplies the database handle and the
 * publishedTo converter; the task keeps no state beyond its three final fields.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.database.collections.CollectionFeaturesEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable whose result type depends on taskType. Types 0, 2 and 3 give a TelsaviaCollection, type
 * 1 an ArrayList of String, and any other value a CollectionFeaturesEntity. The single-row types
 * give null when the query returns no row, so callers must both cast and null-check.
 */
public final class CollectionLoadTask implements Callable {
    /**
     * Selects both the shape of the result and the lifetime of the statement. The value is fixed
     * at construction and read again by call(), loadCollection() and finalize(), so all three
     * always agree on one branch for the same task.
     */
    public final int taskType;
    /**
     * The DAO whose _room handle every query here runs against, and whose pendingUpdates object
     * converts the stored publishedTo text while a collection row is mapped.
     */
    public final CollectionDao2 context;
    /**
     * The statement this task executes. Every path except the type 3 path releases it in a finally
     * block once its cursor is closed; for type 3, finalize() releases it.
     */
    public final SqlStatement query;

    /**
     * Only stores the three arguments; no query runs until call() or loadCollection(). Nothing is
     * checked here, so a null DAO only shows up later, as a NullPointerException when its _room
     * field is read.
     */
    public CollectionLoadTask(CollectionDao2 collectionDao, SqlStatement sqlStatement, int taskType) {
        this.taskType = taskType;
        this.context = collectionDao;
        this.query = sqlStatement;
    }

    /**
     * Path for taskType 2. It maps at most the first row into a TelsaviaCollection, then closes
     * the cursor and releases the statement, so the task cannot run its query again after this
     * returns.
     */
    private TelsaviaCollection loadCollectionAndRelease() {
        CollectionDao2 __db = this.context;
        SqlStatement _statement = this.query;
        // The query runs before the try block. If DbUtils.query itself throws, the finally block
        // is never entered, so neither close nor release happens in this method.
        Cursor cursor = DbUtils.query(__db._room, _statement, false);
        TelsaviaCollection collection;
        try {
            // Column positions are looked up by name once, before any row is read, so the order in
            // which the statement selects its columns does not matter. Each name must still match
            // what the statement actually selects.
            int idColumn = CursorUtils.columnIndex(cursor, "id");
            int coverImageSizeColumn = CursorUtils.columnIndex(cursor, "coverImageSize");
            int titleColumn = CursorUtils.columnIndex(cursor, "title");
            int visibilityColumn = CursorUtils.columnIndex(cursor, "visibility");
            int layoutColumn = CursorUtils.columnIndex(cursor, "layout");
            int descriptionColumn = CursorUtils.columnIndex(cursor, "description");
            int itemCountColumn = CursorUtils.columnIndex(cursor, "itemCount");
            int columnCountColumn = CursorUtils.columnIndex(cursor, "columnCount");
            int creatorIdColumn = CursorUtils.columnIndex(cursor, "creatorId");
            int hostProfileIdColumn = CursorUtils.columnIndex(cursor, "hostProfileId");
            int sectionIdColumn = CursorUtils.columnIndex(cursor, "sectionId");
            int folderIdColumn = CursorUtils.columnIndex(cursor, "folderId");
            int shareUrlColumn = CursorUtils.columnIndex(cursor, "shareUrl");
            int createdTimeColumn = CursorUtils.columnIndex(cursor, "createdTime");
            int updatedTimeColumn = CursorUtils.columnIndex(cursor, "updatedTime");
            int viewCountColumn = CursorUtils.columnIndex(cursor, "viewCount");
            int reactionsColumn = CursorUtils.columnIndex(cursor, "reactions");
            int userReactionColumn = CursorUtils.columnIndex(cursor, "userReaction");
            int copyAllowedColumn = CursorUtils.columnIndex(cursor, "copyAllowed");
            int contributorsCanEditAllCardsColumn = CursorUtils.columnIndex(cursor, "contributorsCanEditAllCards");
            int publishedToColumn = CursorUtils.columnIndex(cursor, "publishedTo");
            int coverUrlColumn = CursorUtils.columnIndex(cursor, "cover_imageurl");
            int coverIsDefaultColumn = CursorUtils.columnIndex(cursor, "cover_imageisDefault");
            int coverWidthColumn = CursorUtils.columnIndex(cursor, "cover_imagewidth");
            int coverHeightColumn = CursorUtils.columnIndex(cursor, "cover_imageheight");
            int coverIdColumn = CursorUtils.columnIndex(cursor, "cover_imageid");
            int coverBlurHashColumn = CursorUtils.columnIndex(cursor, "cover_imageblurHash");
            int coverCanvaIdColumn = CursorUtils.columnIndex(cursor, "cover_imagecanvaId");
            int backgroundUrlColumn = CursorUtils.columnIndex(cursor, "background_imageurl");
            int backgroundIsDefaultColumn = CursorUtils.columnIndex(cursor, "background_imageisDefault");
            int backgroundWidthColumn = CursorUtils.columnIndex(cursor, "background_imagewidth");
            int backgroundHeightColumn = CursorUtils.columnIndex(cursor, "background_imageheight");
            int backgroundIdColumn = CursorUtils.columnIndex(cursor, "background_imageid");
            int backgroundBlurHashColumn = CursorUtils.columnIndex(cursor, "background_imageblurHash");
            int backgroundCanvaIdColumn = CursorUtils.columnIndex(cursor, "background_imagecanvaId");
            int canCopyColumn = CursorUtils.columnIndex(cursor, "canCopy");
            int canEnableCopyColumn = CursorUtils.columnIndex(cursor, "canEnableCopy");
            int canLeaveColumn = CursorUtils.columnIndex(cursor, "canLeave");
            int canInviteColumn = CursorUtils.columnIndex(cursor, "canInvite");
            int canEditColumn = CursorUtils.columnIndex(cursor, "canEdit");
            int allowAllVisibilityOptionsColumn = CursorUtils.columnIndex(cursor, "allowAllVisibilityOptions");
            int canDeleteColumn = CursorUtils.columnIndex(cursor, "canDelete");
            int canAddChildrenColumn = CursorUtils.columnIndex(cursor, "canAddChildren");
            int canEditAllItemsColumn = CursorUtils.columnIndex(cursor, "canEditAllItems");
            // The copied-from columns use a "copied_from_" prefix with an underscore, unlike the
            // image prefixes above, so the names must be kept exactly as written here.
            int copiedFromIdColumn = CursorUtils.columnIndex(cursor, "copied_from_id");
            int copiedFromTitleColumn = CursorUtils.columnIndex(cursor, "copied_from_title");
            // Starting from null is what makes an empty result come back as null instead of a
            // half-filled collection. Callers of call() have to null-check for this case.
            collection = null;
            // moveToFirst() is false when the cursor has no rows, which skips all mapping. When it
            // is true, only this first row is read; any further rows the statement returns are
            // ignored.
            if (cursor.moveToFirst()) {
                String coverUrl = cursor.getString(coverUrlColumn);
                // Stored flags become booleans by comparing with zero. A stored 0 gives false, and
                // 1 gives true, as does any other non-zero value such as 2 or -1.
                boolean coverIsDefault = cursor.getInt(coverIsDefaultColumn) != 0;
                // Checking isNull before reading keeps SQL NULL apart from 0. A NULL width becomes
                // a null Integer, while a stored 0 becomes Integer 0; reading getInt alone would
                // lose that difference.
                Integer coverWidth = cursor.isNull(coverWidthColumn) ? null : Integer.valueOf(cursor.getInt(coverWidthColumn));
                Integer coverHeight = cursor.isNull(coverHeightColumn) ? null : Integer.valueOf(cursor.getInt(coverHeightColumn));
                String coverId = cursor.getString(coverIdColumn);
                String coverBlurHash = cursor.isNull(coverBlurHashColumn) ? null : cursor.getString(coverBlurHashColumn);
                String coverCanvaId = cursor.isNull(coverCanvaIdColumn) ? null : cursor.getString(coverCanvaIdColumn);
                // The cover ImageInfo2 is built for every row, even when all of its columns are
                // NULL. Unlike permissions and copiedFrom below, the cover and background images
                // of a returned collection are therefore never null.
                ImageInfo2 coverImage = new ImageInfo2(coverUrl, coverIsDefault, coverWidth, coverHeight, coverId, coverBlurHash, coverCanvaId);
                String backgroundUrl = cursor.getString(backgroundUrlColumn);
                boolean backgroundIsDefault = cursor.getInt(backgroundIsDefaultColumn) != 0;
                Integer backgroundWidth = cursor.isNull(backgroundWidthColumn) ? null : Integer.valueOf(cursor.getInt(backgroundWidthColumn));
                Integer backgroundHeight = cursor.isNull(backgroundHeightColumn) ? null : Integer.valueOf(cursor.getInt(backgroundHeightColumn));
                String backgroundId = cursor.getString(backgroundIdColumn);
                String backgroundBlurHash = cursor.isNull(backgroundBlurHashColumn) ? null : cursor.getString(backgroundBlurHashColumn);
                String backgroundCanvaId = cursor.isNull(backgroundCanvaIdColumn) ? null : cursor.getString(backgroundCanvaIdColumn);
                // The background image follows the same rules as the cover: width, height,
                // blurHash and canvaId are checked for NULL, while url, isDefault and id are read
                // without a check.
                ImageInfo2 backgroundImage = new ImageInfo2(backgroundUrl, backgroundIsDefault, backgroundWidth, backgroundHeight, backgroundId, backgroundBlurHash, backgroundCanvaId);
                Permissions permissions;
                // Permissions stays null only when all nine permission columns are NULL together.
                // If even one is set, say canEdit is 1 and the other eight are NULL, the else
                // branch runs and reads all nine with getInt, including the eight NULL ones.
                if (cursor.isNull(canCopyColumn) && cursor.isNull(canEnableCopyColumn) && cursor.isNull(canLeaveColumn) && cursor.isNull(canInviteColumn) && cursor.isNull(canEditColumn) && cursor.isNull(allowAllVisibilityOptionsColumn) && cursor.isNull(canDeleteColumn) && cursor.isNull(canAddChildrenColumn) && cursor.isNull(canEditAllItemsColumn)) {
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
                    // The nine flags are passed to the Permissions constructor positionally, in
                    // this exact order. Swapping two arguments would still compile, since all nine
                    // are booleans, but would silently move one permission into another's slot.
                    permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit, allowAllVisibilityOptions, canDelete, canAddChildren, canEditAllItems);
                }
                CopiedFrom copiedFrom;
                // CopiedFrom is left null only when both its id and its title are NULL. If just
                // one is set, for example a title with no id, the object is still built, and the
                // missing value comes from getString on a NULL column.
                if (cursor.isNull(copiedFromIdColumn) && cursor.isNull(copiedFromTitleColumn)) {
                    copiedFrom = null;
                } else {
                    copiedFrom = new CopiedFrom(cursor.getString(copiedFromIdColumn), cursor.getString(copiedFromTitleColumn));
                }
                // The collection is created only after its images, permissions and copiedFrom have
                // been read, so a row that fails part-way through never yields a partly filled
                // result.
                collection = new TelsaviaCollection();
                collection.id = cursor.getString(idColumn);
                // Text columns are mapped to typed values in three ways: CollectionType2.valueOf
                // for coverImageSize, VisibilityParser.parse for visibility and
                // CollectionSort.valueOf for layout. The stored text must be something these
                // accept. None of the three is checked for NULL before it is passed on.
                collection.coverImageSize = CollectionType2.valueOf(cursor.getString(coverImageSizeColumn));
                collection.title = cursor.getString(titleColumn);
                collection.visibility = VisibilityParser.parse(cursor.getString(visibilityColumn));
                collection.layout = CollectionSort.valueOf(cursor.getString(layoutColumn));
                collection.description = cursor.getString(descriptionColumn);
                // itemCount is read as a primitive int with no NULL check, while columnCount and
                // viewCount keep NULL as a null Integer. A change to the nullability of these
                // columns has to be matched here.
                collection.itemCount = cursor.getInt(itemCountColumn);
                collection.columnCount = cursor.isNull(columnCountColumn) ? null : Integer.valueOf(cursor.getInt(columnCountColumn));
                collection.creatorId = cursor.isNull(creatorIdColumn) ? null : cursor.getString(creatorIdColumn);
                collection.hostProfileId = cursor.isNull(hostProfileIdColumn) ? null : cursor.getString(hostProfileIdColumn);
                collection.sectionId = cursor.isNull(sectionIdColumn) ? null : cursor.getString(sectionIdColumn);
                collection.folderId = cursor.isNull(folderIdColumn) ? null : cursor.getString(folderIdColumn);
                collection.shareUrl = cursor.isNull(shareUrlColumn) ? null : cursor.getString(shareUrlColumn);
                // Both timestamps are read as 64-bit values through getLong and boxed, so a NULL
                // column yields a null Long rather than 0.
                collection.createdTime = cursor.isNull(createdTimeColumn) ? null : Long.valueOf(cursor.getLong(createdTimeColumn));
                collection.updatedTime = cursor.isNull(updatedTimeColumn) ? null : Long.valueOf(cursor.getLong(updatedTimeColumn));
                collection.viewCount = cursor.isNull(viewCountColumn) ? null : Integer.valueOf(cursor.getInt(viewCountColumn));
                // Both reaction columns are read as text and handed to ReactionParser, which
                // receives null whenever the column is NULL. What comes back in that case depends
                // on the parser.
                collection.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsColumn) ? null : cursor.getString(reactionsColumn));
                collection.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionColumn) ? null : cursor.getString(userReactionColumn));
                collection.copyAllowed = cursor.getInt(copyAllowedColumn) != 0;
                collection.contributorsCanEditAllCards = cursor.getInt(contributorsCanEditAllCardsColumn) != 0;
                String publishedToString = cursor.isNull(publishedToColumn) ? null : cursor.getString(publishedToColumn);
                // publishedTo is decoded by the converter held on the DAO's pendingUpdates field,
                // so the result depends on the DAO instance that was passed into this task.
                collection.publishedTo = __db.pendingUpdates.parsePublishedTo(publishedToString);
                // The cover image goes through a setter, while every other field, the background
                // image included, is assigned directly.
                collection.setCoverImage(coverImage);
                collection.backgroundImage = backgroundImage;
                collection.permissions = permissions;
                collection.copiedFrom = copiedFrom;
            }
        } finally {
            // The cursor is closed before the statement is released. Because this runs in finally,
            // both steps also happen when mapping throws part-way through a row, and the exception
            // then carries on to the caller.
            cursor.close();
            _statement.release();
        }
        // Either the mapped first row or null, when the result had no rows.
        return collection;
    }

    // The statement is not released here; finalize() releases it for this task type.
    private TelsaviaCollection loadCollectionFromContext() {
        // Reached from loadCollection() for every taskType other than 0 and 2, which from call()
        // means type 3. The mapping is the same as in loadCollectionAndRelease; only the cleanup
        // differs.
        CollectionDao2 __db = this.context;
        // Uses the query field directly rather than a local copy, since the statement is not
        // touched again in this method after the query has run.
        Cursor cursor = DbUtils.query(__db._room, query, false);
        TelsaviaCollection collection;
        try {
            int idColumn = CursorUtils.columnIndex(cursor, "id");
            int coverImageSizeColumn = CursorUtils.columnIndex(cursor, "coverImageSize");
            int titleColumn = CursorUtils.columnIndex(cursor, "title");
            int visibilityColumn = CursorUtils.columnIndex(cursor, "visibility");
            int layoutColumn = CursorUtils.columnIndex(cursor, "layout");
            int descriptionColumn = CursorUtils.columnIndex(cursor, "description");
            int itemCountColumn = CursorUtils.columnIndex(cursor, "itemCount");
            int columnCountColumn = CursorUtils.columnIndex(cursor, "columnCount");
            int creatorIdColumn = CursorUtils.columnIndex(cursor, "creatorId");
            int hostProfileIdColumn = CursorUtils.columnIndex(cursor, "hostProfileId");
            int sectionIdColumn = CursorUtils.columnIndex(cursor, "sectionId");
            int folderIdColumn = CursorUtils.columnIndex(cursor, "folderId");
            int shareUrlColumn = CursorUtils.columnIndex(cursor, "shareUrl");
            int createdTimeColumn = CursorUtils.columnIndex(cursor, "createdTime");
            int updatedTimeColumn = CursorUtils.columnIndex(cursor, "updatedTime");
            int viewCountColumn = CursorUtils.columnIndex(cursor, "viewCount");
            int reactionsColumn = CursorUtils.columnIndex(cursor, "reactions");
            int userReactionColumn = CursorUtils.columnIndex(cursor, "userReaction");
            int copyAllowedColumn = CursorUtils.columnIndex(cursor, "copyAllowed");
            int contributorsCanEditAllCardsColumn = CursorUtils.columnIndex(cursor, "contributorsCanEditAllCards");
            int publishedToColumn = CursorUtils.columnIndex(cursor, "publishedTo");
            int coverUrlColumn = CursorUtils.columnIndex(cursor, "cover_imageurl");
            int coverIsDefaultColumn = CursorUtils.columnIndex(cursor, "cover_imageisDefault");
            int coverWidthColumn = CursorUtils.columnIndex(cursor, "cover_imagewidth");
            int coverHeightColumn = CursorUtils.columnIndex(cursor, "cover_imageheight");
            int coverIdColumn = CursorUtils.columnIndex(cursor, "cover_imageid");
            int coverBlurHashColumn = CursorUtils.columnIndex(cursor, "cover_imageblurHash");
            int coverCanvaIdColumn = CursorUtils.columnIndex(cursor, "cover_imagecanvaId");
            int backgroundUrlColumn = CursorUtils.columnIndex(cursor, "background_imageurl");
            int backgroundIsDefaultColumn = CursorUtils.columnIndex(cursor, "background_imageisDefault");
            int backgroundWidthColumn = CursorUtils.columnIndex(cursor, "background_imagewidth");
            int backgroundHeightColumn = CursorUtils.columnIndex(cursor, "background_imageheight");
            int backgroundIdColumn = CursorUtils.columnIndex(cursor, "background_imageid");
            int backgroundBlurHashColumn = CursorUtils.columnIndex(cursor, "background_imageblurHash");
            int backgroundCanvaIdColumn = CursorUtils.columnIndex(cursor, "background_imagecanvaId");
            int canCopyColumn = CursorUtils.columnIndex(cursor, "canCopy");
            int canEnableCopyColumn = CursorUtils.columnIndex(cursor, "canEnableCopy");
            int canLeaveColumn = CursorUtils.columnIndex(cursor, "canLeave");
            int canInviteColumn = CursorUtils.columnIndex(cursor, "canInvite");
            int canEditColumn = CursorUtils.columnIndex(cursor, "canEdit");
            int allowAllVisibilityOptionsColumn = CursorUtils.columnIndex(cursor, "allowAllVisibilityOptions");
            int canDeleteColumn = CursorUtils.columnIndex(cursor, "canDelete");
            int canAddChildrenColumn = CursorUtils.columnIndex(cursor, "canAddChildren");
            int canEditAllItemsColumn = CursorUtils.columnIndex(cursor, "canEditAllItems");
            int copiedFromIdColumn = CursorUtils.columnIndex(cursor, "copied_from_id");
            int copiedFromTitleColumn = CursorUtils.columnIndex(cursor, "copied_from_title");
            // As in the other two mappings, an empty result leaves this null, and only the first
            // row is mapped.
            collection = null;
            if (cursor.moveToFirst()) {
                String coverUrl = cursor.getString(coverUrlColumn);
                boolean coverIsDefault = cursor.getInt(coverIsDefaultColumn) != 0;
                Integer coverWidth = cursor.isNull(coverWidthColumn) ? null : Integer.valueOf(cursor.getInt(coverWidthColumn));
                Integer coverHeight = cursor.isNull(coverHeightColumn) ? null : Integer.valueOf(cursor.getInt(coverHeightColumn));
                String coverId = cursor.getString(coverIdColumn);
                String coverBlurHash = cursor.isNull(coverBlurHashColumn) ? null : cursor.getString(coverBlurHashColumn);
                String coverCanvaId = cursor.isNull(coverCanvaIdColumn) ? null : cursor.getString(coverCanvaIdColumn);
                ImageInfo2 coverImage = new ImageInfo2(coverUrl, coverIsDefault, coverWidth, coverHeight, coverId, coverBlurHash, coverCanvaId);
                String backgroundUrl = cursor.getString(backgroundUrlColumn);
                boolean backgroundIsDefault = cursor.getInt(backgroundIsDefaultColumn) != 0;
                Integer backgroundWidth = cursor.isNull(backgroundWidthColumn) ? null : Integer.valueOf(cursor.getInt(backgroundWidthColumn));
                Integer backgroundHeight = cursor.isNull(backgroundHeightColumn) ? null : Integer.valueOf(cursor.getInt(backgroundHeightColumn));
                String backgroundId = cursor.getString(backgroundIdColumn);
                String backgroundBlurHash = cursor.isNull(backgroundBlurHashColumn) ? null : cursor.getString(backgroundBlurHashColumn);
                String backgroundCanvaId = cursor.isNull(backgroundCanvaIdColumn) ? null : cursor.getString(backgroundCanvaIdColumn);
                ImageInfo2 backgroundImage = new ImageInfo2(backgroundUrl, backgroundIsDefault, backgroundWidth, backgroundHeight, backgroundId, backgroundBlurHash, backgroundCanvaId);
                Permissions permissions;
                // The same all-nine-NULL rule decides whether permissions is null here, so the
                // three mappings give the same result for the same row.
                if (cursor.isNull(canCopyColumn) && cursor.isNull(canEnableCopyColumn) && cursor.isNull(canLeaveColumn) && cursor.isNull(canInviteColumn) && cursor.isNull(canEditColumn) && cursor.isNull(allowAllVisibilityOptionsColumn) && cursor.isNull(canDeleteColumn) && cursor.isNull(canAddChildrenColumn) && cursor.isNull(canEditAllItemsColumn)) {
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
                    permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit, allowAllVisibilityOptions, canDelete, canAddChildren, canEditAllItems);
                }
                CopiedFrom copiedFrom;
                if (cursor.isNull(copiedFromIdColumn) && cursor.isNull(copiedFromTitleColumn)) {
                    copiedFrom = null;
                } else {
                    copiedFrom = new CopiedFrom(cursor.getString(copiedFromIdColumn), cursor.getString(copiedFromTitleColumn));
                }
                collection = new TelsaviaCollection();
                collection.id = cursor.getString(idColumn);
                collection.coverImageSize = CollectionType2.valueOf(cursor.getString(coverImageSizeColumn));
                collection.title = cursor.getString(titleColumn);
                collection.visibility = VisibilityParser.parse(cursor.getString(visibilityColumn));
                collection.layout = CollectionSort.valueOf(cursor.getString(layoutColumn));
                collection.description = cursor.getString(descriptionColumn);
                collection.itemCount = cursor.getInt(itemCountColumn);
                collection.columnCount = cursor.isNull(columnCountColumn) ? null : Integer.valueOf(cursor.getInt(columnCountColumn));
                collection.creatorId = cursor.isNull(creatorIdColumn) ? null : cursor.getString(creatorIdColumn);
                collection.hostProfileId = cursor.isNull(hostProfileIdColumn) ? null : cursor.getString(hostProfileIdColumn);
                collection.sectionId = cursor.isNull(sectionIdColumn) ? null : cursor.getString(sectionIdColumn);
                collection.folderId = cursor.isNull(folderIdColumn) ? null : cursor.getString(folderIdColumn);
                collection.shareUrl = cursor.isNull(shareUrlColumn) ? null : cursor.getString(shareUrlColumn);
                collection.createdTime = cursor.isNull(createdTimeColumn) ? null : Long.valueOf(cursor.getLong(createdTimeColumn));
                collection.updatedTime = cursor.isNull(updatedTimeColumn) ? null : Long.valueOf(cursor.getLong(updatedTimeColumn));
                collection.viewCount = cursor.isNull(viewCountColumn) ? null : Integer.valueOf(cursor.getInt(viewCountColumn));
                collection.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsColumn) ? null : cursor.getString(reactionsColumn));
                collection.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionColumn) ? null : cursor.getString(userReactionColumn));
                collection.copyAllowed = cursor.getInt(copyAllowedColumn) != 0;
                collection.contributorsCanEditAllCards = cursor.getInt(contributorsCanEditAllCardsColumn) != 0;
                String publishedToString = cursor.isNull(publishedToColumn) ? null : cursor.getString(publishedToColumn);
                // Uses the same pendingUpdates converter on the DAO as the other two mappings.
                collection.publishedTo = __db.pendingUpdates.parsePublishedTo(publishedToString);
                collection.setCoverImage(coverImage);
                collection.backgroundImage = backgroundImage;
                collection.permissions = permissions;
                collection.copiedFrom = copiedFrom;
            }
        } finally {
            // Only the cursor is closed. The statement stays unreleased and owned by this task
            // until finalize() runs, which releases it for type 3 only.
            cursor.close();
        }
        return collection;
    }

    /**
     * Switches on taskType to choose how the statement is cleaned up. Type 0 maps inline and
     * releases, type 2 calls loadCollectionAndRelease, and every other value, type 3 included,
     * calls loadCollectionFromContext. The method is public, so calling it directly on a type 1
     * task or a features task also takes the default branch and leaves the statement unreleased.
     */
    public final TelsaviaCollection loadCollection() {
        switch (this.taskType) {
            // Type 0 repeats, inline, exactly the mapping and cleanup of loadCollectionAndRelease:
            // read the first row into a collection, then close the cursor and release the
            // statement in finally.
            case 0:
                {
                    CollectionDao2 __db = this.context;
                    SqlStatement _statement = this.query;
                    Cursor cursor = DbUtils.query(__db._room, _statement, false);
                    TelsaviaCollection collection;
                    try {
                        // Column lookups here must match those in the two private mappings. A
                        // column renamed in the schema has to be changed in all three copies.
                        int idColumn = CursorUtils.columnIndex(cursor, "id");
                        int coverImageSizeColumn = CursorUtils.columnIndex(cursor, "coverImageSize");
                        int titleColumn = CursorUtils.columnIndex(cursor, "title");
                        int visibilityColumn = CursorUtils.columnIndex(cursor, "visibility");
                        int layoutColumn = CursorUtils.columnIndex(cursor, "layout");
                        int descriptionColumn = CursorUtils.columnIndex(cursor, "description");
                        int itemCountColumn = CursorUtils.columnIndex(cursor, "itemCount");
                        int columnCountColumn = CursorUtils.columnIndex(cursor, "columnCount");
                        int creatorIdColumn = CursorUtils.columnIndex(cursor, "creatorId");
                        int hostProfileIdColumn = CursorUtils.columnIndex(cursor, "hostProfileId");
                        int sectionIdColumn = CursorUtils.columnIndex(cursor, "sectionId");
                        int folderIdColumn = CursorUtils.columnIndex(cursor, "folderId");
                        int shareUrlColumn = CursorUtils.columnIndex(cursor, "shareUrl");
                        int createdTimeColumn = CursorUtils.columnIndex(cursor, "createdTime");
                        int updatedTimeColumn = CursorUtils.columnIndex(cursor, "updatedTime");
                        int viewCountColumn = CursorUtils.columnIndex(cursor, "viewCount");
                        int reactionsColumn = CursorUtils.columnIndex(cursor, "reactions");
                        int userReactionColumn = CursorUtils.columnIndex(cursor, "userReaction");
                        int copyAllowedColumn = CursorUtils.columnIndex(cursor, "copyAllowed");
                        int contributorsCanEditAllCardsColumn = CursorUtils.columnIndex(cursor, "contributorsCanEditAllCards");
                        int publishedToColumn = CursorUtils.columnIndex(cursor, "publishedTo");
                        int coverUrlColumn = CursorUtils.columnIndex(cursor, "cover_imageurl");
                        int coverIsDefaultColumn = CursorUtils.columnIndex(cursor, "cover_imageisDefault");
                        int coverWidthColumn = CursorUtils.columnIndex(cursor, "cover_imagewidth");
                        int coverHeightColumn = CursorUtils.columnIndex(cursor, "cover_imageheight");
                        int coverIdColumn = CursorUtils.columnIndex(cursor, "cover_imageid");
                        int coverBlurHashColumn = CursorUtils.columnIndex(cursor, "cover_imageblurHash");
                        int coverCanvaIdColumn = CursorUtils.columnIndex(cursor, "cover_imagecanvaId");
                        int backgroundUrlColumn = CursorUtils.columnIndex(cursor, "background_imageurl");
                        int backgroundIsDefaultColumn = CursorUtils.columnIndex(cursor, "background_imageisDefault");
                        int backgroundWidthColumn = CursorUtils.columnIndex(cursor, "background_imagewidth");
                        int backgroundHeightColumn = CursorUtils.columnIndex(cursor, "background_imageheight");
                        int backgroundIdColumn = CursorUtils.columnIndex(cursor, "background_imageid");
                        int backgroundBlurHashColumn = CursorUtils.columnIndex(cursor, "background_imageblurHash");
                        int backgroundCanvaIdColumn = CursorUtils.columnIndex(cursor, "background_imagecanvaId");
                        int canCopyColumn = CursorUtils.columnIndex(cursor, "canCopy");
                        int canEnableCopyColumn = CursorUtils.columnIndex(cursor, "canEnableCopy");
                        int canLeaveColumn = CursorUtils.columnIndex(cursor, "canLeave");
                        int canInviteColumn = CursorUtils.columnIndex(cursor, "canInvite");
                        int canEditColumn = CursorUtils.columnIndex(cursor, "canEdit");
                        int allowAllVisibilityOptionsColumn = CursorUtils.columnIndex(cursor, "allowAllVisibilityOptions");
                        int canDeleteColumn = CursorUtils.columnIndex(cursor, "canDelete");
                        int canAddChildrenColumn = CursorUtils.columnIndex(cursor, "canAddChildren");
                        int canEditAllItemsColumn = CursorUtils.columnIndex(cursor, "canEditAllItems");
                        int copiedFromIdColumn = CursorUtils.columnIndex(cursor, "copied_from_id");
                        int copiedFromTitleColumn = CursorUtils.columnIndex(cursor, "copied_from_title");
                        collection = null;
                        // As in the other copies, an empty cursor skips this block and the case
                        // returns null.
                        if (cursor.moveToFirst()) {
                            String coverUrl = cursor.getString(coverUrlColumn);
                            boolean coverIsDefault = cursor.getInt(coverIsDefaultColumn) != 0;
                            Integer coverWidth = cursor.isNull(coverWidthColumn) ? null : Integer.valueOf(cursor.getInt(coverWidthColumn));
                            Integer coverHeight = cursor.isNull(coverHeightColumn) ? null : Integer.valueOf(cursor.getInt(coverHeightColumn));
                            String coverId = cursor.getString(coverIdColumn);
                            String coverBlurHash = cursor.isNull(coverBlurHashColumn) ? null : cursor.getString(coverBlurHashColumn);
                            String coverCanvaId = cursor.isNull(coverCanvaIdColumn) ? null : cursor.getString(coverCanvaIdColumn);
                            ImageInfo2 coverImage = new ImageInfo2(coverUrl, coverIsDefault, coverWidth, coverHeight, coverId, coverBlurHash, coverCanvaId);
                            String backgroundUrl = cursor.getString(backgroundUrlColumn);
                            boolean backgroundIsDefault = cursor.getInt(backgroundIsDefaultColumn) != 0;
                            Integer backgroundWidth = cursor.isNull(backgroundWidthColumn) ? null : Integer.valueOf(cursor.getInt(backgroundWidthColumn));
                            Integer backgroundHeight = cursor.isNull(backgroundHeightColumn) ? null : Integer.valueOf(cursor.getInt(backgroundHeightColumn));
                            String backgroundId = cursor.getString(backgroundIdColumn);
                            String backgroundBlurHash = cursor.isNull(backgroundBlurHashColumn) ? null : cursor.getString(backgroundBlurHashColumn);
                            String backgroundCanvaId = cursor.isNull(backgroundCanvaIdColumn) ? null : cursor.getString(backgroundCanvaIdColumn);
                            ImageInfo2 backgroundImage = new ImageInfo2(backgroundUrl, backgroundIsDefault, backgroundWidth, backgroundHeight, backgroundId, backgroundBlurHash, backgroundCanvaId);
                            Permissions permissions;
                            // If any of the nine permission columns is non-NULL, a Permissions
                            // object is built here too, from getInt on all nine.
                            if (cursor.isNull(canCopyColumn) && cursor.isNull(canEnableCopyColumn) && cursor.isNull(canLeaveColumn) && cursor.isNull(canInviteColumn) && cursor.isNull(canEditColumn) && cursor.isNull(allowAllVisibilityOptionsColumn) && cursor.isNull(canDeleteColumn) && cursor.isNull(canAddChildrenColumn) && cursor.isNull(canEditAllItemsColumn)) {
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
                                permissions = new Permissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit, allowAllVisibilityOptions, canDelete, canAddChildren, canEditAllItems);
                            }
                            CopiedFrom copiedFrom;
                            if (cursor.isNull(copiedFromIdColumn) && cursor.isNull(copiedFromTitleColumn)) {
                                copiedFrom = null;
                            } else {
                                copiedFrom = new CopiedFrom(cursor.getString(copiedFromIdColumn), cursor.getString(copiedFromTitleColumn));
                            }
                            collection = new TelsaviaCollection();
                            collection.id = cursor.getString(idColumn);
                            collection.coverImageSize = CollectionType2.valueOf(cursor.getString(coverImageSizeColumn));
                            collection.title = cursor.getString(titleColumn);
                            collection.visibility = VisibilityParser.parse(cursor.getString(visibilityColumn));
                            collection.layout = CollectionSort.valueOf(cursor.getString(layoutColumn));
                            collection.description = cursor.getString(descriptionColumn);
                            collection.itemCount = cursor.getInt(itemCountColumn);
                            collection.columnCount = cursor.isNull(columnCountColumn) ? null : Integer.valueOf(cursor.getInt(columnCountColumn));
                            collection.creatorId = cursor.isNull(creatorIdColumn) ? null : cursor.getString(creatorIdColumn);
                            collection.hostProfileId = cursor.isNull(hostProfileIdColumn) ? null : cursor.getString(hostProfileIdColumn);
                            collection.sectionId = cursor.isNull(sectionIdColumn) ? null : cursor.getString(sectionIdColumn);
                            collection.folderId = cursor.isNull(folderIdColumn) ? null : cursor.getString(folderIdColumn);
                            collection.shareUrl = cursor.isNull(shareUrlColumn) ? null : cursor.getString(shareUrlColumn);
                            collection.createdTime = cursor.isNull(createdTimeColumn) ? null : Long.valueOf(cursor.getLong(createdTimeColumn));
                            collection.updatedTime = cursor.isNull(updatedTimeColumn) ? null : Long.valueOf(cursor.getLong(updatedTimeColumn));
                            collection.viewCount = cursor.isNull(viewCountColumn) ? null : Integer.valueOf(cursor.getInt(viewCountColumn));
                            collection.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsColumn) ? null : cursor.getString(reactionsColumn));
                            collection.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionColumn) ? null : cursor.getString(userReactionColumn));
                            collection.copyAllowed = cursor.getInt(copyAllowedColumn) != 0;
                            collection.contributorsCanEditAllCards = cursor.getInt(contributorsCanEditAllCardsColumn) != 0;
                            String publishedToString = cursor.isNull(publishedToColumn) ? null : cursor.getString(publishedToColumn);
                            // The same DAO converter decodes publishedTo here as in the private
                            // mappings.
                            collection.publishedTo = __db.pendingUpdates.parsePublishedTo(publishedToString);
                            collection.setCoverImage(coverImage);
                            collection.backgroundImage = backgroundImage;
                            collection.permissions = permissions;
                            collection.copiedFrom = copiedFrom;
                        }
                    } finally {
                        // Close the cursor and then release the statement, in the same order as
                        // loadCollectionAndRelease, even when mapping threw.
                        cursor.close();
                        _statement.release();
                    }
                    return collection;
                }
            // Type 2 reaches the same mapping through a separate method. Its cleanup matches type
            // 0.
            case 2:
                return loadCollectionAndRelease();
            // Reached by type 3 from call(), and by any type outside 0 and 2 when loadCollection
            // is called directly.
            default:
                return loadCollectionFromContext();
        }
    }

    /**
     * Entry point for an executor. Its result type depends on taskType, as described on the class,
     * and the statement is released here or in loadCollection for every type except 3.
     */
    @Override
    public final Object call() {
        // The fields are copied to locals once. Cases 0, 2 and 3 ignore these copies, because
        // loadCollection reads the fields again.
        int kind = this.taskType;
        SqlStatement sqlStatement = this.query;
        CollectionDao2 collectionDao = this.context;
        switch (kind) {
            // Cases 0, 2 and 3 all call loadCollection(), which switches on taskType again. Which
            // copy of the mapping runs, and whether the statement is released, is decided there
            // and not here.
            case 0:
                return loadCollection();
            case 1:
                {
                    // Type 1 reads every row, not just the first. The statement is released once
                    // the last row has been read.
                    Cursor cursor = DbUtils.query(collectionDao._room, sqlStatement, false);
                    ArrayList<String> list;
                    try {
                        // The list is sized from the row count up front. An empty result yields an
                        // empty list rather than null, so unlike the single-row types this case
                        // never returns null.
                        list = new ArrayList<>(cursor.getCount());
                        // A freshly queried cursor sits before its first row, so the first
                        // moveToNext() lands on row 0 and the loop visits each row once, in the
                        // order the statement returns them.
                        while (cursor.moveToNext()) {
                            // Only column 0 is read, whatever its name. The statement must
                            // therefore select the wanted text as its first column; any other
                            // columns are ignored.
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        // Released after the cursor is closed, also when reading a row throws.
                        sqlStatement.release();
                    }
                    return list;
                }
            case 2:
                return loadCollection();
            case 3:
                return loadCollection();
            // Covers every taskType other than 0 to 3, negative values included. It reads a
            // CollectionFeaturesEntity for at most one row.
            default:
                {
                    Cursor cursor = DbUtils.query(collectionDao._room, sqlStatement, false);
                    CollectionFeaturesEntity _result;
                    try {
                        // Feature columns are looked up by name, so the statement may select them
                        // in any order, but each name must match.
                        int idColumn = CursorUtils.columnIndex(cursor, "id");
                        int collectionIdColumn = CursorUtils.columnIndex(cursor, "collectionId");
                        int canvaColumn = CursorUtils.columnIndex(cursor, "canva");
                        int flipgridColumn = CursorUtils.columnIndex(cursor, "flipgrid");
                        int giphyColumn = CursorUtils.columnIndex(cursor, "giphy");
                        int imagesColumn = CursorUtils.columnIndex(cursor, "images");
                        int shareColumn = CursorUtils.columnIndex(cursor, "share");
                        int twitterColumn = CursorUtils.columnIndex(cursor, "twitter");
                        int unsplashColumn = CursorUtils.columnIndex(cursor, "unsplash");
                        int videoColumn = CursorUtils.columnIndex(cursor, "video");
                        int youtubeColumn = CursorUtils.columnIndex(cursor, "youtube");
                        int updatedAtColumn = CursorUtils.columnIndex(cursor, "updatedAt");
                        // Only the first row is mapped. With no rows the result is null, which
                        // callers must check along with the cast.
                        if (cursor.moveToFirst()) {
                            String id = cursor.getString(idColumn);
                            String collectionId = cursor.getString(collectionIdColumn);
                            // Each feature flag becomes true for any non-zero stored value and
                            // false for 0, with no NULL check on any of them.
                            boolean canva = cursor.getInt(canvaColumn) != 0;
                            boolean flipgrid = cursor.getInt(flipgridColumn) != 0;
                            boolean giphy = cursor.getInt(giphyColumn) != 0;
                            boolean images = cursor.getInt(imagesColumn) != 0;
                            boolean share = cursor.getInt(shareColumn) != 0;
                            boolean twitter = cursor.getInt(twitterColumn) != 0;
                            boolean unsplash = cursor.getInt(unsplashColumn) != 0;
                            boolean video = cursor.getInt(videoColumn) != 0;
                            boolean youtube = cursor.getInt(youtubeColumn) != 0;
                            // updatedAt is read as a primitive long with no NULL check, unlike the
                            // nullable timestamps of the collection mapping.
                            long updatedAt = cursor.getLong(updatedAtColumn);
                            // Constructor arguments are positional: two strings, nine booleans in
                            // this order, then the timestamp. Reordering the booleans would
                            // compile but would swap feature flags.
                            _result = new CollectionFeaturesEntity(id, collectionId, canva, flipgrid, giphy, images, share, twitter, unsplash, video, youtube, updatedAt);
                        } else {
                            _result = null;
                        }
                    } finally {
                        // Close and release happen in finally, so a failure while mapping the row
                        // still frees both before the exception propagates.
                        cursor.close();
                        sqlStatement.release();
                    }
                    return _result;
                }
        }
    }

    /**
     * Releases the statement for type 3 tasks, the only path where no earlier cleanup does. It
     * runs only when the garbage collector finalizes the task, at a time the JVM chooses.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.taskType) {
            // For type 3 the statement is released and the method returns without calling
            // super.finalize().
            case 3:
                this.query.release();
                return;
            // Every other type has already released its statement in call() and only defers to the
            // superclass here.
            default:
                super.finalize();
                return;
        }
    }
}
