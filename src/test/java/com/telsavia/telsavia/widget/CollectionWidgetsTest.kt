package com.telsavia.telsavia.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendServer
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.loader.LoadCollectionListWorker
import com.telsavia.telsavia.start.StartTestApp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountScope
import unnamed.AccountFeatures
import unnamed.AccountId
import unnamed.ApiHosts
import unnamed.CreateCollectionMutation
import unnamed.RequestKey
import unnamed.ServiceProvider
import unnamed.SpaceKind
import unnamed.SpaceType
import java.time.Duration

/**
 * The two collection widgets from the app's start - Ada signs in through the app's session manager, the
 * collection-list loader runs as WorkManager runs it (the app's worker factory), and the home screen's update broadcast
 * reaches the receivers the manifest declares, which take their refresher from the app's component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class CollectionWidgetsTest {
    private val backend = BackendServer.start(0).also { System.setProperty("telsavia.backend", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication() as TelsaviaApplication
    private val component = app.generatedComponent() as ServiceProvider
    private val widgets = AppWidgetManager.getInstance(app)

    @Before
    fun load() = runBlocking {
        // WorkManager (where Glance runs the widgets' sessions) is one static instance: a test's own keeps an earlier test's app out
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val viewer = component.viewingUserProvider.get()
        val sessions = component.userSessionManagerProvider.get()
        waitFor { viewer.spaceType.value == SpaceType.NOT_LOGGED_IN }
        val person = backend.createAccount("Ada", "ada@telsavia.example", "educator")
        sessions.loginKnownUser(RequestKey(person, null, AccountFeatures(), 0, person, true, false, false),
            AccountScope(person, "Ada", null, null, "bookmarks", SpaceKind.KNOWN, person), emptyList(), emptyMap(),
            AccountId(backend.accessTokenFor(person), null, null))
        waitFor { viewer.spaceType.value == SpaceType.KNOWN }
        val apollo = component.apolloClientProvider.get()
        listOf("Garden", "Kitchen").forEach { apollo.mutation(CreateCollectionMutation(person, it)).execute() }
        val trails = "{\"query\": \"mutation { createCollection(input: {parent: \\\"$person\\\", overrides: {title: \\\"Trails\\\", visibility: PUBLIC}}) { collection { id } } }\"}"
        component.graphqlConfigProvider.get().newCall(Request.Builder().url(ApiHosts.graphql).post(trails.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // one run of the collection-list loader, as WorkManager runs it through the app's worker factory
        assertEquals(ListenableWorker.Result.success(),
            TestListenableWorkerBuilder<LoadCollectionListWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build().doWork())
    }

    @After
    fun stop() {
        System.clearProperty("telsavia.backend")
        backend.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Places widget [id] of [receiver] and sends it the home screen's update broadcast; returns what the widget shows once [last] is shown. */
    private fun placeAndUpdate(receiver: Class<*>, id: Int, last: String): List<String> {
        val provider = ComponentName(app, receiver)
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(widgets).bindAppWidgetId(id, provider)
        // Android hands a broadcast that names its receiver to that one alone; Robolectric to every receiver whose filter matches
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filter { it is GlanceAppWidgetReceiver && it.javaClass != receiver }.forEach { app.unregisterReceiver(it) }
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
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
        val declared = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
        assertEquals(setOf(UpdatedCollectionsReceiver::class.java.name, ExploreCollectionsReceiver::class.java.name), declared.map { it.activityInfo.name }.toSet())
        assertTrue(declared.all { it.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0 })
        val shown = placeAndUpdate(UpdatedCollectionsReceiver::class.java, 7, "Garden (0 items)")
        assertEquals(listOf("Updated collections", "Trails (0 items)", "Kitchen (0 items)", "Garden (0 items)"), shown)
    }

    @Test
    fun theExploreWidgetShowsThePublicCollections() {
        val shown = placeAndUpdate(ExploreCollectionsReceiver::class.java, 8, "Trails (0 items)")
        assertEquals(listOf("Explore collections", "Trails (0 items)"), shown)
    }
}
