/*
 * Checks a collection's sharing through the repository the started app's component builds. The
 * invite code from fetchSession stays the same across calls until renewal is asked for, and
 * fetchList invites people by handle.
 */
package com.telsavia.telsavia.profiles

import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ServiceSuccess

/** From the start: a collection's sharing as the started app's component builds it (createDeletedContentRepository, an InviteRepository), Ada signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ContributorsTest {
    /**
     * signIn runs inside apply, so every test starts with Ada signed in.
     */
    private val app = StartedApp().apply { signIn() }

    @After
    fun close() = app.close()

    @Test
    fun theInviteCodeStaysUntilRenewedAndPeopleAreInvitedByHandle() = runBlocking {
        val id = app.newCollection("Trips")
        val sharing = app.component.createDeletedContentRepository()
        val code = (sharing.fetchSession(id, false) as ServiceSuccess).data as String
        // Asking again without renewal (false) returns the same code.
        assertEquals(code, (sharing.fetchSession(id, false) as ServiceSuccess).data)
        // Passing true renews the code, so it differs from the first one.
        assertNotEquals(code, (sharing.fetchSession(id, true) as ServiceSuccess).data)

        app.backend.createAccount("Grace", "grace@telsavia.example", "educator")
        // Grace's account must exist before her handle "grace" can be invited; success comes back
        // wrapped as ServiceSuccess(true).
        assertEquals(ServiceSuccess(true), sharing.fetchList(app.person, listOf("grace"), null))
    }
}
