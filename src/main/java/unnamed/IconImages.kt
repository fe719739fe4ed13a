@file:JvmName("UiComposables")
@file:JvmMultifileClass

package unnamed

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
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

/** The image at [url] (Glide) in a favicon-sized box, dimmed as [iconImage] is; nothing while [url] is null. */
@Composable
fun urlImage(
    url: String?,
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
        modifier = modifier
            .size(dimensionResource(R.dimen.fav_icon_width))
            .alpha(if (dimmed) 0.5f else 1.0f),
        update = { view -> if (!url.isNullOrEmpty()) Glide.with(view).load(url).into(view) },
    )
}
