/*
 * Keeps the camera picker's state: a time count, an optional uri and a Zoom value. Each sits in a
 * private mutable flow and is shown to the screen only as its read-only view, so only this class
 * can change them.
 */
package com.telsavia.telsavia.ui.component.image

import unnamed.ErrorLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import unnamed.Navigator
import unnamed.PhotoUriFactory
import unnamed.SurfaceCompleter
import unnamed.Zoom

class SelectCameraViewModel(
    @JvmField val imagePicker: PhotoUriFactory,
    @JvmField val nav: Navigator,
    @JvmField val error: ErrorLog,
) : ViewModel() {

    private val cameraState = SurfaceCompleter()

    private val timeSource = MutableStateFlow(0L)
    val time = timeSource.asStateFlow()

    private val uriSource = MutableStateFlow<String?>(null)
    val uri = uriSource.asStateFlow()

    private val pickerSource = MutableStateFlow(Zoom())
    val picker = pickerSource.asStateFlow()

}
