/*
 * A singleton format whose base class is given the code "pg".
 */
package unnamed;

public final class PagesDestination extends FormatBase {
    public static final PagesDestination INSTANCE = new PagesDestination();

    public PagesDestination() {
        super("pg");
    }
}
