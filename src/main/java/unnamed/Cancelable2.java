/*
 * Contract for work that can be canceled and asked whether it has been canceled.
 */
package unnamed;

public interface Cancelable2 {
    boolean isCanceled();

    void cancel();
}
