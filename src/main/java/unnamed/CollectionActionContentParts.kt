package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/*
 * What CollectionActionContent's and AddMenuContent's entries draw and no file holds, written from their calls in their
 * plainest form: a menu entry's icon over its label, a menu row, their icons, the centred status texts, the search bar and
 * progress previews and the dismiss mark.
 */

object AppUtils {
    /** A menu entry: its icon over its label ([modifier] null for none). */
    @JvmStatic
    fun IconWithLabel(@StringRes label: Int, modifier: Modifier?, icon: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
                      defaults: Int) = compose(composer) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            icon.invoke(currentComposer, 0)
            Text(stringResource(label))
        }
    }

    /** A menu row: its icon, then its label ([modifier] null for none). */
    @JvmStatic
    fun menuItem(@StringRes label: Int, modifier: Modifier?, icon: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
                 defaults: Int) = compose(composer) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            icon.invoke(currentComposer, 0)
            Text(stringResource(label), Modifier.padding(start = 8.dp))
        }
    }

    /** A job's failure (null: none) into the error log. */
    @JvmStatic
    fun reportError(handler: ErrorReporter, error: ErrorResponse2?, message: String) = handler.logMessage(error?.code, message, null)
}

/** AddMenuContent's rows' icons, one plain shape each. */
object SourceIcons {
    @JvmField val REMOVE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Delete)
    @JvmField val GALLERY: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.AccountBox)
    @JvmField val CAMERA: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Face)
    @JvmField val UNSPLASH: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Search)
    @JvmField val GIPHY: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Star)
}

object CollectionIcons {
    @JvmField val CREATE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Add)
    @JvmField val JOIN: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.ArrowForward)
}

object SpaceIcons {
    @JvmField val CREATE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.AddCircle)
    @JvmField val JOIN: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Home)
}

object MediaIcons {
    @JvmField val RECORD: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.PlayArrow)
    @JvmField val UPLOAD: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.KeyboardArrowUp)
}

object ActionIcons {
    @JvmField val INVITE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Person)
    @JvmField val LEAVE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.ExitToApp)
    @JvmField val EDIT: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Create)
    @JvmField val ORGANIZE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.List)
    @JvmField val ADD_COLUMN: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Add)
    @JvmField val SHARE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Share)
}

object MemberIcons {
    @JvmField val RESEND_INVITE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Send)
    @JvmField val REMOVE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Clear)
}

object CanAddIcons {
    @JvmField val CAN_ADD: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Check)
}

/** The share menu's icons, one plain shape each. */
object ShareMenuIcons {
    @JvmField val ADD_TO_PLAIN: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Add)
    @JvmField val COPY_LINK: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.List)
    @JvmField val QR_CODE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Star)
    @JvmField val SHARE: (Any?, Any?) -> Any? = MenuEntryIcon(Icons.Filled.Share)
}

/** A text's alignment: centred. */
class TextAlignSpec {
    val align: TextAlign = TextAlign.Center
}

/** A styled text's options; only the alignment is given by the texts that call it, the rest at their defaults. */
class TextOptions(
    @Suppress("UNUSED_PARAMETER") color: Any?,
    @Suppress("UNUSED_PARAMETER") size: Any?,
    @Suppress("UNUSED_PARAMETER") weight: Any?,
    val alignment: TextAlignSpec?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

object StyledTexts {
    /** [text] aligned as [options] say, across the width. */
    @JvmStatic
    fun StyledText(text: String, modifier: Modifier?, options: TextOptions, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            Text(text, (modifier ?: Modifier).fillMaxWidth(), textAlign = options.alignment?.align,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
        }
}

object ComposeStringResourcesKt {
    /** A string resource with its format arguments. */
    @JvmStatic
    fun formattedStringResource(@StringRes id: Int, args: Array<Any>, composer: Composer): String =
        composeValue(composer) { stringResource(id, *args) }
}

object DefaultWidgets {
    /** The dismiss mark of a link's card. */
    @JvmStatic
    fun show(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Icon(Icons.Filled.Close, stringResource(R.string.button_dismiss), modifier ?: Modifier)
    }
}

/** The search bar preview's pieces: the field's width and the progress indicator's size. */
object SearchBarParts {
    @JvmField val FIELD: Modifier = Modifier.fillMaxWidth()
    @JvmField val INDICATOR: Modifier = Modifier.size(24.dp)
}

object SearchBars {
    /** The search bar: the collections' search placeholder ([placeholder] null for its own words). */
    @JvmStatic
    fun SearchBar(modifier: Modifier, placeholder: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            Utils.SearchPlaceholder(placeholder ?: stringResource(R.string.label_search), modifier, onClick ?: {}, currentComposer, 0, 0)
        }
}

object ProgressBars {
    /** A spinning progress indicator ([small] draws it thinner). */
    @JvmStatic
    fun ProgressBar(small: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        CircularProgressIndicator(modifier, strokeWidth = if (small) 2.dp else 4.dp)
    }
}

object Palette {
    /** The preview box's backdrop: a light grey. */
    @JvmField val BACKGROUND: Long = Color(0xFFEEEEEE).value.toLong()
}

/** Corners rounded by [percent] of the shorter side. */
class CornerShape(percent: Int) : Shape by RoundedCornerShape(percent)

object ModifierExtensions {
    /** [modifier] over a [color] backdrop in [shape]. */
    @JvmStatic
    fun decorate(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
