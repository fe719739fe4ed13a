/*
 * One m95 call that sends a MultipleCardsRequest to a caller address and is typed to return
 * SavedCardsSummary.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.SavedCardsSummary
import unnamed.MultipleCardsRequest
import unnamed.m95
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface SaveMultipleCardsService {
    @m95
    fun addCardsToCollection(
        @w95 addCardsToWakeUrl: String,
        @y85 linksRequest: MultipleCardsRequest
    ): s75<SavedCardsSummary>
}
