/*
 * Callback that receives either a result object or an exception.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);
    void onFailure(Exception exception);
}
