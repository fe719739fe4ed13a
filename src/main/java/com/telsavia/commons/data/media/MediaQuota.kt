package com.telsavia.commons.data.media

data class MediaQuota(
    val quota: Float,
    val used: Float,
    val percentUsed: Float
) {
    /**
     * Read from percentUsed alone, ignoring used and quota. 100f or more
     * counts as full, so 100.5f is full and 99.9f is not.
     */
    val isFull get() = percentUsed >= 100f

    companion object {
        /**
         * All zeros, so isFull is false.
         */
        @JvmField
        val unknown = MediaQuota(0f, 0f, 0f)
    }
}
