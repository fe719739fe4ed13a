/*
 * Shared placeholder with empty text, created once at class load and exposed as EMPTY.
 */
package unnamed;

public final class EmptyPlaceholder extends Placeholder {

    public static final EmptyPlaceholder EMPTY;

    public EmptyPlaceholder() {
        super("");
    }

    static {
        EmptyPlaceholder instance;
        instance = new EmptyPlaceholder();
        EMPTY = instance;
    }
}
