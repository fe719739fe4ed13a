/*
 * One call whose whole address is the w95 string, typed to return StatusResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.n95
import unnamed.s75
import unnamed.w95
import unnamed.StatusResponse

interface DeleteService {
    @n95
    fun delete(@w95 url: String): s75<StatusResponse>
}
