/*
 * Holds a shared EMPTY instance; the constructor only calls Collections.emptyMap and keeps nothing
 * from it.
 */
package unnamed;

import java.util.Collections;

public final class EmptyMapSingleton {
    public static volatile EmptyMapSingleton instance;
    public static final EmptyMapSingleton EMPTY = new EmptyMapSingleton();

    public EmptyMapSingleton() {
        Collections.emptyMap();
    }
}
