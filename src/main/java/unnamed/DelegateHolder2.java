/*
 * Holds one HandleProvider, set at construction, in a public final field.
 */
package unnamed;

public final class DelegateHolder2 {
    public final HandleProvider delegate;

    public DelegateHolder2(HandleProvider delegate) {
        this.delegate = delegate;
    }
}
