package com.telsavia.telsavia.profiles

import android.os.Looper
import com.telsavia.telsavia.items.ItemsTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ModuleHost

/** H2: the QR code scanner (ModuleHost over the scanner stand-in) hands on what it reads, and reports a cancelled scan. */
@RunWith(RobolectricTestRunner::class)
class QrScannerTest {
    private val app = ItemsTestApp()

    @After
    fun close() {
        System.clearProperty("telsavia.scan.text")
        app.close()
    }

    @Test
    fun aScannedCodeIsHandedOnOnce() {
        System.setProperty("telsavia.scan.text", "https://boards.example/i/?code=ABC123")
        val scanner = ModuleHost(app.context, app.errors)
        val read = mutableListOf<Any?>()
        scanner.dispatch({ read += it }, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("https://boards.example/i/?code=ABC123"), read)
        val result = scanner.results.value
        assertEquals("https://boards.example/i/?code=ABC123", result.get())
        assertEquals(null, result.get())
    }

    @Test
    fun aCancelledScanIsReported() {
        val scanner = ModuleHost(app.context, app.errors)
        val read = mutableListOf<Any?>()
        scanner.dispatch({ read += it }, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(read.isEmpty())
        assertTrue(app.log.entries.any { it.contains("qr code scanner module failure") })
    }
}
