package com.telsavia.telsavia.auth

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Account2
import unnamed.ErrorResponse2
import unnamed.ServiceSuccess
import unnamed.SpaceKind

/** A5: joining a collection by its code, as a guest (signed out) or signed in. */
@RunWith(RobolectricTestRunner::class)
class JoinByCodeTest {
    private val app = AuthTestApp()

    @After
    fun close() = app.close()

    @Test
    fun aGuestJoinsWithTheCodeAndTheGuestTokenNamesTheirProfile() = runBlocking {
        val (collection, code) = app.collectionWithInviteCode("Trip")
        val joined = app.anonymous.signInAnonymously(code) as ServiceSuccess
        val (token, account) = joined.data as Pair<*, *>
        account as Account2
        assertEquals(SpaceKind.ANONYMOUS, account.type)
        assertEquals(collection, account.bookmarksId)
        // The guest's profile is the one the guest token names, and the server knows it by that token.
        assertEquals(ServiceSuccess(true), app.anonymous.checkProfileExists(token as String, account.id))
    }

    @Test
    fun aSignedInPersonJoinsWithTheCode() = runBlocking {
        val (collection, code) = app.collectionWithInviteCode("Trip")
        app.signIn(app.server.createAccount("Ada", "ada@telsavia.example", "educator"))
        assertEquals(ServiceSuccess(collection), app.collections.createAnonymousCollection(code))
    }

    @Test
    fun aWrongOrEmptyCodeIsRefused() = runBlocking {
        app.collectionWithInviteCode("Trip")
        assertEquals(1301, (app.anonymous.signInAnonymously("00000000") as ErrorResponse2).code)
        assertEquals(1301, (app.anonymous.signInAnonymously(" ") as ErrorResponse2).code)
        app.signIn(app.server.createAccount("Ada", "ada@telsavia.example", "educator"))
        // Signed in, the refusal carries the server's own reason.
        assertEquals(ErrorResponse2(1301, message = "unknown code"), app.collections.createAnonymousCollection("00000000"))
    }
}
