@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.text.android.InternalPlatformTextApi::class)

package unnamed

import android.content.Context
import android.text.StaticLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.StaticLayoutFactory
import androidx.compose.ui.text.android.StaticLayoutParams
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.telsavia.telsavia.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What ButtonComponentsKt's buttons and video cards name and no file holds, written from their calls: the app's
 * colour and type roles as these composables read them (over the material theme the app sets), the video card's
 * model, actions and pieces, the overlays, and the text layout factory its createStaticLayout hands the layout to.
 */

/** The app's colours as the buttons read them: roles of the material colour scheme of the theme in force. */
class AppPalette(val accent: Color, val primary: Color, val secondary: Color, val background: Color)

object LocalAppColors {
    val current: AppPalette
        @Composable get() = MaterialTheme.colorScheme.let { AppPalette(it.primary, it.primary, it.secondary, it.background) }
}

/** The app's text styles as the cards read them: roles of the material typography of the theme in force. */
class AppTypography(val title: TextStyle, val body: TextStyle, val label: TextStyle)

object LocalAppTypography {
    val current: AppTypography
        @Composable get() = MaterialTheme.typography.let { AppTypography(it.titleMedium, it.bodyMedium, it.labelMedium) }
}

/** Where a video comes from; VIMEO and YOUTUBE keep ordinals 5 and 6, which the player card reads. */
enum class LinkType { LINK, IMAGE, NOTE, VIDEO, AUDIO, VIMEO, YOUTUBE }

/** The platform icon a video card shows by its source. */
enum class PlatformIcon(val drawable: Int) {
    VIMEO(R.drawable.ic_vimeo),
    YOU_TUBE(R.drawable.ic_youtube),
    TELSAVIA_VIDEO(R.drawable.ic_video),
}

/** The drawable of [icon]. */
fun sourceIcon(icon: PlatformIcon): Int = icon.drawable

/** A video card's layout: LIST shows its whole title, GRID three lines, COMPACT two. */
enum class CardViewMode { LIST, GRID, COMPACT }

/** Who added a card and when, shown under it. */
class CardFooterInfo(val text: String?)

/** Whether a card shows its footer. */
class CardFooterConfig(val visible: Boolean) {
    companion object {
        @JvmField
        val Default = CardFooterConfig(true)
    }
}

/** A video item as its cards show it. */
data class VideoCard(
    val id: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val videoUrl: String,
    val source: LinkType,
    val footerInfo: CardFooterInfo?,
)

/** What a video card does: play it (the one playing is [playingVideoId]), stop it, open its link's menu. */
interface VideoCardActions {
    val playingVideoId: StateFlow<String?>
    fun play(card: VideoCard)
    fun play(context: Context, card: VideoCard)
    fun stop()
    fun openLinkMenu(card: VideoCard)
}

/**
 * The cards' own handling: one card plays at a time, in place; a card whose video has no address yet opens nothing.
 * The link menu belongs to the screen that shows the card, which passes its own actions.
 */
class DefaultCardActionHandler : VideoCardActions {
    override val playingVideoId = MutableStateFlow<String?>(null)

    override fun play(card: VideoCard) {
        if (card.videoUrl.isNotEmpty()) playingVideoId.value = card.id
    }

    override fun play(context: Context, card: VideoCard) = play(card)

    override fun stop() {
        playingVideoId.value = null
    }

    override fun openLinkMenu(card: VideoCard) {}
}

/** A video's thumbnail, faded while the card is dimmed. */
@Composable
fun CardThumbnail(url: String, modifier: Modifier, dimmed: Boolean?) {
    NetworkImage(url, null, if (dimmed == true) modifier.alpha(0.5f) else modifier)
}

/** The source's icon and name. */
@Composable
fun SourceLabel(icon: Int, name: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(name, Modifier.padding(start = 4.dp), style = LocalAppTypography.current.label)
    }
}

/** The card's footer, when its config shows one and it has something to say. */
@Composable
fun CardFooter(config: CardFooterConfig, info: CardFooterInfo?) {
    val text = info?.text
    if (config.visible && !text.isNullOrEmpty()) Text(text, Modifier.padding(top = 4.dp), style = LocalAppTypography.current.label)
}

/** The video at [url] in a media3 player, playing once ready; [onLoaded] when it can play, [onEnded] at its end. */
@Composable
fun VideoPlayer(url: String, modifier: Modifier, onLoaded: () -> Unit, onEnded: () -> Unit) {
    val context = LocalContext.current
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) onLoaded()
                    if (state == Player.STATE_ENDED) onEnded()
                }
            })
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView({ PlayerView(it).also { view -> view.player = player } }, modifier)
}

/** The tint a selected item's image shows. */
@Composable
fun SelectionOverlay(modifier: Modifier) {
    Box(modifier.background(MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)))
}

/** A dark veil over an image. */
@Composable
fun ScrimOverlay(modifier: Modifier, alpha: Float) {
    Box(modifier.background(Color.Black.copy(alpha = alpha)))
}

/** A spinner over an image whose work is under way. */
@Composable
fun LoadingOverlay(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The image at [url] (Glide), scaled by [contentScale], drawn through [colorFilter]: [remoteImage]'s, cropped unless told. */
@Composable
fun NetworkImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
) = remoteImage(url.ifEmpty { null }, contentDescription, modifier, contentScale, colorFilter)

/** The text layouts createStaticLayout asks for, made by Compose's own static layout factory. */
object StaticLayouts {
    fun create(params: StaticLayoutParams): StaticLayout = with(params) {
        StaticLayoutFactory.create(
            text, paint, width, start, end, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMultiplier,
            lineSpacingExtra, justificationMode, includePadding, useFallbackLineSpacing, breakStrategy, lineBreakStyle,
            lineBreakWordStyle, hyphenationFrequency, leftIndents, rightIndents,
        )
    }
}
