package com.telsavia.telsavia.ui.component.screen.menu

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.telsavia.media.MediaTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AboutToggleLambda
import unnamed.AnalyticsLogger
import unnamed.PreferenceRepository
import unnamed.RemoteConfigSource
import unnamed.TrackingAllowedUpdater
import unnamed.UrlManager

/** The About screen: its version, the tracking consent kept in the preference table, and the debug switch. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app = MediaTestApp()

    @After
    fun close() = app.database.close()

    @Test
    fun consentAndDebugSwitches() = runBlocking {
        val preferences = PreferenceRepository(app.database.getPreferenceDao())
        val urls = UrlManager(RemoteConfigSource(FirebaseRemoteConfig.getInstance()), LiveConfigurationManager(app.context))
        val model = AboutViewModel(AnalyticsLogger(app.context, app.viewingUser, preferences), app.navigator, urls, app.viewingUser)
        assertEquals("10.16.1", model.versionName)
        assertFalse(model.viewerStateFlow.value)
        TrackingAllowedUpdater(model, true, null).invoke(this)
        assertTrue(model.viewerStateFlow.value)
        assertEquals("true", preferences.getValue("log"))
        AboutToggleLambda(model, true, null).invoke(this)
        assertTrue(model.debugEnabledFlow.value)
    }
}
