package unnamed

import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel

/** Back on the immersive reader: closes the content it shows and leaves the screen. */
class ReaderNavigationAction(private val model: ImmersiveReaderViewModel) : () -> Unit {
    override fun invoke() {
        model.selectedItem.value = null
        model.navigator.navigateBack(force = true)
    }
}
