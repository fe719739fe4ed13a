/*
 * One call on the fixed path collections/edit that sends a SaveTweetsRequest and is typed to
 * return Wake.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Wake
import unnamed.SaveTweetsRequest
import unnamed.m95
import unnamed.s75
import unnamed.y85

interface SaveTweetsService {
    @m95("collections/edit")
    fun addTweetsToCollection(@y85 saveTweetsRequest: SaveTweetsRequest): s75<Wake>
}
