/*
 * Drives the started app against a local BackendServer through its own helpers. It starts the
 * backend on a free port, points the app at it through a system property, creates an account and
 * signs it in by writing the session state directly. Fixtures are made with raw GraphQL over
 * OkHttp, using the account's bearer token. Screens are inspected by walking views for WebViews
 * and Compose semantics roots. Teardown cancels the coroutine scope, ends the activity run, clears
 * the property and stops the backend.
 */
package com.telsavia.telsavia.items

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import backend.BackendServer
import com.google.gson.JsonParser
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountScope
import unnamed.SpaceType
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.ApiHosts
import unnamed.CollectionType
import unnamed.RequestKey
import unnamed.Route
import unnamed.ServiceProvider
import unnamed.SpaceKind

/** Items from the started app: Ada signed in, a collection of hers opened through the component's collection screen model (ProviderFactory 116). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class ItemsFromStartTest {
    /**
     * Field order matters: the property is set here, before the component and navigator below are
     * fetched.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
    /**
     * The returned account id serves below as the parent of new collections and as the session's
     * account.
     */
    private val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
    private val navigator = component.navigatorProvider.get()
    /**
     * Scope for the paging collectors started by cards(); close() cancels it so they stop with the
     * test.
     */
    private val scope = MainScope()

    @After
    fun close() {
        scope.cancel()
        StartRun.end()
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    /**
     * Idles the main looper before each check, so posted work and Compose updates run. It polls
     * every 10 ms and fails with "timed out" after 60 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn() {
        // The session manager's own start (nobody stored) runs once when it is first built: let it pass first.
        val sentinel = RequestKey("", null, AccountFeatures(), 0, "", false, false, false)
        val viewingUser = component.viewingUserProvider.get()
        viewingUser.sessionRef.set(sentinel)
        component.userSessionManagerProvider.get()
        val end = System.currentTimeMillis() + 60_000
        // Waits until the sentinel is replaced and the space type has left UNKNOWN. After 60
        // seconds the loop simply ends and sign-in goes on.
        while ((viewingUser.sessionRef.get() === sentinel || viewingUser.spaceTypeFlow.value == SpaceType.UNKNOWN) && System.currentTimeMillis() < end) Thread.sleep(10)
        // Stores the backend's token for the account, then sets a session and a current space for
        // it, so requests and screens run as that account.
        runBlocking { component.tokenStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null)) }
        viewingUser.sessionRef.set(RequestKey(person, null, AccountFeatures(), 1, person, true, false, false))
        viewingUser.currentSpaceState.value = AccountScope(person, "Ada", "ada", null, "", SpaceKind.KNOWN, person)
    }

    /**
     * Posts {"query": ...} to ApiHosts.graphql with the token of who (the signed-in account by
     * default), and returns only the reply's data object.
     */
    private fun graphql(query: String, who: String = person): com.google.gson.JsonObject {
        val body = com.google.gson.JsonObject().apply { addProperty("query", query) }.toString()
        val reply = OkHttpClient().newCall(Request.Builder().url(ApiHosts.graphql).header("Authorization", "Bearer ${backend.accessTokenFor(who)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data")
    }

    /**
     * Creates a PUBLIC collection under the signed-in account and returns its id.
     */
    private fun collection(title: String) =
        graphql("mutation { createCollection(input: {parent: \"$person\", overrides: {title: \"$title\", visibility: PUBLIC}}) { collection { id } } }")
            .getAsJsonObject("createCollection").getAsJsonObject("collection").get("id").asString

    private fun item(collection: String, type: String, content: String, title: String) =
        graphql("mutation { createItem(input: { parent: \"$collection\", type: $type, content: \"$content\", title: \"$title\" }) { item { id } } }")
            .getAsJsonObject("createItem").getAsJsonObject("item").get("id").asString

    /** The collection's cards as the collection screen pages them in (through its holder's items). */
    private fun cards(collection: String): Pair<unnamed.CollectionHolder, AsyncPagingDataDiffer<TelsaviaItem>> {
        // The holder comes from the collection screen model for this collection; null and 0 are
        // passed as they are.
        val holder = (component.collectionViewModelProvider.get() as com.telsavia.telsavia.ui.component.screen.CollectionViewModel).getOrCreateHolder(collection, null, 0)
        // Items count as the same by id and as unchanged by equality. The update callbacks do
        // nothing, since the tests read only snapshot().
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<TelsaviaItem>() {
            override fun areItemsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TelsaviaItem, newItem: TelsaviaItem) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        // collectLatest at both levels, so a newer paging stream or page replaces the one being
        // submitted.
        scope.launch { holder.pagedItems.collectLatest { it.collectLatest { page -> differ.submitData(page) } } }
        return holder to differ
    }

    /**
     * Depth-first search for every WebView under the view, the view itself included.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A link card opens its page in the app's browser (the HELP route under "Browse", with the item), an image card its viewer. */
    @Test
    fun aCardOpensItsPageInTheAppsBrowserOrItsViewer() {
        signIn()
        val activity = StartRun.launchMainActivity() as MainActivity
        val trips = collection("Trips")
        val link = "https://tides.example/moon"
        val linkId = item(trips, "LINK", link, "Moon")
        val imageId = item(trips, "IMAGE", "https://img.example/alps.png", "Alps")
        val (holder, shown) = cards(trips)
        // Paging delivers asynchronously, so the test waits until both items are in the differ's
        // snapshot.
        waitFor { shown.snapshot().items.size == 2 }

        holder.onCardClicked(activity, shown.snapshot().items.single { it.id == linkId }, false)
        waitFor { navigator.routeState.value.topRoute.screen == CollectionType.HELP }
        val route = navigator.routeState.value.topRoute
        assertEquals(link, route.url)
        assertEquals(linkId, route.itemDetails!!.id)
        waitFor { webViews(activity.window.decorView).isNotEmpty() }
        assertEquals(link, shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
        // The screen's text dump must contain the Browse label.
        assertTrue(StartRun.describeScreen(activity).contains("text=\"Browse\""))

        holder.onCardClicked(activity, shown.snapshot().items.single { it.id == imageId }, false)
        waitFor { navigator.routeState.value.topRoute.screen == CollectionType.IMAGE_VIEWER }
        assertEquals(imageId, navigator.routeState.value.topRoute.item!!.id)
    }

    private fun click(node: SemanticsNode, text: String) {
        // Invokes the click action of each node whose Text has exactly this string, then recurses,
        // so every matching node in the tree is clicked.
        if (node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }) node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        node.children.forEach { click(it, text) }
    }

    /** The LIKES route lists who liked an item (ShowLikesViewModel from the app's factory, through the stand-in's reactions); a liker opens their profile. */
    @Test
    fun theLikesRouteListsWhoLikedAnItem() {
        signIn()
        val bea = backend.createAccount("Bea", "bea@telsavia.example", "educator")
        val moon = item(collection("Trips"), "LINK", "https://tides.example/moon", "Moon")
        // Each account likes the item with its own token, so two likers are listed.
        for (who in listOf(bea, person)) graphql("mutation { addReaction(input: {nodeId: \"$moon\", reactionType: LIKE}) { id } }", who)
        val activity = StartRun.launchMainActivity() as MainActivity
        // Goes straight to the likes route, with the item's id as its fifth argument.
        navigator.navigate(Route(CollectionType.LIKES, null, null, null, moon, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574))
        waitFor { StartRun.describeScreen(activity).let { it.contains("text=\"Bea\"") && it.contains("text=\"Ada\"") } }
        val screen = activity.window.decorView.rootView
        // Finds every ViewRootForTest in the view tree; the liker's name is then searched for in
        // each root's semantics tree.
        fun roots(view: View): List<ViewRootForTest> = if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        roots(screen).forEach { click(it.semanticsOwner.rootSemanticsNode, "Bea") }
        waitFor { navigator.routeState.value.topRoute.screen == CollectionType.USER }
        // The profile route carries the liker's handle.
        assertEquals("bea", navigator.routeState.value.topRoute.handle)
        // Leave the profile page (its loading spinner would keep animating into later tests).
        navigator.navigateBack()
        waitFor { navigator.routeState.value.topRoute.screen == CollectionType.LIKES }
    }

    /**
     * Same walk as webViews, but yields each Compose root's semantics root node.
     */
    private fun semanticsRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a semantics tree in pre-order, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The EDIT_ITEM route shows the item's edit screen (EditItemViewModel from the app's factory); a new title is saved on the server and the screen closes. */
    @Test
    fun anItemIsEditedOnItsEditScreen() {
        signIn()
        val activity = StartRun.launchMainActivity() as MainActivity
        val trips = collection("Trips")
        val moon = item(trips, "LINK", "https://tides.example/moon", "Moon")
        val (_, shown) = cards(trips)
        waitFor { shown.snapshot().items.size == 1 }
        // This route carries the loaded card item itself rather than an id.
        navigator.navigate(Route(CollectionType.EDIT_ITEM, null, null, null, null, null, null, null, null, null, null, null, shown.snapshot().items.single(), null, null, null, null, null, null, null, 8380414))
        fun screen() = semanticsRoots(activity.window.decorView).flatMap { nodes(it) }
        waitFor { screen().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Moon" } }
        // The title field's edit, as its onValueChange hands it on (a focused field's cursor would keep animating into later tests).
        fun composeViews(view: View): List<View> = if (view is ViewRootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList()
        // Takes the edit model from the ViewModelStoreOwner of the single Compose view, so
        // onTitleChange reaches the model the screen shows. single() fails unless there is exactly
        // one such view.
        ViewModelProvider(composeViews(activity.window.decorView).single().findViewTreeViewModelStoreOwner()!!)[EditItemViewModel::class.java].onTitleChange("Moon and tides")
        // Save is ready once a node labelled Save exists without the Disabled property.
        waitFor { screen().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save" } == true && it.config.getOrNull(SemanticsProperties.Disabled) == null } }
        screen().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save" } == true }.config[SemanticsActions.OnClick].action!!()
        waitFor { navigator.routeState.value.topRoute.screen != CollectionType.EDIT_ITEM }
        // The new title is read back from the server, not from the screen.
        val saved = graphql("{ node(id: \"$moon\") { ... on Link { title } } }").getAsJsonObject("node").get("title").asString
        assertEquals("Moon and tides", saved)
    }

    /**
     * A link scanned to save (NavigationViewModel from the app's factory, 52) opens the CONTENT_TO_SAVE route: its save
     * sheet (router 10) lists Ada's collections, and picking one saves the link there.
     */
    @Test
    fun aScannedLinkIsSavedThroughTheSaveSheet() {
        val page = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { exchange ->
            val html = "<html><head><title>Tides</title></head></html>".toByteArray()
            exchange.sendResponseHeaders(200, html.size.toLong())
            exchange.responseBody.use { it.write(html) }
        }
        page.start()
        val url = "http://127.0.0.1:${page.address.port}/tides"
        // telsavia.scan.text holds the link as the scanned text, and the finally block clears it.
        System.setProperty("telsavia.scan.text", url)
        try {
            signIn()
            val reading = collection("Reading")
            val activity = StartRun.launchMainActivity() as MainActivity
            // Builds the view model set over the component and takes view model 52 from it.
            val models = unnamed.HiltViewModelComponents(component, unnamed.HiltModuleTwo(component))
            (unnamed.ViewModelSwitchFactory(component, models, 52).get() as com.telsavia.telsavia.ui.component.screen.NavigationViewModel).scanQrCode(true)
            waitFor { navigator.routeState.value.topRoute.screen == CollectionType.CONTENT_TO_SAVE }
            fun screen() = semanticsRoots(activity.window.decorView).flatMap { nodes(it) }
            // The sheet's row for the collection, found by its text.
            fun reading() = screen().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Reading" } == true }
            waitFor { reading() != null }
            reading()!!.config[SemanticsActions.OnClick].action!!()
            waitFor { navigator.routeState.value.topRoute.screen != CollectionType.CONTENT_TO_SAVE }
            // Reads up to 10 items of the collection from the local database on IO. The wait
            // accepts any item, while the assertion wants exactly the scanned URL.
            fun saved() = runBlocking(Dispatchers.IO) { component.appDatabase.get().getItemsDao().getItemsOfCollection(reading, 10, 0) }.map { it.content }
            waitFor { saved().isNotEmpty() }
            assertEquals(listOf(url), saved())
        } finally {
            System.clearProperty("telsavia.scan.text")
            page.stop(0)
        }
    }
}
