package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Unsplash sheet's grid (ChatUiUtils' UnsplashGridContent, which no file holds): a cell per loaded photo, the
 * picture over its photographer's name; a tap hands the photo on for the sheet's request (MultiLambda2 15,
 * DownloadPhotoAction).
 */
class UnsplashGridContent(
    private val photos: LazyPagingItems<*>,
    private val padding: Float,
    private val model: UnsplashViewModel,
    private val options: CameraCallback,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(photos.itemCount) { index ->
            val photo = photos[index] as? UnsplashPhoto ?: return@items
            Column(Modifier.padding(start = padding.dp, top = padding.dp).clickable {
                model.viewModelScope.launch(Dispatchers.Main, block = DownloadPhotoAction(model, photo, options, null))
            }) {
                networkImage(0, 0, androidx.compose.runtime.currentComposer, Modifier.height(120.dp), photo.imageUrl)
                Text(photo.name, Modifier.fillMaxWidth().padding(top = 4.dp))
            }
        }
    }
}
