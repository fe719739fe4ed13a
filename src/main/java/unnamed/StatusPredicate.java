/*
 * A single shared predicate, where a returns true only for 1 or 2.
 */
package unnamed;

public final class StatusPredicate {

    public static final StatusPredicate INSTANCE = new StatusPredicate();

    public final boolean a(int i) {
        return i == 1 || i == 2;
    }
}
