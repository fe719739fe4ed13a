/*
 * Exercises the background video upload against the test backend that MediaTestApp serves, under
 * Robolectric. Most tests insert a row into the uploaded-media table with pick and write the
 * compressed file that the worker reads. They then run one MediaUploadWorker built by
 * TelsaviaWorkerFactory and read the row back to check its status and remote id. The queued test
 * instead goes through MediaUploadQueue and a synchronous test WorkManager, polls until every row
 * is COMPLETE, then downloads each upload to compare its bytes. The quota tests build a
 * QuotaManager on the same remote API and read quotaFlow after fetchQuota.
 */
package com.telsavia.telsavia.media

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.telsavia.database.event.UploadedMediaEntity
import com.telsavia.telsavia.loader.MediaUploadWorker
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel
import kotlinx.coroutines.CoroutineScope
import org.robolectric.shadows.ShadowLooper
import unnamed.UploadMediator
import unnamed.AddVideoUpdateJob
import unnamed.DownloadKey
import unnamed.CompletionCallback
import unnamed.DownloadStatus
import unnamed.LogStore
import unnamed.MediaUploadQueue
import unnamed.UploadConstraint
import unnamed.UploadRecord
import unnamed.MediaUploadUpdater
import unnamed.QuotaManager
import unnamed.TelsaviaWorkerFactory
import unnamed.UploadedMediaRepository

/**
 * A picked video's compressed file is uploaded in the background by MediaUploadWorker,
 * made by the app's worker factory, and the video quota is read from media.getQuota.
 */
@RunWith(RobolectricTestRunner::class)
class MediaUploadTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own app. dao and
     * uploads share that app's database, and stop ends the app after each test.
     */
    private val app = MediaTestApp().serve()
    private val dao = app.database.getUploadedMediaDao()
    private val uploads = UploadedMediaRepository(dao)

    @After
    fun stop() = app.stop()

    /** A video picked for collectionId, waiting in uploaded_media_table. */
    private fun pick(person: String, collectionId: String, status: DownloadStatus = DownloadStatus.PREPARING): DownloadKey {
        // Every key made here has index 0 and the same content URI. work passes these three fields
        // to the worker as its input data.
        val key = DownloadKey(0, person, "content://media/external/video/42")
        runBlocking {
            // The row is inserted through the DAO, so its starting status can be anything, FAILED
            // included. The status is stored by its enum name.
            dao.insert(UploadedMediaEntity(person, key.localUri, 0, collectionId, null, 1L, 0L, 0L, 0L, 0L, 0f, status.name, "UNMETERED", null))
        }
        return key
    }

    /**
     * Byte i holds i wrapped to a byte. The file is written at
     * filesDir/uploaded/compressed_video.mp4, the same path that aMissingFileIsRetried deletes.
     */
    private fun compressedVideo(bytes: Int) =
        File(File(app.context.filesDir, "uploaded").apply { mkdirs() }, "compressed_video.mp4").apply { writeBytes(ByteArray(bytes) { it.toByte() }) }

    private fun work(key: DownloadKey): ListenableWorker.Result {
        // The providers that this path does not use throw when asked. A worker that reaches for a
        // collection loader, an account manager or an image cache fails the test with that
        // message.
        val factory = TelsaviaWorkerFactory(Provider { uploads }, Provider { app.remoteApi }, Provider { MediaUploadUpdater(app.scope, uploads, UploadMediator()) }, Provider { app.errors },
            Provider { error("no collection-list loader here") }, Provider { app.viewingUser }, Provider { error("no account manager here") }, Provider { error("no image cache here") }, Provider { unnamed.EventLogSource() })
        val worker = TestListenableWorkerBuilder<MediaUploadWorker>(app.context)
            .setWorkerFactory(factory)
            .setInputData(workDataOf("userId" to key.userId, "localUri" to key.localUri, "localUriIndex" to key.localUriIndex))
            .build()
        // doWork is called directly and run to completion on the test thread, with no WorkManager
        // scheduling, and its Result is returned.
        return runBlocking { worker.doWork() }
    }

    /**
     * The !! fails the test if no row exists for key.
     */
    private fun stored(key: DownloadKey) = runBlocking { uploads.getMediaByLocalUri(key) }!!

    @Test
    fun aVideoIsUploadedInTheBackgroundAndCountsAgainstTheQuota() {
        val person = app.signIn()
        val key = pick(person, app.bookmarksCollection())
        // 3 × 1024 × 1024 = 3,145,728 bytes; the quota check below expects used to read 3.
        compressedVideo(3 * 1024 * 1024)

        assertEquals(ListenableWorker.Result.success(), work(key))

        val record = stored(key)
        assertEquals(DownloadStatus.COMPLETE, record.status)
        assertNotNull(record.remoteId)
        val quota = QuotaManager(app.remoteApi)
        // The quota is fetched after the upload, so the used figure includes it.
        runBlocking { quota.fetchQuota(true) }
        assertEquals("500", quota.quotaFlow.value!!.total)
        assertEquals(3f, quota.quotaFlow.value!!.used, 0.01f)
        assertEquals(false, quota.quotaFlow.value!!.isFull)

        // A 1 MB plan with 3 MB used is full (the quota as the API's JSON gives it).
        app.backend.setVideoQuota(person, 1.0)
        // It is fetched again so that quotaFlow carries the lowered plan: 3 used against 1 gives
        // isFull true.
        runBlocking { quota.fetchQuota(true) }
        assertEquals(true, quota.quotaFlow.value!!.isFull)
    }

    /** Two videos queued together are compressed each into its own file, and each upload sends its own video's bytes. */
    @Test
    fun twoVideosQueuedTogetherUploadTheirOwnBytes() {
        val person = app.signIn()
        val collection = app.bookmarksCollection()
        // One updater is shared by the worker factory and the queue.
        val updater = MediaUploadUpdater(app.scope, uploads, UploadMediator())
        // This must run before WorkManager.getInstance below. SynchronousExecutor runs the
        // enqueued work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerFactory(TelsaviaWorkerFactory(Provider { uploads }, Provider { app.remoteApi }, Provider { updater }, Provider { app.errors },
                Provider { error("no loader") }, Provider { app.viewingUser }, Provider { error("no account manager") }, Provider { error("no image cache") },
                Provider { unnamed.EventLogSource() })).build())
        val queue = MediaUploadQueue(uploads, WorkManager.getInstance(app.context), updater, UploadMediator(), LogStore())
        // Byte i of each file is (i + size) wrapped to a byte, so the files differ from their
        // first byte: 1000 gives 232 and 2000 gives 208.
        val videos = listOf(1000, 2000).map { size ->
            val file = File(app.context.cacheDir, "video$size.mp4").apply { writeBytes(ByteArray(size) { (it + size).toByte() }) }
            UploadRecord(DownloadKey(0, person, Uri.fromFile(file).toString()), collection, null, 1L, 0L, 0L, 0L, 0L, 0f,
                DownloadStatus.NOT_STARTED, UploadConstraint.METERED, null)
        }
        // The rows exist before enqueueAll is called.
        runBlocking { videos.forEach { uploads.addMedia(it) } }
        val progress = object : CompletionCallback {
            override fun setCompressProgress(progress: Float, position: Int, total: Int) = Unit
            override fun complete() = Unit
        }
        queue.enqueueAll(app.context, app.scope, app.navigator.menuNavigator, progress, videos)

        // Polls for up to a minute. On timeout, check throws with each row's status.
        val end = System.currentTimeMillis() + 60_000
        while (videos.any { stored(it.key).status != DownloadStatus.COMPLETE }) {
            check(System.currentTimeMillis() < end) { "not uploaded: ${videos.map { stored(it.key).status }}" }
            // Idling the main looper runs work posted to the main thread. The sleep gives
            // background threads time to advance.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        for (video in videos) {
            // Fetches the bytes the backend holds under each row's remoteId. Because the two files
            // differ, an upload of the wrong file fails the comparison.
            val sent = OkHttpClient().newCall(Request.Builder().url(app.backend.baseUrl() + "/api/media/" + stored(video.key).remoteId).build())
                .execute().use { it.body!!.bytes() }
            assertArrayEquals(File(Uri.parse(video.key.localUri).path!!).readBytes(), sent)
        }
    }

    @Test
    fun aMissingFileIsRetried() {
        val person = app.signIn()
        val key = pick(person, app.bookmarksCollection())
        // With no compressed file, the worker asks for a retry and marks the row AWAITING_RETRY.
        File(app.context.filesDir, "uploaded/compressed_video.mp4").delete()

        assertEquals(ListenableWorker.Result.retry(), work(key))
        assertEquals(DownloadStatus.AWAITING_RETRY, stored(key).status)
    }

    @Test
    fun anUploadTheBackendRefusesIsRetried() {
        val person = app.signIn()
        // The backend does not know this collection id and refuses the upload, so no remoteId is
        // stored.
        val key = pick(person, "no-such-collection")
        compressedVideo(1024)

        assertEquals(ListenableWorker.Result.retry(), work(key))
        val record = stored(key)
        assertEquals(DownloadStatus.AWAITING_RETRY, record.status)
        assertNull(record.remoteId)
    }

    @Test
    fun aFailedUploadIsNotSentAgain() {
        val person = app.signIn()
        // The row starts FAILED. The worker returns failure and sends nothing.
        val key = pick(person, app.bookmarksCollection(), DownloadStatus.FAILED)
        compressedVideo(1024)

        assertEquals(ListenableWorker.Result.failure(), work(key))
        val record = stored(key)
        assertEquals(DownloadStatus.FAILED, record.status)
        assertNull(record.remoteId)
    }

    @Test
    fun theAddVideoMenuRefreshesTheQuotaWhenThePendingUploadsChange() {
        app.signIn()
        val viewModel = AddVideoViewModel(QuotaManager(app.remoteApi))
        @Suppress("UNCHECKED_CAST")
        fun pending(count: Long) = runBlocking { (AddVideoUpdateJob(viewModel, count, null) as suspend CoroutineScope.() -> Unit)(this) }

        pending(0)
        ShadowLooper.idleMainLooper()
        // With zero pending uploads, no quota is fetched.
        assertNull(viewModel.quota.quotaFlow.value)

        pending(2)
        val end = System.currentTimeMillis() + 60_000
        // With two pending uploads, the quota is polled for up to a minute until it is loaded.
        while (viewModel.quota.quotaFlow.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("500", viewModel.quota.quotaFlow.value!!.total)
    }

    @Test
    fun withoutASignedInPersonThereIsNoQuota() {
        val quota = QuotaManager(app.remoteApi)
        // No one signs in here, so isQuotaPresent reports false.
        assertEquals(false, runBlocking { quota.isQuotaPresent() })
    }
}
