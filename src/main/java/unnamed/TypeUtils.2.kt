package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics
import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Objects

/**
 * A shared zero-length array, used as the lower bounds of wildcards that have none.
 */
@JvmField
val EMPTY_TYPES: Array<Type> = arrayOf()

// Bits 4 and 8 of the mask select the default minimum and maximum.
fun getSystemPropertyInt(s: String, i: Int, i1: Int, i2: Int, i3: Int): Int {
    // Both bounds come from Int values, so a checked result always fits the toInt below, and the
    // default i is an Int too. With mask 4 and i1 = 0, the minimum becomes 1.
    return parseLongProperty(
        s,
        i.toLong(),
        if ((i3 and 4) != 0) 1L else i1.toLong(),
        if ((i3 and 8) != 0) Int.MAX_VALUE.toLong() else i2.toLong()
    ).toInt()
}

/**
 * Rethrows VirtualMachineError, ThreadDeath and LinkageError. Every other Throwable returns
 * normally for the caller to handle.
 */
fun rethrowIfFatal(e: Throwable) {
    when (e) {
        is VirtualMachineError -> throw e!!
        is ThreadDeath -> throw e!!
        is LinkageError -> throw e!!
    }
}

/**
 * For a Class, getName gives the bare name without the "class" or "interface" prefix that toString
 * adds. Other Types use their own toString.
 */
fun typeName(type: Type): String {
    return if (type is Class<*>) type.name else type.toString()
}

/**
 * For an indexed substitution, each argument is captured against its matching parameter and the
 * substitution is rebuilt. Any other substitution is wrapped.
 */
fun toSourceSupplier(substitution: Substitution): Substitution {
    val result: Substitution = if (substitution is IndexedSubstitution) {
        val indexed = substitution as IndexedSubstitution
        val arguments = indexed.arguments
        val parameters = indexed.parameters
        val list = ArrayHelpers.zipArrays(arguments, parameters)
        val list1 = ArrayList<Projection>(CollectionHelpers.sizeOrDefault(list, 10))
        for (pair in list as ArrayList<ValuePair>) {
            list1.add(captureProjection(pair.first as Projection, pair.second as TypeParam?))
        }
        val projections = list1.toTypedArray()
        IndexedSubstitution(parameters, projections, true)
    } else {
        WrappedSubstitution(substitution, true)
    }
    return result
}

/**
 * Shows a dropdown inside a top-start box. Closing goes through a remembered wrapper around
 * onClose.
 */
fun collectionContextMenu(
    collectionDetails: CollectionDetails,
    expanded: Boolean,
    flags: Set<*>,
    onContextOptionSelected: OptionHandler,
    onClose: Callback,
    composerRef: ComposeContext,
    changed: Int
) {
    val composer = composerRef as ComposeContextImpl
    composer.startRestartGroup(-1129902728)
    composer.startReplaceGroup(733328855)
    val modifier = EmptyModifier.instance
    val boxPolicy = BoxHelpers.rememberBoxPolicy(Alignments.topStart, false, composer)
    composer.startReplaceGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentLocals()
    val factory = NodeSetters.nodeFactory
    val content = androidx.compose.ui.layout.a.n(modifier)
    // A node can only be created under a layout applier. Any other applier is reported, and this
    // call does not continue.
    if (composer.applier !is LayoutApplier) {
        RuntimeHelpers.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    // Inserting creates a new node. On recomposition the existing node is reused and only updated.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    NodeUpdater.set(composer, boxPolicy, NodeSetters.setPolicy)
    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
    val keyHashSetter = NodeSetters.setKeyHash
    // The key hash is written only on insert or when the stored value differs.
    if (composer.inserting || composer.nextSlot() != keyHash) {
        InlineHelpers.applyCompoundKeyHash(keyHash, composer, keyHash, keyHashSetter)
    }
    ContentHelpers.invokeAndStart(0, content, UpdaterScope(composer), composer, 2058660585, 1157296644)
    val closeChanged = composer.changed(onClose)
    var remembered = composer.nextSlot()
    // The close wrapper is rebuilt only when onClose changed or the slot is still empty, so the
    // menu keeps the same instance otherwise.
    if (closeChanged || remembered === SlotSentinels.empty) {
        remembered = DelegatingLambda(2, onClose)
        composer.updateRememberedValue(remembered)
    }
    composer.end(false)
    // The flags argument moves the change bits of expanded (bits 4-6 of changed) down to bits 1-3,
    // then ORs in 0x30000. For example, changed = 0x20 yields 0x4 before the OR.
    MenuHelpers.dropdownMenu(
        expanded,
        remembered as Callback,
        androidx.compose.foundation.a.f(modifier, (composer.consume(ColorLocals.localColors) as AppColors).background()),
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
    // The restart lambda captures every argument, so this scope can be recomposed by calling the
    // function again with the same inputs.
    val scope = GroupHelpers.endGroupsAndRestart(composer, false, true, false, false)
    if (scope != null) {
        scope.updateScope(MenuRestartLambda(collectionDetails, expanded, flags, onContextOptionSelected, onClose, changed))
    }
}

/**
 * Renders the developer screen: the picker buttons on the main page and one preview for each other
 * page. Bits 0 and 1 of defaults mark model and key as omitted.
 */
fun devScreen(model: DevScreenViewModel?, key: Long, composerRef: ComposeContext, changed: Int, defaults: Int) {
    val composer = composerRef as ComposeContextImpl
    composer.startRestartGroup(-403781656)
    val i3 = defaults and 1
    var i4: Int
    if (i3 != 0) {
        // Setting bit 1 makes the skip check treat model as unchanged whenever its default is
        // used.
        i4 = changed or 2
    } else {
        i4 = changed
    }
    val i5 = defaults and 2
    if (i5 != 0) {
        // A defaulted key sets bits 4 and 5. Otherwise the key is probed only when the caller left
        // bits 4-6 empty, which gives 32 if it changed and 16 if not. Only 16 and 0x30 set bit 4,
        // so only those allow skipping.
        i4 = i4 or 0x30
    } else if ((changed and 0x70) == 0) {
        i4 = i4 or (if (composer.changedLong(key)) 32 else 16)
    }
    var refreshKey = key
    val model1: DevScreenViewModel?
    if (i3 == 1 && (i4 and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
        model1 = model
    } else {
        composer.startDefaults()
        // With bit 0 of changed set and the defaults still valid, the default expressions are
        // skipped and the passed model is used as it is.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            model1 = model
        } else {
            if (i3 != 0) {
                composer.startReplaceGroup(1890788296)
                val owner = OwnerLocals.current(composer)
                if (owner == null) {
                    // This fails fast when no owner is in scope, because the view model cannot be
                    // obtained without one.
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = FactoryHelpers.createFactory(owner, composer)
                composer.startReplaceGroup(1729797275)
                // Owners that supply default extras pass them to the factory; all others get the
                // empty set.
                val extras = if (owner is DefaultFactoryOwner) owner.defaultExtras() else EmptyExtras.instance
                val viewModel = ScreenHelpers.obtainViewModel(DevScreenViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                model1 = viewModel as DevScreenViewModel
            } else {
                model1 = model
            }
            // A defaulted key becomes 0, so the effect below is never restarted by the key.
            refreshKey = if (i5 != 0) 0L else refreshKey
        }
        composer.endDefaults()
        // Keyed by refreshKey: a new value cancels the running effect and starts it again.
        EffectHelpers.launchedEffect(refreshKey, DevStartLambda(model1, null), composer)
        val pageState = RuntimeHelpers.collectState(model1!!.pageFlow(), composer)
        // Back is intercepted only while the current page is not MAIN.
        ScreenHelpers.backHandler(pageState.getValue() as DevPage != DevPage.MAIN, DevActionLambda(model1, 0), composer, 0, 0)
        val modifier = EmptyModifier.instance
        val boxModifier = androidx.compose.foundation.a.f(modifier, ThemeAccess.colors(composer).background())
        composer.startReplaceGroup(733328855)
        val boxPolicy = BoxHelpers.rememberBoxPolicy(Alignments.topStart, false, composer)
        composer.startReplaceGroup(-1323940314)
        val boxHash = RuntimeHelpers.currentHash(composer)
        val boxLocals = composer.currentCompositionLocals()
        val boxFactory = NodeSetters.currentNodeFactory()
        val boxContent = androidx.compose.ui.layout.a.n(boxModifier)
        if (composer.currentApplier() !is LayoutApplier) {
            RuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, boxPolicy, composer, boxLocals)
        // As above, the hash is written only on insert or when it differs from the remembered
        // value.
        if (composer.isInserting() || composer.rememberedValue() != boxHash) {
            LayoutHelpers.updateKeyHash(boxHash, composer, boxHash, boxSetter)
        }
        UpdaterScope.prepare(composer)
        boxContent.invoke(UpdaterScope.wrap(composer), composer, 0)
        composer.startReplaceGroup(2058660585)
        val displayMetrics: DisplayMetrics =
            (composer.consume(AndroidLocals.localContext()) as Context).resources.displayMetrics
        // This dispatches on the enum ordinal, so reordering DevPage entries changes which branch
        // each page shows.
        when ((pageState.getValue() as DevPage).ordinal) {
            0 -> {
                // Each branch opens a group under its own key, so switching pages replaces the
                // content instead of reusing another page's slots. The group stays open until the
                // first endReplaceGroup after the when.
                composer.startReplaceGroup(-1520011116)
                val columnModifier = androidx.compose.foundation.a.s(
                    androidx.compose.foundation.layout.a.l(modifier, 32f),
                    androidx.compose.foundation.a.q(composer)
                )
                composer.startReplaceGroup(-483455358)
                val columnPolicy = ColumnHelpers.columnPolicy(Arrangements.top, Alignments.start, composer)
                composer.startReplaceGroup(-1323940314)
                val columnHash = RuntimeHelpers.currentHash(composer)
                val columnLocals = composer.currentCompositionLocals()
                val columnFactory = NodeSetters.currentNodeFactory()
                val columnContent = androidx.compose.ui.layout.a.n(columnModifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, columnPolicy, composer, columnLocals)
                if (composer.isInserting() || composer.rememberedValue() != columnHash) {
                    LayoutHelpers.updateKeyHash(columnHash, composer, columnHash, columnSetter)
                }
                UpdaterScope.prepare(composer)
                columnContent.invoke(UpdaterScope.wrap(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                val infoStyle = ThemeAccess.typography(composer).heading()
                val infoColor = ThemeAccess.colors(composer).contentColor()
                val gap = 8f
                TextHelpers.text(
                    "Info", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 0.0f, gap, 7), infoColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 54, 0, 65528
                )
                TextHelpers.text(
                    StringHelpers.concat3("Available: ", model1.availableMemory(), " Mb"), null,
                    ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                TextHelpers.text(
                    StringHelpers.concat3("Total: ", model1.totalMemory(), " Mb"), null,
                    ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                // DisplayMetrics gives width and height in raw pixels; density is the scale
                // factor.
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels
                val density = displayMetrics.density
                TextHelpers.text(
                    InlineHelpers.builderOf("Screen: ", widthPixels, "x", heightPixels, " density=").append(density)
                        .toString(), null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                val sectionGap = 16f
                BoxHelpers.spacer(androidx.compose.foundation.layout.d.o(modifier, sectionGap), composer, 6)
                val logStyle = ThemeAccess.typography(composer).heading()
                TextHelpers.text(
                    "Log", null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, logStyle, composer, 6, 0, 65530
                )
                composer.startReplaceGroup(693286680)
                val rowArrangement = Arrangements.start
                val rowAlignment = Alignments.top
                val showRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val showRowHash = RuntimeHelpers.currentHash(composer)
                val showRowLocals = composer.currentCompositionLocals()
                val showRowFactory = NodeSetters.currentNodeFactory()
                val showRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(showRowFactory)
                } else {
                    composer.useNode()
                }
                val showRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, showRowPolicy, composer, showRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != showRowHash) {
                    LayoutHelpers.updateKeyHash(showRowHash, composer, showRowHash, showRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, showRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Show", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 1), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Api", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 2), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Errors", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 3), composer, 54, 12
                )
                // Every row closes in this order: content group, node, then the two groups opened
                // before the row policy. The rows below repeat the same pattern.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val eventsRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val eventsRowHash = RuntimeHelpers.currentHash(composer)
                val eventsRowLocals = composer.currentCompositionLocals()
                val eventsRowFactory = NodeSetters.currentNodeFactory()
                val eventsRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(eventsRowFactory)
                } else {
                    composer.useNode()
                }
                val eventsRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, eventsRowPolicy, composer, eventsRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != eventsRowHash) {
                    LayoutHelpers.updateKeyHash(eventsRowHash, composer, eventsRowHash, eventsRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, eventsRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Events", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 9), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Worker", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 10), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val stylesStyle = ThemeAccess.typography(composer).heading()
                val stylesColor = ThemeAccess.colors(composer).contentColor()
                TextHelpers.text(
                    "Styles", androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5),
                    stylesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stylesStyle,
                    composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val coloursRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val coloursRowHash = RuntimeHelpers.currentHash(composer)
                val coloursRowLocals = composer.currentCompositionLocals()
                val coloursRowFactory = NodeSetters.currentNodeFactory()
                val coloursRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(coloursRowFactory)
                } else {
                    composer.useNode()
                }
                val coloursRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, coloursRowPolicy, composer, coloursRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != coloursRowHash) {
                    LayoutHelpers.updateKeyHash(coloursRowHash, composer, coloursRowHash, coloursRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, coloursRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Colours", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 11), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Typography", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 12), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Progress", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 13), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val imagesStyle = ThemeAccess.typography(composer).heading()
                val imagesColor = ThemeAccess.colors(composer).contentColor()
                val imagesModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Images", imagesModifier, imagesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, imagesStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val avatarRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val avatarRowHash = RuntimeHelpers.currentHash(composer)
                val avatarRowLocals = composer.currentCompositionLocals()
                val avatarRowFactory = NodeSetters.currentNodeFactory()
                val avatarRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(avatarRowFactory)
                } else {
                    composer.useNode()
                }
                val avatarRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, avatarRowPolicy, composer, avatarRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != avatarRowHash) {
                    LayoutHelpers.updateKeyHash(avatarRowHash, composer, avatarRowHash, avatarRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, avatarRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Avatar", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 14), composer, 54, 12
                )
                ButtonHelpers.smallButton("Icon", null, false, false, DevActionLambda(model1, 15), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val elementsStyle = ThemeAccess.typography(composer).heading()
                val elementsColor = ThemeAccess.colors(composer).contentColor()
                val elementsModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Elements", elementsModifier, elementsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, elementsStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val headerRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val headerRowHash = RuntimeHelpers.currentHash(composer)
                val headerRowLocals = composer.currentCompositionLocals()
                val headerRowFactory = NodeSetters.currentNodeFactory()
                val headerRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(headerRowFactory)
                } else {
                    composer.useNode()
                }
                val headerRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, headerRowPolicy, composer, headerRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != headerRowHash) {
                    LayoutHelpers.updateKeyHash(headerRowHash, composer, headerRowHash, headerRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, headerRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Header", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 16), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Button", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 17), composer, 54, 12
                )
                ButtonHelpers.smallButton("Card", null, false, false, DevActionLambda(model1, 18), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val menuStyle = ThemeAccess.typography(composer).heading()
                val menuColor = ThemeAccess.colors(composer).contentColor()
                val menuModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Menu", menuModifier, menuColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    menuStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val mainRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val mainRowHash = RuntimeHelpers.currentHash(composer)
                val mainRowLocals = composer.currentCompositionLocals()
                val mainRowFactory = NodeSetters.currentNodeFactory()
                val mainRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(mainRowFactory)
                } else {
                    composer.useNode()
                }
                val mainRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, mainRowPolicy, composer, mainRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != mainRowHash) {
                    LayoutHelpers.updateKeyHash(mainRowHash, composer, mainRowHash, mainRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, mainRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Main", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 19), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Side", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 20), composer, 54, 12
                )
                ButtonHelpers.smallButton("Bottom", null, false, false, DevActionLambda(model1, 21), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val databaseStyle = ThemeAccess.typography(composer).heading()
                val databaseColor = ThemeAccess.colors(composer).contentColor()
                val databaseModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Database", databaseModifier, databaseColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, databaseStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val userRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val userRowHash = RuntimeHelpers.currentHash(composer)
                val userRowLocals = composer.currentCompositionLocals()
                val userRowFactory = NodeSetters.currentNodeFactory()
                val userRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(userRowFactory)
                } else {
                    composer.useNode()
                }
                val userRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, userRowPolicy, composer, userRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != userRowHash) {
                    LayoutHelpers.updateKeyHash(userRowHash, composer, userRowHash, userRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, userRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "User", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 22), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Profile", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 23), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Spaces", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 24), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val assignmentRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val assignmentRowHash = RuntimeHelpers.currentHash(composer)
                val assignmentRowLocals = composer.currentCompositionLocals()
                val assignmentRowFactory = NodeSetters.currentNodeFactory()
                val assignmentRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(assignmentRowFactory)
                } else {
                    composer.useNode()
                }
                val assignmentRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, assignmentRowPolicy, composer, assignmentRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != assignmentRowHash) {
                    LayoutHelpers.updateKeyHash(assignmentRowHash, composer, assignmentRowHash, assignmentRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, assignmentRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Assignment", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 25), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Counts", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 26), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Members", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 27), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val prefsRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val prefsRowHash = RuntimeHelpers.currentHash(composer)
                val prefsRowLocals = composer.currentCompositionLocals()
                val prefsRowFactory = NodeSetters.currentNodeFactory()
                val prefsRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(prefsRowFactory)
                } else {
                    composer.useNode()
                }
                val prefsRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, prefsRowPolicy, composer, prefsRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != prefsRowHash) {
                    LayoutHelpers.updateKeyHash(prefsRowHash, composer, prefsRowHash, prefsRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, prefsRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Prefs", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 28), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Collection", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 29), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val mediaRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val mediaRowHash = RuntimeHelpers.currentHash(composer)
                val mediaRowLocals = composer.currentCompositionLocals()
                val mediaRowFactory = NodeSetters.currentNodeFactory()
                val mediaRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(mediaRowFactory)
                } else {
                    composer.useNode()
                }
                val mediaRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, mediaRowPolicy, composer, mediaRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != mediaRowHash) {
                    LayoutHelpers.updateKeyHash(mediaRowHash, composer, mediaRowHash, mediaRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, mediaRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Media", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 4), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val examplesStyle = ThemeAccess.typography(composer).heading()
                val examplesColor = ThemeAccess.colors(composer).contentColor()
                val examplesModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Examples", examplesModifier, examplesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, examplesStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val nestedRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val nestedRowHash = RuntimeHelpers.currentHash(composer)
                val nestedRowLocals = composer.currentCompositionLocals()
                val nestedRowFactory = NodeSetters.currentNodeFactory()
                val nestedRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nestedRowFactory)
                } else {
                    composer.useNode()
                }
                val nestedRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, nestedRowPolicy, composer, nestedRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != nestedRowHash) {
                    LayoutHelpers.updateKeyHash(nestedRowHash, composer, nestedRowHash, nestedRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, nestedRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                val nestedModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11)
                val nestedAction = DevActionLambda(model1, 5)
                ButtonHelpers.smallButton("Nested Scroll", nestedModifier, false, false, nestedAction, composer, 54, 12)
                ButtonHelpers.smallButton("Drag Scroll", null, false, false, DevActionLambda(model1, 6), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val reorderRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val reorderRowHash = RuntimeHelpers.currentHash(composer)
                val reorderRowLocals = composer.currentCompositionLocals()
                val reorderRowFactory = NodeSetters.currentNodeFactory()
                val reorderRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(reorderRowFactory)
                } else {
                    composer.useNode()
                }
                val reorderRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, reorderRowPolicy, composer, reorderRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != reorderRowHash) {
                    LayoutHelpers.updateKeyHash(reorderRowHash, composer, reorderRowHash, reorderRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, reorderRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Reorder", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 7), composer, 54, 12
                )
                ButtonHelpers.smallButton("Flow Reorder", null, false, false, DevActionLambda(model1, 8), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // This closes the main page column: its content group, its node, then the two
                // groups opened before its policy.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            1 -> {
                composer.startReplaceGroup(-1519999938)
                TypeScalePreview.render(ThemeAccess.typography(composer), composer, 0)
            }
            2 -> {
                composer.startReplaceGroup(-1519999839)
                RecordPreview.render(null, composer, 0, 1)
            }
            3 -> {
                composer.startReplaceGroup(-1519999766)
                PalettePreview.render(ThemeAccess.colors(composer), composer, 0)
            }
            4 -> {
                composer.startReplaceGroup(-1519999674)
                ProgressPreview.render(composer, 0)
            }
            5 -> {
                composer.startReplaceGroup(-1519999611)
                AvatarPreview.render(composer, 0)
            }
            6 -> {
                composer.startReplaceGroup(-1519999548)
                IconPreview.render(composer, 0)
            }
            7 -> {
                composer.startReplaceGroup(-1519999484)
                HeaderPreview.render(composer, 0)
            }
            8 -> {
                composer.startReplaceGroup(-1519999420)
                ButtonPreview.render(composer, 0)
            }
            9 -> {
                composer.startReplaceGroup(-1519999350)
                CardPreview.render(null, composer, 0, 1)
            }
            10 -> {
                composer.startReplaceGroup(-1519999284)
                MainMenuPreview.render(composer, 0)
            }
            11 -> {
                composer.startReplaceGroup(-1519999221)
                SideMenuPreview.render(composer, 0)
            }
            12 -> {
                composer.startReplaceGroup(-1519999151)
                BottomMenuPreview.render(composer, 0)
            }
            13 -> {
                composer.startReplaceGroup(-1519999075)
                UserPreview.render(composer, 0)
            }
            14 -> {
                composer.startReplaceGroup(-1519999005)
                ScrollPreview.renderNested(composer, 0)
            }
            15 -> {
                composer.startReplaceGroup(-1519998923)
                ScrollPreview.renderDrag(composer, 0)
            }
            16 -> {
                composer.startReplaceGroup(-1519998846)
                // The time is read on every recomposition of this branch, so the preview shows the
                // current moment each pass.
                TimelinePreview.renderAt(System.currentTimeMillis(), null, composer, 0, 2)
            }
            17 -> {
                composer.startReplaceGroup(-1519998761)
                EventPreview.renderAt(System.currentTimeMillis(), null, composer, 0, 2)
            }
            18 -> {
                composer.startReplaceGroup(-1519998670)
                ProfilePreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            19 -> {
                composer.startReplaceGroup(-1519998580)
                SpacePreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            20 -> {
                composer.startReplaceGroup(-1519998483)
                TimelinePreview.renderSince(null, 0L, composer, 0, 3)
            }
            21 -> {
                composer.startReplaceGroup(-1519998405)
                BottomMenuPreview.renderList(null, composer, 0, 1)
            }
            22 -> {
                composer.startReplaceGroup(-1519998318)
                AssignmentPreview.render(null, composer, 0, 1)
            }
            23 -> {
                composer.startReplaceGroup(-1519998229)
                CountsPreview.render(null, composer, 0, 1)
            }
            24 -> {
                composer.startReplaceGroup(-1519998140)
                MembersPreview.render(null, 0L, composer, 0, 3)
            }
            25 -> {
                composer.startReplaceGroup(-1519998044)
                PrefsPreview.render(null, composer, 0, 1)
            }
            26 -> {
                composer.startReplaceGroup(-1519997959)
                TimelinePreview.renderCounts(null, composer, 0, 1)
            }
            27 -> {
                composer.startReplaceGroup(-1519997871)
                PalettePreview.renderSince(null, 0L, composer, 0, 3)
            }
            28 -> {
                composer.startReplaceGroup(-1519997789)
                RecordPreview.renderAt(null, System.currentTimeMillis(), composer, 0, 1)
            }
            29 -> {
                composer.startReplaceGroup(-1519997680)
                CollectionPreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            else -> {
                // An empty group keeps the start and end calls balanced for ordinals with no
                // branch.
                composer.startReplaceGroup(-1519997624)
            }
        }
        // This closes the group opened by whichever branch ran.
        composer.endReplaceGroup()
        // This closes the group started before the page switch. The next three lines close the box
        // node and its two outer groups.
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart passes the model and key resolved above, together with the original changed
        // and defaults bits.
        scope.updateScope(DevRestartLambda(model1, refreshKey, changed, defaults, 3))
    }
}

// Walks outward through inner classes, giving each owner its slice of the type arguments.
fun buildOwnerTypeChain(type: TypeWithArguments, vd: ClassifierWithParams?, i: Int): InnerTypeChain? {
    // A null or error classifier ends the chain. Each classifier takes as many arguments as it
    // declares parameters, starting at i, innermost first. For Outer<A>.Inner<B> with arguments
    // [B, A], Inner takes [B] and Outer gets [A].
    if (vd != null && !ErrorTypes.isError(vd)) {
        val i1 = vd.declaredTypeParameters().size + i
        if (!vd.isInner()) {
            if (i1 != type.arguments().size) {
                DescriptorChecks.isLocal(vd)
            }
            // A non-inner class ends the chain and takes all remaining arguments.
            return InnerTypeChain(vd, type.arguments().subList(i, type.arguments().size), null)
        }
        val list = type.arguments().subList(i, i1)
        val owner = vd.containingDeclaration()
        return InnerTypeChain(vd, list, buildOwnerTypeChain(type, owner as? ClassifierWithParams, i1))
    }
    return null
}

/**
 * Only a primitive Class is rejected, and with no message; all other Types pass.
 */
@Throws(IllegalArgumentException::class)
fun requireNotPrimitive(type: Type) {
    val c = type as? Class<*>
    if (c != null && c.isPrimitive) {
        throw IllegalArgumentException()
    }
}

/**
 * When the classifier is neither inner nor inside a callable, its declared parameters are returned
 * alone. Otherwise, parameters from enclosing declarations up to the nearest class, skipping
 * constructors, plus that class's own parameters, are added. They are added as captured copies,
 * each recording the declared parameter count.
 */
fun allTypeParameters(vd: ClassifierWithParams): List<*> {
    val list = vd.declaredTypeParameters()
    if (!vd.isInner() && vd.containingDeclaration() !is CallableDeclaration) {
        return list
    }
    // drop(1) skips vd itself, so only enclosing declarations are walked.
    val parents = SequenceOps.drop(SequenceSources.generateFrom(ParentOf.instance, vd), 1)
    val list1 = SequenceOps.toList(
        SequenceOps.flatMap(
            SequenceOps.filter(TakeWhileSeq(parents, WhileTypedParent.instance), NotConstructorFilter.instance),
            TypeParamsExpander.instance
        )
    )
    // A second walk finds the nearest enclosing class. Without one, no outer class parameters are
    // added.
    val iterator = SequenceOps.drop(SequenceSources.generateFrom(ParentOf.instance, vd), 1).iterator()
    var o: Any?
    do {
        if (!iterator.hasNext()) {
            o = null
            break
        }
        o = iterator.next()
    } while (o !is ClassDescriptorRef)
    val owner = o as ClassDescriptorRef?
    var list2: List<*>? = null
    if (owner != null) {
        list2 = owner.typeConstructor().parameters
    }
    if (list2 == null) {
        list2 = EmptyListHolder.instance
    }
    // With nothing to capture, the declared list is returned directly.
    if (list1.isEmpty() && list2.isEmpty()) {
        return vd.declaredTypeParameters()
    }
    val list3 = ListOps.concat(list2, list1)
    val list4 = ArrayList<CapturedParam>(CollectionHelpers.sizeOrDefault(list3, 10))
    for (parameter in list3 as ArrayList<TypeParam>) {
        val size = list.size
        list4.add(CapturedParam(parameter, vd, size))
    }
    return ListOps.concat(list4, list)
}

/**
 * A missing Content-Type header gives null; a present one is handed to the parser.
 */
fun contentTypeOf(message: HttpMessageRef): ContentKind? {
    val headers = message.headers()
    val s = headers.get("Content-Type")
    val contentType: ContentKind?
    if (s == null) {
        contentType = null
    } else {
        contentType = ContentKindParser.parse(s)
    }
    return contentType
}

// Long.MAX_VALUE maps to 0; everything else is clamped to the Int range.
fun toIntClamped(l: Long): Int {
    // Examples: 3000000000L gives Int.MAX_VALUE, and -5L stays -5.
    return if (l == Long.MAX_VALUE) {
        0
    } else if (l < -2147483648L) {
        Int.MIN_VALUE
    } else if (l > 2147483647L) {
        Int.MAX_VALUE
    } else {
        l.toInt()
    }
}

/**
 * Copying a channel onto itself fails with IllegalArgumentException. A limit of 0 returns before
 * either channel is touched.
 */
suspend fun copyBetweenChannels(source: ReadChannel, target: WriteChannel, l: Long): Long {
    require(source !== target)
    if (l == 0L) {
        return 0L
    }
    // Two sequential channels copy directly; any other pair goes through a pooled buffer.
    if (source is SequentialChannel && target is SequentialChannel) {
        return target.copyFromChannel(source, l)
    }
    return copyThroughBuffer(source, target, l)
}

/**
 * Copies at most l bytes and returns the count actually copied, which is lower when the source
 * ends first.
 */
suspend fun copyThroughBuffer(source: ReadChannel, target: WriteChannel, l: Long): Long {
    val buffer = ChunkBufferRef.pool.borrow() as ChunkBufferRef
    val manualFlush = !(target as SequentialChannel).autoFlush
    var copied = 0L
    try {
        while (true) {
            val remaining = l - copied
            if (remaining == 0L) {
                break
            }
            // Each round is capped at the bytes still owed. With a 4096-byte buffer and l = 10000,
            // the rounds take 4096, 4096 and 1808.
            buffer.resetForWrite(Math.min(buffer.capacity.toLong(), remaining).toInt())
            val read = (source as SequentialChannel).readAvailable(buffer)
            // -1 means the source has ended, and the partial count is returned.
            if (read == -1) {
                break
            }
            val writer = target as SequentialChannel
            writer.tryWrite(buffer)
            val state = buffer.state
            // tryWrite may take only part of the buffer. The rest goes out through writeRemaining
            // before the next read reuses the buffer.
            if (state.writePosition > state.readPosition) {
                writer.writeRemaining(buffer)
            }
            copied += read.toLong()
            // Without auto-flush, the target is signalled only when the source has nothing ready,
            // so written bytes do not sit in the target while the next read waits.
            if (manualFlush) {
                if ((source as SequentialChannel).availableForRead() == 0) {
                    writer.afterWrite(1)
                }
            }
        }
        return copied
    } catch (e: Throwable) {
        target.close(e)
        throw e
    } finally {
        // The buffer goes back to the pool on every exit path.
        buffer.release(ChunkBufferRef.pool)
    }
}

/**
 * Invariant projections, and projections without a parameter, pass through unchanged.
 */
fun captureProjection(projection: Projection, parameter: TypeParam?): Projection {
    if (parameter != null && projection.projectionKind() != VarianceKind.INVARIANT) {
        // When the projection repeats the parameter's variance, only its type is kept. A star
        // projection gets a deferred type built from the projection.
        if (parameter.variance() == projection.projectionKind()) {
            val result: SimpleProjection
            if (projection.isStar()) {
                val storage = StorageManagers.noLocks
                val typeLambda = ProjectionTypeLambda(projection, 28)
                val deferred = DeferredType(storage, typeLambda)
                result = SimpleProjection(deferred)
            } else {
                val type = projection.getType()
                result = SimpleProjection(type)
            }
            return result
        }
        // Any other variance is replaced by a captured type that wraps the original projection.
        val capturedConstructor = CapturedConstructor(projection)
        val attributes = TypeAttributeSets.empty
        val captured = CapturedTypeValue(projection, capturedConstructor, false, attributes)
        return SimpleProjection(captured)
    }
    return projection
}

/**
 * Compares two Types by structure. Classes compare by equality; parameterized types by owner, raw
 * type and arguments; generic arrays by component; wildcards by both bound lists; type variables
 * by declaration and name. Two different Type kinds never match.
 */
fun isSameRawType(type: Type, type1: Type): Boolean {
    if (type === type1) {
        return true
    }
    if (type is Class<*>) {
        return type == type1
    }
    if (type is ParameterizedType) {
        if (type1 !is ParameterizedType) {
            return false
        }
        val ownerType = type.ownerType
        val ownerType1 = type1.ownerType
        // Owners match when they are the same object, which covers both being null, or when they
        // are equal.
        return (ownerType === ownerType1 || (ownerType != null && ownerType == ownerType1)) && type.rawType == type1.rawType && Arrays.equals(
            type.actualTypeArguments,
            type1.actualTypeArguments
        )
    }
    if (type is GenericArrayType) {
        if (type1 !is GenericArrayType) {
            return false
        }
        return isSameRawType(type.genericComponentType, type1.genericComponentType)
    }
    if (type is WildcardType) {
        if (type1 !is WildcardType) {
            return false
        }
        return Arrays.equals(type.upperBounds, type1.upperBounds) && Arrays.equals(
            type.lowerBounds,
            type1.lowerBounds
        )
    }
    if (type !is TypeVariable<*>) {
        return false
    }
    if (type1 !is TypeVariable<*>) {
        return false
    }
    // Two variables named T on different declarations stay distinct.
    return type.genericDeclaration === type1.genericDeclaration && type.name.equals(type1.name)
}

/**
 * Unwraps ContextWrapper layers until an Application is found. Reaching a context that is not a
 * wrapper throws IllegalStateException naming the context that was passed in.
 */
fun findWrappedApplication(context: Context): Application {
    if (context is Application) {
        return context
    }
    var context1: Context? = context
    while (context1 is ContextWrapper) {
        context1 = context1!!.baseContext
        if (context1 is Application) {
            return context1 as Application
        }
    }
    throw IllegalStateException("Could not find an Application in the given context: $context")
}

/**
 * Returns the generic form of c1 as seen from c. It searches declared interfaces only when c1 is
 * an interface, then walks the superclass chain. For HashMap and Map the result is Map<K, V>,
 * taken from HashMap's genericInterfaces. With no path, the raw c1 is returned.
 */
fun resolveSupertype(type: Type, c: Class<*>, c1: Class<*>): Type {
    if (c1 == c) {
        return type
    }
    if (c1.isInterface) {
        val interfaces = c.interfaces
        val length = interfaces.size
        var i = 0
        while (i < length) {
            val c2 = interfaces[i] as Class<*>
            if (c2 === c1) {
                return c.genericInterfaces[i]
            }
            // A subinterface of c1 is followed through its generic form, so type arguments carry
            // through the recursion.
            if (c1.isAssignableFrom(c2)) {
                return resolveSupertype(c.genericInterfaces[i], interfaces[i] as Class<*>, c1)
            }
            i += 1
        }
    }
    // The walk stops at Object, whose superclass is null. Interfaces skip the walk because their
    // superclass is null too.
    if (!c.isInterface) {
        var cur: Class<*> = c
        while (cur !== Any::class.java) {
            val superclass = cur.superclass as Class<*>
            if (superclass === c1) {
                return cur.genericSuperclass
            }
            if (c1.isAssignableFrom(superclass)) {
                return resolveSupertype(cur.genericSuperclass, superclass, c1)
            }
            cur = superclass
        }
    }
    return c1
}

/**
 * The index must lie in [0, argument count). A wildcard argument yields its first upper bound, so
 * Map<String, ? extends Number> at index 1 returns Number.
 */
fun typeArgumentAt(i: Int, type: ParameterizedType): Type {
    val actualTypeArguments = type.actualTypeArguments
    if (i < 0 || i >= actualTypeArguments.size) {
        throw IllegalArgumentException("Index $i not in range [0,${actualTypeArguments.size}) for $type")
    }
    val type1 = actualTypeArguments[i] as Type
    return if (type1 is WildcardType) type1.upperBounds[0] else type1
}

/**
 * A null type throws NullPointerException with the message "type == null".
 */
fun rawClassOf(type: Type?): Class<*> {
    Objects.requireNonNull(type, "type == null")
    val c = type as? Class<*>
    if (c != null) {
        return c
    }
    val c1 = type as? ParameterizedType
    if (c1 != null) {
        val rawType = c1.rawType
        if (rawType !is Class<*>) {
            throw IllegalArgumentException()
        }
        return rawType
    }
    val c2 = type as? GenericArrayType
    if (c2 != null) {
        // A zero-length array is built to obtain the array class: T[] becomes Object[], and
        // List<String>[] becomes List[].
        return java.lang.reflect.Array.newInstance(rawClassOf(c2.genericComponentType), 0).javaClass
    }
    val c3 = type as? TypeVariable<*>
    if (c3 != null) {
        // A type variable has no single class, so Object is used.
        return Any::class.java
    }
    val c4 = type as? WildcardType
    if (c4 == null) {
        val s = type!!.javaClass.name
        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $s")
    }
    // A wildcard takes its first upper bound: ? extends Number gives Number, and ? super Integer
    // gives Object.
    return rawClassOf(c4.upperBounds[0])
}

/**
 * Throws unless c implements Map. For class Props extends HashMap<String, Integer> the result is
 * Map<String, Integer>: the supertype resolves to Map<K, V>, and K and V resolve through
 * HashMap<String, Integer>.
 */
fun mapTypeOf(type: Type, c: Class<*>): Type? {
    if (!Map::class.java.isAssignableFrom(c)) {
        throw IllegalArgumentException()
    }
    return resolveTypeVariables(type, c, resolveSupertype(type, c, Map::class.java))
}

/**
 * A Class gives false. Type variables and wildcards give true, even an unbounded wildcard.
 * Parameterized types check only their arguments, not their owner, and generic arrays check their
 * component. Any other Type, or null, throws.
 */
fun containsTypeVariable(type: Type?): Boolean {
    val c = type as? Class<*>
    if (c == null) {
        val c1 = type as? ParameterizedType
        if (c1 == null) {
            val c2 = type as? GenericArrayType
            if (c2 == null) {
                val c3 = type as? TypeVariable<*>
                if (c3 == null) {
                    val c4 = type as? WildcardType
                    if (c4 == null) {
                        val s = if (type == null) "null" else type.javaClass.name
                        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $s")
                    }
                    return true
                }
                return true
            }
            return containsTypeVariable(c2.genericComponentType)
        }
        for (type1 in c1.actualTypeArguments) {
            if (containsTypeVariable(type1)) {
                return true
            }
        }
    }
    return false
}

/**
 * Matching uses isInstance, so passing Annotation::class.java matches any entry. An empty array
 * gives false.
 */
fun hasAnnotationOfClass(annotations: Array<Annotation>, c: Class<*>): Boolean {
    for (annotation in annotations) {
        if (c.isInstance(annotation)) {
            return true
        }
    }
    return false
}

/**
 * Formats s with os, then appends the declaring class's simple name and the method name on an
 * indented second line. e becomes the cause and may be null.
 */
fun methodError(
    method: Method,
    e: Exception?,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    val s1 = String.format(s, *os)
    return IllegalArgumentException("$s1\n    for method ${method.declaringClass.simpleName}.${method.name}", e)
}

fun parameterError(
    method: Method,
    i: Int,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    // Parameter numbers are shown 1-based, so i = 0 reads "parameter #1". The suffix is added
    // before formatting, so the placeholders in s still apply.
    return methodError(method, null, "$s (parameter #${i + 1})", *os)
}

fun parameterErrorWithCause(
    method: Method,
    e: Exception?,
    i: Int,
    s: String,
    vararg os: Any?
): IllegalArgumentException {
    return methodError(method, e as Exception?, "$s (parameter #${i + 1})", *os)
}

/**
 * Copies exactly i bytes into buffer at its position, or raises ShortReadError when fewer than i
 * bytes are readable.
 */
fun readBufferFully(reader: ByteReader, buffer: ByteBuffer, i: Int) {
    val memory: ByteBuffer = reader.memory
    val state: BufferState = reader.state
    val l = state.readPosition
    if (state.writePosition - l < i) {
        ShortReadError("buffer content", i).raise()
        throw NullPointerException()
    }
    val limit = buffer.limit()
    // The limit is set to position + i so the copy stops after i bytes; position 10 with i = 4
    // gives limit 14. The finally restores the caller's limit even if the copy fails.
    try {
        (buffer as Buffer).limit(buffer.position() + i)
        BufferCopies.copyTo(memory, buffer, l)
    } finally {
        (buffer as Buffer).limit(limit)
    }
    // The read position advances only after the copy completes.
    reader.discardExact(i)
}

/**
 * Replaces the type variables in type1 with the arguments bound by type, whose raw class is c.
 * Parts that do not change are returned as the same object, and the recursion relies on those
 * identity checks.
 */
fun resolveTypeVariables(type: Type, c: Class<*>, type1: Type?): Type? {
    var r: Any? = type1
    // Resolution follows chains, because a variable may resolve to a superclass variable that is
    // then resolved in turn.
    while (r is TypeVariable<*>) {
        val variable = r
        var type2 = variable as Type
        val c1 = variable.genericDeclaration as? Class<*>
        if (c1 != null) {
            val type3 = resolveSupertype(type, c, c1)
            // A raw supertype binds nothing, so the variable is kept and returned below.
            if (type3 as? ParameterizedType != null) {
                val typeParameters = c1.typeParameters
                var found = false
                var i = 0
                val length2 = typeParameters.size
                while (i < length2) {
                    if (variable == typeParameters[i]) {
                        type2 = (type3 as ParameterizedType).actualTypeArguments[i]
                        found = true
                        break
                    }
                    i++
                }
                if (!found) {
                    // This is reached only if the variable is missing from its declaring class's
                    // own parameter list.
                    throw NoSuchElementException()
                }
            }
        }
        // Variables declared by a method or constructor, and unbound ones, are returned unchanged;
        // this also ends the loop.
        if (type2 === variable) {
            return type2
        }
        r = type2
    }
    // An array Class has no variables itself. Its component is resolved, and only a change
    // produces a new array type.
    if (r is Class<*> && (r as Class<*>).isArray) {
        val r2 = r as Class<*>?
        val componentType = r2!!.componentType
        val type3 = resolveTypeVariables(type, c, componentType)
        return if (componentType !== type3) ResolvedArrayType(type3) else r2
    }
    if (r is GenericArrayType) {
        val genericComponentType = (r as GenericArrayType).genericComponentType
        val type3 = resolveTypeVariables(type, c, genericComponentType)
        return if (genericComponentType !== type3) ResolvedArrayType(type3) else r as Type
    }
    if (r is ParameterizedType) {
        val parameterizedType = r as ParameterizedType
        val ownerType = parameterizedType.ownerType
        val type3 = resolveTypeVariables(type, c, ownerType)
        var changed = type3 !== ownerType
        var i = 0
        var actualTypeArguments = parameterizedType.actualTypeArguments
        val length = actualTypeArguments.size
        while (i < length) {
            val type4 = resolveTypeVariables(type, c, actualTypeArguments[i] as Type)
            if (type4 !== actualTypeArguments[i]) {
                if (!changed) {
                    // Copy-on-write: the argument array is cloned at the first changed entry, so
                    // an unchanged parameterized type comes back as the same object.
                    actualTypeArguments = actualTypeArguments.clone()
                    changed = true
                }
                actualTypeArguments[i] = type4
            }
            i++
        }
        return if (changed) ResolvedParameterizedType(type3, parameterizedType.rawType, actualTypeArguments) else r as Type
    }
    if (r is WildcardType) {
        val wildcardType = r as WildcardType
        val lowerBounds = wildcardType.lowerBounds
        val upperBounds = wildcardType.upperBounds
        // A single lower bound takes precedence, and the result keeps Object as its upper bound. A
        // wildcard that matches neither case is returned unchanged.
        if (lowerBounds.size == 1) {
            val type6 = resolveTypeVariables(type, c, lowerBounds[0] as Type)
            if (type6 !== lowerBounds[0]) {
                return ResolvedWildcardType(arrayOf<Type>(Any::class.java), arrayOf(type6))
            }
        } else if (upperBounds.size == 1) {
            val type7 = resolveTypeVariables(type, c, upperBounds[0] as Type)
            if (type7 !== upperBounds[0]) {
                return ResolvedWildcardType(arrayOf(type7), EMPTY_TYPES)
            }
        }
    }
    return r as Type?
}

fun lazyAnnotations(context: ResolverContext, annotationsOwner: AnnotationOwner): LazyAnnotationSet {
    return LazyAnnotationSet(context, annotationsOwner, false)
}

// Binary search of the segment directory for the byte just after position i.
fun findSegment(bytes: SegmentedBytes, i: Int): Int {
    val i1 = i + 1
    val length = bytes.segments.size
    val directory = bytes.directory
    var i2 = length - 1
    var i3 = 0
    while (true) {
        val i4: Int
        if (i3 <= i2) {
            // ushr keeps the midpoint non-negative even when i3 + i2 overflows Int.
            i4 = (i3 + i2) ushr 1
            val i5 = directory[i4]
            if (i5 < i1) {
                i3 = i4 + 1
                continue
            }
            if (i5 > i1) {
                i2 = i4 - 1
                continue
            }
        } else {
            i4 = -i3 - 1
        }
        // A hit returns its index. A miss leaves i4 = -i3 - 1, and inverting that gives back i3,
        // the first entry above i + 1. With directory [3, 7, 10]: i = 4 searches 5 and returns 1,
        // i = 6 finds 7 and also returns 1, and any i from 10 up returns segments.size.
        return if (i4 < 0) i4.inv() else i4
    }
}

/**
 * Returns l when the property is missing or cannot be read, and that default is not checked
 * against l1..l2. A present value must parse as a Long and lie in l1..l2 inclusive, or
 * IllegalStateException is thrown.
 */
fun parseLongProperty(s: String, l: Long, l1: Long, l2: Long): Long {
    var result = l
    var l3: Long? = null
    var s1: String? = null
    try {
        s1 = System.getProperty(s)
    } catch (e: SecurityException) {
    }
    if (s1 != null) {
        l3 = NumberParsing.toLongOrNull(s1)
        if (l3 == null) {
            throw IllegalStateException(
                "System property '$s' has unrecognized value '$s1'")
        }
        result = l3!!.toLong()
        if (!(l1 <= result && result <= l2)) {
            throw IllegalStateException(
                "System property '$s' should be in range $l1..$l2, but is '$result'")
        }
    }
    return result
}
