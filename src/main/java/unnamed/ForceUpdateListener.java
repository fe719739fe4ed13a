/*
 * Task-completion listener whose kind field picks one of two jobs. Kind 0 hands the stored intent
 * to the wrapper as an intent handler. Any other kind treats the wrapper as the main activity and
 * reacts to a finished remote-config fetch. When that fetch succeeded, the force-update flag is
 * set and the configured version exceeds 733, it shows a non-cancellable force-update dialog
 * unless one is already attached or state is saved. It then wires the dialog's cancel listener to
 * the configured store link, and every outcome outside kind 0 is logged at debug level.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ForceUpdateListener<T> implements OnCompleteListener<T> {
    /**
     * Zero selects intent handling, and every other value selects the remote-config check.
     */
    public final int kind;
    /**
     * Must be an IntentHandler for kind 0 and a MainActivity for every other kind, or the casts in
     * onComplete fail.
     */
    public final ContextWrapper wrapper;
    /**
     * Read only for kind 0, where it must be an Intent.
     */
    public final Object payload;

    public ForceUpdateListener(ContextWrapper contextWrapper, Object obj, int i) {
        this.kind = i;
        this.wrapper = contextWrapper;
        this.payload = obj;
    }

    @Override
    public final void onComplete(Task<T> taskBase) {
        switch (this.kind) {
            case 0:
                ((IntentHandler) this.wrapper).handleIntent((Intent) this.payload);
                return;
            default:
                MainActivity activity = (MainActivity) this.wrapper;
                String str = null;
                // A failed fetch skips the update check entirely and only logs.
                if (taskBase.isSuccessful()) {
                    FirebaseRemoteConfig remoteConfigClient = activity.remoteConfigClient;
                    // The client is a late-initialized property, so reading it before it is set
                    // throws instead of continuing.
                    if (remoteConfigClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                    if (remoteConfigClient.getValue("force_update_required").asBoolean()) {
                        FirebaseRemoteConfig remoteConfigClient2 = activity.remoteConfigClient;
                        if (remoteConfigClient2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                            throw null;
                        }
                        // The comparison is strictly greater than 733.0: a configured 734 leads on
                        // to the dialog, while 733 does not.
                        if (remoteConfigClient2.getValue("force_update_current_version").asDouble() > 733.0d) {
                            FirebaseRemoteConfig remoteConfigClient3 = activity.remoteConfigClient;
                            if (remoteConfigClient3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                                throw null;
                            }
                            String storeUrl = remoteConfigClient3.getValue("force_update_store_url").asString();
                            Intrinsics.checkNotNullExpressionValue(storeUrl, "asString(...)");
                            // Kept in a Ref so the store listener gets the same holder that ends
                            // up pointing at the existing or the newly shown dialog.
                            Ref.ObjectRef collectionResult = new Ref.ObjectRef();
                            // Looking up the tag first lets repeated completions reuse an attached
                            // dialog instead of stacking a second one.
                            Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("FORCE_UPDATE_DIALOG");
                            collectionResult.element = existing instanceof UpdateDialogFragment ? (UpdateDialogFragment) existing : null;
                            // Only show a new dialog when none is attached and state can still be changed
                            if (((UpdateDialogFragment) collectionResult.element) == null && !activity.getSupportFragmentManager().isStateSaved()) {
                                int i2 = UpdateDialogFragment.DEFAULT_ARG;
                                UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                                Bundle bundle = new Bundle();
                                // The arguments mark the dialog as the force-update type, supply
                                // the update title and message resources, and make it
                                // non-cancellable.
                                bundle.putString("type", "FORCE_UPDATE");
                                bundle.putInt("title_id", R.string.button_update);
                                bundle.putInt("msg_id", R.string.copy_force_update);
                                bundle.putBoolean("cancellable", false);
                                updateDialogFragment.setArguments(bundle);
                                collectionResult.element = updateDialogFragment;
                                updateDialogFragment.show(activity.getSupportFragmentManager(), "FORCE_UPDATE_DIALOG");
                            }
                            UpdateDialogFragment updateDialogFragment2 = (UpdateDialogFragment) collectionResult.element;
                            // The holder is null here only when no dialog was attached and state
                            // was already saved, so no listener is set in that case.
                            if (updateDialogFragment2 != null) {
                                updateDialogFragment2.setCancelListener(new ForceUpdateStoreListener(activity, storeUrl, collectionResult));
                            }
                        }
                    }
                    // A successful fetch is logged whether or not an update dialog was needed.
                    str = "RemoteConfig success: " + taskBase.getResult();
                } else {
                    str = "RemoteConfig unsuccessful";
                }
                // The log tag is the simple name of the coroutine scope interface.
                Log.d(kotlinx.coroutines.CoroutineScope.class.getSimpleName(), str);
                return;
        }
    }
}
