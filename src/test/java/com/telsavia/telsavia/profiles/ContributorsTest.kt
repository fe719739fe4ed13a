package com.telsavia.telsavia.profiles

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionsTestApp
import unnamed.CreateCollectionMutation
import unnamed.ServiceSuccess

/** H3/H4: a collection's sharing as the component builds it (createDeletedContentRepository, an InviteRepository). */
@RunWith(RobolectricTestRunner::class)
class ContributorsTest {
    private val app = CollectionsTestApp().apply { signIn() }

    @After
    fun close() = app.close()

    private fun sharing() = sharing(app.apollo, app.viewingUser, app.safeCaller, app.errors)

    @Test
    fun theInviteCodeStaysUntilRenewedAndPeopleAreInvitedByHandle() = runBlocking {
        val id = app.apollo.mutation(CreateCollectionMutation(app.person, "Trips")).execute().data!!.createCollection.collection.id
        val sharing = sharing()
        val code = (sharing.fetchSession(id, false) as ServiceSuccess).data as String
        assertEquals(code, (sharing.fetchSession(id, false) as ServiceSuccess).data)
        assertNotEquals(code, (sharing.fetchSession(id, true) as ServiceSuccess).data)

        app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        assertEquals(ServiceSuccess(true), sharing.fetchList(app.person, listOf("grace"), null))
    }
}
