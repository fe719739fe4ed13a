/*
 * Listener with one callback that receives a CallbackResult.
 */
package unnamed;

public interface ResultCallback3 extends Listener {
    void onResult(CallbackResult arg);
}
