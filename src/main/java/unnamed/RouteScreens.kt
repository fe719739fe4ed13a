package unnamed

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImageView
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.image.CropImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel as screenViewModel
import com.telsavia.telsavia.ui.component.screen.WebViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel
import com.telsavia.commons.data.classroom.AssignmentProgress

/*
 * The router's other screens (ScreenContent, kind 4, calls them as X.show(...)), with the arguments it passes.
 * A screen whose composable is not in the build yet draws nothing here until it comes in; the comment names it.
 */

/** CAMERA: the Unsplash sheet, UnsplashSheets.UnsplashOptionsSheet(options, modifier, viewModel) (moved out of ChatUiUtils). */
object ImageSlotScreen {
    @JvmStatic @Composable
    fun show(options: CameraCallback, modifier: Modifier? = null, viewModel: Any? = null) {
        UnsplashSheets.UnsplashOptionsSheet(options, modifier, viewModel as UnsplashViewModel?, currentComposer, 0, defaults(options, modifier, viewModel))
    }
}

/**
 * CROP_IMAGE: Utils.CropImageScreen(uri, options, modifier, viewModel, requestId) over the same view model: the image is
 * loaded for this request (LoadCroppedImageSuspend), shown in the cropper (the android-image-cropper view, as the first
 * commit's crop_image binding sets it up, in its layout) once loaded, and Save hands the cropped image on (CropBitmapAction).
 */
object CropImageScreen {
    @JvmStatic @Composable
    fun show(uri: Uri, options: CameraCallback, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
        val model = viewModel as? CropImageViewModel ?: screenViewModel<CropImageViewModel>()
        LaunchedEffect(requestId) {
            @Suppress("UNCHECKED_CAST")
            (LoadCroppedImageSuspend(requestId, uri, model, options, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val progress by model.progress.collectAsState()
        val input by model.inputSource.collectAsState()
        val state by model.state.collectAsState()
        var cropper by remember { mutableStateOf<CropImageView?>(null) }
        Column((modifier ?: Modifier).fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.title_crop_image), Modifier.weight(1f).padding(16.dp))
                TextButton(onClick = {
                    model.viewModelScope.launch(Dispatchers.Main, block = CropBitmapAction(cropper?.getCroppedImage(), model, options, null))
                }) { Text(stringResource(R.string.button_save)) }
            }
            if (state == LoadState.LOADING) Text(stringResource(R.string.progress_image_loading), Modifier.padding(16.dp))
            val loaded = input
            // The cropper shows once this request's image is loaded: a downloaded bitmap, else the phone's uri.
            if (progress == requestId && loaded != null) {
                AndroidView({ context ->
                    android.view.LayoutInflater.from(context).inflate(R.layout.crop_image, null).also { cropper = it.findViewById(R.id.cropImageView) }
                }, Modifier.fillMaxSize()) { root ->
                    val view = root.findViewById<CropImageView>(R.id.cropImageView)
                    if (loaded.bitmap != null) view.setImageBitmap(loaded.bitmap) else view.setImageUriAsync(loaded.uri)
                    view.cropShape = loaded.options.cropShape
                    if (loaded.options.fixAspectRatio) view.setAspectRatio(loaded.options.aspectRatioX, loaded.options.aspectRatioY)
                }
            }
        }
    }
}

/** USER_CONTENT (waits for its screen). */
object UserContentScreen {
    @JvmStatic @Composable
    fun show(id: String, viewModel: Any? = null, requestId: Long) {
    }
}

/** BOARD (22): reordering a collection's columns, ReorderColumnsScreen(id, viewModel, requestId) (C11, its menu's Organise). */
object BoardScreen {
    @JvmStatic @Composable
    fun show(id: String, viewModel: Any? = null, requestId: Long) {
        ReorderColumnsScreen(id, viewModel as ReorderColumnsViewModel? ?: screenViewModel(), requestId)
    }
}

/** SPACE (23): reordering a collection's items, ReorderItemsDialog(id, viewModel, requestId) (C12, its menu's Organise). */
object SpaceScreen {
    @JvmStatic @Composable
    fun show(id: String, viewModel: Any? = null, requestId: Long) {
        ReorderItemsDialog(id, viewModel as ReorderItemsViewModel? ?: screenViewModel(), requestId)
    }
}

/** ITEM_LIST (waits for its screen). */
object ItemListScreen {
    @JvmStatic @Composable
    fun show(items: List<*>, requestId: Long, viewModel: Any? = null) {
    }
}

/** ADD_COLUMN (30): the add-column sheet of the collection [id] (C9, ColumnScreens.AddColumnSheet). */
object AddColumnScreen {
    @JvmStatic @Composable
    fun show(id: String, columnId: String?, viewModel: Any? = null, requestId: Long) {
        AddColumnSheet(id, null, viewModel as AddColumnViewModel? ?: screenViewModel(), requestId)
    }
}

/** SECTION_DETAILS (33): editing a board's column, [section] (C10, ColumnScreens.EditColumnScreen). */
object SectionDetailsScreen {
    @JvmStatic @Composable
    fun show(section: SectionModel, modifier: Modifier? = null, viewModel: Any? = null) {
        EditColumnScreen(section, viewModel as EditSectionViewModel? ?: screenViewModel())
    }
}

/**
 * HELP: a web page under a title - the in-app browser (WebViewModel): requests to the page carry [details], and
 * WebPageClient shows the page once it has loaded and hands the links that belong in other apps to the navigator.
 */
object BrowserScreen {
    @JvmStatic @Composable
    fun show(title: String, url: String, viewModel: Any? = null, details: ItemData?, requestId: Long) {
        val model = viewModel as WebViewModel? ?: screenViewModel<WebViewModel>()
        model.pageState.set(InterceptState(url, details))
        Column(Modifier.fillMaxSize()) {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
                WebView(context).apply {
                    visibility = View.INVISIBLE
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = false
                    settings.allowContentAccess = false
                    webViewClient = WebPageClient(model, {}, url, this)
                    loadUrl(url)
                }
            })
        }
    }
}

/** ACTIVITY: a classroom activity, a student's or an educator's (ClassroomScreens.ActivityContent). */
object ActivityScreen {
    @JvmStatic @Composable
    fun show(details: CollectionDetails, assignment: AssignmentProgress?, viewModel: Any? = null, requestId: Long) {
        ActivityContent(details, assignment, viewModel, requestId)
    }
}

/** SOURCE_PICKER: UiUtils.CreateCollectionScreen(close, modifier, parent, argument, mode, onCreated, viewModel, key). */
object SourcePickerScreen {
    @JvmStatic @Composable
    fun show(
        close: () -> Unit,
        modifier: Modifier? = null,
        parent: SaveCriteria?,
        argument: String?,
        mode: Any? = null,
        onCreated: Any? = null,
        viewModel: Any? = null,
        requestId: Long,
    ) {
    }
}

/** PROFILE_SECTION (waits for its screen). */
object ProfileItemsScreen {
    @JvmStatic @Composable
    fun show(id: String, requestId: Long, modifier: Modifier? = null, viewModel: Any? = null) {
    }
}

/** PREFERENCES: the stored preferences, key and value (PreferencesTable.PreferencesList over the DI's PreferencesViewModel). */
object PreferencesScreen {
    @JvmStatic @Composable
    fun show(viewModel: Any? = null, requestId: Long) {
        PreferencesTable.PreferencesList(viewModel as PreferencesViewModel?, currentComposer, 0, defaults(viewModel))
    }
}

/** ABOUT (waits for its screen). */
object CoreSupport {
    @JvmStatic @Composable
    fun aboutScreen(modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    }
}
