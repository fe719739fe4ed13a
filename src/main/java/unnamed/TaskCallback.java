package unnamed;

/**
 * Single callback with no arguments and no result.
 */
public interface TaskCallback {
    void onDone();
}
