package unnamed;

/**
 * Creates or finds {@link Logger} instances by name.
 */
public interface ILoggerFactory {
  /**
   * Returns a {@link Logger} for the given name.
   */
  Logger f(String name);
}
