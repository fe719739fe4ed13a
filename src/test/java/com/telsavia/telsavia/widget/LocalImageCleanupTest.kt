/*
 * Checks the image cache's expiry sweep against an in-memory Room database. Each test inserts
 * image rows with chosen timestamps, and may store one collection whose cover points at one of
 * them. It then calls deleteExpiredImages with the app's files directory. Afterwards it compares
 * the returned rows, what the image DAO still finds, and whether a thumbnail file on disk still
 * exists. The Retrofit service only fills the cache's constructor: its base URL is a loopback
 * address, and no test here starts a server there.
 */
package com.telsavia.telsavia.widget

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.LocalImageFile
import com.telsavia.database.listing.VersionedListedCollection
import com.telsavia.network.rest.api.RemoteImageService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import unnamed.CollectionScope
import unnamed.CoverImage
import unnamed.LocalImageCache
import unnamed.PageKey
import unnamed.CollectionVisibility

/** The local image cleanup: thumbnails older than ten minutes that no stored collection shows any more are forgotten. */
@RunWith(RobolectricTestRunner::class)
class LocalImageCleanupTest {
    /**
     * Each test instance builds its own in-memory database, so rows never carry over between
     * tests; close releases it after each one.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun expiredUnusedImagesAreRemoved() = runBlocking {
        val images = db.getImageDao()
        // Eleven minutes back is one minute past the ten-minute limit, so both rows stamped with
        // it qualify by age alone.
        val old = System.currentTimeMillis() - 11 * 60_000
        images.insertLocalImage(LocalImageFile("https://img.example/used.jpg", "", "<not-cached>", old, thumbnail = "used-thumb.webp"))
        images.insertLocalImage(LocalImageFile("https://img.example/gone.jpg", "", "<not-cached>", old, thumbnail = "gone-thumb.webp"))
        // Stamped now, this row is shown by no collection but is too young, so it must survive and
        // stay out of the result.
        images.insertLocalImage(LocalImageFile("https://img.example/new.jpg", "", "<not-cached>", System.currentTimeMillis(), thumbnail = "new-thumb.webp"))
        // The one stored collection's cover URL equals used.jpg, which is what keeps that expired
        // row from removal.
        db.getListedCollectionDao().upsertAll(listOf(VersionedListedCollection("c1", CollectionScope(1, "explore"), "Shown", "", 1,
            CoverImage("https://img.example/used.jpg", "i1"), CollectionVisibility.PUBLIC, null, null, false, null, null, 0,
            PageKey(0, null, null, null, null, null, false), null, null, null, null)))
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RemoteImageService::class.java)
        val removed = LocalImageCache(images, db.getListedCollectionDao(), service).deleteExpiredImages(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir)
        // Only gone.jpg is both expired and unreferenced, and the result names the removed rows by
        // URL.
        assertEquals(listOf("https://img.example/gone.jpg"), removed.map { it.url })
        assertEquals(null, images.getLocalImageByUrl("https://img.example/gone.jpg"))
        // The kept row still carries its thumbnail name.
        assertEquals("used-thumb.webp", images.getLocalImageByUrl("https://img.example/used.jpg")?.thumbnail)
    }

    @Test
    fun anExpiredImagesThumbnailFileGoesWithItsRow() = runBlocking {
        val filesDir = ApplicationProvider.getApplicationContext<android.content.Context>().filesDir
        // This is a real three-byte file under filesDir, named like the row's thumbnail, so the
        // test can see whether removal reaches the disk.
        val file = java.io.File(filesDir, "gone-thumb.webp").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        db.getImageDao().insertLocalImage(LocalImageFile("https://img.example/gone.jpg", "", "<not-cached>", System.currentTimeMillis() - 11 * 60_000, thumbnail = "gone-thumb.webp"))
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RemoteImageService::class.java)
        LocalImageCache(db.getImageDao(), db.getListedCollectionDao(), service).deleteExpiredImages(filesDir)
        assertEquals(null, db.getImageDao().getLocalImageByUrl("https://img.example/gone.jpg"))
        assertEquals(false, file.exists())
    }
}
