package com.telsavia.telsavia.ui.component.screen.menu

import com.telsavia.telsavia.collections.StartedApp
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AboutToggleLambda
import unnamed.PreferenceRepository
import unnamed.TrackingAllowedUpdater

/** J1 from the start: the About screen's model (the app's factory, 0): its version, the tracking consent kept in the preference table, and the debug switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class AboutTest {
    private val app = StartedApp()

    @After
    fun close() = app.close()

    @Test
    fun consentAndDebugSwitches() = runBlocking {
        app.signIn()
        val model = app.viewModel(0) as AboutViewModel
        assertEquals("10.16.1", model.versionName)
        assertFalse(model.viewerStateFlow.value)
        TrackingAllowedUpdater(model, true, null).invoke(this)
        assertTrue(model.viewerStateFlow.value)
        assertEquals("true", PreferenceRepository(app.database.getPreferenceDao()).getValue("log"))
        AboutToggleLambda(model, true, null).invoke(this)
        assertTrue(model.debugEnabledFlow.value)
    }
}
