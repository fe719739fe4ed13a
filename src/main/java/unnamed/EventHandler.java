/*
 * Listener subtype whose implementations receive each Event2 through onEvent.
 */
package unnamed;

public interface EventHandler extends Listener {
    void onEvent(Event2 event);
}
