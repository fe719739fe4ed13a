/*
 * Provides the app's Compose buttons, video cards and icon widgets, plus a few Android view and
 * text-layout helpers. The four buttons build Material3 Button colors from LocalAppColors and
 * share the button_corner_radius dimension; they differ in which colors they map to the enabled,
 * disabled and selected states. The two video cards share a tri-state dimmed flag that decides
 * both clickability and opacity, and they send taps and long presses to a VideoCardActions
 * handler. The player card also watches the handler's playingVideoId to swap its thumbnail for an
 * inline player. The icon composables stack optional overlays under an image that shrinks, and the
 * plain functions at the end forward text-layout arguments, check arrays and translate integer
 * codes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.text.android.InternalPlatformTextApi::class)

package unnamed

import android.graphics.PorterDuff
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.android.StaticLayoutParams
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.core.view.ViewCompat
import com.google.android.gms.common.api.Status
import com.telsavia.telsavia.R

/**
 * Top-level reference to StaticLayouts, read by createStaticLayout on every call; as a file-level
 * property it is set once, when this file's class loads.
 */
val factory = StaticLayouts

@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
    // The padding is chained after the caller's modifier, so it insets the button by padding_8 on
    // start and end within whatever size the caller set.
    val paddedModifier =
        modifier.padding(
            start = dimensionResource(id = R.dimen.padding_8),
            end = dimensionResource(id = R.dimen.padding_8),
        )
    val containerColor =
        if (enabled) {
            LocalAppColors.current.accent
        } else {
            LocalAppColors.current.primary.containerVariant()
        }
    // Only the container color is overridden here; the content and disabled colors keep the
    // Material3 defaults from buttonColors.
    val colors = ButtonDefaults.buttonColors(containerColor = containerColor)
    val elevation = noElevation()
    Button(
        onClick = { onClick() },
        modifier = paddedModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
    ) {
        Text(text = text)
    }
}

@Composable
fun SecondaryTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Selected buttons take the accent color. The disabled container is derived from whichever
    // color was picked, so a disabled selected button fades from accent rather than from
    // secondary.
    val containerColor =
        if (selected) {
            LocalAppColors.current.accent
        } else {
            LocalAppColors.current.secondary
        }
    // Content stays white whether enabled or not, so when enabled is false only the container
    // changes.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = Color.White,
            disabledContainerColor = containerColor.disabledVariant(),
            disabledContentColor = Color.White,
        )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius)),
        colors = colors,
    ) {
        Text(text = text)
    }
}

@Composable
fun OutlinedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    active: Boolean = false,
    onClick: () -> Unit,
) {
    // The container is transparent in both states, so only the border and text show; disabling
    // changes just the text, to the disabled variant of primary.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = LocalAppColors.current.primary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = LocalAppColors.current.primary.disabledVariant(),
        )
    // A selected button is also disabled, so it ignores taps and takes the disabled text color;
    // e.g. enabled=true with selected=true gives clickable=false.
    val clickable = enabled && !selected
    val elevation = noElevation()
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
    // The 1 dp border uses this color whatever the enabled or selected state.
    val borderColor = LocalAppColors.current.primary.containerVariant()
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = clickable,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = BorderStroke(1.dp, SolidColor(borderColor)),
    ) {
        Text(text = text)
    }
}

@Composable
fun CancelButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = stringResource(id = R.string.button_cancel),
    onClick: () -> Unit,
) {
    val primary = LocalAppColors.current.primary
    // The disabled container matches the enabled one, so when enabled is false only the text
    // changes, to the disabled variant of primary; enabled text keeps the Material3 default
    // content color.
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = primary.containerVariant(),
            disabledContainerColor = primary.containerVariant(),
            disabledContentColor = primary.disabledVariant(),
        )
    val elevation = noElevation()
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius))
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
    ) {
        Text(text = text)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoListCard(
    card: VideoCard,
    modifier: Modifier = Modifier,
    dimmed: Boolean? = null,
    viewMode: CardViewMode = CardViewMode.LIST,
    handler: VideoCardActions = DefaultCardActionHandler(),
    footerConfig: CardFooterConfig = CardFooterConfig.Default,
) {
    // dimmed is tri-state: null means clickable and fully opaque, true means not clickable with
    // content at 50% alpha, false means not clickable but fully opaque.
    val contentModifier = if (dimmed == true) Modifier.alpha(0.5f) else Modifier
    // A tap plays the card and a long press opens the link menu, each with an accessibility label;
    // attaching this to the caller's modifier makes the whole column the touch target.
    val rootModifier =
        if (dimmed == null) {
            modifier.combinedClickable(
                onClickLabel = stringResource(id = R.string.accessibility_play_item),
                role = Role.Button,
                onLongClickLabel = stringResource(id = R.string.accessibility_open_link_menu),
                onLongClick = { handler.openLinkMenu(card) },
                onClick = { handler.play(card) },
            )
        } else {
            modifier
        }
    Column(modifier = rootModifier) {
        Row {
            // The thumbnail and play icon share a 60 dp Box, so the icon is drawn over the
            // thumbnail at the Box's top-start corner.
            Box(modifier = Modifier.width(60.dp)) {
                // Receives the raw dimmed flag, not contentModifier, so this card's 50% alpha is
                // not applied to the thumbnail.
                CardThumbnail(card.thumbnailUrl, Modifier.padding(top = 4.dp), dimmed)
                // size(24.dp) comes before PlayIcon's own height(70.dp), and the first size
                // constraint wins, so the icon is 24 dp square.
                PlayIcon(Modifier.size(24.dp))
            }
            Column(modifier = contentModifier.padding(start = dimensionResource(id = R.dimen.padding_12))) {
                // Any source other than LinkType.VIMEO is labelled YouTube and gets the YouTube
                // icon.
                SourceLabel(
                    sourceIcon(if (card.source == LinkType.VIMEO) PlatformIcon.VIMEO else PlatformIcon.YOU_TUBE),
                    if (card.source == LinkType.VIMEO) "Vimeo" else "YouTube",
                    contentModifier,
                )
                // The title's line limit goes by viewMode.ordinal: ordinal 1 allows 3 lines,
                // ordinal 2 allows 2, and any other ordinal is unlimited, so reordering
                // CardViewMode changes these limits.
                Text(
                    text = card.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines =
                        when (viewMode.ordinal) {
                            1 -> 3
                            2 -> 2
                            else -> Int.MAX_VALUE
                        },
                    style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.Bold),
                )
            }
        }
        // The description sits below the whole thumbnail row at full width and is capped at two
        // lines.
        Text(
            text = card.description,
            modifier = contentModifier.padding(top = dimensionResource(id = R.dimen.padding_8)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body,
        )
        CardFooter(footerConfig, card.footerInfo)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoPlayerCard(
    card: VideoCard,
    modifier: Modifier = Modifier,
    dimmed: Boolean? = null,
    handler: VideoCardActions = DefaultCardActionHandler(),
    footerConfig: CardFooterConfig = CardFooterConfig.Default,
) {
    // Read here because the click lambdas run outside composition, where LocalContext cannot be
    // read, and this card calls the play overload that takes a Context.
    val context = LocalContext.current
    val contentModifier = if (dimmed == true) Modifier.alpha(0.5f) else Modifier
    // Same tri-state rule as VideoListCard: only dimmed == null makes the card clickable.
    val rootModifier =
        if (dimmed == null) {
            modifier.combinedClickable(
                onClickLabel = stringResource(id = R.string.accessibility_play_item),
                role = Role.Button,
                onLongClickLabel = stringResource(id = R.string.accessibility_open_link_menu),
                onLongClick = { handler.openLinkMenu(card) },
                onClick = { handler.play(context, card) },
            )
        } else {
            modifier
        }
    Column(modifier = rootModifier) {
        // Collected as Compose state, so a change in the handler's playing id recomposes the card
        // and switches it between the player and the thumbnail.
        val playingVideoId by handler.playingVideoId.collectAsState()
        val source = card.source
        // Ordinals 5 and 6 are the Vimeo and YouTube link types
        val icon =
            sourceIcon(
                when (source.ordinal) {
                    5 -> PlatformIcon.VIMEO
                    6 -> PlatformIcon.YOU_TUBE
                    else -> PlatformIcon.TELSAVIA_VIDEO
                },
            )
        // The icon goes by ordinal, but the name compares enum constants directly. Sources other
        // than Vimeo and YouTube show the localized video title.
        val sourceName =
            if (source == LinkType.VIMEO) {
                "Vimeo"
            } else if (source == LinkType.YOUTUBE) {
                "YouTube"
            } else {
                stringResource(id = R.string.title_video)
            }
        SourceLabel(icon, sourceName, contentModifier)
        // Only the card whose id equals playingVideoId shows the inline player; every other card
        // shows its thumbnail.
        if (playingVideoId == card.id) {
            // Repeats the root's tap and long-press actions on the player box itself, under the
            // same dimmed == null rule.
            val playerBoxModifier =
                if (dimmed == null) {
                    Modifier.combinedClickable(
                        onClickLabel = stringResource(id = R.string.accessibility_play_item),
                        role = Role.Button,
                        onLongClickLabel = stringResource(id = R.string.accessibility_open_link_menu),
                        onLongClick = { handler.openLinkMenu(card) },
                        onClick = { handler.play(context, card) },
                    )
                } else {
                    Modifier
                }
            Box(modifier = playerBoxModifier) {
                // Remembered inside this branch, so it starts false each time the card becomes the
                // playing one, and the spinner shows until the player calls onLoaded.
                var loaded by remember { mutableStateOf(false) }
                // aspectRatio(1.7777778f) sets the height to the width divided by 1.7777778, e.g.
                // 320 dp wide gives 180 dp tall. When playback ends, the handler's stop is called.
                VideoPlayer(
                    card.videoUrl,
                    Modifier.fillMaxWidth().aspectRatio(1.7777778f),
                    onLoaded = { loaded = true },
                    onEnded = { handler.stop() },
                )
                if (!loaded) {
                    // Drawn over the player at the Box's top-start corner until loaded becomes
                    // true.
                    CircularProgressIndicator(color = LocalAppColors.current.primary)
                }
            }
        } else {
            val thumbnailBoxModifier =
                if (dimmed == null) {
                    Modifier.fillMaxWidth().combinedClickable(
                        onClickLabel = stringResource(id = R.string.accessibility_play_item),
                        role = Role.Button,
                        onLongClickLabel = stringResource(id = R.string.accessibility_open_link_menu),
                        onLongClick = { handler.openLinkMenu(card) },
                        onClick = { handler.play(context, card) },
                    )
                } else {
                    Modifier
                }
            Box(modifier = thumbnailBoxModifier) {
                CardThumbnail(card.thumbnailUrl, Modifier.padding(top = 4.dp), dimmed)
                // Without a video URL the video is still being processed
                if (card.videoUrl.isEmpty()) {
                    // Instead of the plain play icon, shows a rounded panel over the thumbnail
                    // that holds the icon and a processing label.
                    Column(
                        modifier =
                            Modifier
                                .background(
                                    LocalAppColors.current.background.disabledVariant(),
                                    RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius)),
                                ).padding(dimensionResource(id = R.dimen.padding_16)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PlayIcon(contentModifier)
                        Text(
                            text = stringResource(id = R.string.label_processing),
                            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_12)),
                            style = LocalAppTypography.current.label,
                        )
                    }
                } else {
                    PlayIcon(contentModifier)
                }
            }
        }
        // Marked as a semantics heading, so accessibility services can jump between card titles.
        Text(
            text = card.title,
            modifier =
                contentModifier
                    .semantics { heading() }
                    .padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 0.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.title,
        )
        // Allows three description lines here, against two in the list card.
        Text(
            text = card.description,
            modifier = contentModifier.padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 0.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalAppTypography.current.body,
        )
        CardFooter(footerConfig, card.footerInfo)
    }
}

@Composable
fun EditIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    visible: Boolean = false,
    selected: Boolean = false,
) {
    // Overlays are drawn in this order: selection, then the 50% scrim, then the loading overlay.
    // All of them sit beneath the edit image, which is added last.
    Box(modifier = modifier) {
        if (visible) {
            SelectionOverlay(Modifier.fillMaxSize())
        }
        if (selected) {
            ScrimOverlay(Modifier.fillMaxSize(), alpha = 0.5f)
        }
        if (enabled) {
            LoadingOverlay(Modifier.fillMaxSize())
        }
        // With no flag set, the image reuses the caller's modifier; if any of enabled, visible or
        // selected is true, it fills 60% of the Box instead, leaving the overlays visible around
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = stringResource(id = R.string.accessibility_edit),
            modifier = if (!enabled && !visible && !selected) modifier else Modifier.fillMaxSize(0.6f),
        )
    }
}

@Composable
fun VideoIconToggle(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    inverted: Boolean = false,
) {
    // Forwards all three arguments unchanged to VideoIcon.
    VideoIcon(modifier, enabled, inverted)
}

@Composable
fun VideoIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    inverted: Boolean = false,
) {
    Box(modifier = modifier) {
        // When enabled is true, a loading overlay is drawn behind the icon and the icon shrinks to
        // 60% of the Box; otherwise the icon takes the caller's modifier.
        if (enabled) {
            LoadingOverlay(Modifier.fillMaxSize())
        }
        // inverted picks the alternate drawable.
        val icon = if (inverted) R.drawable.ic_video_invert else R.drawable.ic_video
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.accessibility_image),
            modifier = if (enabled) Modifier.fillMaxSize(0.6f) else modifier,
        )
    }
}

@Composable
fun PlayIcon(
    modifier: Modifier = Modifier,
) {
    // The 70 dp height is chained after the caller's modifier, so a size the caller sets takes
    // precedence.
    Image(
        painter = painterResource(id = R.drawable.ic_play),
        contentDescription = stringResource(id = R.string.accessibility_play_item),
        modifier = modifier.height(70.dp),
    )
}

@Composable
fun AddMenuButton(
    enabled: Boolean = true,
    openAddMenu: () -> Unit,
) {
    // Starts false, so the first frame has the button hidden. SideEffect then copies enabled in
    // after each successful composition, which gives AnimatedVisibility a false-to-true change to
    // animate.
    var menuExpanded by remember { mutableStateOf(false) }
    AnimatedVisibility(
        visible = menuExpanded,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // The icon has no content description, so screen readers announce no label for this
        // button.
        FloatingActionButton(onClick = openAddMenu) {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
    }
    // The button slides in once it is enabled
    SideEffect { menuExpanded = enabled }
}

@Composable
fun ZoomableImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // Transform values live in remember, so they survive recomposition but reset when the
    // composable leaves composition; no bounds are applied to any of them.
    var scale by remember { mutableStateOf(1f) }
    var rotation by remember { mutableStateOf(0f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Each gesture step multiplies scale and adds rotation and pan; e.g. pinches of 1.5 then 2
    // give scale 3, and rotations of 10 then -4 degrees give 6.
    val state =
        rememberTransformableState { zoomChange, panChange, rotationChange ->
            scale *= zoomChange
            rotation += rotationChange
            offset += panChange
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // clipToBounds comes first, so the transformed image cannot draw outside its area.
            // transformable sits before graphicsLayer, so gestures are read in the untransformed
            // layout while the layer moves only what is drawn. The DstOver white tint paints white
            // beneath the image, so transparent pixels show as white.
            NetworkImage(
                url = imageUrl,
                contentDescription = stringResource(id = R.string.label_image_zoomable),
                modifier =
                    Modifier
                        .clipToBounds()
                        .fillMaxSize()
                        .transformable(state)
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offset.x,
                            translationY = offset.y,
                            rotationZ = rotation,
                        ),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White, BlendMode.DstOver),
            )
        }
    }
}

/**
 * Throws NullPointerException naming the first null slot among the first count entries; e.g. [a,
 * null, c] fails at index 1 with count 3 but passes with count 1. A count of zero or less checks
 * nothing, and a count above array.size throws ArrayIndexOutOfBoundsException.
 */
fun checkElementsNotNull(count: Int, array: Array<Any?>) {
    for (index in 0 until count) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * Packs its twenty-one arguments positionally into StaticLayoutParams and hands them to factory,
 * so their order here must match that constructor. The nullable ellipsize and indent arrays are
 * passed through as given.
 */
fun createStaticLayout(
    text: CharSequence,
    start: Int,
    end: Int,
    paint: AndroidTextPaint,
    width: Int,
    textDir: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    lineSpacingMultiplier: Float,
    lineSpacingExtra: Float,
    justificationMode: Int,
    includePadding: Boolean,
    useFallbackLineSpacing: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int,
    leftIndents: IntArray?,
    rightIndents: IntArray?,
): StaticLayout =
    factory.create(
        StaticLayoutParams(
            text,
            start,
            end,
            paint,
            width,
            textDir,
            alignment,
            maxLines,
            ellipsize,
            ellipsizedWidth,
            lineSpacingMultiplier,
            lineSpacingExtra,
            justificationMode,
            includePadding,
            useFallbackLineSpacing,
            breakStrategy,
            lineBreakStyle,
            lineBreakWordStyle,
            hyphenationFrequency,
            leftIndents,
            rightIndents,
        ),
    )

/**
 * True only when the view's layout direction is right-to-left; left-to-right gives false.
 */
fun isLayoutRtl(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

/**
 * Maps six integer codes to PorterDuff modes and falls back to defaultMode for anything else; e.g.
 * 14 gives MULTIPLY, 16 gives ADD, and 0 or 7 give defaultMode.
 */
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode =
    when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }

