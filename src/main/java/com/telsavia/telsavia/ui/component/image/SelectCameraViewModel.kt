package com.telsavia.telsavia.ui.component.image

import unnamed.ErrorReporter
import unnamed.Navigator
import unnamed.PhotoUriFactory
import unnamed.SurfaceCompleter
import unnamed.Zoom
import unnamed.f0a
import unnamed.pde
import unnamed.wad

/**
 * Time starts at 0, uri at null and picker at a default Zoom.
 */
class SelectCameraViewModel(
    private val imagePicker: PhotoUriFactory,
    private val nav: Navigator,
    private val error: ErrorReporter,
) : wad() {

    /**
     * Each view model instance creates its own SurfaceCompleter.
     */
    private val cameraState = SurfaceCompleter()

    private val timeSource = pde.a(0L)
    val time = f0a(timeSource)

    private val uriSource = pde.a<String?>(null)
    val uri = f0a(uriSource)

    private val pickerSource = pde.a(Zoom())
    val picker = f0a(pickerSource)

}
