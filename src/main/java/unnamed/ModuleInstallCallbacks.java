/*
 * Binder interface receiving Google Play services module results: one callback per availability
 * check and one per install request, each with its Status.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityResult(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse);

    void onInstallResult(Status status, ModuleInstallResponse moduleInstallResponse);
}
