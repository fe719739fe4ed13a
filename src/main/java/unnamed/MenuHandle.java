package unnamed;

/**
 * A menu or dialog still waiting for its result; cancel drops it.
 */
public interface MenuHandle {
    void cancel();
}
