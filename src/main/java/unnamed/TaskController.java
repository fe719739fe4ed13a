package unnamed;

/**
 * Controls a task that is attached, started, and queried for active or paused state.
 */
public interface TaskController {

    void start();

    boolean isActive();

    void attach(fv4 task);

    boolean isPaused();
}
