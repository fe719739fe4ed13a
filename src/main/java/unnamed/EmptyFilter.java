/*
 * FormatBase subclass with a static INSTANCE; its constructor passes "ee" upward.
 */
package unnamed;

public final class EmptyFilter extends FormatBase {

    public static final EmptyFilter INSTANCE = new EmptyFilter();

    public EmptyFilter() {super("ee");}

}
