package unnamed;

/**
 * A value that is handed out once, such as a share intent or a message waiting to be shown:
 * hasValue tells whether one is waiting, and get takes it (or null).
 */
public interface CameraState {
    boolean hasValue();

    Object get();
}
