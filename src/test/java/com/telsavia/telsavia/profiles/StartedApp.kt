package com.telsavia.telsavia.profiles

import backend.BackendServer
import com.google.gson.JsonObject
import com.telsavia.telsavia.TelsaviaApplication
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import unnamed.AccountScope
import unnamed.SpaceType
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.ApiHosts
import unnamed.AuthState
import unnamed.HiltModuleTwo
import unnamed.HiltViewModelComponents
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.ViewModelSwitchFactory

/**
 * The app as StartTestApp starts it, against the stand-in backend: its component hands out the screens'
 * models as the screens get them (ViewModelSwitchFactory, by the component's case number).
 */
class StartedApp {
    val backend: BackendServer = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
    val viewingUser get() = component.viewingUserProvider.get()
    val navigator get() = component.navigatorProvider.get()
    private val models = HiltViewModelComponents(component, HiltModuleTwo(component))

    @Suppress("UNCHECKED_CAST")
    fun <T> model(case: Int) = ViewModelSwitchFactory(component, models, case).get() as T

    init {
        // The session manager's own start (no stored login: nobody signed in) runs once when it is first built: let it pass first.
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        viewingUser.sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 60_000
        while ((viewingUser.sessionRef.get() === sentinel || viewingUser.spaceTypeFlow.value == SpaceType.UNKNOWN) && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** [person] signed in as the browser's sign-in ends (AuthManager: their profile and spaces fetched, then saved), acting in [space] (their own when null). */
    fun signIn(person: String, space: AccountScope? = null) {
        val auth = component.authManagerProvider.get()
        val tokens = AccountId(backend.accessTokenFor(person), null, null)
        runBlocking {
            auth.mutableAuthState.value = AuthState.FETCHING_REFRESH_TOKEN
            check(auth.fetchUserProfile(tokens, true, false)) { "profile not fetched" }
            auth.saveUser(tokens)
        }
        if (space != null) viewingUser.currentSpaceState.value = space
    }

    /** A GraphQL request sent as [person]; the reply's data. */
    fun graphql(person: String, document: String): JsonObject {
        val body = JsonObject().apply { addProperty("query", document) }.toString()
        OkHttpClient().newCall(Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use {
            return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /** A collection made by [person] in [parent]; its id. */
    fun collection(person: String, parent: String, title: String, visibility: String = "PRIVATE"): String =
        graphql(person, "mutation { createCollection(input: {parent: \"$parent\", overrides: {title: \"$title\", visibility: $visibility}}) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection").get("id").asString

    fun stop() {
        System.clearProperty("telsavia.backend")
        backend.stop()
    }
}
