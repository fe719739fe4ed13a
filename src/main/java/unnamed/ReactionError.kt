package unnamed

/** A page that failed to load: what the error says, and the response or cause it came with. */
class ReactionError(val errorResponse: Any?, val response: Any?) :
    Exception("load failed: ${errorResponse ?: response}", response as? Throwable)
