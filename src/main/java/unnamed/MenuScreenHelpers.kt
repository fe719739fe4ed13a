/*
 * Renders a visibility picker sheet whose selection state lives in a MenuFlagSelector passed in by
 * the caller. VisibilitySection emits a header and three options (public, unlisted, private) only
 * for the VISIBILITY route. Each option reads its active state from menuFlags.selected and sends
 * taps back through menuFlags.select with its matching flag. VisibilityOption only draws one row
 * from the values it is given and holds no state of its own.
 */
package unnamed

import android.content.pm.PackageInfo

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.HomeViewModel

import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

abstract class MenuScreenHelpers {
    companion object {
        @JvmStatic
        @Composable
        fun VisibilitySection(
            onClose: () -> Unit,
            layout: NavigationRoute,
            menuFlags: MenuFlagSelector,
        ) {
            // If either check fails, nothing is emitted and the section takes no space. For
            // example, the VISIBILITY route with an empty menuFlags.all renders nothing at all.
            if (layout == NavigationRoute.VISIBILITY && menuFlags.all.isNotEmpty()) {
                // Disabled click handler keeps taps from reaching the content behind the section
                Column(modifier = Modifier.clickable(enabled = false) { }) {
                    // The title comes from the route itself, and onClose is passed through
                    // unchanged.
                    SheetHeader(
                        onClose = onClose,
                        title = layout.title,
                    )

                    // The active check is a separate membership test for each option, so the three
                    // rows never consult one another.
                    VisibilityOption(
                        visibility = CollectionVisibility.PUBLIC,
                        label = stringResource(R.string.label_visibility_public),
                        description = stringResource(R.string.copy_visibility_public),
                        isActive = menuFlags.selected.contains(VisibilityFlag.VISIBILITY_PUBLIC),
                        modifier = Modifier.clickable { menuFlags.select(VisibilityFlag.VISIBILITY_PUBLIC) },
                    )

                    // Same pattern as the public row, with the unlisted label, copy and flag.
                    VisibilityOption(
                        visibility = CollectionVisibility.UNLISTED,
                        label = stringResource(R.string.label_visibility_unlisted),
                        description = stringResource(R.string.copy_visibility_unlisted),
                        isActive = menuFlags.selected.contains(VisibilityFlag.VISIBILITY_UNLISTED),
                        modifier = Modifier.clickable { menuFlags.select(VisibilityFlag.VISIBILITY_UNLISTED) },
                    )

                    // Same pattern again for the private row, which is the last option in the
                    // column.
                    VisibilityOption(
                        visibility = CollectionVisibility.PRIVATE,
                        label = stringResource(R.string.label_visibility_private),
                        description = stringResource(R.string.copy_visibility_private),
                        isActive = menuFlags.selected.contains(VisibilityFlag.VISIBILITY_PRIVATE),
                        modifier = Modifier.clickable { menuFlags.select(VisibilityFlag.VISIBILITY_PRIVATE) },
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun VisibilityOption(
            visibility: CollectionVisibility,
            label: String,
            description: String,
            isActive: Boolean,
            modifier: Modifier = Modifier,
        ) {
            // The caller's modifier is applied first, so its clickable region wraps the background
            // and the inner padding too. This makes the whole padded row respond to taps.
            Box(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(dimensionResource(R.dimen.padding_8)),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Box overlays its children, so the icon sits at the start edge. The column's
                // horizontal padding_32 inset keeps the text from drawing over the icon.
                VisibilityIcon(visibility)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.padding_32)),
                ) {
                    // One weight is computed once and shared by both texts, so the label and
                    // description always switch weight together.
                    val fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal
                    Text(
                        text = label,
                        fontWeight = fontWeight,
                    )
                    Text(
                        text = description,
                        fontWeight = fontWeight,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // The indicator is added only for the active row. The full-width box with
                // CenterEnd places it at the trailing edge, overlaid on the text column.
                if (isActive) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = dimensionResource(R.dimen.padding_8)),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        SelectedIndicator()
                    }
                }
            }
        }
    }
}
