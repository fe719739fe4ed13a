/*
 * Exposes a load state and a boxed progress value.
 */
package unnamed;

public interface ProgressSource {
    LoadState getState();

    Float getProgress();
}
