/*
 * Draws a collection's dropdown inside a Box layout node by driving the composer directly. It
 * opens a restart group and nested groups, creates or reuses the box node and sets its measure
 * policy, locals and key hash. It then remembers a close lambda keyed on onClose and renders the
 * dropdown over the app's background colour. Finally it closes every group and registers a restart
 * lambda so the runtime can run it again with the same arguments.
 */
@file:JvmName("CollectionContextMenus")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.CollectionContextMenuParts.BoxHelpers
import unnamed.CollectionContextMenuParts.ColorLocals
import unnamed.CollectionContextMenuParts.ContentHelpers
import unnamed.CollectionContextMenuParts.DelegatingLambda
import unnamed.CollectionContextMenuParts.GroupHelpers
import unnamed.CollectionContextMenuParts.InlineHelpers
import unnamed.CollectionContextMenuParts.LambdaFactory
import unnamed.CollectionContextMenuParts.MenuContentLambda
import unnamed.CollectionContextMenuParts.MenuHelpers
import unnamed.CollectionContextMenuParts.MenuRestartLambda
import unnamed.CollectionContextMenuParts.NodeSetters
import unnamed.CollectionContextMenuParts.RuntimeHelpers
import unnamed.CollectionContextMenuParts.UpdaterScope
import unnamed.CollectionContextMenuParts.currentLocals
import unnamed.CollectionContextMenuParts.nextSlot
import unnamed.CollectionUtils2Parts.end
import unnamed.CoverCardParts.NodeUpdater
import unnamed.CoverCardParts.materializer
import unnamed.ItemDisplayParts.AppColors
import unnamed.ItemDisplayParts.consume

/*
 * A collection's dropdown, moved out of TypeUtils.kt whole (decompiled Compose: it takes its composer and changed bits).
 * What it names and no file holds is in CollectionContextMenuParts.kt.
 */

fun collectionContextMenu(
    collectionDetails: CollectionDetails,
    expanded: Boolean,
    flags: Set<*>,
    onContextOptionSelected: CollectionOptionHandler,
    onClose: MenuCloseAction,
    composerRef: Composer,
    changed: Int
) {
    val composer = composerRef
    composer.startRestartGroup(-1129902728)
    composer.startReplaceGroup(733328855)
    val modifier = Modifier
    val boxPolicy = BoxHelpers.rememberBoxPolicy(Alignment.TopStart, false, composer)
    composer.startReplaceGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentLocals()
    val factory = NodeSetters.nodeFactory
    val content = materializer(modifier)
    if (composer.applier !is Applier<*>) {
        RuntimeHelpers.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    // On first composition the box node is created; on recomposition the existing node is reused.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    NodeUpdater.set(composer, boxPolicy, NodeSetters.setPolicy)
    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
    val keyHashSetter = NodeSetters.setKeyHash
    // The key hash is written only when inserting or when it differs from the slot's stored value,
    // so unchanged recompositions skip the write.
    if (composer.inserting || composer.nextSlot() != keyHash) {
        InlineHelpers.applyCompoundKeyHash(keyHash, composer, keyHash, keyHashSetter)
    }
    ContentHelpers.invokeAndStart(0, content, UpdaterScope(composer), composer, 2058660585, 1157296644)
    // A new close lambda is made only when onClose changed or the slot is still empty; otherwise
    // the dropdown gets the same instance each time.
    val closeChanged = composer.changed(onClose)
    var remembered = composer.nextSlot()
    if (closeChanged || remembered === Composer.Empty) {
        remembered = DelegatingLambda(2, onClose)
        composer.updateRememberedValue(remembered)
    }
    composer.end(false)
    // The dropdown's changed bits come from this call's bits; for example, changed = 16 gives (16
    // shr 3) and 0xe = 2, so it passes 0x30002.
    MenuHelpers.dropdownMenu(
        expanded,
        remembered as MenuCloseAction,
        background(modifier, (composer.consume(ColorLocals.localColors) as AppColors).background()),
        0L,
        null,
        LambdaFactory.composableLambda(
            composer,
            1612998784,
            MenuContentLambda(flags, collectionDetails, onContextOptionSelected, onClose, 8)
        ),
        composer,
        ((changed shr 3) and 0xe) or 0x30000,
        24
    )
    // The flags close, innermost first, a replaceable group, the box node and two replaceable
    // groups, then the restart group. They must mirror the starts above, or the composer's groups
    // go out of step.
    val scope = GroupHelpers.endGroupsAndRestart(composer, false, true, false, false)
    // The scope is null when nothing can restart this call; then no restart lambda is registered.
    if (scope != null) {
        scope.updateScope(MenuRestartLambda(collectionDetails, expanded, flags, onContextOptionSelected, onClose, changed))
    }
}
