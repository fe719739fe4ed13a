/*
 * Listener whose resume and pause callbacks both default to cancel(). Implementers supply cancel
 * and onEvent, while onStart does nothing by default and isBusy returns false.
 */
package unnamed;

public interface StateListener extends Listener {
    void cancel();

    public default void onStart() {
    }

    public default void onResume() {
        cancel();
    }

    public default boolean isBusy() {
        return false;
    }

    public default void onPause() {
        cancel();
    }

    public abstract void onEvent(Event event, State state, long l);
}
