/*
 * Builds the item display screens in Jetpack Compose: a paged lazy list, a paged adaptive grid, a
 * button that shows the icon for a layout choice, and a storage usage card. A few small helpers
 * sit alongside them: null-tolerant equality, typed accessors on ServiceResult, a dp-to-pixel
 * conversion and a hash bit mixer. Each composable opens a restart group and fills in defaulted
 * arguments from its `defaults` bitmask. Some of them then skip when the `changed` bits show their
 * inputs are unchanged; the rest emit their content. Each one ends by closing the group and
 * registering a restart lambda with the resolved arguments. The list and the grid each remember a
 * string state that starts as "", and they pass it to every item content lambda they build.
 */
@file:JvmName("ItemDisplayUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.telsavia.telsavia.R
import java.util.ArrayList
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.ItemDisplayParts.ImageVectorKeys
import unnamed.CoverCardParts.Boxes
import unnamed.CoverCardParts.ComposeGroups
import unnamed.CoverCardParts.CornerShapeFactory
import unnamed.CoverCardParts.NodeUpdater
import unnamed.CoverCardParts.NodeUpdaterScope
import unnamed.CoverCardParts.SelectedBackground
import unnamed.CoverCardParts.UiNodeOps
import unnamed.CoverCardParts.changedFlag
import unnamed.CoverCardParts.currentLocalMap
import unnamed.CoverCardParts.endGroup
import unnamed.CoverCardParts.fillMaxSize
import unnamed.CoverCardParts.isSkipping
import unnamed.CoverCardParts.materializer
import unnamed.ItemDisplayParts.AdaptiveCellSize
import unnamed.ItemDisplayParts.AppColors
import unnamed.ItemDisplayParts.BoundTextState
import unnamed.ItemDisplayParts.ComposableLambda3
import unnamed.ItemDisplayParts.ComposableLambdaFactory
import unnamed.CoverCardParts.ComposeSupport
import unnamed.ItemDisplayParts.ContentGroups
import unnamed.ItemDisplayParts.DimenResources
import unnamed.ItemDisplayParts.GridSpanUpdater
import unnamed.ItemDisplayParts.ItemGridContent
import unnamed.ItemDisplayParts.ItemGridDefaultAction
import unnamed.ItemDisplayParts.ItemGridDefaultSecondaryAction
import unnamed.ItemDisplayParts.ItemGridRestart
import unnamed.ItemDisplayParts.ItemListBody
import unnamed.ItemDisplayParts.ItemListContent
import unnamed.ItemDisplayParts.ItemListDefaultAction
import unnamed.ItemDisplayParts.ItemListDefaultSecondaryAction
import unnamed.ItemDisplayParts.ItemListRestart
import unnamed.ItemDisplayParts.LayoutIconRestart
import unnamed.ItemDisplayParts.LazyPagingSupport
import unnamed.ItemDisplayParts.MinCellSize
import unnamed.ItemDisplayParts.Rows
import unnamed.ItemDisplayParts.StorageCardRestart
import unnamed.ItemDisplayParts.StorageIndicator
import unnamed.ItemDisplayParts.TextComponent
import unnamed.ItemDisplayParts.ThemeColors
import unnamed.ItemDisplayParts.TypographyLocals
import unnamed.ItemDisplayParts.UiHelpers
import unnamed.ItemDisplayParts.VectorResources
import unnamed.ItemDisplayParts.background
import unnamed.ItemDisplayParts.captionStyle
import unnamed.ItemDisplayParts.consume
import unnamed.ItemDisplayParts.image
import unnamed.ItemDisplayParts.size
import unnamed.ItemDisplayParts.tagValue
import unnamed.ItemDisplayParts.value

// Spreads the bits of an object's hash code
fun spreadHash(value: Any?): Int {
    // A null value hashes to 0, and mixHashBits(0) is 0. So null and any object whose hashCode is
    // 0 both spread to 0.
    return mixHashBits((value?.hashCode() ?: 0))
}

/**
 * Shows the paged items in a lazy column. In `defaults`, each set bit makes one parameter take its
 * default: 2 for modifier, 4 for list, 8 for the action and 0x10 for the secondary action. There
 * is no skip check, so the body runs on every invocation.
 */
fun ItemList(
    items: ItemPagingFlow,
    modifier: Modifier?,
    list: List<*>?,
    onItemAction: ItemAction?,
    onItemSecondaryAction: ItemSecondaryAction?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    // This restart group stays open until endRestartGroup below, and only then can the restart
    // lambda be attached to the returned scope.
    impl.startRestartGroup(579831409)
    val currentModifier: Modifier? = if ((defaults and 2) != 0) {
        Modifier
    } else {
        modifier
    }
    val currentList: List<*>? = if ((defaults and 4) != 0) {
        emptyList<Any?>()
    } else {
        list
    }
    val currentAction: ItemAction? = if ((defaults and 8) != 0) {
        ItemListDefaultAction.INSTANCE
    } else {
        onItemAction
    }
    val currentSecondaryAction: ItemSecondaryAction? = if ((defaults and 0x10) != 0) {
        ItemListDefaultSecondaryAction.INSTANCE
    } else {
        onItemSecondaryAction
    }
    // The replaceable group keeps this remembered slot at a fixed position. The state is created
    // once, on first composition, and later recompositions get back the same object.
    impl.startReplaceableGroup(-492369756)
    var textValue = impl.rememberedValue()
    if (textValue === Composer.Empty) {
        textValue = mutableStateOf<Any?>("")
        impl.updateRememberedValue(textValue)
    }
    impl.endGroup(false)
    val textState = textValue as RememberedState
    // The collected paging items are read inside ItemListBody, so a change in the flow reaches the
    // column through this value.
    val pagingItems = LazyPagingSupport.collect(items, impl)
    // The fixed key keeps the same lambda instance across recompositions while it captures the
    // resolved actions, the shared text state and `changed`.
    val itemContent = ComposableLambdaFactory.rememberLambda(impl, -273834543, ItemListContent(currentAction, currentSecondaryAction, textState, changed))
    // `(changed shr 3) and 0xe` moves the modifier's three change bits from slot 1 (bits 4-6) to
    // slot 0 (bits 1-3), because the modifier is lazyColumn's first argument. For example, changed
    // = 0x20 becomes 4.
    UiHelpers.lazyColumn(
        currentModifier, null, null, false, null, null, null, false,
        ItemListBody(currentList, pagingItems, itemContent, 28), impl, (changed shr 3) and 0xe, 254
    )
    val scope = impl.endRestartGroup()
    // The restart lambda gets the resolved arguments with the original `changed` and `defaults`,
    // so a restart uses the same inputs as this pass.
    scope?.updateScope(ItemListRestart(items, currentModifier, currentList, currentAction, currentSecondaryAction, changed, defaults, 10))
}

/**
 * Shows the paged items in a grid whose column count adapts to the available width. The `defaults`
 * bits match ItemList, plus 0x20 for the card action scope. Like ItemList, it has no skip check.
 */
fun ItemLazyGrid(
    items: ItemPagingFlow,
    modifier: Modifier?,
    list: List<*>?,
    onItemAction: ItemAction?,
    onItemSecondaryAction: ItemSecondaryAction?,
    actionScope: VideoCardActions?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1647994777)
    val currentModifier: Modifier? = if ((defaults and 2) != 0) {
        Modifier
    } else {
        modifier
    }
    val currentList: List<*>? = if ((defaults and 4) != 0) {
        emptyList<Any?>()
    } else {
        list
    }
    val currentAction: ItemAction? = if ((defaults and 8) != 0) {
        ItemGridDefaultAction.INSTANCE
    } else {
        onItemAction
    }
    val currentSecondaryAction: ItemSecondaryAction? = if ((defaults and 0x10) != 0) {
        ItemGridDefaultSecondaryAction.INSTANCE
    } else {
        onItemSecondaryAction
    }
    val dirty: Int
    val currentScope: VideoCardActions?
    if ((defaults and 0x20) != 0) {
        val handler = DefaultCardActionHandler()
        // A new DefaultCardActionHandler is built on every call, so the caller's bits for this sixth slot
        // (0x70000) are cleared. Otherwise the fresh handler would be reported with bits that
        // described the caller's argument.
        dirty = changed and 0x70000.inv()
        currentScope = handler
    } else {
        currentScope = actionScope
        dirty = changed
    }
    // This is the same kind of remembered "" state as in ItemList, shared by every item content
    // lambda built from it.
    impl.startReplaceableGroup(-492369756)
    var textValue = impl.rememberedValue()
    val emptyMarker = Composer.Empty
    if (textValue === emptyMarker) {
        textValue = mutableStateOf<Any?>("")
        impl.updateRememberedValue(textValue)
    }
    impl.endGroup(false)
    val textState = textValue as RememberedState
    val pagingItems = LazyPagingSupport.collect(items, impl)
    val itemContent = ComposableLambdaFactory.rememberLambda(impl, -1493261255, ItemGridContent(currentAction, currentScope, dirty, currentSecondaryAction, textState))
    // The span count starts at 1 and is kept across recompositions. The grid content and the span
    // updater both read this one state object.
    impl.startReplaceableGroup(-492369756)
    var spanValue = impl.rememberedValue()
    if (spanValue === emptyMarker) {
        spanValue = ParcelableSnapshotMutableIntState(1)
        impl.updateRememberedValue(spanValue)
    }
    impl.endGroup(false)
    val spanState = spanValue as MutableIntState
    // Cells are at least 160 wide; AdaptiveCellSize receives this minimum together with the span
    // updater.
    val minCellSize = MinCellSize(160f)
    // The updater is rebuilt only when the composer reports that spanState differs from the value
    // stored at this point. Otherwise the remembered updater is reused, so the cell size argument
    // stays stable.
    impl.startReplaceableGroup(1157296644)
    val spanChanged = impl.changed(spanState)
    var updaterValue = impl.rememberedValue()
    if (spanChanged || updaterValue === emptyMarker) {
        updaterValue = GridSpanUpdater(spanState, 4)
        impl.updateRememberedValue(updaterValue)
    }
    impl.endGroup(false)
    val spanUpdater = updaterValue as ItemAction
    // `dirty and 0x70` forwards the modifier's slot without shifting, since the modifier is the
    // second argument both here and in the callee.
    BoundTextState.brush(
        AdaptiveCellSize(minCellSize, spanUpdater), currentModifier, null, null, false, null, null, null, false,
        ComposableLambda3(currentList, pagingItems, itemContent, spanState, 12), impl, dirty and 0x70, 508
    )
    val scope = impl.endRestartGroup()
    // `defaults` goes in unchanged. A restart with bit 0x20 set therefore builds another
    // DefaultCardActionHandler instead of keeping the currentScope passed here.
    scope?.updateScope(ItemGridRestart(items, currentModifier, currentList, currentAction, currentSecondaryAction, currentScope, changed, defaults))
}

/**
 * Draws the icon and its label for a layout, optionally on a selected background. The `defaults`
 * bits are 1 for layout, 2 for modifier and 4 for selected. Each parameter has a three-bit slot in
 * `changed` and `dirty`, starting at bit 1.
 */
fun LayoutIconButton(
    layout: CollectionSort,
    modifier: Modifier?,
    selected: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var selected = selected
    val impl = composer as Composer
    impl.startRestartGroup(683137392)
    var dirty: Int
    // The slot is set to 6 for a defaulted layout. When the caller left the slot at 0, the
    // composer compares the value and writes 4 if it changed or 2 if not. Otherwise the caller's
    // bits are kept.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(layout)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changedFlag(selected)) 256 else 128)
    }
    // Every slot must read 2 under the mask, and bit 0 must be clear: 146 = 2 + (2 shl 3) + (2 shl
    // 6). The mask drops each slot's middle bit, so the default marks 6, 0x30 and 0x180 also pass.
    // A 4, 32 or 256 ("changed") fails.
    if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        if (selectedDefault != 0) {
            selected = false
        }
        val alignment = Alignment.Center
        // Emits a Box node centred on its content. On first insertion the node is created; on
        // later passes the existing node is reused. The measure policy and locals are always
        // pushed, and the key hash only when inserting or when it differs from the remembered one.
        impl.startReplaceableGroup(733328855)
        val measurePolicy = Boxes.boxPolicy(alignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val nodeFactory = UiNodeOps.CONSTRUCTOR
        val content = materializer(currentModifier)
        val contentFlags = (((((((dirty shr 3) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        // The applier is checked before any node is created or reused.
        if (impl.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
        NodeUpdater.set(impl, localMap, UiNodeOps.SET_LOCALS)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeGroups.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ContentGroups.invokeContentWithGroup((contentFlags shr 3) and 0x70, content, NodeUpdaterScope(impl), impl, 2058660585, 1738701749)
        // The selected background fills the whole box and is drawn before the icon, so the icon
        // appears on top of it.
        if (selected) {
            SelectedBackground.draw(fillMaxSize(emptyModifier), impl, 6, 0)
        }
        impl.endGroup(false)
        // When selected, the icon shrinks to 60% of the box so the background shows around it.
        // Otherwise it uses the caller's modifier.
        val iconModifier = if (selected) fillMaxSize(emptyModifier, 0.6f) else currentModifier
        val ordinal = layout.ordinal
        // Each ordinal opens a group with its own key, so switching layouts replaces the previous
        // icon's slots instead of reusing them. Ordinals above 4 open an empty group and draw
        // nothing.
        when (ordinal) {
            0 -> {
                impl.startReplaceableGroup(1738702877)
                val companionKey = ImageVectorKeys.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_list, impl)
                val label = R.string.label_layout_media
                image(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            1 -> {
                impl.startReplaceableGroup(1738702578)
                val companionKey = ImageVectorKeys.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_grid, impl)
                val label = R.string.label_layout_grid
                image(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            2 -> {
                impl.startReplaceableGroup(1738702273)
                val companionKey = ImageVectorKeys.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_compact, impl)
                val label = R.string.label_layout_compact
                image(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            3 -> {
                impl.startReplaceableGroup(1738703180)
                val companionKey = ImageVectorKeys.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_masonry, impl)
                val label = R.string.label_layout_moodboard
                image(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            4 -> {
                impl.startReplaceableGroup(1738701966)
                val companionKey = ImageVectorKeys.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_column, impl)
                val label = R.string.label_layout_columns
                image(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            else -> {
                impl.startReplaceableGroup(1738703435)
            }
        }
        // Every branch, including else, opens exactly one replaceable group before this point, so
        // the closing sequence is the same for all ordinals.
        ComposeGroups.endGroups(impl, false, false, true, false)
        impl.endGroup(false)
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(LayoutIconRestart(layout, currentModifier, selected, changed, defaults, 3))
}

/**
 * Shows a rounded, theme-coloured card with a storage indicator and a text label. The `defaults`
 * bits are 1 for quotaState and 2 for modifier.
 */
fun StorageUsageCard(quotaState: QuotaState?, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(98259459)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (impl.changed(quotaState)) 4 else 2)
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    // Both slots must read 2 under the mask: 18 = 2 + (2 shl 3).
    if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        // A null quotaState draws nothing, but the restart scope is still registered below.
        if (quotaState != null) {
            val localColors = ThemeColors.LOCAL_COLORS
            // The colour comes from the current AppColors local. The rounded corner radius comes
            // from the corner_radius dimension, which is also the row padding below.
            val backgroundModifier = background(
                currentModifier, (impl.consume(localColors) as AppColors).backgroundColor(),
                CornerShapeFactory.getRoundedCornerShape(DimenResources.dimensionResource(R.dimen.corner_radius, impl))
            )
            impl.startReplaceableGroup(733328855)
            val alignment = Alignment.TopStart
            val measurePolicy = Boxes.boxPolicy(alignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            val content = materializer(backgroundModifier)
            // The check is done once and reused for the three nested nodes, which all go through
            // the same composer.
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            NodeUpdater.set(impl, measurePolicy, setMeasurePolicy)
            val setLocals = UiNodeOps.SET_LOCALS
            NodeUpdater.set(impl, localMap, setLocals)
            val setKeyHash = UiNodeOps.SET_KEY_HASH
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeGroups.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeGroups.invokeContent(0, content, NodeUpdaterScope(impl), impl, 2058660585)
            // Only the third numeric argument is non-zero, so the row is padded by corner_radius
            // on that one side.
            val rowModifier = padding(
                emptyModifier, 0.0f, 0.0f, DimenResources.dimensionResource(R.dimen.corner_radius, impl), 0.0f, 11
            )
            val verticalAlignment = Alignment.CenterVertically
            impl.startReplaceableGroup(693286680)
            // The row starts its children at the start edge and centres them vertically; it holds
            // the indicator box and the label.
            val rowPolicy = Rows.rowPolicy(Arrangement.Start, verticalAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val rowKeyHash = impl.compoundKeyHash
            val rowLocalMap = impl.currentLocalMap()
            val rowContent = materializer(rowModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, rowLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                ComposeGroups.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            ComposeGroups.invokeContent(0, rowContent, NodeUpdaterScope(impl), impl, 2058660585)
            val iconModifier = padding(emptyModifier, DimenResources.dimensionResource(R.dimen.padding_8, impl))
            impl.startReplaceableGroup(733328855)
            val iconPolicy = Boxes.boxPolicy(alignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val iconKeyHash = impl.compoundKeyHash
            val iconLocalMap = impl.currentLocalMap()
            val iconContent = materializer(iconModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, iconPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, iconLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != iconKeyHash) {
                ComposeGroups.updateKeyHash(iconKeyHash, impl, iconKeyHash, setKeyHash)
            }
            ComposeGroups.invokeContent(0, iconContent, NodeUpdaterScope(impl), impl, 2058660585)
            StorageIndicator.show(null, false, true, impl, 384, 3)
            ComposeGroups.endGroups(impl, false, true, false, false)
            val label: String
            val textColor: Long
            val textStyle: TextStyle
            // Full and not-full use different group keys, so changing between them replaces the
            // label's slots. Only the not-full text is formatted, with `used` and `total` as its
            // two format arguments in that order.
            if (quotaState.isFull) {
                impl.startReplaceableGroup(791781319)
                label = ComposeSupport.stringResource(R.string.label_storage_full, impl)
                textStyle = (impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).captionStyle
                textColor = (impl.consume(localColors) as AppColors).textColor()
            } else {
                impl.startReplaceableGroup(791781597)
                label = ComposeSupport.stringResourceWithArgs(R.string.label_storage, arrayOf<Any?>(quotaState.used, quotaState.total), impl)
                textStyle = (impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).captionStyle
                textColor = (impl.consume(localColors) as AppColors).textColor()
            }
            // The label colour and caption style are read from composition locals, so a theme
            // change updates them.
            TextComponent.text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65530)
            ComposeGroups.endGroups(impl, false, false, true, false)
            ComposeGroups.endGroups(impl, false, false, true, false)
            impl.endGroup(false)
        }
    }
    val scope = impl.endRestartGroup()
    // The restart lambda gets the caller's quotaState, which may be null, together with the
    // modifier as resolved in this pass.
    scope?.updateScope(StorageCardRestart(quotaState, currentModifier, changed, defaults, 7))
}

/**
 * Identity is checked first, so two nulls or the same instance give true. A null `a` with a
 * non-null `b` gives false without calling equals, and otherwise `a`'s equals decides. For
 * example, (null, "x") gives false and ("x", "x") gives true.
 */
fun equalsNullSafe(a: Any?, b: Any?): Boolean {
    return if (a === b)
        true
    else if (a != null)
        a == b
    else false
}

/**
 * Gives the value of an ErrorResponse2 and null for every other ServiceResult.
 */
val ServiceResult.intOrNull: Int?
    get() = (this as? ErrorResponse2)?.let {it.value
    }

/**
 * The value is multiplied by the system-wide display density, not that of any particular Context,
 * and truncated toward zero. For example, 10 at density 2.75 gives 27.5, which becomes 27.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Gives the size of an ErrorResponse2 and null for every other ServiceResult.
 */
val ServiceResult.sizeOrNull: Int?
    get() = (this as? ErrorResponse2)?.let {
        it.size
    }

/**
 * This is a safe cast, so any other subtype gives null instead of throwing.
 */
val ServiceResult.asErrorResponseOrNull: ErrorResponse2?
    get() = this as? ErrorResponse2

/**
 * Only a ServiceSuccess yields its tag value; every other result gives null.
 */
val ServiceResult.successValueOrNull: Any?
    get() = (this as? ServiceSuccess)?.tagValue

// Murmur3 mixing step
fun mixHashBits(x: Int): Int {
    var x = x
    // Int multiplication wraps on overflow, so the result stays 32-bit. Rotating by 15 bits moves
    // high bits down before the second multiply. An input of 0 stays 0 through all three steps.
    x *= -862048943
    return 461845907 * Integer.rotateLeft(x, 15)
}
