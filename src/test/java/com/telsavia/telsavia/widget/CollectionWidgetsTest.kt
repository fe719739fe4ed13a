package com.telsavia.telsavia.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.work.testing.WorkManagerTestInitHelper
import com.telsavia.telsavia.loader.LoaderTestParts
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CollectionsTestApp
import unnamed.CreateCollectionMutation
import unnamed.ExploreCollectionsEntryPoint
import unnamed.UpdatedCollectionsEntryPoint
import unnamed.ViewingUserRefresher
import java.time.Duration
import javax.inject.Provider

/** The app as the widgets' receivers reach it: its component hands them the refresher (the DI's entry points). */
class WidgetTestApp : Application(), GeneratedComponentManager<Any> {
    var refresher: ViewingUserRefresher? = null

    override fun generatedComponent(): Any = object : GeneratedComponent, UpdatedCollectionsEntryPoint, ExploreCollectionsEntryPoint {
        override val viewingUserRefresher = Provider { refresher!! }
    }
}

/** The two collection widgets, from the home screen's update broadcast to what they draw, after a run of the loader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class CollectionWidgetsTest {
    private val app = CollectionsTestApp()
    private val parts = LoaderTestParts(app)
    private val widgets = AppWidgetManager.getInstance(app.context)

    @Before
    fun load() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        (app.context as WidgetTestApp).refresher = parts.refresher
        listOf("Garden", "Kitchen").forEach { app.apollo.mutation(CreateCollectionMutation(app.person, it)).execute() }
        app.graphql("mutation { createCollection(input: {parent: \"${app.person}\", overrides: {title: \"Trails\", visibility: PUBLIC}}) { collection { id } } }")
        parts.signIn()
        parts.runLoader()
        Unit
    }

    @After
    fun close() = app.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Places widget [id] of [receiver] and sends the home screen's update broadcast to that receiver; returns what the widget shows once [last] is shown. */
    private fun placeAndUpdate(receiver: BroadcastReceiver, id: Int, last: String): List<String> {
        val provider = ComponentName(app.context, receiver.javaClass)
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(widgets).bindAppWidgetId(id, provider)
        shadowOf(app.context as Application).clearRegisteredReceivers()
        app.context.registerReceiver(receiver, IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE), Context.RECEIVER_NOT_EXPORTED)
        app.context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        val end = System.currentTimeMillis() + 60_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < end && !shown.contains(last)) {
            // the widget's session draws on frames that the main looper's clock times
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            shown = shadowOf(widgets).getViewFor(id)?.let { texts(it) }.orEmpty()
        }
        return shown
    }

    @Test
    fun theUpdatedCollectionsWidgetShowsTheUsersCollections() {
        // both widgets' receivers are declared for the home screen's update broadcast, with their provider XML
        val declared = app.context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.context.packageName), PackageManager.GET_META_DATA)
        assertEquals(setOf(UpdatedCollectionsReceiver::class.java.name, ExploreCollectionsReceiver::class.java.name), declared.map { it.activityInfo.name }.toSet())
        assertTrue(declared.all { it.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0 })
        val shown = placeAndUpdate(UpdatedCollectionsReceiver(), 7, "Garden (0 items)")
        assertEquals(listOf("Updated collections", "Trails (0 items)", "Kitchen (0 items)", "Garden (0 items)"), shown)
    }

    @Test
    fun theExploreWidgetShowsThePublicCollections() {
        val shown = placeAndUpdate(ExploreCollectionsReceiver(), 8, "Trails (0 items)")
        assertEquals(listOf("Explore collections", "Trails (0 items)"), shown)
    }
}
