/*
 * Bundles a database host with a DaoHelper and two PressTracker instances, all built over the same
 * database.
 */
package unnamed;

public final class ControllerSet {
    public final AppDatabase2 host;
    public final DaoHelper gestureHandler;
    public final PressTracker pressTracker;
    public final PressTracker callback;

    public ControllerSet(AppDatabase2 appDatabase2) {
        this.host = appDatabase2;
        // Built first, so when it receives this set the pressTracker and callback fields are still
        // unassigned.
        this.gestureHandler = new DaoHelper(this, appDatabase2, 9);
        new PressTracker(appDatabase2, 0);
        this.pressTracker = new PressTracker(appDatabase2, 1);
        this.callback = new PressTracker(appDatabase2, 2);
    }
}
