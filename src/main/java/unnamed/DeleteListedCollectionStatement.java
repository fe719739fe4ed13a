/*
 * Room delete adapter that serves two tables, chosen by kind. Kind 0 deletes from the versioned
 * listed-collection table by id, scope name and scope version. Any other kind deletes from the
 * plain listed-collection table by id and scope name. createQuery supplies the SQL and bind fills
 * its placeholders from the entity, so both must agree on kind and placeholder order.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.VersionedListedCollection;

public final class DeleteListedCollectionStatement extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Must match the entity passed to bind: kind 0 expects a VersionedListedCollection and other
     * kinds a ListedCollection, or the cast fails.
     */
    public final int kind;

    public DeleteListedCollectionStatement(final RoomDatabase database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(final SupportSQLiteStatement sizable, final Object value) {
        switch (kind) {
            default: {
                final ListedCollection listedCollection = (ListedCollection) value;
                // Placeholder indexes are 1-based and follow the order of the WHERE clause in
                // createQuery.
                sizable.bindString(1, listedCollection.getId());
                sizable.bindString(2, listedCollection.getScopeName());
                return;
            }
            case 0: {
                final VersionedListedCollection versionedListedCollection = (VersionedListedCollection) value;
                sizable.bindString(1, versionedListedCollection.getId());
                final CollectionScope scope = versionedListedCollection.getScope();
                sizable.bindString(2, scope.getName());
                // Only the versioned query has this third placeholder, for scope_version.
                sizable.bindLong(3, scope.getVersion());
            }
        }
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            default: {
                return "DELETE FROM `listed_collection_table` WHERE `id` = ? AND `scopeName` = ?";
            }
            case 0: {
                return "DELETE FROM `versioned_listed_collection_table` WHERE `id` = ? AND `scope_name` = ? AND `scope_version` = ?";
            }
        }
    }
}
