/*
 * Interface with one getter returning an androidx.activity.result type.
 */
package unnamed;

public interface ActivityResultProvider {
    androidx.activity.result.a getLauncher();
}
