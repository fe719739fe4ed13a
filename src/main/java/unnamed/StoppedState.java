/*
 * Shared NamedState instance whose name is "stopped".
 */
package unnamed;

public final class StoppedState extends NamedState {
    public static final StoppedState INSTANCE = new StoppedState();

    public StoppedState() {
        super("stopped");
    }
}
