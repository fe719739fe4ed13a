/*
 * The three sync trigger kinds, with no fields or behaviour beyond their order.
 */
package unnamed;

public enum SyncTrigger {
    STARTUP,
    PROMPT_LOCATION,
    SYNC_SERVICE;

    private SyncTrigger() {
    }
}
