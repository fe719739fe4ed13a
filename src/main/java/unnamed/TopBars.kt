@file:JvmName("TopBars")

package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.StateFlow

/*
 * The small composables that ContentScreens' screens call under merged names (ComposeHelpers2.xTopBar,
 * ProgressDialogs, TextFields, SearchFields, ToolbarButtons, IconButtons, ButtonPrimitive2, ContactRows): none of
 * them is in the tree, so they are written here from their calls. Java calls each with its arguments, then
 * (composer, changed, defaults) where bit n of defaults means parameter n takes its default.
 */

private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

@Composable
internal fun TitleBar(title: String, navigationIcon: ImageVector, onNavigate: () -> Unit, modifier: Modifier,
                     navigationLabel: String? = null, actions: @Composable RowScope.() -> Unit) {
    Row(modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onNavigate) { Icon(navigationIcon, contentDescription = navigationLabel) }
        Text(title, Modifier.weight(1f))
        actions()
    }
}

/** A bar with a close action, the title and one text action (`ComposeHelpers2.actionTopBar`). */
fun actionTopBar(title: String, close: () -> Unit, actionText: String, enabled: Boolean, onAction: () -> Unit,
                 modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    TitleBar(title, Icons.Filled.Close, close, if (given(defaults, 5)) modifier ?: Modifier else Modifier) {
        TextButton(onClick = onAction, enabled = enabled) { Text(actionText) }
    }
}

/** A bar with a back action, the title and a save action (`ComposeHelpers2.saveTopBar`). */
fun saveTopBar(title: String, back: () -> Unit, saveText: String, enabled: Boolean, onSave: () -> Unit,
               modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    TitleBar(title, Icons.Filled.ArrowBack, back, if (given(defaults, 5)) modifier ?: Modifier else Modifier) {
        TextButton(onClick = onSave, enabled = enabled) { Text(saveText) }
    }
}

/** A bar with a back action, the title and the given actions (`ComposeHelpers2.backTopBar`). */
fun backTopBar(title: String, back: () -> Unit, modifier: Modifier?, transparent: Boolean, elevated: Boolean,
               actions: Any?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    TitleBar(title, Icons.Filled.ArrowBack, back, if (given(defaults, 2)) modifier ?: Modifier else Modifier) {
        // A Compose lambda is every FunctionN at once, so it fails a cast to this function type: it is called as such.
        @Suppress("UNCHECKED_CAST")
        if (given(defaults, 5) && actions is androidx.compose.runtime.internal.ComposableLambda) actions.invoke(this, currentComposer, 0)
        else if (given(defaults, 5) && actions != null) (actions as @Composable RowScope.() -> Unit)()
    }
}

/** A bar with a close action, the title and the given actions (`ComposeHelpers2.closeTopBar`). */
fun closeTopBar(title: String, close: () -> Unit, modifier: Modifier?, actions: Any?,
                composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    TitleBar(title, Icons.Filled.Close, close, if (given(defaults, 2)) modifier ?: Modifier else Modifier) {
        @Suppress("UNCHECKED_CAST")
        if (given(defaults, 3) && actions != null) (actions as @Composable RowScope.() -> Unit)()
    }
}

/** While [state] shows work under way (LOADING, or true), a dialog with a spinner and [message] (`ProgressDialogs.progressOverlay`). */
fun progressOverlay(state: StateFlow<*>, message: String, composer: Composer, changed: Int) = compose(composer) {
    val value by state.collectAsState()
    if (value == LoadState.LOADING || value == true) {
        AlertDialog(onDismissRequest = {}, confirmButton = {}, text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(24.dp))
                Text(message, Modifier.padding(start = 16.dp))
            }
        })
    }
}

/** A one-line text field with a hint (`TextFields.textField`). */
fun textField(value: String, hint: String, onChange: (String) -> Unit, modifier: Modifier?, maxLength: Int,
              a: Boolean, b: Boolean, c: Boolean, d: Boolean, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    OutlinedTextField(value, onChange, (modifier ?: Modifier).fillMaxWidth(), placeholder = { Text(hint) }, singleLine = true)
}

/**
 * A search field (`SearchInputs.SearchField`, which is Utils.SearchField: its body calls merged lambdas and text-field
 * outlines that no file holds): the text, what typing does, and the keyboard's search key starting the search now.
 */
fun searchField(text: String, startSearch: () -> Unit, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
                composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    OutlinedTextField(text, onValueChange, (if (given(defaults, 3)) modifier else null) ?: Modifier, singleLine = true,
        placeholder = placeholder?.takeIf { given(defaults, 4) }?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { startSearch() }))
}

/** The image at [url], loaded by Glide into an ImageView (`ButtonPrimitive2.networkImage`). */
fun networkImage(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, url: String) = compose(composer) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        update = { view -> Glide.with(view).load(url).into(view) }
    )
}

/** A tab-like text button, marked when selected (`ButtonPrimitive2.tabButton`). */
fun tabButton(text: String, modifier: Modifier?, small: Boolean, selected: Boolean, outlined: Boolean, onClick: () -> Unit,
              composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    TextButton(onClick = onClick, modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier) {
        if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        Text(text)
    }
}

/** An image the editor shows (`AvatarImages.avatarImage`, `HeaderImages.headerImage`): a picked bitmap, a stored image's url, else an empty box. */
fun anyImage(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, image: Any?, round: Boolean) = compose(composer) {
    when (image) {
        is Bitmap -> Image(image.asImageBitmap(), contentDescription = null, modifier = modifier ?: Modifier)
        is ImageRef -> networkImage(0, 0, currentComposer, modifier, image.url)
        else -> Box((modifier ?: Modifier).size(48.dp).background(MaterialTheme.colorScheme.surfaceVariant))
    }
}

/** The chevron at the end of a row that opens more (`Chevrons.chevronIcon`). */
fun chevronIcon(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, modifier = modifier ?: Modifier)
}

/** An on/off switch (`Toggle.toggle`). */
fun toggle(checked: Boolean, onChange: (Boolean) -> Unit, composer: Composer, changed: Int) = compose(composer) {
    Switch(checked, onChange)
}

/** A button for a destructive action, in the error colour (`ButtonComponentsKt.destructiveButton`). */
fun destructiveButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String, onClick: () -> Unit, disabled: Boolean) =
    compose(composer) {
        Button(onClick, modifier ?: Modifier, !disabled, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)) { Text(text) }
    }

/**
 * The prompt of a close with unsaved changes (`Dialogs.ConfirmDialog` of type DiscardSave): discard, keep editing (dismissed),
 * or save - not offered while the fields have [errors].
 */
fun confirmDialog(onDiscard: () -> Unit, errors: Boolean, saveText: String, onDismiss: () -> Unit, title: String?, onSave: () -> Unit,
                  composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    AlertDialog(onDismissRequest = onDismiss, text = { Text(stringResource(R.string.prompt_discard_changes)) },
        confirmButton = { if (!errors) TextButton(onClick = onSave) { Text(saveText) } },
        dismissButton = { TextButton(onClick = onDiscard) { Text(stringResource(R.string.button_discard)) } })
}
