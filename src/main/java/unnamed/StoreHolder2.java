/*
 * Builds, for one RoomDatabase, a DaoHelper that also receives this holder, and four DataStore
 * objects numbered 0 to 3 that all share that database; everything is created eagerly in the
 * constructor.
 */
package unnamed;

public final class StoreHolder2 {

    public final RoomDatabase parent;
    public final DaoHelper binding;
    public final DataStore store0;
    public final DataStore store1;
    public final DataStore store2;
    public final DataStore store3;

    public StoreHolder2(RoomDatabase parent) {
        this.parent = parent;
        this.binding = new DaoHelper(this, parent, 22);
        this.store0 = new DataStore(parent, 0);
        this.store1 = new DataStore(parent, 1);
        this.store2 = new DataStore(parent, 2);
        this.store3 = new DataStore(parent, 3);
    }
}
