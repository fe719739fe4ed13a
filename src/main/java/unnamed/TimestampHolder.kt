package unnamed

/** A time in milliseconds, 0 for none yet. */
data class TimestampHolder(val timestamp: Long)
