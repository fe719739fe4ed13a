package com.telsavia.telsavia.auth

import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel
import com.telsavia.telsavia.ui.component.screen.menu.EnterCodeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CodeEntryCallback
import unnamed.CollectionJoinViewModel
import unnamed.CollectionType
import unnamed.ErrorResponse2
import unnamed.JoinCollectionCoroutine
import unnamed.LazyStateInitializer
import unnamed.NavigationRoute
import unnamed.RefreshStatus
import unnamed.ServiceSuccess
import unnamed.SpaceType

/** A5/A6: joining a collection by its code, as a guest (signed out) who then adds a name, or signed in. */
@RunWith(RobolectricTestRunner::class)
class JoinByCodeTest {
    private val app = AuthTestApp()
    private val joiner = CollectionJoinViewModel(app.collections, app.anonymous, app.session, app.viewingUser, app.analytics, app.navigator, app.errors)
    private val enterCode = EnterCodeViewModel(joiner, app.navigator)

    @After
    fun close() = app.close()

    /** Types [code] into the enter-code dialog and presses Join, as the dialog does through its handle. */
    private fun join(code: String) {
        enterCode.code.value = code
        (app.navigator.menuNavigator.dialogs[NavigationRoute.JOIN_CODE_DIALOG] as CodeEntryCallback).invoke()
    }

    @Test
    fun aGuestJoinsWithTheCodeAndAddsTheirName() {
        val (collection, code) = app.collectionWithInviteCode("Trip")
        join(" $code ")
        app.waitFor { app.viewingUser.spaceType.value == SpaceType.ANONYMOUS && app.navigator.routeState.value.topRoute.screen == CollectionType.HOME }
        val guest = app.viewingUser.getCurrentSpace()!!
        assertEquals(collection, guest.bookmarksId)

        val addName = DefineAnonymousUserViewModel(app.anonymous, app.session, app.viewingUser, app.analytics, app.navigator, app.errors)
        addName.nameFlow.value = "  Gus "
        runBlocking { JoinCollectionCoroutine(addName)(app.scope) }
        assertEquals(collection, app.navigator.routeState.value.topRoute.id)
        assertEquals(RefreshStatus.STANDARD, app.viewingUser.refreshStatus.value)
        // The server has the guest's name, for the profile the guest token names.
        assertEquals("Gus", runBlocking { app.guestProfileName(guest.id) })
    }

    @Test
    fun aSignedInPersonJoinsWithTheCode() {
        val (collection, code) = app.collectionWithInviteCode("Trip")
        app.signInAsKnownUser(app.server.createAccount("Ada", "ada@telsavia.example", "educator"))
        join(code)
        app.waitFor { app.navigator.routeState.value.topRoute.id == collection }
    }

    @Test
    fun aWrongOrEmptyCodeIsRefused() {
        app.collectionWithInviteCode("Trip")
        // The dialog's Join button is enabled only for a code of two characters or more.
        assertFalse(enterCode.busy.value)
        join("00000000")
        app.waitFor { app.errors.sink.value == LazyStateInitializer(1301) }
        assertEquals(SpaceType.NOT_LOGGED_IN, app.viewingUser.spaceType.value)
        assertEquals(1301, (runBlocking { app.anonymous.signInAnonymously("") } as ErrorResponse2).code)
        app.signInAsKnownUser(app.server.createAccount("Ada", "ada@telsavia.example", "educator"))
        // Signed in, the refusal carries the server's own reason.
        assertEquals(ErrorResponse2(1301, message = "unknown code"), runBlocking { app.collections.createAnonymousCollection("00000000") })
    }
}
