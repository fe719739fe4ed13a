/*
 * Declares one call on profiles/{profile-id}/onboarding; the q95 name matches that placeholder,
 * and an AcceptGdprRequest goes under y85.
 */
package com.telsavia.telsavia.network.api

import unnamed.ls3
import unnamed.m95
import unnamed.q95
import unnamed.AcceptGdprRequest
import unnamed.s75
import unnamed.y85

interface AcceptGdprService {
    @m95("profiles/{profile-id}/onboarding")
    fun acceptedGdpr(@q95("profile-id") idOfProfile: String, @y85 body: AcceptGdprRequest): s75<ls3>
}
