package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** A feature flag kept in Remote Config under key. */
abstract class FlagObserver(val key: String, val remoteConfig: FirebaseRemoteConfig)

/**
 * Whether several links copied to the clipboard can be saved at once. The tree names no key for
 * it; this one follows MultiAddClipboardFlag's.
 */
class MultiLinkClipboardFlag(remoteConfig: FirebaseRemoteConfig) : FlagObserver("multilink_clipboard_enabled", remoteConfig)

/** The clipboard features AddItemViewModel offers. */
class ClipboardFlags(val multiLink: MultiLinkClipboardFlag, val multiAdd: MultiAddClipboardFlag)
