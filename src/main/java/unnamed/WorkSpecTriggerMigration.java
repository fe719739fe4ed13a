/*
 * Singleton l18 migration adding two trigger delay columns to the workspec table.
 */
package unnamed;

public final class WorkSpecTriggerMigration extends l18 {
    public static final WorkSpecTriggerMigration INSTANCE = new WorkSpecTriggerMigration();

    public WorkSpecTriggerMigration() {
        super(4, 5);
    }

    @Override
    public final void a(fu4 database) {
        // A NOT NULL column added to a table that already has rows needs a default, so existing
        // rows get -1 in both columns.
        database.F("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        database.F("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
