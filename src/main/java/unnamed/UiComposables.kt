/*
 * Draws small reusable pieces of the interface: a dimmable add tile, a clickable card that
 * summarises clipboard contents, an avatar image with a placeholder fallback, and a badge icon.
 * The clipboard card chooses its second line from the link, note and total counts in a
 * ClipboardState. The avatar image sends plain http addresses through a resizing proxy before
 * handing them to the remote image loader.
 */
@file:JvmName("UiComposables")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telsavia.database.profiles.ProfileEntity
import com.telsavia.telsavia.R
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Has no click handling of its own, so any click behaviour must come in through the modifier
 * passed by the caller.
 */
@Composable
fun addButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The disabled state only halves the opacity; it does not block input that the caller's
    // modifier may carry.
    Box(
        modifier = if (enabled) modifier else modifier.alpha(0.5f),
        contentAlignment = Alignment.Center,
    ) {
        // The placeholder fills the whole box, and the add icon is drawn centred on top of it.
        tilePlaceholder(Modifier.fillMaxSize())
        Image(
            painterResource(R.drawable.ic_add_24_white),
            stringResource(R.string.accessibility_add),
        )
    }
}

@Composable
fun clipboardCard(
    entry: ClipboardState?,
    onClick: () -> Unit,
) {
    // The background and the border use the same corner radius so they line up. The click lambda
    // is remembered with onClick as its key, so the modifier gets the same lambda object until
    // onClick changes.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(dimensionResource(R.dimen.corner_radius)))
            .fillMaxWidth()
            .border(
                1.dp,
                borderColor(MaterialTheme.colorScheme.onSurface),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius)),
            )
            .clickable(onClick = remember(onClick) { { onClick() } }),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The icon box and the text column overlap inside the outer Box. The column's 56 start
        // padding keeps the text clear of the icon.
        Box(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_16)),
            contentAlignment = Alignment.Center,
        ) {
            clipboardIcon()
        }
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.padding_56),
                top = dimensionResource(R.dimen.padding_8),
                bottom = dimensionResource(R.dimen.padding_8),
            )
        ) {
            Text(
                text = stringResource(R.string.label_add_from_clipboard),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
            )
            // With a null entry or a zero total, the card shows the empty label. With only links,
            // one link shows that link's url and two links show the plural link count. With both
            // links and notes, the plural uses totalCount. With only notes, it shows the first
            // item's note.
            val summary = if (entry != null && entry.totalCount != 0) {
                if (entry.noteCount == 0) {
                    if (entry.linkCount == 1) {
                        entry.items.first().url ?: stringResource(R.string.label_empty_in_clipboard)
                    } else {
                        pluralStringResource(R.plurals.plural_link_count, entry.linkCount, entry.linkCount)
                    }
                } else if (entry.linkCount != 0) {
                    pluralStringResource(R.plurals.plural_link_note_count, entry.totalCount, entry.totalCount)
                } else {
                    entry.items.first().note ?: stringResource(R.string.label_empty_in_clipboard)
                }
            } else {
                stringResource(R.string.label_empty_in_clipboard)
            }
            // The summary is limited to one line and ellipsised, so a long url or note cannot make
            // the card taller.
            Text(
                text = summary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun avatarImage(
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
) {
    // The frame is applied first, then the fixed favicon size. Dimming only changes the opacity,
    // to 0.5.
    val imageModifier = modifier
        .faviconFrame()
        .size(dimensionResource(R.dimen.fav_icon_width))
        .alpha(if (dimmed) 0.5f else 1.0f)
    // A null, empty or whitespace-only url falls back to the placeholder, and no image load is
    // started.
    if (avatarUrl.isNullOrBlank()) {
        faviconPlaceholder(imageModifier)
    } else {
        // Plain http images are loaded through the resizing proxy
        val url = if (avatarUrl.startsWith("http://")) {
            "https://images.app.example/resize?url=" + URLEncoder.encode(avatarUrl, "UTF-8") + "&w=32&h=32&q=85"
        } else {
            // The proxy link carries the whole original url as a single encoded query parameter
            // and asks for a 32 by 32 image at quality 85. Urls with any other scheme are passed
            // through unchanged.
            avatarUrl
        }
        // The white tint with DstOver blending paints white behind the image, so any transparent
        // parts of the avatar show white.
        remoteImage(
            model = url,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color.White, BlendMode.DstOver),
        )
    }
}

@Composable
fun badgeIcon(
    badge: Badge,
    modifier: Modifier = Modifier,
) {
    // The icon comes from the badge's iconRes and has an empty content description.
    Image(painterResource(badge.iconRes), "", modifier)
}
