/*
 * Declares one call on /accounts/me/email that takes a ChangeEmailRequest under y85 and is typed
 * to return ChangeEmailResponse.
 */
package com.telsavia.telsavia.network.api

import unnamed.ChangeEmailRequest
import unnamed.ChangeEmailResponse
import unnamed.n95
import unnamed.s75
import unnamed.y85

interface ChangeEmailService {
    @n95("/accounts/me/email")
    fun changeEmail(@y85 emailRequest: ChangeEmailRequest): s75<ChangeEmailResponse>
}
