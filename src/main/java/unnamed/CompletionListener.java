/*
 * Callback pair for task completion: success carries no data, failure carries the task.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();

    void onError(TaskBase task);
}
