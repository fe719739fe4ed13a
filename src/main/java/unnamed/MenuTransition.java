package unnamed;

/**
 * How a menu comes in over the screen.
 */
public enum MenuTransition {
    DEFAULT
}
