/*
 * Runs one deferred action picked by an integer kind, casting the target field to the type that
 * action expects. Kind 0 copies an enabled flag into a settings state after a main-thread check,
 * and calls its listener only if the flag changed. Kind 2 asks a held service to process. Any kind
 * outside 0 to 2 stores a new default in a data-collection manager, logs when that default
 * disagrees with the effective status, and then refreshes the owner.
 */
package unnamed;

public final class DataCollectionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * Arguments arrive as target, flag, kind. The target's type must match the kind, or run fails
     * with a ClassCastException.
     */
    public DataCollectionRunnable(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                settingsHolder.getClass();
                ThreadChecker.checkMainThread();
                SettingsState settingsState = (SettingsState) settingsHolder.state;
                // The old flag is read before the write, so setting the same value again stores it
                // but does not call the listener.
                boolean z = settingsState.enabled;
                boolean z2 = this.enabled;
                settingsState.enabled = z2;
                if (z != z2) {
                    SettingsListener settingsListener = (SettingsListener) settingsState.listener;
                    settingsListener.onChanged( z2 );
                    return;
                }
                return;
            case 1:
                Preconditions2.checkValue(this.target);
                throw null;
            case 2:
                ((ServiceHolder) this.target).service.process();
                return;
            default:
                // Effective status is read before the default is replaced, so the checks below can
                // tell whether the change moved it.
                boolean wasActive = ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).isDataCollectionEnabled();
                // A null default counts as false, so previouslyEnabled is true only for a stored
                // TRUE.
                boolean previouslyEnabled = false;
                if (((DataCollectionManager) ((DataCollectionOwner) this.target).manager).defaultDataCollection != null && ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).defaultDataCollection.booleanValue()) {
                    previouslyEnabled = true;
                }
                ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).defaultDataCollection = Boolean.valueOf(this.enabled);
                // Only an info log: the value was already stored above and the method carries on.
                if (previouslyEnabled == this.enabled) {
                    Logger3 logger = ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).logger;
                    DataCollectionManager.ensureInitialized(logger);
                    logger.info.log("Default data collection state already set to", Boolean.valueOf(this.enabled));
                }
                // Warns when the status stayed put yet differs from the request. Example:
                // wasActive true, enabled false, and status still true afterwards.
                if (((DataCollectionManager) ((DataCollectionOwner) this.target).manager).isDataCollectionEnabled() == wasActive && wasActive != this.enabled) {
                    Logger3 logger = ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).logger;
                    DataCollectionManager.ensureInitialized(logger);
                    logger.warning.logValues(this.enabled, wasActive, "Default data collection is different than actual status");
                } else {
                    // Otherwise re-reads the status and warns if it disagrees with the stored
                    // default, again treating null as false.
                    boolean nowActive = ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).isDataCollectionEnabled();
                    DataCollectionManager dataCollectionManager = (DataCollectionManager) ((DataCollectionOwner) this.target).manager;
                    if (nowActive != (dataCollectionManager.defaultDataCollection != null && dataCollectionManager.defaultDataCollection.booleanValue())) {
                        Logger3 logger = ((DataCollectionManager) ((DataCollectionOwner) this.target).manager).logger;
                        DataCollectionManager.ensureInitialized(logger);
                        logger.warning.logValues(this.enabled, wasActive, "Default data collection is different than actual status");
                    }
                }
                ((DataCollectionOwner) this.target).refresh();
                return;
        }
    }
}
