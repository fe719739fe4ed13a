@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope

/** What a collection's dropdown does with a chosen entry. */
typealias CollectionOptionHandler = (CollectionDetails, CollectionMenuOption) -> Unit

/*
 * What the collection's dropdown (CollectionContextMenus.kt, moved out of TypeUtils.kt) names and no file holds, written
 * from its calls. CollectionContextMenus.kt imports them from here.
 */
object CollectionContextMenuParts {
    object BoxHelpers {
        fun rememberBoxPolicy(alignment: Alignment, propagate: Boolean, composer: Composer) =
            composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagate) }
    }

    fun Composer.currentLocals() = currentCompositionLocalMap

    fun Composer.nextSlot(): Any? = rememberedValue()

    object NodeSetters {
        val nodeFactory = ComposeUiNode.Constructor
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    }

    object RuntimeHelpers {
        fun invalidApplier() = androidx.compose.runtime.invalidApplier()
    }

    object InlineHelpers {
        fun applyCompoundKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
            CoverCardParts.ComposeGroups.updateKeyHash(hash, composer, value, setter)
    }

    /** The updater a layout's materializer runs with. */
    fun UpdaterScope(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)

    object ContentHelpers {
        /** Runs the layout's content, then opens its group and the next one. */
        fun invokeAndStart(changed: Int, content: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int, innerKey: Int) {
            content(updater, composer, changed)
            composer.startReplaceableGroup(key)
            composer.startReplaceableGroup(innerKey)
        }
    }

    /** The dropdown's close: hands on to the caller's [onClose]. */
    fun DelegatingLambda(arity: Int, onClose: () -> Unit): () -> Unit = { onClose() }

    object ColorLocals {
        val localColors = ItemDisplayParts.ThemeColors.LOCAL_COLORS
    }

    object LambdaFactory {
        fun <T> composableLambda(composer: Composer, key: Int, block: T): T = block
    }

    /** The dropdown's entries: the collection's menu for the offered options. */
    fun MenuContentLambda(flags: Set<*>, details: CollectionDetails, onSelected: CollectionOptionHandler, onClose: () -> Unit, arity: Int): @Composable ColumnScope.() -> Unit =
        { collectionMenu(details, true, flags as Set<CollectionMenuOption>, onSelected, onClose) }

    object MenuHelpers {
        /** DropdownMenu(expanded, onDismissRequest, modifier) with [content]; offset and properties at their defaults. */
        fun dropdownMenu(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier, offset: Long, properties: Any?, content: @Composable ColumnScope.() -> Unit,
                         composer: Composer, changed: Int, defaults: Int) =
            compose(composer) { DropdownMenu(expanded, onDismiss, modifier, content = content) }
    }

    object GroupHelpers {
        /** Closes the groups innermost first (true a node, false a replaceable group), then the restart group. */
        fun endGroupsAndRestart(composer: Composer, vararg nodes: Boolean): androidx.compose.runtime.ScopeUpdateScope? {
            nodes.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
            return composer.endRestartGroup()
        }
    }

    fun MenuRestartLambda(details: CollectionDetails, expanded: Boolean, flags: Set<*>, onSelected: CollectionOptionHandler, onClose: () -> Unit, changed: Int): (Composer, Int) -> Unit =
        { composer, _ -> collectionContextMenu(details, expanded, flags, onSelected, onClose, composer, updateChangedFlags(changed or 1)) }
}
