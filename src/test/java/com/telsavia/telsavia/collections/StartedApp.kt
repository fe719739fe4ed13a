package com.telsavia.telsavia.collections

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavia.telsavia.TelsaviaApplication
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*

/** The app as StartTestApp starts it, over the stand-in backend, with Ada's account on it (for tests run with @Config(application = StartTestApp::class)). */
class StartedApp : AutoCloseable {
    val backend: BackendServer = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
    val component = app.generatedComponent() as ServiceProvider
    val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
    val models = HiltViewModelComponents(component, HiltModuleTwo(component))
    val database = component.appDatabase.get()
    val navigator = component.navigatorProvider.get()
    val collections = component.createCollectionRepository()

    /** A view model as the app's factory builds it (ViewModelSwitchFactory's index). */
    fun viewModel(index: Int): Any = ViewModelSwitchFactory(component, models, index).get()!!

    /** The session manager made and its own start (no stored login: nobody signed in) run, so that it undoes no sign-in after it. */
    fun sessionStarted() {
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        val viewingUser = component.viewingUserProvider.get()
        viewingUser.sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 60_000
        while ((viewingUser.sessionRef.get() === sentinel || viewingUser.spaceTypeFlow.value == SpaceType.UNKNOWN) && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /** Ada signed in, in her own space, after the session manager's own start (no stored login) has run. */
    fun signIn(bookmarks: String = "") {
        sessionStarted()
        val viewingUser = component.viewingUserProvider.get()
        runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        viewingUser.currentSpaceState.value = AccountScope(person, "Ada", "ada", null, bookmarks, SpaceKind.KNOWN, person)
    }

    /** A GraphQL request of Ada's straight to the stand-in; its data. */
    fun graphql(query: String): JsonObject {
        val body = JsonObject().apply { addProperty("query", query) }.toString()
        val request = Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(person)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
    }

    fun newCollection(title: String, layout: String = ""): String =
        graphql("mutation { createCollection(input: { parent: \"$person\" overrides: { title: \"$title\" $layout } }) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString

    /** A collection [title] that Bo, a contributor of Ada's space, makes there and adds Ada to as a contributor; its id. */
    fun sharedCollection(title: String): String {
        val owner = backend.createAccount("Bo", "bo@telsavia.example", "educator")
        backend.addMember(person, owner, "CONTRIBUTOR")
        val document = "mutation { createCollection(input: { parent: \"$person\" overrides: { title: \"$title\" } }) { collection { id } } }"
        val request = Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(owner)}")
            .post(JsonObject().apply { addProperty("query", document) }.toString().toRequestBody("application/json".toMediaType())).build()
        val shared = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            .getAsJsonObject("data").getAsJsonObject("createCollection").getAsJsonObject("collection")["id"].asString
        backend.addMember(shared, person, "CONTRIBUTOR")
        return shared
    }

    /** Runs the main looper until [done], for at most a minute. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    override fun close() {
        System.clearProperty("telsavia.backend")
        backend.stop()
    }
}
