/*
 * Exposes a result and whether the holder is still active.
 */
package unnamed;

public interface Holder {
    EmptyResult getResult();

    boolean isActive();
}
