package unnamed;

/**
 * Callback receiving the edit buffer for each event.
 */
public interface EventCallback {
    void onEvent(EditBuffer editBuffer);
}
