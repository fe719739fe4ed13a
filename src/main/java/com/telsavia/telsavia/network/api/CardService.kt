/*
 * Declares one call that takes only an address string under w95 and is typed to return
 * PagedResponse<Card>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Card
import unnamed.d95
import unnamed.s75
import unnamed.PagedResponse
import unnamed.w95

interface CardService {
    @d95
    fun getCards(@w95 url: String): s75<PagedResponse<Card>>
}
