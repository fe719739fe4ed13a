package com.telsavia.telsavia.profiles

import backend.BackendServer
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Account2
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.HiltModuleTwo
import unnamed.HiltViewModelComponents
import unnamed.LoadState
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind
import unnamed.ViewModelSwitchFactory

/** F2, explore and G1 from the start: the app's component (ViewModelSwitchFactory 67, 35, 57) hands out the screens' models, Ada signed in in her own space. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ProfilesFromStartTest {
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
    private val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
    private val models = HiltViewModelComponents(component, HiltModuleTwo(component))

    private fun signIn() {
        // The session manager's own start (no stored login: nobody signed in) runs once when it is first built: let it pass first.
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        component.viewingUserProvider.get().sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 60_000
        while (component.viewingUserProvider.get().sessionRef.get() === sentinel && System.currentTimeMillis() < end) Thread.sleep(10)
        runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        val viewingUser = component.viewingUserProvider.get()
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        viewingUser.currentSpaceState.value = Account2(person, "Ada", "ada", null, "", SpaceKind.KNOWN, person)
    }

    @After
    fun close() {
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    private fun collection(title: String, visibility: String) {
        val body = "{\"query\": \"mutation { createCollection(input: {parent: \\\"$person\\\", overrides: {title: \\\"$title\\\", visibility: $visibility}}) { collection { id } } }\"}"
        OkHttpClient().newCall(Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun aProfileOwnCollectionsAndExploreOpenFromTheStart() {
        signIn()
        collection("Trips", "PUBLIC")
        collection("Books", "PRIVATE")

        val search = ViewModelSwitchFactory(component, models, 67).get() as SearchUserCollectionsViewModel
        search.search("Boo")
        waitFor { search.loadState.value == LoadState.READY }
        assertEquals(listOf("Books"), search.results.value.map { it.title })

        val explore = ViewModelSwitchFactory(component, models, 35).get() as ExploreViewModel
        waitForShown(explore.listReader.stateMachine.state, listOf("Trips"))

        val profile = ViewModelSwitchFactory(component, models, 57).get() as ProfileViewModel
        profile.open(person, null)
        waitFor { profile.loadState.value == LoadState.READY }
        assertEquals("Ada", profile.profile.value!!.name)
    }
}
