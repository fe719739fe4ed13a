/*
 * One n95 call that sends a SocialLinksRequest to a caller address and is typed to return
 * SocialLinksResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.SocialLinksRequest
import unnamed.n95
import unnamed.s75
import unnamed.w95
import unnamed.y85
import unnamed.SocialLinksResponse

interface SaveSocialLinksService {
    @n95
    fun saveSocialLinks(
        @w95 saveSocialLinksUrl: String,
        @y85 editLinksRequest: SocialLinksRequest
    ): s75<SocialLinksResponse>
}
