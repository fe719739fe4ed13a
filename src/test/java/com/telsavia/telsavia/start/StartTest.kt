package com.telsavia.telsavia.start

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.ui.splash.V9Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ServiceProvider

/**
 * A1/A2: Android (here Robolectric) creates TelsaviaApplication, whose component builds the
 * app's singletons, then MainActivity; signed out, the first screen is the landing (sign up,
 * log in, join a collection).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class StartTest {
    @Test
    fun startedSignedOutTheAppShowsItsLanding() {
        val backend = BackendServer.start(0)
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
            val component = app.generatedComponent() as ServiceProvider
            // The start-up tasks ran: the network detector is registered in the detector holder.
            shadowOf(Looper.getMainLooper()).idle()

            val activity = StartRun.launchMainActivity() as MainActivity
            // MainActivity was injected from the same component, and its nav host shows V9Fragment.
            assertTrue(activity.navigator === component.navigatorProvider.get())
            val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(com.telsavia.telsavia.R.id.navHostFragment)!!
            assertTrue(host.childFragmentManager.primaryNavigationFragment is V9Fragment)

            // Nobody is signed in: the viewing user has no space and the router shows the landing.
            assertEquals(null, component.viewingUserProvider.get().getCurrentSpace())
            val screen = StartRun.describeScreen(activity)
            for (label in listOf("Sign up", "Log in", "Join a collection")) assertTrue(screen, screen.contains(label))
        } finally {
            backend.stop()
        }
    }
}
