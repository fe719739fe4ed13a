/*
 * A singleton format whose base class is given the code "me".
 */
package unnamed;

public final class MeDestination extends FormatBase {
    public static final MeDestination INSTANCE = new MeDestination();

    public MeDestination() {
        super("me");
    }
}
