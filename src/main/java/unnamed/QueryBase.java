/*
 * Bundles several unrelated roles in one abstract base, and the constructor used decides which
 * role an object plays. The Database constructor sets up a pool of one shared compiled statement,
 * where an AtomicBoolean marks whether it is in use. The key-class constructor builds an
 * unmodifiable map from primitive class to factory. The Context constructor backs a cache of
 * wrapped menu items. The methods cast owner, holder and store to the types a particular
 * constructor stored there, so each method only suits objects built by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class QueryBase {
    // What each field holds depends on the constructor that was used.
    public Object owner;
    public Object holder;
    public Object store;

    /**
     * Only kind 3 creates an OwnerObject; any other value leaves all three fields null.
     */
    public QueryBase(int kind) {
        if (kind != 3) {
            return;
        }
        owner = new OwnerObject();
    }

    /**
     * Store starts false, meaning the shared statement is free. Holder compiles that statement
     * lazily through the factory, so nothing is compiled until the first acquire.
     */
    public QueryBase(Database database) {
        Preconditions.checkParameter("database", database);
        this.owner = database;
        store = new AtomicBoolean(false);
        StatementFactory factory = new StatementFactory(this, 8);
        holder = new SynchronizedLazy(factory);
    }

    public QueryBase(Context context) {
        this.owner = context;
    }

    /**
     * A second factory for the same primitive class is rejected. Holder takes the first factory's
     * primitive class, or Void.class when no factories are given.
     */
    public QueryBase(Class keyClass, PrimitiveFactory... factories) {
        this.owner = keyClass;
        HashMap map = new HashMap();
        for (PrimitiveFactory factory : factories) {
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + primitiveClass.getCanonicalName());
            }
            map.put(primitiveClass, factory);
        }
        holder = factories.length > 0 ? factories[0].primitiveClass : Void.class;
        store = Collections.unmodifiableMap(map);
    }

    /**
     * Two sets are equal when they have the same size and one contains all of the other, so {1,2}
     * and {2,1} give true. A containsAll call that throws because of nulls or incompatible element
     * types yields false.
     */
    public static boolean setsEqual(Set set, Object o) {
        if (set == o) {
            return true;
        }
        if (o instanceof Set) {
            Set other = (Set) o;
            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Removing through the key set's iterator also removes the entries from the map. The result
     * reports whether any key was dropped, found by comparing the sizes before and after.
     */
    public static boolean removeKeysNotIn(Map map, Collection collection) {
        int size = map.size();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        return size != map.size();
    }

    /**
     * The caller must be off the main thread. If the flag flips from false to true, the caller
     * receives the shared statement. Otherwise a new statement is compiled from createQuery() for
     * this call alone. Pass the result back to release, or the shared statement stays marked as
     * taken.
     */
    public final CompiledStatement acquire() {
        ((Database) this.owner).checkNotMainThread();
        CompiledStatement value;
        // The shared statement is handed out only while nobody else holds it.
        if (((AtomicBoolean) store).compareAndSet(false, true)) {
            value = (CompiledStatement) ((LazyHolder) this.holder).getValue();
        } else {
            String sql = createQuery();
            Database database = (Database) this.owner;
            Preconditions.checkParameter("sql", sql);
            database.checkNotMainThread();
            database.checkNoTransaction();
            value = database.openHelper().writableDatabase().compileStatement(sql);
        }
        return value;
    }

    public abstract void clearAll();

    public abstract Object getEntry(int index, int column);

    public abstract BackingMap getMap();

    public abstract int getSize();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void put(Object key, Object value);

    public abstract void removeAt(int index);

    public abstract Object setValueAt(int index, Object value);

    public abstract String createQuery();

    public abstract String getKeyType();

    /**
     * Only CompatMenuItem instances are wrapped, and each gets one wrapper that is cached in store
     * and reused on later calls. Any other item is returned as it is. Owner must hold the Context
     * given to the wrapper.
     */
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) item;
            if ((ItemMap) store == null) {
                store = new ItemMap();
            }
            MenuItem orDefault = (MenuItem) ((ItemMap) store).getOrDefault(compatItem, null);
            if (orDefault == null) {
                orDefault = new WrappedMenuItem((Context) owner, compatItem);
                ((ItemMap) store).put(compatItem, orDefault);
            }
            return orDefault;
        }
        return item;
    }

    public abstract MaterialType getMaterialType();

    public abstract KeyBuilder getKeyFactory();

    public abstract ProtoMessage parseKey(ByteBlock bytes) throws InvalidProtoException;

    /**
     * Only the shared statement clears the busy flag. Statements that acquire compiled on the spot
     * leave the flag untouched.
     */
    public final void release(CompiledStatement statement) {
        Preconditions.checkParameter("statement", statement);
        if (statement == (CompiledStatement) ((LazyHolder) holder).getValue()) {
            ((AtomicBoolean) store).set(false);
        }
    }

    /**
     * Follows the toArray(T[]) contract: a new array of the same component type is allocated when
     * the given one is too short. When the array is longer than needed, one null is written right
     * after the data. For example, with size 2 and length 4, slot 2 becomes null and slot 3 is
     * left as it was.
     */
    public final Object[] toArrayHelper(int column, Object[] array) {
        int size = getSize();
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = getEntry(i, column);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    public abstract void validateKey(KeyMessage key) throws GeneralSecurityException;
}
