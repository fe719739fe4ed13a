/*
 * Builds a UserScopeRepository by hand over a test app's Apollo client, database and viewing user,
 * and reloads the person's scopes. The test checks the pair it returns: the person's own scope and
 * the other spaces. Two services are Java dynamic proxies. The classroom proxy answers null to
 * every call, and the access-token proxy throws on any call, so the test fails if reloading ever
 * reaches it. A second, unforced reload must return the same space from storage.
 */
package com.telsavia.telsavia.start

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.managers.LiveConfigurationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiKind
import unnamed.CollectionsTestApp
import unnamed.DetectorFlow
import unnamed.EventLogSource
import unnamed.KnownUserService
import unnamed.RefreshStatus
import unnamed.RemoteConfigSource
import unnamed.SafeRequestExecutor
import unnamed.ServerAvailabilityTracker
import unnamed.SpaceKind
import unnamed.UrlManager
import unnamed.UserScopeRepository
import unnamed.UserServiceConfig

/** The signed-in person's own scope and spaces come from the server ("p&s") and are stored for the session. */
@RunWith(RobolectricTestRunner::class)
class SpacesReloadTest {
    @Test
    fun spacesAreLoadedFromTheServerAndStored() {
        val app = CollectionsTestApp()
        // One space is created on the server first, so the expected list of other spaces is
        // exactly ["Team"].
        app.graphql("""mutation { createSpace(input: {title: "Team"}) { __typename } }""")
        val detector = SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO)
        val classrooms = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.telsavia.network.rest.api.ClassroomService::class.java)) { _, _, _ -> null } as com.telsavia.network.rest.api.ClassroomService
        val configuration = LiveConfigurationManager(app.context)
        // error() throws IllegalStateException, so any use of the access-token service breaks this
        // test.
        val repository = UserScopeRepository(
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.telsavia.network.rest.api.AccessTokenService::class.java)) { _, _, _ -> error("not reached") } as com.telsavia.network.rest.api.AccessTokenService,
            DetectorFlow(detector, KnownUserService(app.apollo, classrooms, UserServiceConfig(EventLogSource()), app.safeCaller)),
            UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), configuration), configuration, Dispatchers.IO,
            app.database, app.database.getAccountScopeDao(), app.database.getAssignmentDao(), app.viewingUser, app.safeCaller,
        )

        // The non-null assertion turns a null result (no scopes loaded) into a failure.
        val (own, others) = runBlocking { repository.reloadUserScopes(app.person, RefreshStatus.STANDARD, true) }!!
        assertEquals(app.person, own.id)
        // This is list equality on (name, type) pairs. Order and count matter, and an extra space
        // would fail it.
        assertEquals(listOf("Team" to SpaceKind.SPACE), others.map { it.name to it.type })
        // Stored: a second load without forcing reads them back from the database.
        val stored = runBlocking { repository.reloadUserScopes(app.person, false, null, false) }!!
        // Only the names are compared for the stored copy.
        assertEquals(listOf("Team"), stored.second.map { it.name })
    }
}
