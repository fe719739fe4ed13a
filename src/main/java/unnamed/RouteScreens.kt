package unnamed

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import androidx.compose.runtime.Composable
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel
import com.telsavia.telsavia.ui.component.screen.menu.EditSectionViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel
import com.telsavia.telsavia.ui.component.image.CropImageViewModel
import androidx.compose.runtime.currentComposer
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel as screenViewModel
import com.telsavia.telsavia.ui.component.screen.WebViewModel
import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel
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

/** CROP_IMAGE: Utils.CropImageScreen(uri, options, modifier, viewModel, requestId). */
object CropImageScreen {
    @JvmStatic @Composable
    fun show(uri: Uri, options: CameraCallback, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
        Utils.CropImageScreen(uri, options, modifier, viewModel as CropImageViewModel?, requestId, currentComposer, 0, defaults(uri, options, modifier, viewModel))
    }
}

/** USER_CONTENT (waits for its screen). */
object UserContentScreen {
    @JvmStatic @Composable
    fun show(id: String, viewModel: Any? = null, requestId: Long) {
    }
}

/** BOARD (22): reordering a collection's columns, ReorderColumnsScreen(id, viewModel, requestId) (its menu's Organise). */
object BoardScreen {
    @JvmStatic @Composable
    fun show(id: String, viewModel: Any? = null, requestId: Long) {
        ReorderColumnsScreen(id, viewModel as ReorderColumnsViewModel? ?: screenViewModel(), requestId)
    }
}

/** SPACE (23): reordering a collection's items, ReorderItemsDialog(id, viewModel, requestId) (its menu's Organise). */
object SpaceScreen {
    @JvmStatic @Composable
    fun show(id: String, viewModel: Any? = null, requestId: Long) {
        ReorderItemsDialog(id, viewModel as ReorderItemsViewModel? ?: screenViewModel(), requestId)
    }
}

/** ITEM_LIST: organising a profile's sections (ReorderSectionsScreen). */
object ItemListScreen {
    @JvmStatic @Composable
    fun show(items: List<*>, requestId: Long, viewModel: Any? = null) {
        if (viewModel == null) ReorderSectionsScreen(items, requestId) else ReorderSectionsScreen(items, requestId, viewModel as com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel)
    }
}

/** ADD_COLUMN (30): the add-column sheet of the collection [id] (ColumnScreens.AddColumnSheet). */
object AddColumnScreen {
    @JvmStatic @Composable
    fun show(id: String, columnId: String?, viewModel: Any? = null, requestId: Long) {
        AddColumnSheet(id, null, viewModel as AddColumnViewModel? ?: screenViewModel(), requestId)
    }
}

/** SECTION_DETAILS (33): editing a board's column, [section] (ColumnScreens.EditColumnScreen). */
object SectionDetailsScreen {
    @JvmStatic @Composable
    fun show(section: SectionModel, modifier: Modifier? = null, viewModel: Any? = null) {
        EditColumnScreen(section, viewModel as EditSectionViewModel? ?: screenViewModel())
    }
}

/**
 * HELP: a web page under a title bar with its back - the in-app browser (WebViewModel): requests to the page carry [details], and
 * WebPageClient shows the page once it has loaded and hands the links that belong in other apps to the navigator.
 */
object BrowserScreen {
    @JvmStatic @Composable
    fun show(title: String, url: String, viewModel: Any? = null, details: ItemData?, requestId: Long) {
        val model = viewModel as WebViewModel? ?: screenViewModel<WebViewModel>()
        model.pageState.set(InterceptState(url, details))
        Column(Modifier.fillMaxSize()) {
            TitleBar(title, Icons.Filled.ArrowBack, { model.navigator.navigateBack() }, Modifier, stringResource(R.string.button_back)) {}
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

/** PROFILE_SECTION: a profile section's page (ProfileParts.ProfileSectionPage). */
object ProfileItemsScreen {
    @JvmStatic @Composable
    fun show(id: String, requestId: Long, modifier: Modifier? = null, viewModel: Any? = null) {
        ProfileSectionPage(id, requestId, viewModel as com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel? ?: androidx.lifecycle.viewmodel.compose.viewModel())
    }
}

/** PREFERENCES: the stored preferences, key and value (PreferencesTable.PreferencesList over the DI's PreferencesViewModel). */
object PreferencesScreen {
    @JvmStatic @Composable
    fun show(viewModel: Any? = null, requestId: Long) {
        PreferencesTable.PreferencesList(viewModel as PreferencesViewModel?, currentComposer, 0, defaults(viewModel))
    }
}

/** ABOUT: AboutScreenKt.AboutScreen(modifier, viewModel), written in SessionScreens.kt. */
object CoreSupport {
    @JvmStatic @Composable
    fun aboutScreen(modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
        if (viewModel == null) AboutScreen(modifier ?: Modifier) else AboutScreen(modifier ?: Modifier, viewModel as AboutViewModel)
    }
}
