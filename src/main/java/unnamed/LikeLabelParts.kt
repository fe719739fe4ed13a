package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * What LikeLabels calls and no file holds, written from its calls: the added-by text's end margin (a Dp state that follows
 * the like label's width), its bold/normal spans and its styled text, the fade of a like's content, and the restarts.
 */
object LikeLabelParts {
    /** A margin state holding [px] dp. */
    @JvmStatic
    fun dpState(px: Float): MutableState<Dp> = mutableStateOf(px.dp)

    /** [value] dp, boxed (as the composer compares it). */
    @JvmStatic
    fun dp(value: Float): Any = value.dp

    /** The dp a margin state holds. */
    @JvmStatic
    fun dpValue(state: MutableState<*>): Float = (state.value as Dp).value

    /** A span of [weight] (the added-by text's bold name and normal words). */
    @JvmStatic
    fun weightStyle(weight: FontWeight): SpanStyle = SpanStyle(fontWeight = weight)

    /** The added-by text's end margin: the like label's width, laid out, plus [offsetDp]. */
    class LabelWidthMargin(private val density: Density, private val offsetDp: Float, private val margin: MutableState<Dp>) :
        (LayoutCoordinates) -> Unit {
        override fun invoke(coordinates: LayoutCoordinates) {
            margin.value = with(density) { coordinates.size.width.toDp() } + offsetDp.dp
        }
    }

    /**
     * material3 Text of an AnnotatedString as the Java calls it: the parameters of ComposeInterop.text with inlineContent
     * before onTextLayout, then (composer, changed, changed1, defaults); bit n of defaults: parameter n takes its default.
     */
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        compose(composer) {
            Text(
                text,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                if (given(4)) fontStyle else null,
                if (given(5)) fontWeight else null,
                if (given(6)) fontFamily else null,
                if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                if (given(8)) textDecoration else null,
                if (given(9)) textAlign else null,
                if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                if (given(15) && inlineContent != null) inlineContent else mapOf(),
                if (given(16) && onTextLayout != null) onTextLayout else ({}),
                if (given(17) && style != null) style else LocalTextStyle.current
            )
        }
    }

    /** Shows [content] while [visible]: it appears at once and fades out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeVisibility(visible: Boolean, content: (Composer, Int) -> Unit, composer: Composer) = compose(composer) {
        AnimatedVisibility(visible, enter = fadeIn(snap()), exit = fadeOut()) { (content as @Composable () -> Unit)() }
    }

    /** LikeAddedByRow's restart (25). */
    class LikeLabelRestart(
        private val like: LikeInfo, private val addedBy: String?, private val modifier: Modifier?, private val changed: Int,
        private val defaults: Int, private val kind: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) = LikeLabels.LikeAddedByRow(like, addedBy, composer, changed or 1)
    }
}

/** LikeCountLabel's restart (8). */
class LikeLabelLambda(
    private val like: LikeInfo, private val modifier: Modifier?, private val changed: Int, private val defaults: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = LikeLabels.LikeCountLabel(like, modifier, composer, changed or 1, defaults)
}

/** LikeContentWrapper's restart. */
class LikeContentLambda(private val visible: Boolean, private val content: (Composer, Int) -> Unit, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = LikeLabels.LikeContentWrapper(visible, content, composer, changed or 1)
}

/** The handle icons' restarts: 13 DragHandle, 19 ReorderHandle. */
object HandleIconParts {
    class HandleIconRestart(
        private val modifier: Modifier?, private val flag: Boolean, private val changed: Int, private val defaults: Int, private val kind: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) =
            if (kind == 13) HandleIcons.DragHandle(changed or 1, defaults, composer, modifier, flag)
            else HandleIcons.ReorderHandle(changed or 1, defaults, composer, modifier, flag)
    }
}

/** UploadIcon's restart (1). */
class RestartLambda(
    private val modifier: Modifier?, private val loading: Boolean, private val changed: Int, private val defaults: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = HandleIcons.UploadIcon(changed or 1, defaults, composer, modifier, loading)
}
