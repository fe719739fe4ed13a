/*
 * A Runnable that calls Maintenance.runMaintenance on its maintenance object. Both branches do the
 * same thing, so $kind has no effect on what runs.
 */
package unnamed;

public final class MaintenanceRunnable implements Runnable {
    public final int $kind;
    public final Maintenance maintenance;

    public MaintenanceRunnable(Maintenance maintenance, int $kind) {
        this.$kind = $kind;
        this.maintenance = maintenance;
    }

    @Override
    public final void run() {
        int $kind = this.$kind;
        Maintenance maintenance = this.maintenance;
        switch ($kind) {
            case 0: {
                Maintenance.runMaintenance(maintenance);
                return;
            }
            default: {
                Maintenance.runMaintenance(maintenance);
                return;
            }
        }
    }
}
