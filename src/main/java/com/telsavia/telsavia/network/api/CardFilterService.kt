/*
 * Declares one call typed to return FilterResponse<Card>, taking a header map, an address string
 * and a CardFilterRequest. m95 has no path string here, so the w95 string is the only address
 * given.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Card
import unnamed.CardFilterRequest
import unnamed.h95
import unnamed.m95
import unnamed.FilterResponse
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface CardFilterService {
    @m95
    fun getCards(
        @h95 headers: Map<String, String>,
        @w95 url: String,
        @y85 body: CardFilterRequest
    ): s75<FilterResponse<Card>>
}
