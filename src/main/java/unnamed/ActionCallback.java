/*
 * Abstract callback that takes result values through onResult and a completion signal through
 * onDone.
 */
package unnamed;

public abstract class ActionCallback {
    public abstract void onResult(Object v);
    public abstract void onDone();
}
