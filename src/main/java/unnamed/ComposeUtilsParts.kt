package unnamed

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/*
 * What ComposeUtils' composables call under names no file holds (merged library facades and app composables of the
 * avatar, badge, message and cover-size pieces), written from their calls: Java calls each with its arguments, then
 * (composer, changed[, defaults]).
 */
object ComposeUtilsParts {
    /** White, packed, as the message card's text and spinner use it. */
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    /** The dark veil behind a message shown over the screen. */
    @JvmField
    val SCRIM: Long = Color.Black.copy(alpha = 0.5f).value.toLong()

    /** The round backdrop an avatar sits on while its image loads. */
    @JvmStatic
    fun avatarBackground(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Box((modifier ?: Modifier).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape))
    }

    /** The pencil shown on an avatar that can be changed. */
    @JvmStatic
    fun editBadge(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Icon(Icons.Filled.Edit, contentDescription = null, modifier = modifier ?: Modifier)
    }

    /** A spinner over a button whose work is under way. */
    @JvmStatic
    fun progressOverlay(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        CircularProgressIndicator(modifier ?: Modifier)
    }

    /** A white spinner: how far [progress] has come (0 to 1), or a turning one while it is not known. */
    @JvmStatic
    fun progress(progress: Float?, composer: Composer, changed: Int) = compose(composer) {
        if (progress != null) CircularProgressIndicator(progress = { progress }, color = Color.White)
        else CircularProgressIndicator(color = Color.White)
    }

    /** The image at [url] (Glide), on [placeholder]'s colour until it has loaded; [description] for accessibility. */
    @JvmStatic
    fun networkImage(url: String, description: String, modifier: Modifier, placeholder: Long, composer: Composer) = compose(composer) {
        AndroidView(
            factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            modifier = modifier.background(Color(placeholder.toULong())).semantics { contentDescription = description },
            update = { view -> if (url.isNotEmpty()) Glide.with(view).load(url).into(view) }
        )
    }
}

/** A person's verification badge, in the order ComposeUtils.VerifiedBadge reads their ordinals. */
enum class VerificationLevel {
    VERIFIED,
    AMBASSADOR,
    COMMUNITY_LEADER,
    COMMUNITY_MEMBER,
}

/** How much of a collection's cover shows, in the order ComposeUtils.CoverSizeIcon reads their ordinals. */
enum class ImageSize2 {
    FULL,
    HALF,
    NONE,
}
