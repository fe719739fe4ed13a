/*
 * Abstract unit of work that keeps the handler it was built with.
 */
package unnamed;

public abstract class BackgroundTask {
    public final TaskHandler handler;

    public BackgroundTask(TaskHandler handler) {
        this.handler = handler;
    }

    public abstract void run();
}
