/*
 * Draws single router screens in a Robolectric `ComponentActivity` and checks that an expected
 * text shows up. Each test builds its screen's view model by hand from `CollectionsTestApp` parts.
 * `show()` then installs a `ViewModelStoreOwner` whose factory returns that one model for whatever
 * class asks. It draws `ScreenContent` for the route inside `AppTheme` and polls the Compose
 * semantics tree for up to a minute. After each test, `StartRun.end()` runs before `app.close()`.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.telsavia.telsavia.profiles.noAccounts
import com.telsavia.telsavia.profiles.profileFeed
import com.telsavia.telsavia.profiles.profileRepository
import com.telsavia.telsavia.profiles.signIn
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.telsavia.telsavia.StartRun
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The router's screens that ContentScreens draws, each shown through ScreenContent with its view model's state. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server,
     * account and in-memory database.
     */
    private val app = CollectionsTestApp()

    @After
    fun stop() {
        StartRun.end()
        app.close()
    }

    @Test
    fun renameShowsTheSectionsTitle() {
        val repository = profileRepository(app.apollo, app.viewingUser, app.database, app.safeCaller, app.errors)
        // The rename route carries the section's title and its id. The test expects the screen to
        // show that title.
        val route = Route(CollectionType.RENAME, "Field trips", null, null, "section-1", null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, 8388570)
        assertTrue(show(route, "Field trips") { EditProfileSectionViewModel(repository, app.errors, app.navigator, EventSink()) })
    }

    @Test
    fun aPersonsPageShowsWhoseItIs() {
        // `signIn` comes from the profiles test helpers and runs before the profile repository and
        // feed are built from this app.
        app.signIn()
        val repository = app.profileRepository()
        val feed = app.profileFeed(repository)
        // A second account is made on the server. The user route points at it, so its name is the
        // text the page must show.
        val grace = app.server.createAccount("Grace", "grace@telsavia.example", "educator")
        val sharer = ItemSharer(Sharer(app.collections, AnalyticsLogger(app.context, app.viewingUser, PreferenceRepository(app.database.getPreferenceDao())),
            app.context, app.viewingUser, app.navigator), app.errors, app.navigator)
        // ProfileViewModel as the component builds it (case 57).
        val sections = SectionRepository(feed.profileLoaderFactory, feed.loaderFactory, app.database.getListedCollectionDao(),
            app.database.getScopedVersionDao(), app.database)
        // The page shown belongs to the second account, not to the signed-in one.
        assertTrue(show(routeTo(CollectionType.USER, grace), "Grace") {
            ProfileViewModel(ListingsProvider(feed.loaderFactory, app.viewingUser), feed.profileLoaderFactory,
                feed, CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO), sharer, app.navigator, repository, sections,
                EventSink(), noAccounts, app.context, app.errors, ScopeHolder())
        })
    }

    /** Shows [route] through the router, its screen's view model made by [create]; true once [text] is on screen. */
    private fun show(route: Route, text: String, create: () -> ViewModel): Boolean {
        // A fresh store is made on each call. The factory ignores `modelClass`, so any view model
        // the screen asks for is the result of `create()`, cast unchecked to the requested type.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
            }
        }
        // A new activity is launched for each `show` call.
        val activity = StartRun.launch(ComponentActivity::class.java).get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // `ScreenContent` returns a composable function, which is called directly with the
                // current composer.
                AppTheme { ScreenContent(Modifier, route, {}, {}, 0, 4).invoke(currentComposer, 0) }
            }
        }
        // The loop polls for at most 60 seconds. Each round lays out, runs the main looper forward
        // 50 ms, then looks for the text.
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            // Lazy rows (the profile page's grid) come in with a layout pass.
            StartRun.layOut()
            // `idleFor` moves the paused main looper's clock forward 50 ms and runs every task
            // that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // `contains` compares whole strings, so `text` must equal one Text or EditableText
            // value exactly, not just a part of one.
            if (texts(activity.window.decorView).contains(text)) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Compose content is reached through the view that implements `ViewRootForTest`. Other view
     * groups are searched child by child, and plain views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree is read so that each node's text is its own. Text, editable text (such as
     * a rename field) and then the children are gathered depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText).let { if (it == null) emptyList() else listOf(it.text) } +
            node.children.flatMap { texts(it) }
}
