package unnamed

/** The video quota as shown: whether it is full, the amount used and the total (e.g. "5"). */
data class QuotaState(val isFull: Boolean, val used: Float, val total: String)
