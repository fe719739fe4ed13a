package unnamed;

/**
 * The signed-in session as the rest of the app sees it. UserSessionManager is the implementation;
 * callers cast to it for its operations.
 */
public interface AccountManager {
}
