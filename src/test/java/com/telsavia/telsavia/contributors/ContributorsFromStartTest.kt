/*
 * These Robolectric tests check a collection's contributors against a local backend server, first
 * through the contributors view model and then through the router's contributors screen. Each test
 * starts with contributorsOfAdasCollection, which lets the session settle, signs Ada in, creates
 * her collection Trips over GraphQL, adds Bob, and gets the model from the invite view model it
 * stores in invite. Changes are made through the model or by clicking semantics nodes, and reload
 * then reads the server again, so the assertions that follow it check the server's state. The
 * backend, the system property and invite's scope are shared per test instance, and close releases
 * them.
 */
package com.telsavia.telsavia.contributors

import backend.BackendServer
import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AccountScope
import unnamed.SpaceType
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.ApiHosts
import unnamed.CollectionContributorsViewModel
import unnamed.Contributor
import unnamed.ContributorRole
import unnamed.ContributorsTarget
import unnamed.HiltModuleTwo
import unnamed.HiltViewModelComponents
import unnamed.InviteResender
import unnamed.LoadState
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind
import unnamed.ViewModelSwitchFactory
import unnamed.AppTheme
import unnamed.CollectionType
import unnamed.Route
import unnamed.ScreenContent
import unnamed.Workflow
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.StartRun

/** The contributors from the start: the app's component (ViewModelSwitchFactory 40) hands out the contributors models; Ada owns the collection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ContributorsFromStartTest {
    /**
     * Fields initialize in order, so the property is set before the component and the accounts
     * below are read; close clears it again.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
    private val ada = backend.createAccount("Ada", "ada@telsavia.example", "educator")
    private val bob = backend.createAccount("Bob", "bob@telsavia.example", "educator")
    private val grace = backend.createAccount("Grace", "grace@telsavia.example", "educator")

    @After
    fun close() {
        StartRun.end()
        // A test that fails before invite is assigned leaves it unset, and reading it then would
        // throw, so the check guards the cancel.
        if (::invite.isInitialized) invite.viewModelScope.cancel()
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    /** Ada signed in (after the session manager's own start), her collection Trips with Bob as a contributor: its contributors model. */
    private fun contributorsOfAdasCollection(): CollectionContributorsViewModel {
        // The sentinel is compared by identity below, so the wait ends once any other key object
        // replaces it, even one with equal fields.
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        component.viewingUserProvider.get().sessionRef.set(sentinel)
        // The session manager is fetched for its side effect: its start is what the loop waits out
        // before Ada's session is forced in.
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 60_000
        // The loop ends after a minute even if the session never settled, and nothing fails at
        // that point.
        while ((component.viewingUserProvider.get().sessionRef.get() === sentinel || component.viewingUserProvider.get().spaceTypeFlow.value == SpaceType.UNKNOWN) && System.currentTimeMillis() < end) Thread.sleep(10)
        // The token is stored first, so requests the app makes from here on can carry Ada's access
        // token.
        runBlocking { component.tokenStoreProvider.get().setState(ada, AccountId(backend.accessTokenFor(ada), null, null)) }
        component.viewingUserProvider.get().sessionRef.set(RequestKey(ada, null, AccountFeatures(), 1, ada, true, false, false))
        component.viewingUserProvider.get().currentSpaceState.value = AccountScope(ada, "Ada", "ada", null, "", SpaceKind.KNOWN, ada)
        // Inner quotes need escaping twice: \\\"Trips\\\" in Kotlin becomes \"Trips\" in the JSON
        // body, which the server reads as "Trips" inside the query.
        val body = "{\"query\": \"mutation { createCollection(input: {parent: \\\"$ada\\\", overrides: {title: \\\"Trips\\\"}}) { collection { id } } }\"}"
        val answer = OkHttpClient().newCall(Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(ada)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // The query asks only for the collection's id, so the first "id" match is taken; with no
        // match the !! fails the test.
        val id = Regex("\"id\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        // Bob is added straight on the server, so the model's first load already lists him.
        backend.addMember(id, bob, "CONTRIBUTOR")
        // The contributors model is reached through the invite view model, which the screen's
        // view-model owner below also hands out.
        invite = ViewModelSwitchFactory(component, HiltViewModelComponents(component, HiltModuleTwo(component)), 40).get() as InviteContributorViewModel
        return invite.getOrCreateContributor(id).also { waitFor { it.loadStateFlow.value == LoadState.READY } }
    }

    private lateinit var invite: InviteContributorViewModel

    /**
     * Pairs each contributor's name (null without a profile) with its role, in list order.
     */
    private fun CollectionContributorsViewModel.listed() = contributorsFlow.value.contributors.map { it.profile?.name to it.role }

    /**
     * The model loads its own collection id again, so the state that follows it comes from the
     * server, not from local edits.
     */
    private fun CollectionContributorsViewModel.reload() {
        loadCollection(ContributorsTarget.CollectionIdState(collectionId))
        waitFor { loadStateFlow.value == LoadState.READY }
    }

    @Test
    fun contributorsAreListedInvitedAndPromoted() {
        val model = contributorsOfAdasCollection()
        assertEquals(setOf("Ada" to ContributorRole.OWNER, "Bob" to ContributorRole.CONTRIBUTOR), model.listed().toSet())
        assertEquals(listOf("Bob"), model.collaboratorsFlow.value.contributors.map { it.profile?.name })

        // Only the profile, with Grace's id, and the pending role are what the checks below rely
        // on.
        val invitation = Contributor("", Profile(name = "Grace", id = grace), true, ContributorRole.PENDING_INVITE, 12)
        // The resender runs with the runBlocking scope, so any coroutine it launches there
        // finishes before runBlocking returns.
        runBlocking { InviteResender(invitation, model)(this) }
        model.reload()
        val invited = model.contributorsFlow.value.contributors.single { it.profile?.id == grace }
        assertEquals(true, invited.isPendingInvite)

        // The role change is awaited inside runBlocking, and the reload then confirms that the
        // server kept it.
        runBlocking { model.updateContributorRole(model.contributorsFlow.value.contributors.single { it.profile?.id == bob }, ContributorRole.ADMIN) }
        model.reload()
        assertEquals(ContributorRole.ADMIN, model.contributorsFlow.value.contributors.single { it.profile?.id == bob }.role)
    }

    @Test
    fun theOwnerCannotBeRemoved() {
        val model = contributorsOfAdasCollection()
        // join waits for the removal job, so the size check sees its outcome, both locally and
        // after the reload.
        runBlocking { model.removeContributor(model.contributorsFlow.value.contributors.single { it.role == ContributorRole.OWNER }).join() }
        assertEquals(2, model.contributorsFlow.value.contributors.size)
        model.reload()
        assertEquals(2, model.contributorsFlow.value.contributors.size)
    }

    /** The app's refresh reads the contributors again (ContributorRefreshJob) but keeps the code shown, the server's still. */
    @Test
    fun aRefreshKeepsTheInviteCodeShown() {
        val model = contributorsOfAdasCollection()
        // Once the model is READY it must already show a code; the !! fails the test otherwise.
        val shown = model.inviteCode.value!!
        backend.addMember(model.collectionId, grace, "CONTRIBUTOR")
        // Refresh is sent again on each poll, until Grace appears in the model's list without any
        // reload.
        waitFor { component.eventSinkProvider.get().refresh(); model.listed().any { it.first == "Grace" } }
        model.reload()
        assertEquals(shown, model.inviteCode.value)
    }

    @Test
    fun theRoutersContributorsScreenListsThemAndRemovesOne() {
        val model = contributorsOfAdasCollection()
        showContributors(model)
        // The loop below maps "Can add" to the contributor role and "Can edit" to the admin role,
        // and Ada's row already shows one "Can edit".
        waitFor { shown().map { it.text }.containsAll(listOf("Contributors", "Ada", "Bob", "Can add", "Can edit")) }
        // Bob's role is a button: its sheet makes him an editor, then a contributor again (the row and the server).
        for ((from, to) in listOf("Can add" to ContributorRole.ADMIN, "Can edit" to ContributorRole.CONTRIBUTOR)) {
            // last, not single, since the same text can appear more than once once the sheet opens
            // over the row.
            shown().last { it.text == from }.click()
            waitFor { shown().any { it.text == "Collection permissions" } }
            shown().last { it.text == if (to == ContributorRole.ADMIN) "Can edit" else "Can add" }.click()
            // Traced: after the promotion Bob's row shows "Can edit" next to Ada's, so the count
            // is 2; after the demotion it is 1 again.
            waitFor { ("Bob" to to) in model.listed() && shown().none { it.text == "Collection permissions" } &&
                shown().count { it.text == "Can edit" } == if (to == ContributorRole.ADMIN) 2 else 1 }
            model.reload()
            assertEquals(to, model.contributorsFlow.value.contributors.single { it.profile?.id == bob }.role)
        }
        // single fails unless exactly one node carries the "Menu" description, here Bob's row.
        shown().single { it.description == "Menu" }.click()
        waitFor { shown().any { it.text == "Remove" } }
        shown().single { it.text == "Remove" }.click()
        // Both the model's list and the screen must drop Bob before the server is checked.
        waitFor { model.listed() == listOf("Ada" to ContributorRole.OWNER) && shown().none { it.text == "Bob" } }
        // Removed on the server too.
        model.reload()
        assertEquals(listOf("Ada" to ContributorRole.OWNER), model.listed())
    }

    /** An address that has no account, invited as the Invite people screen does, is listed by that address. */
    @Test
    fun anInvitedAddressIsListedByIt() {
        val model = contributorsOfAdasCollection()
        // The address has no account; the call takes the collection, no second value, and the
        // address.
        runBlocking { model.inviteRepo.fetchList(model.collectionId, null, "lin@nowhere.example") }
        showContributors(model)
        waitFor { shown().map { it.text }.containsAll(listOf("lin@nowhere.example", "Invite pending")) }
    }

    /** The router's contributors screen (14) of the model's collection. */
    private fun showContributors(model: CollectionContributorsViewModel) {
        // Any class asked for gets the test's invite instance, so the screen's view-model lookups
        // share the model's state; the unchecked cast holds only while it is asked for that type.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = invite as T
            }
        }
        // Only the screen type and the collection, which carries just its id, are set; the rest
        // are left at the values shown.
        val route = Route(CollectionType.INVITE_CONTRIBUTORS, null, null, null, null, null, null, null, null,
            TelsaviaCollection(id = model.collectionId), null, null, null, null, null, null, false, 1L, null, null, Workflow.MAIN, null, null)
        val activity = StartRun.launch(ComponentActivity::class.java).get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The composable that ScreenContent returns is invoked directly with the current
                // composer.
                AppTheme { ScreenContent(Modifier, route, {}, {}, 0, 4).invoke(currentComposer, 0) }
            }
        }
    }

    /**
     * A node with several texts or descriptions yields one entry for each, all pointing at that
     * node.
     */
    private class Shown(val text: String?, val description: String?, val node: SemanticsNode) {
        /** Clicks the node, or the nearest node around it that takes clicks. */
        fun click() = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** What the app's windows show (dialogs and menus too): texts and descriptions with their nodes. */
    private fun shown(): List<Shown> {
        // The window manager's hidden list holds the root view of every window, so dialogs and
        // menus outside the activity's view are read too.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.flatMap { shown(it as View) }
    }

    /**
     * The walk stops at the first compose root in each branch; that root's semantics tree replaces
     * its child views.
     */
    private fun shown(view: View): List<Shown> = when (view) {
        is ViewRootForTest -> shown(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree keeps each text on its own node, so click has to walk up to the parent
     * that handles it.
     */
    private fun shown(node: SemanticsNode): List<Shown> {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { Shown(it.text, null, node) }
        val descriptions = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { Shown(null, it, node) }
        // A node's own texts, then its descriptions, then its children depth first; so last picks
        // the entry found latest in that walk.
        return texts + descriptions + node.children.flatMap { shown(it) }
    }

    /**
     * done is checked before any idling, so a condition that already holds returns at once; after
     * a minute check throws "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            // Runs the main looper's pending work, so view-model and compose updates land between
            // checks.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
