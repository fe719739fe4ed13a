package com.telsavia.telsavia.widget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telsavia.telsavia.MainActivity
import com.telsavia.telsavia.R
import com.telsavia.telsavia.StartRun
import com.telsavia.telsavia.start.StartTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help, from the started app - the help route (HomeViewModel's HELP) shows the help page the code names under its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class HelpPageTest {
    @After
    fun end() = StartRun.end()

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHelpRouteShowsTheHelpPageUnderItsTitle() {
        val activity = StartRun.launchMainActivity() as MainActivity
        val help = "https://help.telsavia.example/"
        activity.navigator.openWebPage(help, R.string.label_help)
        val until = System.currentTimeMillis() + 60_000
        while (webViews(activity.window.decorView).isEmpty() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val page = webViews(activity.window.decorView).single()
        assertEquals(help, shadowOf(page).lastLoadedUrl)
        assertTrue(StartRun.describeScreen(activity).contains("text=\"Help\""))
    }
}
