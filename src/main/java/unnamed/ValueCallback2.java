/*
 * Callback that receives either an object value or a long value.
 */
package unnamed;

public interface ValueCallback2 {
    void onObject(Object lightValue);
    void onLong(long longValue);
}
