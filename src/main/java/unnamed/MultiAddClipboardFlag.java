/*
 * Flag observer bound to the remote config key "multiadd_clipboard_notes_enabled" through the
 * given FirebaseRemoteConfig client.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class MultiAddClipboardFlag extends FlagObserver {
    public MultiAddClipboardFlag(FirebaseRemoteConfig remoteConfigClient) {
        super("multiadd_clipboard_notes_enabled", remoteConfigClient);
    }
}
