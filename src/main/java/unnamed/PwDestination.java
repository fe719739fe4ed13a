/*
 * Singleton FormatBase variant identified by "pw", shared through INSTANCE.
 */
package unnamed;

public final class PwDestination extends FormatBase {
    public static final PwDestination INSTANCE = new PwDestination();

    public PwDestination() {
        super("pw");
    }
}
