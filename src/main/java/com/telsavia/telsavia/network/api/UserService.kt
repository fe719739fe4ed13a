/*
 * One call taking only an address, typed to return PagedResponse<Profile>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Profile
import unnamed.d95
import unnamed.s75
import unnamed.PagedResponse
import unnamed.w95

interface UserService {
    @d95
    fun getUsers(@w95 url: String): s75<PagedResponse<Profile>>
}
