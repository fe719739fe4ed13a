package com.telsavia.telsavia.widget

import android.os.Looper
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CollectionType
import unnamed.Route
import unnamed.ServiceProvider

/** J2: the preferences route (the router's 57) of the started app lists the stored preferences, key and value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class PreferencesScreenTest {
    @After
    fun end() = StartRun.end()

    @Test
    fun thePreferencesRouteListsTheStoredPreferences() {
        val component = (RuntimeEnvironment.getApplication() as TelsaviaApplication).generatedComponent() as ServiceProvider
        val activity = StartRun.launchMainActivity() as MainActivity
        runBlocking { component.preferenceRepoProvider.get().setValue("COLLECTION_SORT", "UPDATED") }
        activity.navigator.navigate(Route(CollectionType.PREFERENCES, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 8388606))
        val until = System.currentTimeMillis() + 60_000
        while (!StartRun.describeScreen(activity).contains("text=\"UPDATED\"") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val screen = StartRun.describeScreen(activity)
        assertTrue(screen, screen.contains("text=\"COLLECTION_SORT\"") && screen.contains("text=\"UPDATED\""))
    }
}
