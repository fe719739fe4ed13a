package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Where the camera screen learns the aspect ratio (width over height) of the camera's frames. */
interface AspectRatioSink

/** The camera's aspect ratio as the camera screen lays its preview out by; 1 until known. */
class AspectRatioState : AspectRatioSink {
    private val ratio = MutableStateFlow(1f)
    val aspectRatio: StateFlow<Float> = ratio.asStateFlow()

    fun setAspectRatio(value: Float) {
        ratio.value = value
    }
}
