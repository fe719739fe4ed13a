/*
 * Checks that a signed-in person's collection shows up on the home screen, against a real backend
 * server started for the test. The backend's base URL goes into the JVM-wide "telsavia.backend"
 * property, and the app's component and MainActivity are fetched after that. The test waits for
 * the signed-out state, then creates Ada on the backend and stores her access token. It switches
 * the viewing user's session to her and fetches "Field trips" through the collections API. Then it
 * opens home and polls the rendered screen until the title appears or 60 seconds pass.
 */
package com.telsavia.telsavia.start

import android.os.Looper
import backend.BackendServer
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountScope
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind
import unnamed.SpaceType

/** Signed in, the home route (the router's HOME) shows the person's collections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class HomeScreenTest {
    @Test
    fun theHomeShowsTheSignedInPersonsCollection() {
        val backend = BackendServer.start(0)
        // System properties are shared by every test in the JVM, so the finally block clears this
        // one again.
        System.setProperty("telsavia.backend", backend.baseUrl())
        try {
            val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
            val activity = StartRun.launchMainActivity() as MainActivity
            // Started signed out (the session manager's start-up found no stored account); then Ada signs in, in her own space.
            val viewingUser = component.viewingUserProvider.get()
            // The value is discarded; getting it is what makes the component build the session
            // manager.
            component.userSessionManagerProvider.get()
            // Despite its name this is a deadline. If the signed-out state never arrives, the loop
            // just stops after 60 seconds and the test goes on.
            val started = System.currentTimeMillis() + 60_000
            while (viewingUser.spaceTypeFlow.value != SpaceType.NOT_LOGGED_IN && System.currentTimeMillis() < started) Thread.sleep(20)
            val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
            runBlocking {
                // The backend's token for Ada is stored under her id before the session switches
                // to her below.
                component.resourceStateStoreProvider.get().setState(person, AccountId(backend.accessTokenFor(person), null, null))
                viewingUser.updateSession(RequestKey(person, null, AccountFeatures(), 0, person, false, false, false),
                    component.createAccountAuthRepository(), AccountScope(person, "", null, null, "", SpaceKind.KNOWN, person), {}) {}
                // The non-null assertion fails the test at once if the service has no collections
                // API.
                component.collectionServiceProvider.get().collectionsApi!!.fetchCollection(person, "Field trips")
            }
            activity.navigator.openHome()
            val until = System.currentTimeMillis() + 60_000
            // Each round idles Robolectric's paused main looper so posted UI work actually runs.
            // The sleep gives background threads time to progress.
            while (!StartRun.describeScreen(activity).contains("text=\"Field trips\"") && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val screen = StartRun.describeScreen(activity)
            // The whole screen dump is the assertion message, so a failure shows what was drawn
            // instead.
            assertTrue(screen, screen.contains("text=\"Field trips\""))
        } finally {
            // The run ends before the property is cleared and the server stopped, so no screen is
            // still using the backend when it goes away.
            StartRun.end()
            System.clearProperty("telsavia.backend")
            backend.stop()
        }
    }
}
