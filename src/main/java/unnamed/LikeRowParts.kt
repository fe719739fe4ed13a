package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R

/*
 * What LikeRows.LikeCountRow calls and no file holds, in its plainest form: its style (what a tap on the count and on
 * the like button does), the like button, the two taps and its restart.
 */

/** What the like row's taps do: [onCountClick] on the count, [onLikeClick] on the like button. */
class LikeCountStyle(val onCountClick: () -> Unit, val onLikeClick: () -> Unit)

object LikeCountStyleDefaults {
    /** Taps that do nothing. */
    @JvmField
    val DEFAULT = LikeCountStyle({}, {})
}

/** A tap of the like row: kind 0 on the count, kind 1 on the like button. */
class ClickLambda(private val style: LikeCountStyle, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) style.onCountClick() else style.onLikeClick()
}

object LikeButtons {
    /** The like button's heart: filled when [liked]; [modifier] null for none. [small] is not read. */
    @JvmStatic
    fun LikeButton(modifier: Modifier?, small: Boolean, liked: Boolean, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Icon(if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            stringResource(if (liked) R.string.button_unlike else R.string.button_like), modifier ?: Modifier)
    }
}

/** The like row's restart. */
class LikeRowLambda(
    private val like: LikeInfo, private val modifier: Modifier, private val style: LikeCountStyle, private val changed: Int,
    private val defaults: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        LikeRows.LikeCountRow(like, modifier, style, composer, changed or 1, defaults)
}
