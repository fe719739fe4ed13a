@file:JvmName("EditCollectionParts")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R

/*
 * The small composables EditCollectionScreens calls under merged names (TextButtonsKt.addButton,
 * ItemDisplayUtils.trailingIcon, BoxLayout.emptyBox; SwitchHelper.toggle is TopBars.toggle): none is in the tree, so they are written here from
 * their calls, in their plainest form.
 */

/** The parts of the edit-collection screen; which show depends on the model's sections and on whether details may be edited. */
enum class EditSection { COVER_IMAGE, TITLE, DESCRIPTION, LAYOUT, ALLOW_SHARE, PUBLISH, PUBLISH_TO_PORTFOLIO, ALLOW_COPY }

/** A cover picked here and not yet saved (the model's coverImageFlow). */
fun coverBitmap(bitmap: Bitmap, modifier: Modifier, composer: Composer) = compose(composer) { Image(bitmap.asImageBitmap(), stringResource(R.string.label_cover_image), modifier) }

/** The plus of the empty cover. */
fun addIcon(composer: Composer) = compose(composer) { Icon(Icons.Filled.Add, stringResource(R.string.button_change_cover)) }

/** The arrow after the layout's name. */
fun trailingIcon(composer: Composer) = compose(composer) { Icon(Icons.Filled.KeyboardArrowDown, null) }

/** Empty room of the modifier's size. */
fun spacer(modifier: Modifier, composer: Composer, changed: Int) = compose(composer) { Spacer(modifier) }
