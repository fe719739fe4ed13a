/*
 * Drives the save sheet's view model against the test app's database and server. Each test writes
 * a shared file into the cache directory and opens the sheet so the person's collections load. It
 * then saves into one collection picked by title and checks the stored items, the upload record
 * and the error log. The fields wire the model's dependencies by hand, with WorkManager on a
 * synchronous executor so the upload worker runs inside the test. Both open and saveInto poll the
 * model's state flows until the expected state appears, instead of awaiting a coroutine.
 */
package com.telsavia.telsavia.items

import android.graphics.Bitmap
import android.net.Uri
import com.telsavia.network.rest.api.RemoteImageService
import com.telsavia.network.rest.api.ScrapeService
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.SaveViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import unnamed.AccountScope
import unnamed.DownloadKey
import unnamed.DownloadStatus
import unnamed.MediaUploadQueue
import unnamed.MediaUploadUpdater
import unnamed.TelsaviaWorkerFactory
import unnamed.UploadMediator
import unnamed.UploadedMediaRepository
import unnamed.AccountTypeStore
import unnamed.ApiKind
import unnamed.ApolloCollectionFetcher
import unnamed.CollectionService
import unnamed.CollectionSource
import unnamed.CollectionStoreFactory
import unnamed.ContentToSaveFactory
import unnamed.DeferredAction
import unnamed.DeletedCache
import unnamed.EventSink
import unnamed.ExploreServiceSource
import unnamed.ImageRef
import unnamed.ItemType
import unnamed.KeyUtils
import unnamed.ListingsProvider
import unnamed.LoaderFactory
import unnamed.LocalImageCache
import unnamed.LocationSearcher
import unnamed.LogStore
import unnamed.RequestKey
import unnamed.SafeRequestExecutor
import unnamed.SaveContentType
import unnamed.SaveNavCallback
import unnamed.SaveRunner
import unnamed.SaveStatus
import unnamed.ScrapeRepository
import unnamed.ServerAvailabilityTracker
import unnamed.SpaceKind
import unnamed.SpaceType
import unnamed.UserLoaderFactory
import unnamed.ViewingUserRefresher
import unnamed.Workflow

/**
 * Sharing into the app, other kinds (a shared link, from the start, is ShareIntoAppTest): shared images are uploaded as image items and
 * videos in the background into the collection the person picks, and a save that fails is reported.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveFlowTest {
    private val app = ItemsTestApp()
    private val db = app.database
    /**
     * The signed-in person's space, set as current in init. shared() resolves the save key from
     * it, and the !! there fails the test if KeyUtils.resolve returns null.
     */
    private val space = AccountScope(app.person, "Ada", "ada", null, "bookmarks", SpaceKind.KNOWN, app.person)

    // SaveViewModel as the DI's case 64 builds it (its SaveRunner = createCollectionActionHandler).
    private val userLoaders = UserLoaderFactory(app.collectionDao, app.safeCaller)
    /**
     * The same listed-collection and scoped-version DAOs feed this factory and the store factory
     * it wraps, so loaders and stores read one database.
     */
    private val loaders = LoaderFactory(20, db.getListedCollectionDao(), db.getScopedVersionDao(),
        CollectionStoreFactory(db, db.getListedCollectionDao(), db.getScopedVersionDao(), DeletedCache(), 20, app.safeCaller), db, LogStore())
    /**
     * The image cache's Retrofit points at the test server; the trailing slash is added because
     * Retrofit rejects a base URL whose path does not end in one.
     */
    private val refresher = ViewingUserRefresher(
        loaders,
        ExploreServiceSource(AccountTypeStore(SafeRequestExecutor(ServerAvailabilityTracker(app.errors), app.safeCaller, ApiKind.GRAPHQL, app.errors, Dispatchers.IO),
            ApolloCollectionFetcher(app.apollo, app.viewingUser))),
        userLoaders,
        LocalImageCache(db.getImageDao(), db.getListedCollectionDao(), Retrofit.Builder().baseUrl(app.server.baseUrl() + "/").build().create(RemoteImageService::class.java)),
        app.viewingUser, app.context, app.scope, app.errors)
    private val saveNav = app.navigator()
    // The DI's UploadCoordinator over WorkManager with the app's worker factory (the upload worker).
    private val uploads = UploadedMediaRepository(db.getUploadedMediaDao())
    /**
     * One updater instance is handed to both the worker factory and the queue, so progress the
     * worker reports lands in the same repository the video test reads.
     */
    private val uploadUpdater = MediaUploadUpdater(app.scope, uploads, UploadMediator())
    /**
     * SynchronousExecutor runs enqueued work on the enqueuing thread. Providers built with error()
     * throw if the factory ever asks for them, so only the upload worker's dependencies are real.
     * The test init's result is ignored; the queue takes WorkManager.getInstance, which now
     * returns the test instance.
     */
    private val queue = WorkManagerTestInitHelper.initializeTestWorkManager(app.context, Configuration.Builder().setExecutor(SynchronousExecutor())
        .setWorkerFactory(TelsaviaWorkerFactory(Provider { uploads }, Provider { app.remoteApi }, Provider { uploadUpdater }, Provider { app.errors },
            Provider { error("no loader") }, Provider { app.viewingUser }, Provider { error("no account manager") }, Provider { error("no image cache") },
            Provider { unnamed.EventLogSource() })).build())
        .let { MediaUploadQueue(uploads, WorkManager.getInstance(app.context), uploadUpdater, UploadMediator(), LogStore()) }
    /**
     * The runner reports a finished save through saveNav, whose state the tests read as the save's
     * outcome.
     */
    private val runner = SaveRunner(app.viewingUser, refresher, app.navigator, saveNav, DeferredAction(SaveNavCallback(saveNav, 27)),
        CollectionSource(app.collections, CollectionService(app.viewingUser, app.safeCaller, app.apollo, Dispatchers.IO, null, app.collectionDao, db.getCollectionsDao()),
            app.imageSaver, app.errors),
        app.context, app.errors, queue)
    private val scraper = LocationSearcher(ScrapeRepository(app.retrofit.getRetrofitBuilder().build().create(ScrapeService::class.java), app.urlManager, Dispatchers.IO, app.safeCaller))
    private val model = SaveViewModel(app.viewingUser, ListingsProvider(loaders, app.viewingUser), userLoaders, null, null, null, app.remoteApi, scraper,
        runner, app.navigator, saveNav, EventSink(), app.errors)

    /**
     * Runs after the field initializers. It marks the person as signed in, with the person's id as
     * both switch and account id, a known space type and the current space, before any test opens
     * the sheet.
     */
    init {
        app.viewingUser.sessionRef.set(RequestKey.EMPTY.copy(switchId = app.person, accountId = app.person))
        app.viewingUser.spaceType.value = SpaceType.KNOWN
        app.viewingUser.currentSpaceState.value = space
    }

    @After
    fun close() = app.close()

    /**
     * Wraps the arguments as user content under the resolved key of this test's space.
     */
    private fun shared(arguments: ContentToSaveArguments) = ContentToSaveFactory.createUserContent(KeyUtils.resolve(space)!!, arguments)

    /** The share sheet's first step: the content is loaded and the person's collections are offered. */
    private fun open(arguments: ContentToSaveArguments, destination: String) = shared(arguments).also { requirement ->
        model.setWorkflow(Workflow.SAVE)
        model.startSave(requirement)
        // Blocks until the collection list holds the destination title, so the single() lookup in
        // saveInto can find it.
        app.waitFor { model.listState.value.any { it.title == destination } }
    }

    private fun saveInto(requirement: unnamed.SaveRequirement, title: String) {
        // single throws if no collection, or more than one, has this title.
        model.saveToCollection(requirement, model.listState.value.single { it.title == title })
        // Done means a result was posted and the saving flag dropped. A timeout from waitFor is
        // rethrown as an AssertionError carrying the log, the saving flag, the runner state, the
        // progress count and whether a result arrived, so a stalled save shows where it stopped.
        try { app.waitFor { saveNav.state.value.hasValue() && !model.isSavingState.value } } catch (e: IllegalStateException) {
            throw AssertionError("log ${app.log.entries} saving ${model.isSavingState.value} runner ${runner.saveState.value} progress ${runner.progressState.value.count} done ${saveNav.state.value.hasValue()}", e)
        }
    }

    @Test
    fun sharedImagesBecomeImageItems() {
        val gallery = app.collection("Gallery")
        // Two real 8×8 PNG files, so the save path has decodable images to read from file URIs.
        val files = (1..2).map { n ->
            File(app.context.cacheDir, "shared$n.png").also { f ->
                f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val images = files.map { ImageRef(Uri.fromFile(it).toString()) }
        val requirement = open(ContentToSaveArguments(SaveContentType.IMAGES, null, images, null, true), "Gallery")
        saveInto(requirement, "Gallery")
        assertEquals(SaveStatus.SAVE_COMPLETE, saveNav.state.value.get())
        // Reads at most 10 items from offset 0; two are expected, one per shared file.
        val items = db.getItemsDao().getItemsOfCollection(gallery, 10, 0)
        assertEquals(2, items.size)
        assertTrue(items.all { it.type == ItemType.IMAGE && it.image!!.url.isNotEmpty() })
        assertEquals(emptyList<String>(), app.log.entries)
    }

    @Test
    fun sharedVideosAreCompressedAndUploadedInTheBackground() {
        val films = app.collection("Films")
        // 200 000 bytes whose values follow each index's low byte, written under an .mp4 name.
        val video = File(app.context.cacheDir, "shared.mp4").apply { writeBytes(ByteArray(200_000) { it.toByte() }) }
        val requirement = open(ContentToSaveArguments(SaveContentType.VIDEOS, videos = listOf(Uri.fromFile(video).toString()), extension = true), "Films")
        saveInto(requirement, "Films")
        assertEquals(SaveStatus.SAVE_COMPLETE, saveNav.state.value.get())
        // The upload record is keyed by the local file URI, so it can be found after the save
        // returns.
        val key = DownloadKey(0, app.person, Uri.fromFile(video).toString())
        // The save completes before the background upload does, so this polls the suspending
        // lookup until the record reaches COMPLETE.
        app.waitFor { runBlocking { uploads.getMediaByLocalUri(key) }?.status == DownloadStatus.COMPLETE }
        val upload = runBlocking { uploads.getMediaByLocalUri(key) }!!
        assertEquals(films, upload.parentId)
        assertTrue(upload.remoteId!!.isNotEmpty())
        // Exactly one log entry is expected, naming the collection the video was saved into.
        assertEquals(listOf("0 saved an item to $films"), app.log.entries)
    }

    @Test
    fun aSaveThatFailsIsReportedAndTheSheetStaysOpen() {
        val gallery = app.collection("Gallery")
        // The shared file is gone by the time it is saved.
        val missing = ImageRef(Uri.fromFile(File(app.context.cacheDir, "gone.png")).toString())
        val requirement = open(ContentToSaveArguments(SaveContentType.IMAGES, null, listOf(missing), null, true), "Gallery")
        // Gallery is the only collection offered, so single() without a title picks it.
        model.saveToCollection(requirement, model.listState.value.single())
        // A failed save posts no navigation result, so this waits for a log entry and for the
        // saving flag to drop instead.
        app.waitFor { app.log.entries.isNotEmpty() && !model.isSavingState.value }
        assertFalse(saveNav.state.value.hasValue())
        assertEquals(listOf("1401 saving image 1 of 1"), app.log.entries)
        // A failed save stores no item in the collection.
        assertEquals(emptyList<Any>(), db.getItemsDao().getItemsOfCollection(gallery, 10, 0))
    }
}
