package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The small composables the drawing editor and the drafts panel (DrawScreens) call under merged names that no file
 * holds: the bars (drawn by TopBars' TitleBar), the sheet header, the dialogs, the drafts' menu, a text button, the back
 * icon and the colour picker. Java calls each with its arguments, then (composer, changed, defaults) where bit n of
 * defaults means parameter n takes its default.
 */

private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

/** Runs a composable lambda Java handed over (a ComposableLambda), in [scope] when it takes one. */
@Composable
private fun content(lambda: Any?, scope: Any? = null) {
    if (lambda !is ComposableLambda) return
    if (scope == null) lambda.invoke(currentComposer, 0) else lambda.invoke(scope, currentComposer, 0)
}

object ComposeGroupHelper {
    /** A bar with a close action, the title, the given [actions] and one text action ([actionText], [onAction]). */
    @JvmStatic
    fun topBar(title: String, close: () -> Unit, actionText: String, enabled: Boolean, onAction: () -> Unit, actions: Any?,
               composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = compose(composer) {
        TitleBar(title, Icons.Filled.Close, close, Modifier, stringResource(R.string.button_close_draw)) {
            if (given(defaults, 5)) content(actions, this)
            TextButton(onClick = onAction, enabled = enabled) { Text(actionText) }
        }
    }

    /** A sheet's header: close, the title, and [trailing] content (a value the sheet sets). */
    @JvmStatic
    fun sheetHeader(title: String, close: () -> Unit, modifier: Modifier?, divider: Boolean, elevated: Boolean, trailing: Any?,
                    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = compose(composer) {
        TitleBar(title, Icons.Filled.ArrowBack, close, Modifier, stringResource(R.string.button_back_draw)) {
            if (given(defaults, 5)) Box(Modifier.padding(end = 16.dp)) { content(trailing) }
        }
    }
}

/** What a drawing dialog asks: close with unsaved changes, save into the collection, or a background over the drawing. */
enum class DialogKind(@JvmField val title: Int, @JvmField val confirm: Int, @JvmField val secondary: Int?, @JvmField val cancel: Int) {
    CloseDrawing(R.string.prompt_close_drawing, R.string.button_save_draft, R.string.button_discard, R.string.button_keep_drawing),
    SaveDrawing(R.string.prompt_save_drawing, R.string.button_save, null, R.string.button_cancel),
    SelectDraftBackground(R.string.prompt_drawing_background, R.string.button_continue_drawing, null, R.string.button_cancel),
}

object Dialogs {
    /**
     * A dialog of [kind]: its question, its confirm action, a second action when the kind has one, and cancel. [text]
     * names what the dialog is about (the drawing's collection or draft); the question is the kind's.
     */
    @JvmStatic
    fun confirmDialog(onDismiss: () -> Unit, text: String?, kind: DialogKind, onConfirm: () -> Unit, onSecondary: (() -> Unit)?,
                      onCancel: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = compose(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(stringResource(kind.title)) },
            confirmButton = {
                Row {
                    val secondary = kind.secondary
                    if (secondary != null && onSecondary != null) TextButton(onClick = onSecondary) { Text(stringResource(secondary)) }
                    TextButton(onClick = onConfirm) { Text(stringResource(kind.confirm)) }
                }
            },
            dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(kind.cancel)) } },
        )
    }
}

object SelectionBars {
    /** The bar while drafts are being selected: close ends the selection. */
    @JvmStatic
    fun selectionTopBar(onClose: () -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        compose(composer) {
            TitleBar(stringResource(R.string.title_select_drafts), Icons.Filled.Close, onClose, Modifier,
                stringResource(R.string.button_close_draw)) {}
        }
}

object Menus {
    /** A dropdown menu over its anchor; [content] holds its rows. */
    @JvmStatic
    fun dropdown(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier?, offset: Long, properties: Any?, content: Any?,
                 composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = compose(composer) {
        DropdownMenu(expanded, onDismiss, modifier ?: Modifier) { content(content, this as ColumnScope) }
    }
}

object CommonUi {
    /** A text that acts as a button; its click is in [modifier]. */
    @JvmStatic
    fun textButton(text: Int, modifier: Modifier?, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        compose(composer) {
            Text(stringResource(text), (modifier ?: Modifier).padding(12.dp), color = MaterialTheme.colorScheme.primary)
        }
}

object NavIcons {
    /** The back arrow. */
    @JvmStatic
    fun backIcon(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = compose(composer) {
        Icon(Icons.Filled.ArrowBack, stringResource(R.string.button_back_draw), if (given(defaults, 0)) modifier ?: Modifier else Modifier)
    }
}

/** The colour the picker shows (DrawScreens.DrawSheet remembers one and sets it to the colour picked). */
class ColourPickerController {
    @JvmField val colour = MutableStateFlow(Color.Black.value.toLong())
}

object ColourPickers {
    /** A hue bar: a tap or a drag picks the colour under the finger, handed to [onChange] as a packed colour. */
    @JvmStatic
    fun colourPicker(modifier: Modifier?, controller: ColourPickerController, a: Any?, b: Any?, c: Boolean, onChange: (Long) -> Unit,
                     d: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = compose(composer) {
        val colour by controller.colour.collectAsState()
        val hues = (0..6).map { Color.hsv(it * 60f % 360f, 1f, 1f) }
        fun pick(x: Float, width: Int) {
            val picked = Color.hsv((x / width).coerceIn(0f, 1f) * 359f, 1f, 1f).value.toLong()
            controller.colour.value = picked
            onChange(picked)
        }
        Canvas((modifier ?: Modifier).fillMaxWidth().height(48.dp).semantics { contentDescription = "colour ${Color(colour.toULong()).toArgb()}" }
            .pointerInput(Unit) { detectTapGestures { pick(it.x, size.width) } }
            .pointerInput(Unit) { detectHorizontalDragGestures { change, _ -> pick(change.position.x, size.width) } }) {
            drawRect(Brush.horizontalGradient(hues))
            drawCircle(Color(colour.toULong()), 12.dp.toPx(), Offset(size.width / 2, size.height / 2))
        }
    }
}

/** The collection a drawing goes into: the one whose screen opened the editor (the nearest under it on the path). */
fun drawingCollection(path: RoutePath): String =
    (path.screens as List<*>).filterIsInstance<Route>().lastOrNull { it.screen == CollectionType.COLLECTION && it.id != null }?.id ?: ""

/** A size brought within a pixel budget (DrawUiKt.downscale): the factor it was divided by and the size, packed. */
class ScaledSize(@JvmField val scale: Float, @JvmField val size: Long)
