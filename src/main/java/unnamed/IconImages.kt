@file:JvmName("UiComposables")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telsavia.telsavia.R

// A favicon-sized icon (moved out of UiComposables.kt), which the link labels of UiUtils2 draw.
@Composable
fun iconImage(
    resId: Int,
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
) {
    Image(
        painterResource(resId),
        null,
        modifier
            .size(dimensionResource(R.dimen.fav_icon_width))
            .alpha(if (dimmed) 0.5f else 1.0f),
    )
}

/** The image at [url] in a favicon-sized box, dimmed as [iconImage] is; nothing while [url] is null: [remoteImage]'s Glide load. */
@Composable
fun urlImage(
    url: String?,
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
) {
    remoteImage(
        model = url?.takeIf { it.isNotEmpty() },
        contentDescription = null,
        modifier = modifier
            .size(dimensionResource(R.dimen.fav_icon_width))
            .alpha(if (dimmed) 0.5f else 1.0f),
    )
}
