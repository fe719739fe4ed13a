package com.telsavia.telsavia.network.api

import unnamed.d95
import unnamed.i25
import unnamed.s75

interface EmailService {
    /**
     * Same path as ChangeEmailService but under d95. It takes no arguments.
     */
    @d95("/accounts/me/email")
    fun getEmail(): s75<i25>
}
