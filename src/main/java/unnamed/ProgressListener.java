/*
 * Callback that receives progress updates as an int and a separate notice when the work finishes.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress);

    void onFinished();
}
