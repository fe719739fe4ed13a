package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.firebase.messaging.NotificationParams
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * What ComposeHelpers2's composables call under the decompiler's names and no file holds. The inlined Layout/Row/Box
 * emission reads its pieces through holders named as the code names them: the measure policy, the materializer and the
 * node setters are kept in small typed holders (`LayoutPolicy`, `ModifierMaterializer`, `NodeSetter`) that the
 * holders below unwrap when the node is written; the rest call Compose directly. Then the restarts, each calling its
 * composable again with its arguments and its change flags marked forced, and the sheets' default slots.
 */

/** A measure policy as the inlined layouts hold it until it is set on the node. */
open class LayoutPolicy(@JvmField val policy: MeasurePolicy)

/** The materializer of a layout's modifier (`LayoutKt.materializerOf`). */
class ModifierMaterializer(@JvmField val materializer: Function3<Any, Composer, Int, Unit>)

/** One of ComposeUiNode's setters (measure policy, locals, key hash). */
open class NodeSetter(@JvmField val setter: Function2<Any?, Any?, Unit>)

/** The node factory the composer creates layout nodes with. */
fun interface NodeFactory : () -> Any?

class VerticalAlignment(@JvmField val alignment: Alignment.Vertical)

open class HorizontalArrangement(@JvmField val arrangement: Arrangement.Horizontal)

class BoxAlignment(@JvmField val alignment: Alignment)

/** A flow's value observed as composition state. */
class ObservedState(@JvmField val state: State<List<Any>>)

object ObservedStates {
    /** The flow's value as state (the event log's list). */
    @JvmStatic
    fun observe(flow: kotlinx.coroutines.flow.StateFlow<List<Any>>, composer: Composer) =
        ObservedState(composeValue(composer) { flow.collectAsState() })
}

/** A reference that had to be there was missing. */
class MissingReferenceException(message: String) : RuntimeException(message)

object PaddingModifiers {
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float) = unnamed.padding(modifier, all)

    @JvmStatic
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        unnamed.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        unnamed.padding(modifier, horizontal, vertical, defaults)
}

object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier) = modifier.fillMaxWidth()

    @JvmStatic
    fun fillMaxSize(modifier: Modifier) = modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxSizeFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun fillMaxWidthFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun size(modifier: Modifier, dp: Float) = unnamed.size(modifier, dp)

    @JvmStatic
    fun width(modifier: Modifier, dp: Float) = unnamed.width(modifier, dp)
}

object FoundationModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int) = unnamed.clickable(modifier, enabled, onClick, defaults)

    @JvmStatic
    fun background(modifier: Modifier, color: Long) = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)

    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun image(
        painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?,
        alignment: Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) = compose(composer) {
        androidx.compose.foundation.Image(
            painter, description, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: androidx.compose.ui.layout.ContentScale.Fit, if (defaults and 32 != 0) 1f else alpha, colorFilter
        )
    }
}

object TextComposables {
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = unnamed.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** [text] under the name UiUtils calls it by. */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object Buttons {
    /** The app's SecondaryTextButton labelled [text]; defaults bit 3 leaves [selected] to its default (false). */
    @JvmStatic
    fun textButton(text: String, modifier: Modifier, enabled: Boolean, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { SecondaryTextButton(text, modifier, enabled, defaults and 8 == 0 && selected, onClick) }
}

object DividerParts {
    /** The divider's backing surface, in the theme's surface colour. */
    @JvmStatic
    fun surface(modifier: Modifier, unused: Boolean, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Surface(modifier) {} }

    /** The line itself, [thickness] dp, at [alpha] of the theme's outline colour. */
    @JvmStatic
    fun line(thickness: Float, modifier: Modifier, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { HorizontalDivider(modifier, thickness.dp, MaterialTheme.colorScheme.outline.copy(alpha = alpha)) }
}

object RadioIcons {
    /** The unselected mark of a choice: UiUtils2's radio icon, as SelectionLabels' tick is the selected one. */
    @JvmStatic
    fun unselectedIcon(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        UiUtils2Icons.UnselectedRadioIcon(modifier, composer, changed, defaults)
}


object EmptyCallbacks {
    @JvmField val NO_OP: () -> Unit = {}
}

object BoundsCheck {
    @JvmStatic
    fun check(expression: Boolean) = require(expression)
}

object ExecutorUtils {
    @JvmStatic
    fun loadColorStateList(context: Context, id: Int): ColorStateList? = AppCompatResources.getColorStateList(context, id)
}

object DrawableUtils {
    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}

object FormatUtils {
    /** Whether the message's data is a notification (firebase-messaging's own rule). */
    @JvmStatic
    fun isNotification(data: Bundle) = NotificationParams.isNotification(data)
}

object SheetDefaults {
    /** A sheet without trailing actions. */
    @JvmField val TITLED_SHEET_ACTIONS: @Composable () -> Unit = {}
    @JvmField val TOGGLE_SHEET_ACTIONS: @Composable () -> Unit = {}
    @JvmField val BUTTON_SHEET_ACTIONS: @Composable () -> Unit = {}
    @JvmField val BUTTON_DIALOG_ACTIONS: @Composable () -> Unit = {}

    /** The close mark of a sheet's header. */
    @JvmField val TITLED_SHEET_CLOSE_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.button_close_menu)) }
    @JvmField val BUTTON_SHEET_CLOSE_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.button_close_menu)) }
    @JvmField val BUTTON_DIALOG_CLOSE_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.button_close_menu)) }
}

/**
 * The toggle sheet's close mark (kind 1): a back arrow while [enabled] (the collection screen's bar enables it when there
 * is a screen to go back to), the close cross otherwise.
 */
class ToggleSheetLambda(private val kind: Int, private val enabled: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else if (enabled) compose(composer) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.button_back)) }
        else compose(composer, SheetDefaults.TITLED_SHEET_CLOSE_ICON)
    }
}

/** The event log's rows (kind 7): one line of text an event, newest as the log holds them. */
class StateLambda(private val events: ObservedState, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(events.state.value) { Text(it.toString()) }
}

/**
 * The event log's refresh, run again for each new `updateCollector`: the model's list is all there is to show (it starts
 * empty and the model holds no way to load more), so the refresh only hands control back once the list is read.
 */
class EventLogRefresh(private val viewModel: EventLogViewModel, private val completion: kotlin.coroutines.Continuation<Unit>?) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        viewModel.events.value
        return Unit
    }
}
