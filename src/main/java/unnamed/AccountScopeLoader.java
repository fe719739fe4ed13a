/*
 * Runs one prepared SQL statement against the store's database and turns the result into either a
 * list of account scope entities or a single integer. The kind value picks the path: kinds 0, 1
 * and 2 go through loadEntities, which maps every cursor row to an AccountScopeEntity with an
 * optional cover image and optional permissions, while any other kind makes call() read one
 * integer. Kind also decides when the statement is released. Kinds 1, 2 and the integer path
 * release it right after their run. Kind 0 keeps it until the loader is finalized, so the
 * statement stays usable across calls.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.database.account.AccountScopeEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Callable is raw, so call() returns Object: an ArrayList for kinds 0 to 2 and an Integer for
 * any other kind, and the caller casts by kind.
 */
public final class AccountScopeLoader implements Callable {
    /**
     * Selects both the result shape and who releases query; it is fixed at construction, so a
     * loader never changes path.
     */
    public final int kind;
    /**
     * Supplies the db handle that every query runs on, and is passed to parseRole when permission
     * columns are mapped.
     */
    public final AccountScopeStore database;
    /**
     * Released in the finally blocks for every kind except 0, and in finalize for kind 0.
     */
    public final SqlStatement query;

    public AccountScopeLoader(AccountScopeStore accountScopeStore, SqlStatement sqlStatement, int i) {
        this.kind = i;
        this.database = accountScopeStore;
        this.query = sqlStatement;
    }

    /**
     * Every branch maps rows the same way: it resolves each column index by name once, then walks
     * the cursor appending one entity per row. The branches differ only in cleanup: all close the
     * cursor, and all but kind 0 also release the statement. Any exception while mapping a row
     * ends the load without returning a partial list.
     */
    public final ArrayList loadEntities() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DbUtils.query(this.database.db, this.query, false);
                try {
                    // Indexes are looked up once before the loop so each row read uses plain
                    // integer positions; the same eighteen names are used by every branch.
                    int idIndex = ColumnIndexes.columnIndex(cursor, "id");
                    int nameIndex = ColumnIndexes.columnIndex(cursor, "name");
                    int handleIndex = ColumnIndexes.columnIndex(cursor, "handle");
                    int bookmarksIdIndex = ColumnIndexes.columnIndex(cursor, "bookmarksId");
                    int typeIndex = ColumnIndexes.columnIndex(cursor, "type");
                    int parentIdIndex = ColumnIndexes.columnIndex(cursor, "parentId");
                    int orderIndexIndex = ColumnIndexes.columnIndex(cursor, "orderIndex");
                    int imageUrlIndex = ColumnIndexes.columnIndex(cursor, "image_url");
                    int imageIdIndex = ColumnIndexes.columnIndex(cursor, "image_id");
                    int imageIsDefaultIndex = ColumnIndexes.columnIndex(cursor, "image_isDefault");
                    int imageBlurHashIndex = ColumnIndexes.columnIndex(cursor, "image_blurHash");
                    int imageFileNameIndex = ColumnIndexes.columnIndex(cursor, "image_fileName");
                    int imageThumbnailIndex = ColumnIndexes.columnIndex(cursor, "image_thumbnail");
                    int roleIndex = ColumnIndexes.columnIndex(cursor, "p_role");
                    int canEditIndex = ColumnIndexes.columnIndex(cursor, "p_canEdit");
                    int canDeleteIndex = ColumnIndexes.columnIndex(cursor, "p_canDelete");
                    int canLeaveIndex = ColumnIndexes.columnIndex(cursor, "p_canLeave");
                    int canViewBookmarksIndex = ColumnIndexes.columnIndex(cursor, "p_canViewBookmarks");
                    // Sized to the row count; a query with no rows returns an empty list, never
                    // null.
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        // Among id, name, handle and bookmarksId, only handle is null-checked; a
                        // null handle becomes a null field.
                        String handle = cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex);
                        String bookmarksId = cursor.getString(bookmarksIdIndex);
                        // A null type column is passed to fromValue as null; whenever fromValue
                        // yields null, the row throws IllegalStateException, which aborts the
                        // whole load while the finally block still closes the cursor.
                        ContentType type = AccountScopeTypes.fromValue(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.telsavia.commons.account.data.AccountScope.Type', but it was NULL.");
                        }
                        // The cover image is null only when all six image_ columns are null. If
                        // any one is set, a CoverImage is built: image_isDefault is read as an
                        // int, so any non-zero value such as 1 means true and 0 means false, and
                        // blurHash, fileName and thumbnail stay null when their columns are null.
                        // Permissions follow the same rule over the five p_ columns: the role text
                        // goes through parseRole and each flag is true when non-zero. parentId and
                        // orderIndex are passed last.
                        entities.add(new AccountScopeEntity(id, name, handle, (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageFileNameIndex) && cursor.isNull(imageThumbnailIndex)) ? null : new CoverImage(cursor.getString(imageUrlIndex), cursor.getString(imageIdIndex), cursor.getInt(imageIsDefaultIndex) != 0, cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex), cursor.isNull(imageFileNameIndex) ? null : cursor.getString(imageFileNameIndex), cursor.isNull(imageThumbnailIndex) ? null : cursor.getString(imageThumbnailIndex)), bookmarksId, type, (cursor.isNull(roleIndex) && cursor.isNull(canEditIndex) && cursor.isNull(canDeleteIndex) && cursor.isNull(canLeaveIndex) && cursor.isNull(canViewBookmarksIndex)) ? null : new AccountScopePermissions(AccountScopeStore.parseRole(this.database, cursor.getString(roleIndex)), cursor.getInt(canEditIndex) != 0, cursor.getInt(canDeleteIndex) != 0, cursor.getInt(canLeaveIndex) != 0, cursor.getInt(canViewBookmarksIndex) != 0), cursor.getString(parentIdIndex), cursor.getInt(orderIndexIndex)));
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the caller gets the list.
                    return entities;
                } finally {
                    // Kind 0 closes only the cursor here; its statement stays unreleased for later
                    // calls and is released by finalize.
                    cursor.close();
                }
            }
            case 1:
            // Kinds 1 and 2 share this path. They differ from kind 0 only in releasing the
            // statement once the rows are read or mapping throws.
            case 2: {
                Cursor cursor = DbUtils.query(this.database.db, this.query, false);
                try {
                    int idIndex = ColumnIndexes.columnIndex(cursor, "id");
                    int nameIndex = ColumnIndexes.columnIndex(cursor, "name");
                    int handleIndex = ColumnIndexes.columnIndex(cursor, "handle");
                    int bookmarksIdIndex = ColumnIndexes.columnIndex(cursor, "bookmarksId");
                    int typeIndex = ColumnIndexes.columnIndex(cursor, "type");
                    int parentIdIndex = ColumnIndexes.columnIndex(cursor, "parentId");
                    int orderIndexIndex = ColumnIndexes.columnIndex(cursor, "orderIndex");
                    int imageUrlIndex = ColumnIndexes.columnIndex(cursor, "image_url");
                    int imageIdIndex = ColumnIndexes.columnIndex(cursor, "image_id");
                    int imageIsDefaultIndex = ColumnIndexes.columnIndex(cursor, "image_isDefault");
                    int imageBlurHashIndex = ColumnIndexes.columnIndex(cursor, "image_blurHash");
                    int imageFileNameIndex = ColumnIndexes.columnIndex(cursor, "image_fileName");
                    int imageThumbnailIndex = ColumnIndexes.columnIndex(cursor, "image_thumbnail");
                    int roleIndex = ColumnIndexes.columnIndex(cursor, "p_role");
                    int canEditIndex = ColumnIndexes.columnIndex(cursor, "p_canEdit");
                    int canDeleteIndex = ColumnIndexes.columnIndex(cursor, "p_canDelete");
                    int canLeaveIndex = ColumnIndexes.columnIndex(cursor, "p_canLeave");
                    int canViewBookmarksIndex = ColumnIndexes.columnIndex(cursor, "p_canViewBookmarks");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String handle = cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex);
                        String bookmarksId = cursor.getString(bookmarksIdIndex);
                        ContentType type = AccountScopeTypes.fromValue(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.telsavia.commons.account.data.AccountScope.Type', but it was NULL.");
                        }
                        entities.add(new AccountScopeEntity(id, name, handle, (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageFileNameIndex) && cursor.isNull(imageThumbnailIndex)) ? null : new CoverImage(cursor.getString(imageUrlIndex), cursor.getString(imageIdIndex), cursor.getInt(imageIsDefaultIndex) != 0, cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex), cursor.isNull(imageFileNameIndex) ? null : cursor.getString(imageFileNameIndex), cursor.isNull(imageThumbnailIndex) ? null : cursor.getString(imageThumbnailIndex)), bookmarksId, type, (cursor.isNull(roleIndex) && cursor.isNull(canEditIndex) && cursor.isNull(canDeleteIndex) && cursor.isNull(canLeaveIndex) && cursor.isNull(canViewBookmarksIndex)) ? null : new AccountScopePermissions(AccountScopeStore.parseRole(this.database, cursor.getString(roleIndex)), cursor.getInt(canEditIndex) != 0, cursor.getInt(canDeleteIndex) != 0, cursor.getInt(canLeaveIndex) != 0, cursor.getInt(canViewBookmarksIndex) != 0), cursor.getString(parentIdIndex), cursor.getInt(orderIndexIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, so the statement outlives every read of
                    // its result.
                    this.query.release();
                }
            }
            // call() handles every kind other than 0 to 2 on its own path, so this branch runs
            // only when loadEntities is invoked directly with such a kind. It maps rows and
            // releases the statement like kinds 1 and 2.
            default: {
                Cursor cursor = DbUtils.query(this.database.db, this.query, false);
                try {
                    int idIndex = ColumnIndexes.columnIndex(cursor, "id");
                    int nameIndex = ColumnIndexes.columnIndex(cursor, "name");
                    int handleIndex = ColumnIndexes.columnIndex(cursor, "handle");
                    int bookmarksIdIndex = ColumnIndexes.columnIndex(cursor, "bookmarksId");
                    int typeIndex = ColumnIndexes.columnIndex(cursor, "type");
                    int parentIdIndex = ColumnIndexes.columnIndex(cursor, "parentId");
                    int orderIndexIndex = ColumnIndexes.columnIndex(cursor, "orderIndex");
                    int imageUrlIndex = ColumnIndexes.columnIndex(cursor, "image_url");
                    int imageIdIndex = ColumnIndexes.columnIndex(cursor, "image_id");
                    int imageIsDefaultIndex = ColumnIndexes.columnIndex(cursor, "image_isDefault");
                    int imageBlurHashIndex = ColumnIndexes.columnIndex(cursor, "image_blurHash");
                    int imageFileNameIndex = ColumnIndexes.columnIndex(cursor, "image_fileName");
                    int imageThumbnailIndex = ColumnIndexes.columnIndex(cursor, "image_thumbnail");
                    int roleIndex = ColumnIndexes.columnIndex(cursor, "p_role");
                    int canEditIndex = ColumnIndexes.columnIndex(cursor, "p_canEdit");
                    int canDeleteIndex = ColumnIndexes.columnIndex(cursor, "p_canDelete");
                    int canLeaveIndex = ColumnIndexes.columnIndex(cursor, "p_canLeave");
                    int canViewBookmarksIndex = ColumnIndexes.columnIndex(cursor, "p_canViewBookmarks");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String handle = cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex);
                        String bookmarksId = cursor.getString(bookmarksIdIndex);
                        ContentType type = AccountScopeTypes.fromValue(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.telsavia.commons.account.data.AccountScope.Type', but it was NULL.");
                        }
                        entities.add(new AccountScopeEntity(id, name, handle, (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageFileNameIndex) && cursor.isNull(imageThumbnailIndex)) ? null : new CoverImage(cursor.getString(imageUrlIndex), cursor.getString(imageIdIndex), cursor.getInt(imageIsDefaultIndex) != 0, cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex), cursor.isNull(imageFileNameIndex) ? null : cursor.getString(imageFileNameIndex), cursor.isNull(imageThumbnailIndex) ? null : cursor.getString(imageThumbnailIndex)), bookmarksId, type, (cursor.isNull(roleIndex) && cursor.isNull(canEditIndex) && cursor.isNull(canDeleteIndex) && cursor.isNull(canLeaveIndex) && cursor.isNull(canViewBookmarksIndex)) ? null : new AccountScopePermissions(AccountScopeStore.parseRole(this.database, cursor.getString(roleIndex)), cursor.getInt(canEditIndex) != 0, cursor.getInt(canDeleteIndex) != 0, cursor.getInt(canLeaveIndex) != 0, cursor.getInt(canViewBookmarksIndex) != 0), cursor.getString(parentIdIndex), cursor.getInt(orderIndexIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadEntities();
            case 1:
                return loadEntities();
            case 2:
                return loadEntities();
            default:
                RoomDatabase roomDatabase = this.database.db;
                SqlStatement sqlStatement = this.query;
                Cursor cursor = DbUtils.query(roomDatabase, sqlStatement, false);
                try {
                    // Only the first column of the first row is read: a result whose first row
                    // holds 7 yields Integer 7, and a result with no rows yields 0 instead of
                    // failing.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    // The statement is released after the cursor closes, even when reading throws,
                    // so this path gives up the statement after one run.
                    sqlStatement.release();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 releases its statement here, and that branch returns without calling
        // super.finalize. Every other kind released its statement after its run and only defers to
        // the superclass.
        switch (this.kind) {
            case 0:
                // The statement of kind 0 is released only when the loader is collected
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
