package unnamed

import android.content.Context

/**
 * What the share actions of the screens work with: the analytics they log a share to, the
 * context their share texts are read from, the viewing user, and the navigator.
 */
class Sharer(
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val context: Context,
    @JvmField val profileSource: ScopeStateHolder,
    @JvmField val navigator: Navigator,
)
