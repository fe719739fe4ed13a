package unnamed;

/**
 * The source a source-picker or source screen route is opened for.
 */
public enum SaveCriteria {
}
