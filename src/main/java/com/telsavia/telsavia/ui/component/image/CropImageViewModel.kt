/*
 * Holds the crop screen's state as flows: a load state, a progress count, the crop input, a path
 * and the Zoom crop value. Load state, progress and crop each pair a public mutable source with a
 * read-only view, while input and path exist only as mutable sources.
 */
package com.telsavia.telsavia.ui.component.image

import unnamed.BitmapSource
import unnamed.ErrorLog
import unnamed.LoadState
import unnamed.Navigator
import unnamed.Zoom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.CropInput

/**
 * Every value starts fixed: state IDLE, progress 0, input and path null, crop a default Zoom.
 */
class CropImageViewModel(
    @JvmField val bitmapLoader: BitmapSource,
    val nav: Navigator,
    @JvmField val error: ErrorLog,
) : ViewModel() {

    companion object

    @JvmField val stateSource = MutableStateFlow(LoadState.IDLE)
    val state = stateSource.asStateFlow()
    @JvmField val progressSource = MutableStateFlow(0L)

    val progress = progressSource.asStateFlow()

    @JvmField val inputSource = MutableStateFlow<CropInput?>(null)
    @JvmField val pathSource = MutableStateFlow<String?>(null)

    @JvmField val cropSource = MutableStateFlow(Zoom())
    val crop = cropSource.asStateFlow()

}
