/*
 * Runnable that sends one user property change to the measurement service's client, or logs and
 * drops the change when there is no client. When deleteValue is set, it sends null in place of the
 * attribute.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

public final class SetUserPropertyTask implements Runnable {
    public final zzq appMetadata;
    public final boolean deleteValue;
    public final MeasurementService service;
    public final zzlk userAttribute;

    public SetUserPropertyTask(MeasurementService service, zzq appMetadata, boolean deleteValue, zzlk userAttribute) {
        this.service = service;
        this.appMetadata = appMetadata;
        this.deleteValue = deleteValue;
        this.userAttribute = userAttribute;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        ServiceClient serviceClient = measurementService.client;
        if (serviceClient == null) {
            MeasurementLog log = ((DataCollectionManager) measurementService.manager).log;
            // The log must pass the initialization check before it is used. The change is then
            // dropped, with no retry.
            DataCollectionManager.checkInitialized(log);
            log.error.log("Discarding data. Failed to set user property");
            return;
        }
        zzq metadata = this.appMetadata;
        Utils.checkNotNull(metadata);
        measurementService.updateUserProperty(serviceClient, this.deleteValue ? null : this.userAttribute, metadata);
        // Disconnect runs only after updateUserProperty returns; the early-return path without a
        // client skips it.
        measurementService.disconnect();
    }
}
