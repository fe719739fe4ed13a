package unnamed

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.ImageFormat
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.telsavia.commons.managers.LiveConfigurationManager
import com.telsavia.telsavia.R
import com.telsavia.telsavia.TelsaviaApplication
import com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The image menu (IMAGE_MENU; CollectionUtils2.addImageMenu, moved out in its Compose source form): a request for an
 * image ([options], the menu's CameraCallback) answered from the gallery, the camera, Unsplash or Giphy, or by removing
 * the image; the menu shows the sources its selector offers. AddMenuContent's rows (5-8, 3) are the labels.
 */
@Composable
fun ImageMenu(options: CameraCallback, onClose: () -> Unit, layout: NavigationRoute, menuFlags: MenuFlagSelector, error: ErrorLog,
              model: AddImageViewModel = viewModel()) {
    val activity = LocalContext.current as FragmentActivity
    val host = GiphyPickerHost(activity.lifecycleScope, activity)
    Column(Modifier.clickable {}) {
        MenuHeader(onClose, layout.title)
        Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each option passes a distinct action index to AddImageAction; Giphy alone uses ImagePickerAction.
            MenuButton(MenuFlag.GALLERY, menuFlags, { onClose(); AddImageAction(model, options, 0)() }) { IconWithLabel(R.string.button_gallery, Icons.Default.Star) }
            MenuButton(MenuFlag.IMAGE, menuFlags, { onClose(); AddImageAction(model, options, 1)() }) { IconWithLabel(R.string.button_camera, Icons.Default.Face) }
            MenuButton(MenuFlag.UNSPLASH, menuFlags, { onClose(); AddImageAction(model, options, 2)() }) { IconWithLabel(R.string.label_unsplash, Icons.Default.Search) }
            MenuButton(MenuFlag.GIPHY, menuFlags, { onClose(); ImagePickerAction(model, options, error, host)() }) { IconWithLabel(R.string.button_giphy, Icons.Default.Favorite) }
            MenuButton(MenuFlag.REMOVE_IMAGE, menuFlags, { onClose(); AddImageAction(model, options, 3)() }) { IconWithLabel(R.string.label_remove, Icons.Default.Delete) }
        }
    }
}

/**
 * What an image menu row does for the request [options] (the first commit calls it, no file holds it): 0 the gallery and
 * 1 the camera (its photo is for [options]) are asked for through the navigator's camera request (the activity opens them, CameraRequestCoroutine);
 * 2 opens the Unsplash sheet (route 4) for the request; 3 hands the request an empty image (REPLACE_IMAGE, no picture).
 */
class AddImageAction(val viewModel: AddImageViewModel, val options: CameraCallback, val kind: Int) : () -> Unit {
    override fun invoke() {
        val nav = viewModel.nav
        when (kind) {
            0 -> nav.cameraState.value = OneShotReference(options)
            1 -> { nav.photoRequest = options; nav.cameraState.value = OneShotReference(MenuFlag.PHOTO) }
            2 -> nav.navigate(Route(CollectionType.CAMERA, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, options, 4194286))
            else -> nav.handleEvent(RefreshEvent(RefreshType.REPLACE_IMAGE, options.value))
        }
    }
}

/** The image menu's Giphy row: the Giphy picker, whose GIF is uploaded and handed to the request (GiphyUploader). */
class ImagePickerAction(val viewModel: AddImageViewModel, val options: CameraCallback, val error: ErrorLog, val host: GiphyPickerHost) : () -> Unit {
    override fun invoke() {
        val manager = ((host.activity.application as TelsaviaApplication).generatedComponent() as ServiceProvider).liveConfigurationManagerProvider.get()
        ImageMenus.showGiphyDialog(manager, host.activity.supportFragmentManager, host) {
            GiphyUploader(GiphyDialogState.current, viewModel.giphyNav, options, error)()
        }
    }
}

/** Where the Giphy picker's answer runs: the scope of the activity whose fragments show the picker (the menu closes first). */
class GiphyPickerHost(val scope: CoroutineScope, val activity: FragmentActivity)

/** The GIF picked last in the Giphy picker. */
object GiphyDialogState {
    @JvmField
    var current: Media? = null
}

/** The picker's listener: keeps the GIF picked and runs [addGiphy] with it in the host's scope. */
class GiphySelectionListener(val addGiphy: suspend () -> Unit, val host: GiphyPickerHost) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: Media) {
        GiphyDialogState.current = media
        host.scope.launch { addGiphy() }
    }
}

/** AppHelpers.showGiphyDialog, moved out. */
object ImageMenus {

    @JvmStatic
    fun showGiphyDialog(
        manager: LiveConfigurationManager,
        fragmentManager: androidx.fragment.app.FragmentManager,
        host: GiphyPickerHost,
        addGiphy: suspend () -> Unit
    ) {
        val settings = GPHSettings(
            arrayOf(GPHContentType.gif, GPHContentType.sticker, GPHContentType.text, GPHContentType.emoji),
            true,
            ImageFormat.WEBP,
            32761
        )
        // Without a cached key, the bundle carries no api key entry at all.
        val apiKey = manager.gidSecretCache.value as String?
        val metadata = HashMap<String, String>()
        GiphyDialogState.current = null
        val dialog = GiphyDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("gph_giphy_settings", settings)
        if (apiKey != null) {
            bundle.putString("gph_giphy_api_key", apiKey)
        }
        bundle.putSerializable("gph_giphy_metadata_key", metadata)
        dialog.arguments = bundle
        dialog.selectionListener = GiphySelectionListener(addGiphy, host)
        dialog.show(fragmentManager, "giphyDialog")
    }
}
