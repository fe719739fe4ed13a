/*
 * Drives the dev screens' view models through the same filter references, actions, loaders and
 * refreshers the screens use. The integer picks which filter or action. The models are fed from a
 * fresh LogStore, an in-memory Room error table, or a test WorkManager. waitFor idles the main
 * looper until a condition holds or 60 seconds pass, then asserts it, so a timeout fails instead
 * of passing silently. The progress demos are timed with idleFor, which advances Robolectric's
 * clock rather than real time.
 */
package com.telsavia.telsavia.ui.component.screen.dev

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.commons.utilities.ErrorEvent
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiLogEntry
import unnamed.CountedLoadingState
import unnamed.ErrorLogLoader
import unnamed.ErrorLogRefresher
import unnamed.ErrorReporter
import unnamed.EventLogSource
import unnamed.LoadState
import unnamed.LogStore
import unnamed.ProgressDevAction
import unnamed.ViewModelFilterReference
import unnamed.RefreshRequestBuilder
import unnamed.RefreshWorkersTask
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.telsavia.telsavia.loader.LoadCollectionListWorker
import java.time.Duration

/** The dev screens' view models' rules (filters, the error table, the worker list, the progress demos), through the screens' own filter references and effects. */
@RunWith(RobolectricTestRunner::class)
class DevScreensTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own empty database,
     * closed in close().
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The last check runs again after the loop, so a timeout becomes a failure.
        assertTrue(check())
    }

    @Test
    fun apiAndAppLogFilters() {
        val log = LogStore()
        log.logApi("http://127.0.0.1/graphql", "query Profile { viewer { id } }")
        log.logApi("http://127.0.0.1/trpc/content.getUserContent", "{\"id\":\"c1\"}")
        log.info("INFO loaded home")
        log.log(1051, "missing auth code")
        val api = ApiLogViewModel(log)
        // Filter 0 matches the sent text regardless of case: "PROFILE" finds "query Profile", and
        // no URL contains it.
        ViewModelFilterReference(api, 0).invoke("PROFILE")
        assertEquals(listOf("http://127.0.0.1/graphql"), api.entriesLive.value.map { it.url })
        // Filter 0 is emptied so that only the URL filter applies next.
        ViewModelFilterReference(api, 0).invoke("")
        ViewModelFilterReference(api, 1).invoke("trpc")
        assertEquals(listOf("http://127.0.0.1/trpc/content.getUserContent"), api.entriesLive.value.map { it.url })
        // the length limit cuts what was sent; text that is no number keeps 750
        ViewModelFilterReference(api, 2).invoke("4")
        // A limit of 4 keeps the first four characters of the body, {"id.
        assertEquals(listOf(ApiLogEntry("http://127.0.0.1/trpc/content.getUserContent", "{\"id")), api.entriesLive.value)
        ViewModelFilterReference(api, 2).invoke("many")
        assertEquals(750, api.maxRouteLength.value)
        // The live text keeps what was typed, while the numeric limit stays 750.
        assertEquals("many", api.maxRouteLengthLive.value)

        val app = LogViewModel(log)
        // Filter 4 trims and ignores case, and entries read as code, space, message. The INFO line
        // does not match.
        ViewModelFilterReference(app, 4).invoke(" AUTH ")
        assertEquals(listOf("1051 missing auth code"), app.entriesLive.value)
    }

    @Test
    fun errorLogSearchesAndClearsTheErrorTable() = runBlocking {
        val dao = db.getErrorEventDao()
        dao.insertAll(listOf(ErrorEvent(1L, "timeout", "at Api.call", null, 0), ErrorEvent(2L, "Boom", null, null, 1)))
        val model = ErrorLogViewModel(dao)
        // Search index 3 finds "Boom" from "boom", and the result arrives asynchronously, so it is
        // awaited.
        ViewModelFilterReference(model, 3).invoke("boom")
        waitFor { model.errorsLive.value.map { it.message } == listOf("Boom") }
        // the screen's loader matches trace or message as typed
        model.searchText.value = "Api"
        ErrorLogLoader(model).invoke(CoroutineScope(SupervisorJob()))
        // This is checked without waiting: "Api" matches the trace "at Api.call", not a message.
        assertEquals(listOf("timeout"), model.errorsLive.value.map { it.message })
        ErrorLogRefresher(model).run()
        waitFor { model.errorsLive.value.isEmpty() }
        // The refresher empties the table itself, not only the shown list.
        assertEquals(emptyList<ErrorEvent>(), dao.getAll())
    }

    @Test
    fun workerMonitorListsTheAppsWork() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The test WorkManager runs its work synchronously, and result.get() below blocks until
        // the enqueue is done.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val work = WorkManager.getInstance(context)
        work.enqueueUniquePeriodicWork("load_collections", ExistingPeriodicWorkPolicy.KEEP,
            RefreshRequestBuilder(Duration.ofHours(6)).setConstraints(Constraints(NetworkType.UNMETERED)).build()).result.get()
        val model = WorkerViewModel(work)
        RefreshWorkersTask(model, null).invoke(CoroutineScope(SupervisorJob()))
        val shown = model.workersLive.value.single()
        assertEquals(WorkInfo.State.ENQUEUED, shown.state)
        // WorkManager tags each request with its worker's class name, which shows the builder made
        // a LoadCollectionListWorker request.
        assertTrue(shown.tags.contains(LoadCollectionListWorker::class.java.name))
    }

    @Test
    fun progressDemosRunAndReturnToIdle() {
        val log = LogStore()
        val model = ProgressDevViewModel(ErrorReporter(log, EventLogSource(), CoroutineScope(SupervisorJob())))
        ProgressDevAction(model, 0).invoke()
        // Action 0 reports through ErrorReporter, which logs an entry starting with code 1104.
        assertTrue(log.entries.any { it.startsWith("1104 ") })
        val looper = shadowOf(Looper.getMainLooper())
        ProgressDevAction(model, 1).invoke()
        assertEquals(LoadState.LOADING, model.stateLive.value)
        // Five seconds of looper time bring the demo back from LOADING to IDLE.
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(LoadState.IDLE, model.stateLive.value)
        ProgressDevAction(model, 2).invoke()
        looper.idleFor(Duration.ofSeconds(3))
        // After three seconds the counter reads 3, and after two more it is IDLE.
        assertEquals(3L, model.progressLive.value.count)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(CountedLoadingState.IDLE, model.progressLive.value)
        ProgressDevAction(model, 3).invoke()
        // This is 1000 + 100 × 25 = 3500 ms of looper time, at which point the step progress is
        // expected at 0.5.
        looper.idleFor(Duration.ofMillis(1000 + 100 * 25))
        assertEquals(0.5f, model.stepLive.value.progress, 0.001f)
    }
}
