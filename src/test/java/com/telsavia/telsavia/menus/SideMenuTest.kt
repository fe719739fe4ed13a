package com.telsavia.telsavia.menus

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telsavia.telsavia.OnScreen
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import androidx.activity.ComponentActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.NavigationRoute

/** From the start: the home's menu button opens the side menu (MenuHost draws MenuScreen); a row's action goes to the home (HomeViewModel.handleEvent); the system back goes back one screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class SideMenuTest {
    private val app = StartedApp()

    @After
    fun stop() {
        StartRun.end()
        app.close()
    }

    /** The innermost control on [activity]'s screen whose text or description is [label] (waits for it). */
    private fun control(activity: Activity, label: String): SemanticsNode {
        fun SemanticsNode.says() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        fun inNode(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { inNode(it) }
            ?: node.takeIf { label in it.says() && it.config.contains(SemanticsActions.OnClick) }
        fun inView(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> inNode(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inView(view.getChildAt(it)) }
            else -> null
        }
        var found: SemanticsNode? = null
        app.waitFor { StartRun.layOut(); inView(activity.window.decorView)?.also { found = it } != null }
        return found!!
    }

    private fun tap(activity: Activity, label: String) = control(activity, label).config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theHomesMenuButtonOpensTheSideMenuWhoseRowsActForTheHome() {
        app.signIn()
        val activity = StartRun.launchMainActivity()
        app.navigator.openHome()
        tap(activity, "Menu")
        app.waitFor { (app.navigator.menuNavigator.currentMenu.value as unnamed.MenuState).layout == NavigationRoute.SPACE_MENU }
        for (row in listOf("Account settings", "Help", "About", "Log out")) control(activity, row)
        // A row hands the home its action: Switch accounts opens the accounts dialog.
        tap(activity, "Switch accounts")
        app.waitFor { (app.navigator.menuNavigator.currentMenu.value as unnamed.MenuState).layout == NavigationRoute.SWITCH_ACCOUNTS }
    }

    /** The phone's back goes back one screen through the app's navigator (Help to the home, an image to its collection), not out of the app; Help's title bar goes back too. */
    @Test
    fun thePhonesBackGoesBackOneScreen() {
        app.signIn()
        val trips = app.newCollection("Trips")
        app.graphql("mutation { createItem(input: { parent: \"$trips\", type: IMAGE, content: \"https://img.example/alps.png\", title: \"Alps\" }) { item { id } } }")
        val activity = StartRun.launchMainActivity() as ComponentActivity
        app.navigator.openHome()
        fun backTo(screen: CollectionType) {
            activity.onBackPressedDispatcher.onBackPressed()
            app.waitFor { app.navigator.routeState.value.topRoute.screen == screen }
        }
        fun openHelp() {
            tap(activity, "Menu")
            tap(activity, "Help")
            app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.HELP }
        }
        openHelp()
        backTo(CollectionType.HOME)
        // Help's title bar has its own way back.
        openHelp()
        tap(activity, "Back")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.HOME }
        tap(activity, "Trips")
        // The card sits under the collection's header: the list is scrolled to it.
        fun cardShown() = app.waitFor { StartRun.layOut(); OnScreen.scrollDown(activity); "Alps" in OnScreen.texts(activity) }
        cardShown()
        tap(activity, "Alps")
        app.waitFor { app.navigator.routeState.value.topRoute.screen == CollectionType.IMAGE_VIEWER }
        backTo(CollectionType.COLLECTION)
        cardShown()
        assertFalse(activity.isFinishing)
    }
}
