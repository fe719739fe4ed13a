package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.canhub.cropper.CropImageView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.image.CropImageViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The small composables and pieces Utils' screens call under names no file holds (CommonComposables.overlay,
 * ImageComposables.image, the search field's slots, the crop screen's cropper), written from their calls. Java calls
 * each composable with its arguments, then (composer, changed, defaults) where bit n of defaults means parameter n
 * takes its default.
 */

/** What the search field's keyboard does: its search key starts the search and hides the keyboard. */
class SearchActions(@JvmField val startSearch: () -> Unit, @JvmField val focusManager: FocusManager) {
    fun search() {
        focusManager.clearFocus(false)
        startSearch()
    }
}

/** The search field's slots: 0 the placeholder text, 1 the search icon (starts the search), 2 the clear icon (empties the text). */
class SearchFieldContent(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        when (kind) {
            0 -> Text(value as String? ?: "")
            1 -> IconButton(onClick = { (value as SearchActions).search() }) { Icon(Icons.Filled.Search, contentDescription = null) }
            else -> IconButton(onClick = { (value as (String) -> Unit)("") }) { Icon(Icons.Filled.Clear, contentDescription = null) }
        }
    }
}

object CommonComposables {
    /** A translucent dark scrim over what lies beneath (a leave button shown as unavailable). */
    @JvmStatic
    fun overlay(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        val given = if (defaults and 1 == 0 && modifier != null) modifier else Modifier
        Box(given.background(Color.Black.copy(alpha = 0.4f)))
    }
}

/** The illustrations of the empty states. */
enum class EmptyStateImages(val drawable: Int) {
    DEFAULT(R.drawable.ic_empty_state),
}

object ImageComposables {
    /** An empty state's illustration. */
    @JvmStatic
    fun image(image: EmptyStateImages, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Image(painterResource(image.drawable), contentDescription = null, modifier = if (defaults and 2 == 0) modifier ?: Modifier else Modifier)
    }
}

/** Reports the first visible row of a collection list to [onScrolled] each time it changes. */
class LaunchedScrollEffect(
    private val state: LazyListState,
    private val onScrolled: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.firstVisibleItemIndex }.collect { onScrolled(it) }
    }
}

/**
 * The crop screen's cropper: the crop_image layout's CropImageView showing the image loaded for the screen, and the
 * screen's crop state set to what gives its cropped image.
 */
class CropImageBinding(
    private val viewModel: CropImageViewModel,
    private val cropState: MutableState<Any?>,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val root = LayoutInflater.from(context).inflate(R.layout.crop_image, null)
        val view = root.findViewById<CropImageView>(R.id.cropImageView)
        viewModel.inputSource.value?.let { input ->
            if (input.bitmap != null) view.setImageBitmap(input.bitmap) else view.setImageUriAsync(input.uri)
            view.cropShape = input.options.cropShape
            if (input.options.fixAspectRatio) view.setAspectRatio(input.options.aspectRatioX, input.options.aspectRatioY)
        }
        cropState.value = { view.getCroppedImage() }
        return root
    }
}
