package com.telsavia.telsavia.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.telsavia.telsavia.loader.LoadCollectionListWorker
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.Account2
import unnamed.AccountManager
import unnamed.CollectionStoreFactory
import unnamed.CollectionsTestApp
import unnamed.CreateCollectionMutation
import unnamed.DeletedCache
import unnamed.EmptyListing
import unnamed.EventLogSource
import unnamed.ExploreCollectionsEntryPoint
import unnamed.LoaderFactory
import unnamed.LocalImageCache
import unnamed.LogStore
import unnamed.RequestKey
import unnamed.SpaceKind
import unnamed.TelsaviaWorkerFactory
import unnamed.UpdatedCollectionsEntryPoint
import unnamed.UserLoaderFactory
import unnamed.ViewingUserRefresher
import javax.inject.Provider

/** The app as the widgets' receivers reach it: its component hands them the refresher (the DI's entry points). */
class WidgetTestApp : Application(), GeneratedComponentManager<Any> {
    var refresher: ViewingUserRefresher? = null

    override fun generatedComponent(): Any = object : GeneratedComponent, UpdatedCollectionsEntryPoint, ExploreCollectionsEntryPoint {
        override val viewingUserRefresher = Provider { refresher!! }
    }
}

/** The updated-collections widget, from the home screen's update broadcast to what it draws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class CollectionWidgetsTest {
    private val app = CollectionsTestApp()

    @After
    fun close() = app.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.widget.AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUpdateBroadcastDrawsTheUsersUpdatedCollections() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        val dao = app.database.getListedCollectionDao()
        val loaders = LoaderFactory(20, dao, app.database.getScopedVersionDao(), CollectionStoreFactory(app.database, dao, app.database.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), app.database, LogStore())
        val images = LocalImageCache(app.database.getImageDao(), dao,
            Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(com.telsavia.network.rest.api.RemoteImageService::class.java))
        val refresher = ViewingUserRefresher(loaders, EmptyListing, UserLoaderFactory(app.collectionDao(), app.safeCaller), images, app.viewingUser, app.context, app.scope, app.errors)
        (app.context as WidgetTestApp).refresher = refresher
        val space = Account2(app.person, "Ada", null, null, "bookmarks", SpaceKind.KNOWN, app.person)
        val accounts = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountManager::class.java)) { _, _, _ -> space to listOf(space) } as AccountManager
        runBlocking {
            listOf("Garden", "Kitchen").forEach { app.apollo.mutation(CreateCollectionMutation(app.person, it)).execute() }
            app.viewingUser.sessionRef.set(RequestKey.EMPTY.copy(switchId = app.person, accountId = app.person))
            app.viewingUser.currentSpaceState.value = space
            val factory = TelsaviaWorkerFactory(Provider { error("no uploads here") }, Provider { error("no uploads here") }, Provider { error("no uploads here") },
                Provider { app.errors }, Provider { refresher }, Provider { app.viewingUser }, Provider { accounts }, Provider { images }, Provider { EventLogSource() })
            TestListenableWorkerBuilder<LoadCollectionListWorker>(app.context).setWorkerFactory(factory).build().doWork()
        }

        val widgets = AppWidgetManager.getInstance(app.context)
        val receiver = ComponentName(app.context, UpdatedCollectionsReceiver::class.java)
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
        shadowOf(widgets).bindAppWidgetId(7, receiver)
        // both widgets' receivers are declared for the home screen's update broadcast
        val declared = app.context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.context.packageName), PackageManager.GET_META_DATA)
        assertEquals(setOf(UpdatedCollectionsReceiver::class.java.name, ExploreCollectionsReceiver::class.java.name), declared.map { it.activityInfo.name }.toSet())
        assertTrue(declared.all { it.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0 })
        // the home screen sends it to the receiver of the placed widget only
        shadowOf(app.context as Application).clearRegisteredReceivers()
        app.context.registerReceiver(UpdatedCollectionsReceiver(), IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE), Context.RECEIVER_NOT_EXPORTED)
        app.context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        val end = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < end && !shown.contains("Garden (0 items)")) {
            // the widget's session draws on frames that the main looper's clock times
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            shown = shadowOf(widgets).getViewFor(7)?.let { texts(it) }.orEmpty()
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Updated collections", "Kitchen (0 items)", "Garden (0 items)")))
    }
}
