/*
 * Two-method callback: one call delivers a finished task, the other signals a reset.
 */
package unnamed;

public interface Callback2 {
    void onResult(CallbackTask callbackTask);

    void onReset();
}
