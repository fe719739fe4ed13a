package unnamed

/**
 * How a refresh of a listing ended: the version of the scope it loaded into (-1 when it failed
 * before one was chosen) and the error that stopped it, null when it completed.
 */
data class RefreshResult(val scope: CollectionScope, val error: Throwable? = null)
