package unnamed;

import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.VersionedListedCollection;

/**
 * Kind 0 deletes from the versioned table with three parameters. Any other kind deletes from the
 * plain table with two.
 */
public final class DeleteListedCollectionStatement extends EntityInsertionAdapter {
    public final int kind;

    public DeleteListedCollectionStatement(final DatabaseInterface databaseInterface, final int kind) {
        this.kind = kind;
        super(databaseInterface, 0);
    }

    @Override
    public final void bind(final Sizable sizable, final Object value) {
        switch (kind) {
            default: {
                final ListedCollection listedCollection = (ListedCollection) value;
                // Indexes are 1-based and follow the order of the ? placeholders in createQuery.
                sizable.bindString(1, listedCollection.collectionId);
                sizable.bindString(2, listedCollection.scopeName);
                return;
            }
            case 0: {
                final VersionedListedCollection versionedListedCollection = (VersionedListedCollection) value;
                sizable.bindString(1, versionedListedCollection.id);
                final CollectionScope scope = versionedListedCollection.scope;
                sizable.bindString(2, scope.name);
                // The scope version goes to the third placeholder, scope_version.
                sizable.bindLong(scope.version, 3);
            }
        }
    }

    @Override
    public final String createQuery() {
        // Must agree with bind for the same kind in both the number and the order of parameters.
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
