/*
 * Pairs the given database with a DaoHelper built from this holder, that database and the constant
 * 12.
 */
package unnamed;

public final class DatabaseHolder {

    public final xia database;
    public final DaoHelper helper;

    public DatabaseHolder(xia roomDatabase) {
        this.database = roomDatabase;
        this.helper = new DaoHelper(this, roomDatabase, 12);
    }
}
