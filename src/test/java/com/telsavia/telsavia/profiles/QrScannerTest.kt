package com.telsavia.telsavia.profiles

import android.os.Looper
import com.telsavia.telsavia.items.ItemsTestApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ModuleHost

/** The QR scan's error path: a scan that ends without a code (the scanner stand-in, given none) is reported and hands nothing on. */
@RunWith(RobolectricTestRunner::class)
class QrScannerTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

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
