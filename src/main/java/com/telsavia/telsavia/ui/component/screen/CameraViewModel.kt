package com.telsavia.telsavia.ui.component.screen

import android.content.Context
import androidx.camera.lifecycle.b
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountProvider
import unnamed.BitmapSource
import unnamed.CameraResultHandler
import unnamed.CameraSetupRunnable
import unnamed.CameraZoom
import unnamed.ContentToSaveFactory
import unnamed.ErrorReporter
import unnamed.LoadState
import unnamed.Navigator
import unnamed.SpaceFilter
import unnamed.TimestampHolder
import unnamed.f0a
import unnamed.g11
import unnamed.kn7
import unnamed.l51
import unnamed.nb2
import unnamed.p13
import unnamed.pde
import unnamed.rje
import unnamed.s46
import unnamed.vb2
import unnamed.wad
import unnamed.x51
import unnamed.yne
import unnamed.zz0

class CameraViewModel(
    private val bitmapLoader: BitmapSource,
    val requirementBuilder: ContentToSaveFactory,
    private val navigator: Navigator,
    private val viewingUser: AccountProvider,
    private val error: ErrorReporter,
) : wad() {

    private val stateSource = pde.a(LoadState.IDLE)
    val state = f0a(stateSource)

    private val zoomLevelSource = pde.a(1)
    val zoomLevel = f0a(zoomLevelSource)

    private val flashSource = pde.a<Any?>(null)
    val flash = f0a(flashSource)

    private val zoomRangeSource = pde.a(CameraZoom.DEFAULT)
    val zoomRange = f0a(zoomRangeSource)

    private val zoomScaleSource = pde.a(1.0f)
    val zoomScale = f0a(zoomScaleSource)

    /**
     * Starts with a TimestampHolder of 0.
     */
    private val cameraRef = AtomicReference(TimestampHolder(0L))

    private val frameCounter = AtomicLong(0L)

    init {
        // Registers this model under the CAMERA key.
        navigator.handlers[SpaceFilter.CAMERA] = CameraResultHandler(this)
    }

    // Waits for the camera provider future; the listener resumes the continuation on the main executor.
    fun bindCamera(context: Context, continuation: vb2<Any?>): Any? {
        val cont = x51(1, s46.c(continuation))
        cont.v()
        val provider = b.f
        // Locking on provider.a ensures only one thread creates and stores provider.b; later calls
        // reuse the stored future.
        val providerFuture = synchronized(provider.a) {
            var current = provider.b
            // Created only on the first call.
            if (current == null) {
                val initializer = l51(context)
                current = yne.n(g11(provider, 6, initializer))
                provider.b = current
            }
            current
        }
        val future = rje.f(providerFuture, zz0(context, 10), kn7.o())
        future.a(CameraSetupRunnable(this, future, cont, 21, 0), nb2.c(context))
        val result = cont.s()
        if (result === s46.e()) {
            p13.c(continuation)
        }
        return result
    }

    /**
     * Multiplies the current scale by factor and clamps it to the current zoom range. Example:
     * scale 2.0, factor 1.5, max 2.5 gives 3.0, stored as 2.5.
     */
    fun refreshZoom(factor: Float) {
        // Repeats with a fresh read while j returns false.
        do {
            val current = zoomScaleSource.value
            val scaled = current * factor
        } while (!zoomScaleSource.j(
                current,
                scaled.coerceIn(zoomRangeSource.value.minZoom, zoomRangeSource.value.maxZoom)
            )
        )

        // Receives the value read after the loop, which may already include a later update.
        zoomRangeSource.value.onRatioChanged.invoke(zoomScaleSource.value)
    }

}
