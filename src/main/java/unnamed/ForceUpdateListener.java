package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

/**
 * Behaviour depends on kind: 0 forwards the payload Intent to the wrapper's handleIntent. Any
 * other value treats the wrapper as MainActivity and handles the result of a remote config fetch.
 */
public final class ForceUpdateListener implements CompleteListener {
    public final int kind;
    public final ContextWrapper wrapper;
    public final Object payload;

    public ForceUpdateListener(ContextWrapper contextWrapper, Object obj, int i) {
        this.kind = i;
        this.wrapper = contextWrapper;
        this.payload = obj;
    }

    @Override
    public final void onComplete(TaskBase taskBase) {
        switch (this.kind) {
            case 0:
                ((IntentHandler) this.wrapper).handleIntent((Intent) this.payload);
                return;
            default:
                MainActivity activity = (MainActivity) this.wrapper;
                String str = null;
                // The result is logged on both paths. The update dialog is only considered when
                // the fetch succeeded.
                if (taskBase.isSuccessful()) {
                    RemoteConfigClient remoteConfigClient = activity.analyticsTracker;
                    // A missing remoteConfig is raised as an uninitialized property, not skipped.
                    // The same check repeats before each read.
                    if (remoteConfigClient == null) {
                        Preconditions.throwUninitialized("remoteConfig");
                        throw null;
                    }
                    if (UiComposables.resolveEntry(remoteConfigClient, "force_update_required").asBoolean()) {
                        RemoteConfigClient remoteConfigClient2 = activity.analyticsTracker;
                        if (remoteConfigClient2 == null) {
                            Preconditions.throwUninitialized("remoteConfig");
                            throw null;
                        }
                        // The remote version must be strictly greater than 733. A value of exactly
                        // 733 shows no dialog.
                        if (UiComposables.resolveEntry(remoteConfigClient2, "force_update_current_version").asDouble() > 733.0d) {
                            RemoteConfigClient remoteConfigClient3 = activity.analyticsTracker;
                            if (remoteConfigClient3 == null) {
                                Preconditions.throwUninitialized("remoteConfig");
                                throw null;
                            }
                            String storeUrl = UiComposables.resolveEntry(remoteConfigClient3, "force_update_store_url").asString();
                            Preconditions.checkNotNullValue("asString(...)", storeUrl);
                            // A mutable holder, so the dismiss listener sees the dialog, whether
                            // it was found or created below.
                            CollectionResult collectionResult = new CollectionResult();
                            // Looking up by tag reuses a dialog that is already attached instead
                            // of stacking a second one.
                            androidx.fragment.app.b existing = activity.q().D("FORCE_UPDATE_DIALOG");
                            collectionResult.value = existing instanceof UpdateDialogFragment ? (UpdateDialogFragment) existing : null;
                            // Only show a new dialog when none is attached and state can still be changed
                            if (((UpdateDialogFragment) collectionResult.value) == null && !activity.q().O()) {
                                int i2 = UpdateDialogFragment.DEFAULT_ARG;
                                UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "FORCE_UPDATE");
                                bundle.putInt("title_id", R.string.button_update);
                                bundle.putInt("msg_id", R.string.copy_force_update);
                                bundle.putBoolean("cancellable", false);
                                updateDialogFragment.X(bundle);
                                collectionResult.value = updateDialogFragment;
                                // The tag must match the lookup above, or later calls would not
                                // find this dialog.
                                updateDialogFragment.c0(activity.q(), "FORCE_UPDATE_DIALOG");
                            }
                            // The listener is set on a found or new dialog. It stays unset only
                            // when none exists and state is already saved.
                            UpdateDialogFragment updateDialogFragment2 = (UpdateDialogFragment) collectionResult.value;
                            if (updateDialogFragment2 != null) {
                                updateDialogFragment2.cancelListener = new DialogDismissListener2(activity, storeUrl, collectionResult);
                            }
                        }
                    }
                    str = "RemoteConfig success: " + taskBase.getResult();
                } else {
                    str = "RemoteConfig unsuccessful";
                }
                // The log tag is the simple name of CoroutineScope.
                Logger4.log(CoroutineScope.class.getSimpleName(), str);
                return;
        }
    }
}
