/*
 * Holds a Room database and builds an insertion adapter against it, for data access through
 * HolderDao.
 */
package unnamed;

public final class DaoHolder implements HolderDao {
    public final RoomDatabase __db;
    public final DaoAdapter __insertionAdapterOfDaoHolderEntry;

    public DaoHolder(RoomDatabase database) {
        this.__db = database;
        new DaoStatement(this, database, 14);
        this.__insertionAdapterOfDaoHolderEntry = new DaoAdapter(this, database, 2);
    }
}
