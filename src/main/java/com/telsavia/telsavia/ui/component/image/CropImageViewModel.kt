package com.telsavia.telsavia.ui.component.image

import unnamed.BitmapSource
import unnamed.ErrorReporter
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Zoom
import unnamed.f0a
import unnamed.pde
import unnamed.wad

/**
 * Every value starts fixed: state IDLE, progress 0, error and path null, crop a default Zoom.
 */
class CropImageViewModel(
    private val bitmapLoader: BitmapSource,
    val nav: Navigator,
    private val error: ErrorReporter,
) : wad() {

    companion object

    private val stateSource = pde.a(LoadState.IDLE)
    val state = f0a(stateSource)
    private val progressSource = pde.a(0L)

    val progress = f0a(progressSource)

    private val errorSource = pde.a<String?>(null)
    private val pathSource = pde.a<String?>(null)

    /**
     * The crop starts as a default Zoom on each new instance.
     */
    private val cropSource = pde.a(Zoom())
    val crop = f0a(cropSource)

}
