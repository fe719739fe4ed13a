package unnamed;

/**
 * Closes the menu on show.
 */
public interface MenuDismisser {
    void onClose();
}
