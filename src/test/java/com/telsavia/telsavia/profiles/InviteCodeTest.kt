/*
 * Checks two sides of sharing an invite code. The Share action of the view model the started app
 * hands out for id 69 leaves exactly one send intent, and that intent can be read only once.
 * qrCodeBitmap's output decodes back to the same text with ZXing's QR reader.
 */
package com.telsavia.telsavia.profiles

import android.content.Intent
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telsavia.telsavia.R
import com.telsavia.telsavia.start.StartTestApp
import org.junit.After
import org.robolectric.annotation.Config
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ShareInviteCodeAction
import unnamed.ShareIntentInstance
import unnamed.qrCodeBitmap

/** From the start (the component's case 69): sharing a collection's invite code, and the code as a QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class InviteCodeTest {
    /**
     * Each test gets its own started app, and stop() shuts it down after the test.
     */
    private val app = StartedApp()

    @After
    fun close() = app.stop()

    @Test
    fun sharingTheCodeHandsTheScreenOneSendIntent() {
        val viewModel = app.model<ShowInviteCodeViewModel>(69)
        // As the screen's Share button runs it.
        @Suppress("UNCHECKED_CAST")
        val share = ShareInviteCodeAction(viewModel, "Trip", "ABC123", null) as suspend CoroutineScope.() -> Unit
        // runBlocking makes the action finish before inviteCodeState is read.
        runBlocking { share(this) }

        val pending = viewModel.inviteCodeState.value
        // The first get() hands out the pending intent; the null asserted below shows that get()
        // also clears it, so the screen launches the share sheet once.
        val shared = pending.get() as ShareIntentInstance
        assertEquals(R.string.title_dialog_share_collection, shared.title)
        assertEquals(Intent.ACTION_SEND, shared.intent.action)
        // The code goes as the text and the collection's title as the subject of the send intent.
        assertEquals("ABC123", shared.intent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Trip", shared.intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertNull(pending.get())
    }

    @Test
    fun theQrCodeReadsBackAsTheCode() {
        val bitmap = qrCodeBitmap("ABC123", 256)
        // The pixels are read at 256 by 256, matching the size passed to qrCodeBitmap.
        val pixels = IntArray(256 * 256).also { bitmap.getPixels(it, 0, 256, 0, 0, 256, 256) }
        // HybridBinarizer turns the ARGB pixels into black and white for the reader; decode throws
        // if no QR code is found.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(256, 256, pixels))))
        assertEquals("ABC123", read.text)
    }
}
