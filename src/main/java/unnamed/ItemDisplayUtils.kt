package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.view.ViewParent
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

// Spreads the bits of an object's hash code
fun spreadHash(value: Any?): Int {
    // Null hashes as 0, so null and any object whose hash code is 0 spread to the same value, 0.
    return mixHashBits((value?.hashCode() ?: 0))
}

fun callObjectFunction(scriptObject: ScriptObject, property: StringValue, zoomTokenManager: ZoomTokenManager, args: ArrayList<ScriptValue>): ScriptValue {

    val name = property.name
    // A property on the object always wins. An own property named hasOwnProperty shadows the
    // built-in below, and any non-function property throws.
    return if (scriptObject.hasProperty(name)) {
        val fn = scriptObject.getProperty(name)
        if (fn is JsFunction) {
            fn.call(zoomTokenManager, args)
        } else
            throw IllegalArgumentException(run {
                String.format("%s is not a function", name)
            })
    } else {
        // The built-in is reached only when the object has no property of that name.
        if ("hasOwnProperty" == name) {

            // Exactly one argument is accepted.
            ArgumentChecks.requireExactArgs("hasOwnProperty", args, 1)

            // The argument is evaluated before the lookup and converted to a string, so non-string
            // keys are matched by their string form.
            val propertyName = zoomTokenManager.evaluateNode(args[0]).toStringValue()

            if (scriptObject.hasProperty(propertyName)) ScriptValue.TRUE_VALUE else ScriptValue.FALSE_VALUE
        } else
            throw IllegalArgumentException(run {
                String.format("Object has no function %s", name)
            })
    }
}

fun ItemList(
    items: PagingFlow,
    modifier: Modifier?,
    list: List<*>?,
    onItemAction: Function1?,
    onItemSecondaryAction: Function2?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(579831409)
    val currentModifier: Modifier? = if ((defaults and 2) != 0) {
        ModifierCompanion.INSTANCE
    } else {
        modifier
    }
    val currentList: List<*>? = if ((defaults and 4) != 0) {
        EmptyList.INSTANCE
    } else {
        list
    }
    val currentAction: Function1? = if ((defaults and 8) != 0) {
        ItemListDefaultAction.INSTANCE
    } else {
        onItemAction
    }
    val currentSecondaryAction: Function2? = if ((defaults and 0x10) != 0) {
        ItemListDefaultSecondaryAction.INSTANCE
    } else {
        onItemSecondaryAction
    }
    impl.startReplaceableGroup(-492369756)
    var textValue = impl.rememberedValue()
    if (textValue === ComposerEmpty.value) {
        // The text state is created once and kept across recompositions of this call site.
        textValue = MutableStateFactory.mutableStateOf("")
        impl.updateRememberedValue(textValue)
    }
    impl.endGroup(false)
    val textState = textValue as MutableValue
    val pagingItems = LazyPagingSupport.collect(items, impl)
    val itemContent = ComposableLambdaFactory.rememberLambda(impl, -273834543, ItemListContent(currentAction, currentSecondaryAction, textState, changed))
    UiHelpers.lazyColumn(
        currentModifier, null, null, false, null, null, null, false,
        ItemListBody(currentList, pagingItems, itemContent, 28), impl, (changed shr 3) and 0xe, 254
    )
    val scope = impl.endRestartGroup()
    scope?.updateScope(ItemListRestart(items, currentModifier, currentList, currentAction, currentSecondaryAction, changed, defaults, 10))
}

fun ItemLazyGrid(
    items: PagingFlow,
    modifier: Modifier?,
    list: List<*>?,
    onItemAction: Function1?,
    onItemSecondaryAction: Function2?,
    actionScope: CollectionType2Scope?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1647994777)
    val currentModifier: Modifier? = if ((defaults and 2) != 0) {
        ModifierCompanion.INSTANCE
    } else {
        modifier
    }
    val currentList: List<*>? = if ((defaults and 4) != 0) {
        EmptyList.INSTANCE
    } else {
        list
    }
    val currentAction: Function1? = if ((defaults and 8) != 0) {
        ItemGridDefaultAction.INSTANCE
    } else {
        onItemAction
    }
    val currentSecondaryAction: Function2? = if ((defaults and 0x10) != 0) {
        ItemGridDefaultSecondaryAction.INSTANCE
    } else {
        onItemSecondaryAction
    }
    val dirty: Int
    val currentScope: CollectionType2Scope?
    if ((defaults and 0x20) != 0) {
        val handler = CardActionHandler()
        // A new CardActionHandler is built on every call, so the caller's bits for this sixth slot
        // (0x70000) are cleared. Otherwise the fresh handler would be reported with bits that
        // described the caller's argument.
        dirty = changed and 0x70000.inv()
        currentScope = handler
    } else {
        currentScope = actionScope
        dirty = changed
    }
    impl.startReplaceableGroup(-492369756)
    var textValue = impl.rememberedValue()
    val emptyMarker = ComposerEmpty.value
    if (textValue === emptyMarker) {
        textValue = MutableStateFactory.mutableStateOf("")
        impl.updateRememberedValue(textValue)
    }
    impl.endGroup(false)
    val textState = textValue as MutableValue
    val pagingItems = LazyPagingSupport.collect(items, impl)
    val itemContent = ComposableLambdaFactory.rememberLambda(impl, -1493261255, ItemGridContent(currentAction, currentScope, dirty, currentSecondaryAction, textState))
    impl.startReplaceableGroup(-492369756)
    var spanValue = impl.rememberedValue()
    if (spanValue === emptyMarker) {
        // The span starts at 1 until GridSpanUpdater reports a value.
        spanValue = ParcelableSnapshotMutableIntState(1)
        impl.updateRememberedValue(spanValue)
    }
    impl.endGroup(false)
    val spanState = spanValue as MutableIntValue
    // Cells are at least 160dp wide, and the grid fits as many columns as that allows.
    val minCellSize = MinCellSize(160f)
    impl.startReplaceableGroup(1157296644)
    val spanChanged = impl.changed(spanState)
    var updaterValue = impl.rememberedValue()
    // The updater is rebuilt only when the span state instance changes.
    if (spanChanged || updaterValue === emptyMarker) {
        updaterValue = GridSpanUpdater(spanState, 4)
        impl.updateRememberedValue(updaterValue)
    }
    impl.endGroup(false)
    val spanUpdater = updaterValue as Function1
    BoundTextState.brush(
        AdaptiveCellSize(minCellSize, spanUpdater), currentModifier, null, null, false, null, null, null, false,
        ComposableLambda3(currentList, pagingItems, itemContent, spanState, 12), impl, dirty and 0x70, 508
    )
    val scope = impl.endRestartGroup()
    scope?.updateScope(ItemGridRestart(items, currentModifier, currentList, currentAction, currentSecondaryAction, currentScope, changed, defaults))
}

fun LayoutIconButton(
    layout: CollectionSort,
    modifier: Modifier?,
    selected: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var selected = selected
    val impl = composer as ComposerImpl
    impl.startRestartGroup(683137392)
    var dirty: Int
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
    // Three-slot test. 146 is 2 + 16 + 128, so the third slot passes at 128 or 0x180 and fails at
    // 256.
    if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = ModifierCompanion.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        if (selectedDefault != 0) {
            selected = false
        }
        val alignment = Alignments.CENTER
        impl.startReplaceableGroup(733328855)
        val measurePolicy = Boxes.boxPolicy(alignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val nodeFactory = UiNodeOps.CONSTRUCTOR
        val content = androidx.compose.ui.layout.a.n(currentModifier)
        val contentFlags = (((((((dirty shr 3) and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (impl.applier !is NodeApplier) {
            ComposeSupport.invalidApplier()
            throw null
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
        // The selected background is drawn before the icon so that it lies beneath it.
        if (selected) {
            SelectedBackground.draw(androidx.compose.foundation.layout.d.f(emptyModifier), impl, 6, 0)
        }
        impl.endGroup(false)
        // When selected, the caller's modifier is not applied to the icon. It goes to the
        // surrounding box instead.
        val iconModifier = if (selected) androidx.compose.foundation.layout.d.e(emptyModifier, 0.6f) else currentModifier
        val ordinal = layout.ordinal
        // Ordinals 0 to 4 each pick an icon and label. Any other ordinal draws nothing.
        when (ordinal) {
            0 -> {
                impl.startReplaceableGroup(1738702877)
                val companionKey = ImageVector.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_list, impl)
                val label = R.string.label_layout_media
                androidx.compose.foundation.a.b(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            1 -> {
                impl.startReplaceableGroup(1738702578)
                val companionKey = ImageVector.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_grid, impl)
                val label = R.string.label_layout_grid
                androidx.compose.foundation.a.b(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            2 -> {
                impl.startReplaceableGroup(1738702273)
                val companionKey = ImageVector.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_compact, impl)
                val label = R.string.label_layout_compact
                androidx.compose.foundation.a.b(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            3 -> {
                impl.startReplaceableGroup(1738703180)
                val companionKey = ImageVector.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_masonry, impl)
                val label = R.string.label_layout_moodboard
                androidx.compose.foundation.a.b(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            4 -> {
                impl.startReplaceableGroup(1738701966)
                val companionKey = ImageVector.COMPANION_KEY
                val icon = VectorResources.vectorResource(R.drawable.ic_layout_column, impl)
                val label = R.string.label_layout_columns
                androidx.compose.foundation.a.b(icon, ComposeSupport.stringResource(label, impl), iconModifier, impl, 0)
            }
            else -> {
                // An empty group is still opened, so the endGroups call below has a group to
                // close.
                impl.startReplaceableGroup(1738703435)
            }
        }
        ComposeGroups.endGroups(impl, false, false, true, false)
        impl.endGroup(false)
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(LayoutIconRestart(layout, currentModifier, selected, changed, defaults, 3))
}

fun StorageUsageCard(quotaState: QuotaState?, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
    val impl = composer as ComposerImpl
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
    // Skips only when both quotaState and modifier are unchanged or defaulted; 18 is 2 in the
    // first slot plus 16 in the second.
    if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = ModifierCompanion.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        // A null quota draws nothing, but the restart scope is still registered.
        if (quotaState != null) {
            val localColors = ThemeColors.LOCAL_COLORS
            val backgroundModifier = androidx.compose.foundation.a.e(
                currentModifier, (impl.consume(localColors) as AppColors).backgroundColor(),
                CornerShapeFactory.getRoundedCornerShape(DimenResources.dimensionResource(R.dimen.corner_radius, impl))
            )
            impl.startReplaceableGroup(733328855)
            val alignment = Alignments.TOP_START
            val measurePolicy = Boxes.boxPolicy(alignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a.n(backgroundModifier)
            val hasApplier = impl.applier is NodeApplier
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw null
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
            val rowModifier = androidx.compose.foundation.layout.a.p(
                emptyModifier, 0.0f, 0.0f, DimenResources.dimensionResource(R.dimen.corner_radius, impl), 0.0f, 11
            )
            val verticalAlignment = Alignments.CENTER_VERTICALLY
            impl.startReplaceableGroup(693286680)
            val rowPolicy = Rows.rowPolicy(Arrangements.START, verticalAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val rowKeyHash = impl.compoundKeyHash
            val rowLocalMap = impl.currentLocalMap()
            val rowContent = androidx.compose.ui.layout.a.n(rowModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw null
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
            val iconModifier = androidx.compose.foundation.layout.a.l(emptyModifier, DimenResources.dimensionResource(R.dimen.padding_8, impl))
            impl.startReplaceableGroup(733328855)
            val iconPolicy = Boxes.boxPolicy(alignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val iconKeyHash = impl.compoundKeyHash
            val iconLocalMap = impl.currentLocalMap()
            val iconContent = androidx.compose.ui.layout.a.n(iconModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw null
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
            val textStyle: TextStyleSpec
            // A full quota shows a fixed label; otherwise the used and total values are formatted
            // into the label in that order.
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
            TextComponent.text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65530)
            // The two closes end the row and then the outer box, matching the order they were
            // opened.
            ComposeGroups.endGroups(impl, false, false, true, false)
            ComposeGroups.endGroups(impl, false, false, true, false)
            impl.endGroup(false)
        }
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(StorageCardRestart(quotaState, currentModifier, changed, defaults, 7))
}

fun createBackgroundExecutor(nameFormat: String): ExecutorService {

    val initialCount: Long = 1
    // The counter is shared with the thread factory and starts at 1.
    val count = AtomicLong(initialCount)
    val threadFactory = NamedThreadFactory(nameFormat, count)
    val discardPolicy = ThreadPoolExecutor.DiscardPolicy()
    // Single thread with an unbounded queue. Tasks run one at a time in submission order. The
    // discard policy only drops tasks submitted after shutdown, since the queue never fills. The
    // unconfigurable wrapper stops callers from casting back and resizing the pool.
    val executor = Executors.unconfigurableExecutorService(ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(),
        threadFactory, discardPolicy))
    val shutdownUnit = TimeUnit.SECONDS
    val runnable = ShutdownHookRunnable(nameFormat, executor, shutdownUnit)
    val hookName = nameFormat
    val hookThreadName = "Crashlytics Shutdown Hook for ".plus(hookName)
    val thread = Thread(runnable, hookThreadName)
    // Every call registers another shutdown hook, so executors should be created once per name,
    // not per use.
    Runtime.getRuntime().addShutdownHook(thread)
    return executor

}

fun createByType(type: Int): ItemType {
    // Types other than 1 fall back to the text type, including unknown and negative values.
    return when (type) {
        0 -> TextItemType()
        1 -> MediaItemType()
        else -> TextItemType()
    }
}

fun equalsNullSafe(a: Any?, b: Any?): Boolean {
    return if (a === b)
        true
    else if (a != null)
        // Relies on a's equals. Two nulls are equal through the identity check, and null against
        // non-null is false.
        a == b
    else false
}

fun matchesVariables(element: ElementWrapper?, variables: Set<String>, stringTag: String?, adapterContext: AdapterContext): Boolean {
    return when (element) {
        // The constants are matched by equality before any evaluation, so they never reach the
        // evaluator.
        ConstantMatch.MATCH_ALL -> {
            true
        }
        ConstantMatch.MATCH_NONE -> {
            false
        }
        else -> {
            val evaluator = ComposableLambda3(variables, adapterContext, null, stringTag, 7)
            // A null element that is neither constant reaches the else branch and throws on !!.
            evaluator.invoke(element!!.value) as Boolean
        }
    }
}

val ServiceResult.intOrNull: Int?
    get() = (this as? ErrorResponse)?.let {it.value
    }

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val ServiceResult.sizeOrNull: Int?
    get() = (this as? ErrorResponse)?.let {
        it.size
    }

val ServiceResult.asErrorResponseOrNull: ErrorResponse?
    get() = this as? ErrorResponse

/**
 * Only a ServiceSuccess yields its tag value; every other result gives null.
 */
val ServiceResult.successValueOrNull: Any?
    get() = (this as? ServiceSuccess)?.tagValue

fun LazyListScope.LazyItems(items: SyncOwner, keyFactory: Function1?, itemContent: ComposableLambda?) {
    LazyListScope.addItems(
        this, items.itemCount(), LazyItemsKey(items, keyFactory, 2), ComposableLambdaFactory
            .createLambda(LazyItemsContent(itemContent, items, 0), 85901880, true), 12
    )
}

fun ofVariables(vararg names: String): ElementWrapper {
    return ElementWrapper(VariableSet(CHARSETS.ofVariables(names)))
}

fun rememberSaveableState(
    inputs: Array<Any?>,
    saver: StateSaver?,
    init: Function0,
    composer: Composer?,
    defaults: Int
): Any? {
    var saver = saver
    val impl = composer as ComposerImpl
    impl.startReplaceableGroup(441892779)
    if ((defaults and 2) != 0) {
        // Bit 2 of defaults marks the saver as omitted.
        saver = Savers.AUTO_SAVER
    }
    impl.startReplaceableGroup(1059366469)
    val keyHash = impl.compoundKeyHash
    // The composite key hash in base 36 is the key under which the value is saved
    val key = keyHash.toString(36)
    impl.endGroup(false)
    val registry = impl.consume(SaveableLocals.LOCAL_REGISTRY) as SaveableRegistry?
    val inputsCopy = Arrays.copyOf(inputs, inputs.size)
    impl.startReplaceableGroup(-568225417)
    var invalid = false
    // Non-short-circuit or, so changed() is called for every input on every pass. Stopping at the
    // first change would shift the stored slots for the remaining inputs.
    for (input in inputsCopy) {
        invalid = invalid or impl.changed(input)
    }
    var value = impl.rememberedValue()
    if (invalid || value === ComposerEmpty.value) {
        var restoredValue: Any? = null
        if (registry != null) {
            // Restoration is tried only when the value is created or an input changed, never on a
            // plain recomposition.
            val restored = registry.consumeRestored(key)
            if (restored != null) {
                // A saver must be present whenever a restored value exists; passing null without
                // the defaults bit 2 throws here.
                restoredValue = saver!!.restore(restored)
            }
        }
        value = restoredValue
        // A restored null cannot be told apart from nothing restored, so both fall back to init.
        if (value == null) {
            value = init.invoke()
        }
        impl.updateRememberedValue(value)
    }
    impl.endGroup(false)
    if (registry != null) {
        // Updated states let the effect save the latest saver and value without being restarted on
        // each change.
        val saverState = MutableStateFactory.rememberUpdatedState(saver, impl)
        val valueState = MutableStateFactory.rememberUpdatedState(value, impl)
        // The effect restarts only when the registry or the key changes.
        Effects.disposableEffect(registry, key, ComposableLambda3(registry, key, saverState, valueState, 4), impl)
    }
    impl.endGroup(false)
    return value
}

// Sums the elevation of all ancestor views and stores it when it changed
fun scaleScoped(view: View?, navigator: NavigatorRef) {
    val overlay = navigator.state.elevationOverlay
    if (overlay != null && overlay.enabled) {
        // Throws if view is null while the overlay is enabled. A view without a parent sums to 0.
        var parent: ViewParent? = view!!.parent
        var elevation = 0f
        while (parent is View) {
            val ancestor: View = parent
            val viewMap: WeakHashMap<*, *> = AccessibilityHelper2.VIEW_MAP
            elevation += ViewElevation.getElevation(ancestor)
            parent = parent.parent
        }
        val state = navigator.state
        // Exact float comparison. The navigator is updated only when the sum actually differs,
        // which avoids redundant elevation updates.
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation
            navigator.updateElevation()
        }
    }
}

// Murmur3 mixing step
fun mixHashBits(x: Int): Int {
    var x = x
    // Multiplication wraps on overflow, as Int arithmetic does. An input of 0 always gives 0.
    x *= -862048943
    return 461845907 * Integer.rotateLeft(x, 15)
}
