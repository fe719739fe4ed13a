package unnamed;

/**
 * Where a route was started: the app itself, the share sheet (SaveActivity) or a launcher shortcut.
 */
public enum Workflow {
    MAIN, SAVE, EXTERNAL
}
