/*
 * Carries the total size, unviewable count and last-owned-copy flag for media copies.
 */
package com.telsavia.network.rest.responses.media

data class GetCopiesForMediaData(
    val totalSize: Int,
    val unviewableCount: Int,
    val lastOwnedCopy: Boolean
)
