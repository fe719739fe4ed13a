/*
 * Declares one call on cards/trash that takes a DeleteBookmarksRequest under y85 and is typed to
 * return StatusResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.m95
import unnamed.DeleteBookmarksRequest
import unnamed.s75
import unnamed.StatusResponse
import unnamed.y85

interface DeleteBookmarksService {
    @m95("cards/trash")
    fun delete(@y85 deleteList: DeleteBookmarksRequest): s75<StatusResponse>
}
