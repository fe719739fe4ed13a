package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The text style a list row's title takes (LazyItemRenderer's move-to-column row reads it as [color]). */
class TextLocals(@JvmField val color: TextStyle)

object ContentLocals {
    /** The rows' text style: the default one, until a theme provides another. */
    @JvmField
    val LOCAL_CONTENT_COLOR: ProvidableCompositionLocal<TextLocals> = staticCompositionLocalOf { TextLocals(TextStyle.Default) }
}
