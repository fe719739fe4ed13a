package unnamed

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.telsavia.telsavia.R

/*
 * What UiComposables.kt's add button, clipboard card and avatar image name and no file holds, written from their calls:
 * the clipboard's counts as the card reads them, the tile and favicon placeholders, the clipboard icon, the card's border
 * shade and the remote image (Glide; urlImage loads its favicon through it).
 */

/** The clipboard's entries, as the clipboard card reads them. */
val ClipboardState.items: List<ItemEntry>
    get() = data

/** How many entries the clipboard holds. */
val ClipboardState.totalCount: Int
    get() = data.size

/** How many of the clipboard's entries are links (an entry with a url). */
val ClipboardState.linkCount: Int
    get() = data.count { it.url != null }

/** How many of the clipboard's entries are notes (an entry with no url: a text). */
val ClipboardState.noteCount: Int
    get() = data.count { it.url == null }

/** A clipboard entry's text, which becomes a note. */
val ItemEntry.note: String?
    get() = text

/** The tile the add button draws its icon on: a rounded square in the theme's primary colour. */
@Composable
fun tilePlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(dimensionResource(R.dimen.corner_radius))))
}

/** The clipboard card's icon. */
@Composable
fun clipboardIcon() {
    Image(painterResource(R.drawable.ic_clipboard), null)
}

/** The shade of [color] a card's border takes: the colour, faint. */
fun borderColor(color: Color): Color = color.copy(alpha = 0.12f)

/** The rounded frame a favicon-sized image is clipped to. */
fun Modifier.faviconFrame(): Modifier = clip(RoundedCornerShape(4.dp))

/** What stands in for an image with no url: a plain square in the theme's surface variant colour. */
@Composable
fun faviconPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant))
}

/** The image at [model] (a url), loaded by Glide, scaled as [contentScale] says and drawn through [colorFilter]. */
@Composable
fun remoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = if (contentDescription == null) modifier else modifier.semantics { this.contentDescription = contentDescription },
        update = { view ->
            view.scaleType = when (contentScale) {
                ContentScale.Fit -> ImageView.ScaleType.FIT_CENTER
                ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
                ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
                else -> ImageView.ScaleType.CENTER_CROP
            }
            view.colorFilter = colorFilter?.asAndroidColorFilter()
            if (model != null) Glide.with(view).load(model).into(view)
        },
    )
}
