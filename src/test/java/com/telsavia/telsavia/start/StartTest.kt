package com.telsavia.telsavia.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.ui.splash.V9Fragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.NetworkStateCallback
import unnamed.RefreshStatus
import unnamed.ServiceProvider

/**
 * Android (here Robolectric) creates TelsaviaApplication, whose component builds the
 * app's singletons, then MainActivity; signed out, the first screen is the landing (sign up,
 * log in, join a collection); deep links route into the app;
 * launcher shortcuts follow the viewer and open their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class StartTest {
    @After
    fun end() = StartRun.end()

    @Test
    fun startedSignedOutTheAppShowsItsLanding() {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
            val component = app.generatedComponent() as ServiceProvider
            // The start-up tasks ran: the network detector is registered in the detector holder.
            val until = System.currentTimeMillis() + 60_000
            while (app.detectorState.state.value == null && System.currentTimeMillis() < until) Thread.sleep(20)
            assertTrue(app.detectorState.state.value is NetworkStateCallback)

            val activity = StartRun.launchMainActivity() as MainActivity
            // MainActivity was injected from the same component, and its nav host shows V9Fragment.
            assertTrue(activity.navigator === component.navigatorProvider.get())
            val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(com.telsavia.telsavia.R.id.navHostFragment)!!
            assertTrue(host.childFragmentManager.primaryNavigationFragment is V9Fragment)

            // Nobody is signed in: the viewing user has no space, and the router's top route is the
            // landing (CollectionType 1, which ScreenContent draws with CollectionScreens.landingScreen).
            assertEquals(null, component.viewingUserProvider.get().getCurrentSpace())
            assertEquals(CollectionType.DEFAULT, activity.navigator.routeState.value.topRoute.screen)
            val screen = StartRun.describeScreen(activity)
            assertTrue(screen, screen.contains("ComposeView #compose_view"))
            // The landing (LoginScreenContent.LoginScreen over LoginViewModel) offers sign-up and log-in.
            assertTrue(screen, screen.contains("text=\"Sign up\"") && screen.contains("text=\"Log in\""))
        } finally {
            StartRun.end()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }

    /** A collection's deep link opens that collection over the start screen. */
    @Test
    fun aCollectionLinkOpensTheCollection() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("linkboard://collection/c42"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = StartRun.launch(MainActivity::class.java, intent).get()
        val until = System.currentTimeMillis() + 60_000
        while (activity.navigator.routeState.value.topRoute.screen != CollectionType.COLLECTION && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val route = activity.navigator.routeState.value.topRoute
        assertEquals(CollectionType.COLLECTION, route.screen)
        assertEquals("c42", route.id)
        // The link is routed once: the intent is emptied afterwards.
        assertEquals(null, activity.intent.data)
    }

    /** A known viewer gets the launcher shortcuts (a student fewer), and a shortcut's intent opens its screen. */
    @Test
    fun launcherShortcutsFollowTheViewerAndOpenTheirScreens() {
        val activity = StartRun.launchMainActivity() as MainActivity
        val app = RuntimeEnvironment.getApplication()
        fun shortcutIds(expected: Set<String>): Set<String> {
            val until = System.currentTimeMillis() + 60_000
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            while (ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet() != expected && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            return ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet()
        }
        assertEquals(emptySet<String>(), shortcutIds(emptySet()))
        activity.viewingUser.refreshStatus.value = RefreshStatus.STANDARD
        val all = setOf("photoCollectionShortcut", "exploreShortcut", "searchShortcut", "createCollectionShortcut", "qrScanShortcut")
        assertEquals(all, shortcutIds(all))
        // Signing out (UNKNOWN) drops them all; a student then gets no explore or search shortcut.
        activity.viewingUser.refreshStatus.value = RefreshStatus.UNKNOWN
        assertEquals(emptySet<String>(), shortcutIds(emptySet()))
        activity.viewingUser.refreshStatus.value = RefreshStatus.STUDENT
        val student = setOf("photoCollectionShortcut", "createCollectionShortcut", "qrScanShortcut")
        assertEquals(student, shortcutIds(student))

        val qr = ShortcutManagerCompat.getDynamicShortcuts(app).first { it.id == "qrScanShortcut" }.intent
        assertEquals("QR_CODE_SCANNER", qr.getStringExtra("screen"))
        val opened = StartRun.launch(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("screen", "SEARCH").setAction(Intent.ACTION_VIEW)).get()
        val until = System.currentTimeMillis() + 60_000
        while (opened.navigator.routeState.value.topRoute.screen != CollectionType.SEARCH && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(CollectionType.SEARCH, opened.navigator.routeState.value.topRoute.screen)
    }

    /** A viewer who turns out a student loses the explore and search shortcuts pushed before. */
    @Test
    fun aStudentKeepsNoExploreOrSearchShortcut() {
        val activity = StartRun.launchMainActivity() as MainActivity
        val app = RuntimeEnvironment.getApplication()
        fun ids() = ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet()
        fun settle(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 60_000
            do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < until)
        }
        activity.viewingUser.refreshStatus.value = RefreshStatus.STANDARD
        settle { "searchShortcut" in ids() }
        activity.viewingUser.refreshStatus.value = RefreshStatus.STUDENT
        val student = setOf("photoCollectionShortcut", "createCollectionShortcut", "qrScanShortcut")
        settle { ids() == student }
        assertEquals(student, ids())
    }
}
