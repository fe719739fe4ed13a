package com.telsavia.telsavia.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.apollographql.apollo3.ApolloClient
import unnamed.ApiHosts
import unnamed.ApiKind
import unnamed.CollectionsTestApp
import unnamed.NetworkRepository
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.StringPairChecker

/** Push registration (the session's registerPushToken): the device's token goes to the server for the signed-in account. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val app = CollectionsTestApp()

    @After
    fun close() = app.close()

    @Test
    fun theDeviceTokenIsRegisteredForTheSignedInAccount() = runBlocking {
        val checker = StringPairChecker(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO), NetworkRepository(app.apollo))
        assertTrue(checker.registerPushToken("device-token-1", app.person))
        // registering the same device again is fine
        assertTrue(checker.registerPushToken("device-token-1", app.person))
        // without a signed-in account the server refuses it: reported, not thrown
        val signedOut = StringPairChecker(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO),
            NetworkRepository(ApolloClient.Builder().serverUrl(ApiHosts.graphql).build()))
        assertFalse(signedOut.registerPushToken("device-token-2", app.person))
    }
}
