/*
 * Covers two things over an in-memory Room database. First, SortModeResolver turns the stored
 * "COLLECTION_SORT" preference into a SortOrder, falling back to CREATED. Second, ImageBytesReader
 * reads a file Uri's bytes or returns null.
 */
package com.telsavia.telsavia.triage

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ImageBytesReader
import unnamed.PreferenceRepository
import unnamed.SortModeResolver
import unnamed.SortOrder
import java.io.File

/** The stored collection sort order (the DI's SortModeResolver) and reading a picked image's bytes. */
@RunWith(RobolectricTestRunner::class)
class SortAndImageBytesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Main-thread queries are allowed because the DAO calls run on the test's own thread. A new
     * database is built for each test instance and closed after it.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun sortOrderIsTheStoredOneOrCreated() = runBlocking {
        val preferences = PreferenceRepository(database.getPreferenceDao())
        // With nothing stored, the result is CREATED.
        assertEquals(SortOrder.CREATED, SortModeResolver(preferences).resolveSortOrder())
        preferences.setValue("COLLECTION_SORT", "UPDATED")
        // A fresh resolver is needed, because an existing one keeps its first answer.
        val resolver = SortModeResolver(preferences)
        assertEquals(SortOrder.UPDATED, resolver.resolveSortOrder())
        // the first answer is kept for the resolver's lifetime
        preferences.setValue("COLLECTION_SORT", "ALPHABETICAL")
        assertEquals(SortOrder.UPDATED, resolver.resolveSortOrder())
        // A value that names no SortOrder falls back to CREATED rather than throwing.
        preferences.setValue("COLLECTION_SORT", "no such order")
        assertEquals(SortOrder.CREATED, SortModeResolver(preferences).resolveSortOrder())
    }

    @Test
    fun imageBytesOfALocalFileOrNull() {
        // This gives 3000 bytes cycling 0..250 (byte 251 is 0 again), so a truncated or shifted
        // read would not compare equal.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "picked.png").apply { writeBytes(bytes) }
        val reader = ImageBytesReader(context)
        assertArrayEquals(bytes, reader.readImageBytes(Uri.fromFile(file)))
        // A file that does not exist yields null, not an exception.
        assertNull(reader.readImageBytes(Uri.fromFile(File(context.cacheDir, "missing.png"))))
    }
}
