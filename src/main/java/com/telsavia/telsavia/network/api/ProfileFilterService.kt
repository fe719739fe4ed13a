/*
 * search sends a ProfileFilterRequest to a caller-given address and is typed to return
 * FilterResponse<Profile>.
 */
package com.telsavia.telsavia.network.api

import com.telsavia.telsavia.data.Profile
import unnamed.ProfileFilterRequest
import unnamed.m95
import unnamed.FilterResponse
import unnamed.s75
import unnamed.w95
import unnamed.y85

interface ProfileFilterService {
    @m95
    fun search(
        @w95 searchProfilesUrl: String,
        @y85 body: ProfileFilterRequest
    ): s75<FilterResponse<Profile>>
}
