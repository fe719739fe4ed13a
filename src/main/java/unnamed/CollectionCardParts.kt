package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import com.telsavia.telsavia.R

/*
 * What CollectionCards.collectionDetailsCard calls under names no file holds (UiUtils.displayTitle and assignmentRow,
 * ItemDisplayUtils.coverImage, FormatUtils.userAvatarRow, the card's merged lambdas), written from its calls.
 */
object CollectionCardParts {
    /** The card title's semantics: it is a heading. */
    @JvmField
    val HEADING: (SemanticsPropertyReceiver) -> Unit = { it.heading() }

    /** The title a collection shows: its own, or the app's text for a collection whose title is a resource. */
    @JvmStatic
    fun displayTitle(collection: CollectionDetails, composer: Composer): String = composeValue(composer) {
        collection.titleId?.let { stringResource(it) } ?: collection.title
    }

    /** The collection's cover in [modifier]'s bounds: the image at its url, or a plain block while it has none. */
    @JvmStatic
    fun coverImage(cover: CoverImage, modifier: Modifier, composer: Composer) = compose(composer) {
        if (cover.url.isNotBlank()) networkImage(0, 0, currentComposer, modifier.size(70.dp), cover.url)
        else Box(modifier.size(70.dp).background(MaterialTheme.colorScheme.surfaceVariant))
    }

    /** A classroom assignment's state (open, closed), when the collection is one. */
    @JvmStatic
    fun assignmentRow(assignment: CollectionActivityAssignment?, activity: ActivityData?, modifier: Modifier?, compact: Boolean,
                      composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        val status = assignment?.status ?: activity?.status
        if (status != null) {
            Text(status.name.lowercase().replaceFirstChar { it.uppercase() }, modifier ?: Modifier, style = MaterialTheme.typography.labelMedium)
        }
    }

    /** The creator's avatar and name. */
    @JvmStatic
    fun creatorRow(creator: ProfileDetails, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            val avatar = creator.avatarUrl
            if (!avatar.isNullOrBlank()) networkImage(0, 0, currentComposer, Modifier.size(24.dp).clip(CircleShape), avatar)
            Text(creator.displayName ?: "", Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** A long press on the card: opens its dropdown when the collection offers actions. */
class MenuStateAction(private val hasActions: Boolean, private val menuExpanded: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        if (hasActions) menuExpanded.value = true
    }
}

/** A tap on the card: opens the collection. */
class CollectionMenuAction(private val onClick: (CollectionDetails) -> Unit, private val collection: CollectionDetails,
                           @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = onClick(collection)
}

/** Closes the card's dropdown. */
class ToggleAction(private val menuExpanded: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
    }
}

/** The card's restart: the card again with the arguments it had, its change flags marked forced. */
class CollectionDetailsUpdater(
    private val collection: CollectionDetails, private val modifier: Modifier?, private val clickable: Boolean, private val withMenu: Boolean,
    private val onClick: (CollectionDetails) -> Unit, private val onMenuAction: (CollectionDetails, CollectionMenuOption) -> Unit,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = CollectionCards.collectionDetailsCard(
        collection, modifier, clickable, withMenu, onClick, onMenuAction, composer, changed or 1, defaults
    )
}
