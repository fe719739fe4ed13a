/*
 * One l95 call with a caller address, headers and a ReorderCardsRequest, typed to return
 * PagedResponse<Card>. The address comes before the headers here, unlike in other services.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Card
import unnamed.h95
import unnamed.l95
import unnamed.s75
import unnamed.PagedResponse
import unnamed.w95
import unnamed.ReorderCardsRequest
import unnamed.y85

interface ReorderCardsService {
    @l95
    fun saveEditedCard(
        @w95 url: String,
        @h95 headers: Map<String, String>,
        @y85 reorderCards: ReorderCardsRequest
    ): s75<PagedResponse<Card>>
}
