/*
 * Binds a LocalImageFile to a six-column insert into local_image_file_table. The kind chosen at
 * construction picks only the conflict rule that createQuery returns. bind casts each row and
 * passes it to bindEntity, whose parameter order must match the column list in the query text.
 */
package unnamed;

import com.telsavia.database.listing.LocalImageFile;

public final class LocalImageFileInsertAdapter extends StatementBindingAdapter {
    /**
     * 0 selects INSERT OR REPLACE; any other value selects INSERT OR IGNORE.
     */
    public final int kind;

    public LocalImageFileInsertAdapter(AppDatabase2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    public final void bindEntity(Sizable statement, LocalImageFile localImageFile) {
        // Both branches bind the same six parameters at indices 1 to 6, in column order: url,
        // blurHash, fileName, addedAt, downloadedAt, thumbnail.
        switch (this.kind) {
            case 0:
                statement.bindString(1, localImageFile.url);
                statement.bindString(2, localImageFile.blurHash);
                statement.bindString(3, localImageFile.fileName);
                // bindLong takes the value first and the index second, the reverse of bindString.
                statement.bindLong(localImageFile.addedAt, 4);
                Long downloadedAt = localImageFile.downloadedAt;
                // downloadedAt and thumbnail may be null and are then bound as SQL NULL; the other
                // four values are bound as they are.
                if (downloadedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(downloadedAt, 5);
                }
                String thumbnail = localImageFile.thumbnail;
                if (thumbnail == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, thumbnail);
                    return;
                }
            default:
                statement.bindString(1, localImageFile.url);
                statement.bindString(2, localImageFile.blurHash);
                statement.bindString(3, localImageFile.fileName);
                statement.bindLong(localImageFile.addedAt, 4);
                Long downloadedAtValue = localImageFile.downloadedAt;
                if (downloadedAtValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(downloadedAtValue, 5);
                }
                String thumbnailValue = localImageFile.thumbnail;
                if (thumbnailValue == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, thumbnailValue);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // In SQLite, a row that clashes with a unique key replaces the stored row under
                // REPLACE and is dropped without error under IGNORE.
                return "INSERT OR REPLACE INTO `local_image_file_table` (`url`,`blurHash`,`fileName`,`addedAt`,`downloadedAt`,`thumbnail`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `local_image_file_table` (`url`,`blurHash`,`fileName`,`addedAt`,`downloadedAt`,`thumbnail`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(Sizable statement, Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for anything that is not a LocalImageFile.
                bindEntity(statement, (LocalImageFile) obj);
                return;
            default:
                bindEntity(statement, (LocalImageFile) obj);
                return;
        }
    }
}
