/*
 * Builds three Compose screens by calling the Composer API directly, plus small list and range
 * helpers. Each screen opens a restart group and works out defaulted parameters, getting a
 * ViewModel from the current ViewModelStoreOwner when none is passed. It then either skips to the
 * group end or builds its layout nodes, and at the end hands the composer a restarter that can
 * call it again with the same arguments. The scopes screen and the reorder screen start a launched
 * effect keyed on a refresh value to load data, then collect the ViewModel's flows as state and
 * draw rows from them. Every start call on the composer must be matched by an end call in reverse
 * order, through end or LayoutSteps.endGroups, so the group structure stays balanced. The list
 * helpers share checkRangeBounds, which checks a half-open index range before the binary searches
 * run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel
import com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel
import kotlinx.serialization.KSerializer
import java.util.Collections
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.CollectionUtils2Parts.BoxLayout
import unnamed.CollectionUtils2Parts.CloseSelectionAction
import unnamed.CollectionUtils2Parts.CollectionLists
import unnamed.CollectionUtils2Parts.Colors
import unnamed.CollectionUtils2Parts.ColumnLayout
import unnamed.CollectionUtils2Parts.Comparisons
import unnamed.CollectionUtils2Parts.ComposeCalls
import unnamed.CoverCardParts.ComposeSupport
import unnamed.CollectionUtils2Parts.ComposerUpdater
import unnamed.CollectionUtils2Parts.DimensionResources
import unnamed.CollectionUtils2Parts.Effects
import unnamed.CollectionUtils2Parts.EmptyExtras
import unnamed.CollectionUtils2Parts.FilterChangeAction
import unnamed.CollectionUtils2Parts.FlagsAction
import unnamed.CollectionUtils2Parts.ImageSizeMenuContent
import unnamed.CollectionUtils2Parts.ImageSizeMenuRestarter
import unnamed.CollectionUtils2Parts.KotlinChecks
import unnamed.CollectionUtils2Parts.LayoutSteps
import unnamed.CollectionUtils2Parts.LiveCollectionRow
import unnamed.CollectionUtils2Parts.LoadCollectionsEffect
import unnamed.CollectionUtils2Parts.LoadScopesEffect
import unnamed.CollectionUtils2Parts.MenuItems
import unnamed.CollectionUtils2Parts.ModifierSteps
import unnamed.CollectionUtils2Parts.ProgressDialogs
import unnamed.CollectionUtils2Parts.RefreshAction
import unnamed.CollectionUtils2Parts.RefreshStates
import unnamed.CollectionUtils2Parts.ReorderAction
import unnamed.CollectionUtils2Parts.ReorderBackAction
import unnamed.CollectionUtils2Parts.ReorderDefaults
import unnamed.CollectionUtils2Parts.ReorderItemContent
import unnamed.CollectionUtils2Parts.ReorderLists
import unnamed.CollectionUtils2Parts.ReorderScreenRestarter
import unnamed.CollectionUtils2Parts.RowLayout
import unnamed.CollectionUtils2Parts.ScopeVersion
import unnamed.CollectionUtils2Parts.ScopesScreenRestarter
import unnamed.CollectionUtils2Parts.SelectVersionAction
import unnamed.CollectionUtils2Parts.SharedFunctions
import unnamed.CollectionUtils2Parts.TextFields
import unnamed.CollectionUtils2Parts.Texts
import unnamed.CollectionUtils2Parts.TopBars
import unnamed.CollectionUtils2Parts.UiNodeOps
import unnamed.CollectionUtils2Parts.UiSupport
import unnamed.CollectionUtils2Parts.ViewModelOwnerLocal
import unnamed.CollectionUtils2Parts.creationExtras
import unnamed.CollectionUtils2Parts.end
import unnamed.CollectionUtils2Parts.horizontalScroll
import unnamed.CollectionUtils2Parts.items
import unnamed.CollectionUtils2Parts.key
import unnamed.CollectionUtils2Parts.liveCollections
import unnamed.CollectionUtils2Parts.refreshing
import unnamed.CollectionUtils2Parts.rememberScroll
import unnamed.CollectionUtils2Parts.saving
import unnamed.CollectionUtils2Parts.selectedVersion
import unnamed.CollectionUtils2Parts.versionFilter
import unnamed.CollectionUtils2Parts.versions
import unnamed.CollectionUtils2Parts.verticalScroll
import unnamed.CoverCardParts.NodeUpdater
import unnamed.CoverCardParts.fillMaxSize
import unnamed.CoverCardParts.fillMaxWidth
import unnamed.CoverCardParts.materializer
import unnamed.ItemDisplayParts.AppColors
import unnamed.ItemDisplayParts.consume

object CollectionUtils2 {

    /**
     * Exposed as a plain static JVM field that starts null; callers read and assign it directly.
     */
    @JvmField
    var worker: Thread? = null

    /**
     * The codes returned are only 1, 2 or 3, so a caller never receives 0 from this method.
     */
    @JvmStatic
    fun enumToInt(value: ToggleableState): Int {
        // Mapped by ordinal, so reordering ToggleableState entries changes the result: 0 maps to 3, 1 to
        // 1 and 2 to 2. A fourth entry would throw.
        return when (value.ordinal) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Picks the ImageMenu overload by whether a model was supplied: a null model calls the
     * five-argument form, otherwise the model is passed along; changed and defaults are not
     * forwarded.
     */
    @JvmStatic
    fun addImageMenu(
        options: CameraCallback,
        onClose: MenuCloseAction,
        layout: NavigationRoute,
        menuFlags: MenuFlagSelector,
        error: ErrorLog,
        model: AddImageViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The image menu in the build draws it (ImageMenus.ImageMenu, its Compose source form).
        compose(composer) { if (model == null) ImageMenu(options, onClose, layout, menuFlags, error) else ImageMenu(options, onClose, layout, menuFlags, error, model) }
    }

    /**
     * Debug screen that shows live collections and scope versions and opens a panel for a selected
     * version. model may be null only when bit 1 of defaults is set, in which case a ViewModel is
     * fetched from the current owner. When bit 2 of defaults is set, l is replaced by the current
     * time.
     */
    @JvmStatic
    fun listedCollectionScopes(
        model: ListedCollectionScopesViewModel?,
        l: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Kept in a var because the defaults step may overwrite l; the final value keys the load
        // effect and is stored in the restarter.
        var refreshKey = l
        val composerImpl = composer
        composerImpl.startRestartGroup(-425868305)
        val modelDefault = defaults and 1
        var dirty: Int
        // dirty starts from changed, and a defaulted model adds a bit of its own; the skip test
        // below reads the combined value.
        if (modelDefault != 0) {
            dirty = changed or 2
        } else {
            dirty = changed
        }
        // The refresh key is compared with its remembered value only when the caller supplied no
        // change bits for it and it was not defaulted; otherwise a fixed bit is added.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(refreshKey)) 32 else 16)
        }
        val viewModel: ListedCollectionScopesViewModel?
        if (modelDefault != 1 || (dirty and 0x5b) != 18 || !composerImpl.skipping) {
            composerImpl.startDefaults()
            // When the caller marks defaults as already resolved and the composer still holds
            // them, the defaults step is skipped and model and l are used as given.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                viewModel = model
            } else {
                // Fetches the ViewModel with the owner's factory. It uses the owner's creation
                // extras when the owner has a default factory and the empty extras otherwise, and
                // with no owner in scope it throws IllegalStateException.
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocal.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = UiSupport.viewModelFactory(owner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else EmptyExtras.instance
                    viewModel = ComposeCalls.obtainViewModel(
                        ListedCollectionScopesViewModel::class.java, owner, factory, extras, composerImpl, false, false
                    ) as ListedCollectionScopesViewModel
                } else {
                    viewModel = model
                }
                // A defaulted key becomes the wall-clock time, so each pass that works out
                // defaults afresh gives a key that differs from the last one, and the load effect
                // runs again.
                if ((defaults and 2) != 0) {
                    refreshKey = System.currentTimeMillis()
                }
            }
            composerImpl.endDefaults()
            // The load effect restarts only when refreshKey differs from the previous composition;
            // with an unchanged key the earlier effect is left alone.
            Effects.launched(refreshKey, LoadScopesEffect(viewModel, null), composerImpl)
            // viewModel must be non-null from here on: a null model with the default bit clear
            // ends in a NullPointerException at this line.
            val liveState = ComposeSupport.collectAsState(viewModel!!.liveCollections, composerImpl)
            val versionsState = ComposeSupport.collectAsState(viewModel.versions, composerImpl)
            val filterState = ComposeSupport.collectAsState(viewModel.versionFilter, composerImpl)
            val modifier = Modifier
            // One padded cell modifier, sized from padding_4, is shared by every plain cell in
            // both tables.
            val cellModifier = padding(
                modifier, DimensionResources.dimension(R.dimen.padding_4, composerImpl), 0.0f, 2
            )
            // Highlighted cells lay a 20 percent alpha tint of the theme highlight colour over the
            // same padding. Plain and highlighted cells alternate across each row, so every other
            // column is shaded.
            val highlightedCellModifier = background(
                cellModifier,
                Colors.withAlpha((composerImpl.consume(LocalAppColors.key) as AppColors).highlightColor(), 0.2f)
            )
            // The outer box fills the screen and has two children in order: the scrolling tables
            // column, then the overlay box drawn above it.
            val boxModifier = fillMaxSize(modifier)
            composerImpl.startReplaceableGroup(733328855)
            val topStart = Alignment.TopStart
            val boxPolicy = BoxLayout.measurePolicy(topStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = UiNodeOps.constructor
            val boxContent = materializer(boxModifier)
            // Checked once and then rechecked before each node is created; any applier that is not
            // an Applier goes to invalidApplier.
            val uiApplier = composerImpl.applier is Applier<*>
            if (!uiApplier) {
                ComposeSupport.invalidApplier()
            }
            // On first composition a new layout node is created, and later passes reuse the
            // existing one. The measure policy and composition locals are then written to it
            // through NodeUpdater.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setLocalMap
            NodeUpdater.set(composerImpl, boxLocals, setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a redundant node update on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                LayoutSteps.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            // The box's materialized modifier is applied through a fresh updater before any child
            // is composed, matching the node just created or reused.
            boxContent.invoke(ComposerUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // The column scrolls vertically with its own remembered scroll state, so the two
            // tables can grow past the screen height.
            val scrollModifier = verticalScroll(modifier, rememberScroll(composerImpl))
            composerImpl.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnContent = materializer(scrollModifier)
            if (!uiApplier) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, columnLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                LayoutSteps.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            // invokeContentAndRead emits the column's modifier content and returns filterState's
            // value, which must be a String. Edits go to FilterChangeAction, which is bound to the
            // same view model.
            TextFields.textField(
                ComposeCalls.invokeContentAndRead(
                    0, columnContent, ComposerUpdater(composerImpl), composerImpl, 2058660585, filterState
                ) as String,
                "version filter", FilterChangeAction(viewModel, 1), null, 0,
                false, false, false, false, composerImpl, 48, 504
            )
            Texts.text(
                "(live) index,name,count", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 6, 0, 131070
            )
            composerImpl.startReplaceableGroup(900442800)
            // One row per live collection, taken from the latest collected list. Each row
            // remembers its own horizontal scroll state, so a long name scrolls without moving the
            // other rows.
            val liveIterator = (liveState.value as List<*>).iterator()
            var liveIndex = 0
            val rowAlignment = Alignment.Top
            while (liveIterator.hasNext()) {
                val item = liveIterator.next()
                val nextIndex = liveIndex + 1
                // liveIndex turns negative only after more than Int.MAX_VALUE rows wrap it past
                // the top; throwIndexOverflow then raises ArithmeticException instead of showing a
                // negative index.
                if (liveIndex < 0) {
                    throwIndexOverflow()
                }
                // Each element must be a LiveCollectionRow; any other element type fails this cast
                // with ClassCastException.
                val row = item as LiveCollectionRow
                val rowModifier = horizontalScroll(rememberScroll(composerImpl))
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowFactory = UiNodeOps.constructor
                val rowContent = materializer(rowModifier)
                if (!uiApplier) {
                    ComposeSupport.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, rowLocals, UiNodeOps.setLocalMap)
                val rowSetKeyHash = UiNodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    LayoutSteps.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                rowContent.invoke(ComposerUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Cells follow the order index, count, name, and only the count cell is
                // highlighted.
                Texts.text(
                    liveIndex.toString(), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 131068
                )
                Texts.text(
                    row.count.toString(), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 131068
                )
                Texts.text(
                    row.name, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068
                )
                // Closes this row's node and groups within the same iteration, so each pass of the
                // loop leaves the group structure balanced.
                LayoutSteps.endGroups(composerImpl, false, true, false, false)
                liveIndex = nextIndex
            }
            // Ends the replaceable group opened just before the live rows loop.
            composerImpl.end(false)
            // An empty text line separates the live table from the version table.
            Texts.text(
                "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                131070
            )
            Texts.text(
                "(version) index,loaded,name,version,active,at", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 6, 0, 131070
            )
            composerImpl.startReplaceableGroup(-1100292585)
            // Each scope version gets one row that scrolls sideways and can be clicked. A click
            // hands that entry to SelectVersionAction together with the view model.
            val versionIterator = (versionsState.value as List<*>).iterator()
            var versionIndex = 0
            while (versionIterator.hasNext()) {
                val item = versionIterator.next()
                val nextIndex = versionIndex + 1
                // Same overflow guard as the live rows: the index goes negative only after
                // wrapping past Int.MAX_VALUE.
                if (versionIndex < 0) {
                    throwIndexOverflow()
                }
                // Each element must be a ScopeVersion, or the cast throws ClassCastException.
                val entry = item as ScopeVersion
                val rowModifier = clickable(
                    horizontalScroll(rememberScroll(composerImpl)),
                    false, SelectVersionAction(viewModel, 19, entry), 7
                )
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, rowAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowFactory = UiNodeOps.constructor
                val rowContent = materializer(rowModifier)
                if (!uiApplier) {
                    ComposeSupport.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, rowLocals, UiNodeOps.setLocalMap)
                val rowSetKeyHash = UiNodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    LayoutSteps.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                rowContent.invoke(ComposerUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Cells follow the order index, loaded, name, version, active, timestamp, with
                // every second cell highlighted.
                Texts.text(
                    versionIndex.toString(), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 0, 0, 131068
                )
                Texts.text(
                    entry.loaded.toString(), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 131068
                )
                Texts.text(
                    entry.name, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068
                )
                Texts.text(
                    entry.version.toString(), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 131068
                )
                // active is turned into text with KotlinChecks.describe instead of toString.
                Texts.text(
                    KotlinChecks.describe(entry.active), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 131068
                )
                Texts.text(
                    entry.timestamp.toString(), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 0, 0, 131068
                )
                LayoutSteps.endGroups(composerImpl, false, true, false, false)
                versionIndex = nextIndex
            }
            // These two calls close the tables column and its groups, so the overlay box below
            // opens as the outer box's second child.
            LayoutSteps.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
            // boxPolicyInGroups opens the groups this box needs and returns a top-start box
            // policy. Being composed after the column, this box is drawn above the tables.
            val overlayPolicy = LayoutSteps.boxPolicyInGroups(
                composerImpl, 733328855, topStart, false, composerImpl, -1323940314
            )
            val overlayKeyHash = composerImpl.compoundKeyHash
            val overlayLocals = composerImpl.currentCompositionLocalMap
            val overlayFactory = UiNodeOps.constructor
            val overlayContent = materializer(modifier)
            if (!uiApplier) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(overlayFactory)
            } else {
                composerImpl.useNode()
            }
            val overlaySetMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(composerImpl, overlayPolicy, overlaySetMeasurePolicy)
            val overlaySetLocalMap = UiNodeOps.setLocalMap
            NodeUpdater.set(composerImpl, overlayLocals, overlaySetLocalMap)
            val overlaySetKeyHash = UiNodeOps.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != overlayKeyHash) {
                LayoutSteps.updateKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, overlaySetKeyHash)
            }
            LayoutSteps.invokeContent(0, overlayContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            // The selected version is read inside the overlay box. While it is null the overlay
            // stays empty and the tables underneath show through.
            val selected = ComposeSupport.collectAsState(viewModel.selectedVersion, composerImpl).value as ScopeVersion?
            composerImpl.startReplaceableGroup(-1100291907)
            if (selected != null) {
                val fillModifier = fillMaxSize(modifier)
                // The panel modifier is built from the theme colours and a full-size modifier, so
                // the panel covers the whole overlay while a version is selected.
                val panelModifier = ModifierSteps.backgroundAndStart(
                    composerImpl.consume(LocalAppColors.key) as AppColors, fillModifier, composerImpl, -483455358
                )
                val panelPolicy = ColumnLayout.measurePolicy(Arrangement.Top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val panelKeyHash = composerImpl.compoundKeyHash
                val panelLocals = composerImpl.currentCompositionLocalMap
                val panelContent = materializer(panelModifier)
                if (!uiApplier) {
                    ComposeSupport.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    // Reuses the node factory and setters captured for the overlay box; the panel
                    // is a child node of that box.
                    composerImpl.createNode(overlayFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, panelPolicy, overlaySetMeasurePolicy)
                NodeUpdater.set(composerImpl, panelLocals, overlaySetLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != panelKeyHash) {
                    LayoutSteps.updateKeyHash(panelKeyHash, composerImpl, panelKeyHash, overlaySetKeyHash)
                }
                panelContent.invoke(ComposeCalls.updaterFor(composerImpl, composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The top bar's close action is bound to the view model, which keeps the selected
                // version.
                TopBars.topBar(
                    "Collections in Scope", CloseSelectionAction(viewModel, 29), null, null, composerImpl, 6, 12
                )
                // Lists the selected version's collections with its version number. The current
                // time is passed again on every composition of this branch.
                CollectionLists.collectionList(
                    selected.collections, selected.version, null, System.currentTimeMillis(), composerImpl, 0, 4
                )
                LayoutSteps.endGroups(composerImpl, false, true, false, false)
            }
            // These two calls close the overlay box and then the outer box, in reverse order of
            // opening.
            LayoutSteps.endGroups(composerImpl, false, false, true, false)
            LayoutSteps.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        } else {
            composerImpl.skipToGroupEnd()
            viewModel = model
        }
        // When the composer returns a scope, the restarter re-invokes this screen with the
        // resolved view model and refresh key, plus the original changed and defaults.
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(ScopesScreenRestarter(viewModel, refreshKey, changed, defaults, 9))
    }

    /**
     * Menu for picking an image size. Nodes are built only when the route is IMAGE_SIZE and
     * menuFlags has at least one item; otherwise only the empty restart group is recorded.
     */
    @JvmStatic
    fun imageSizeMenu(
        onClose: MenuCloseAction,
        layout: NavigationRoute,
        menuFlags: MenuFlagSelector,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(523597573)
        // An empty item list hides the menu even on the IMAGE_SIZE route.
        if (layout == NavigationRoute.IMAGE_SIZE && !menuFlags.items.isEmpty()) {
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = UiNodeOps.constructor
            val columnContent = materializer(modifier)
            val uiApplier = composerImpl.applier is Applier<*>
            if (!uiApplier) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setLocalMap
            NodeUpdater.set(composerImpl, columnLocals, setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                LayoutSteps.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            LayoutSteps.invokeContent(0, columnContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            // The header shows layout.title and closes through onClose; only the caller's change
            // bits for onClose are forwarded.
            SharedFunctions.sheetHeader(onClose, null, null, layout.title, composerImpl, changed and 0xe, 6)
            // The background is applied before the padding, so the colour also fills the padded
            // area. Only the last padding value, padding_16, is non-zero, and the row spans the
            // full width.
            val rowModifier = fillMaxWidth(
                padding(
                    background(
                        modifier,
                        (composerImpl.consume(LocalAppColors.key) as AppColors).backgroundColor()
                    ),
                    0.0f, 0.0f, 0.0f, DimensionResources.dimension(R.dimen.padding_16, composerImpl), 7
                )
            )
            // SpaceEvenly spreads the three size items with equal gaps around them.
            val rowArrangement = Arrangement.SpaceEvenly
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(rowArrangement, Alignment.Top, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = materializer(rowModifier)
            if (!uiApplier) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, rowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                LayoutSteps.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            LayoutSteps.invokeContent(0, rowContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            // The full, half and none items each get a FlagsAction over the same menuFlags, so the
            // state for all three sizes lives in that one selector.
            MenuItems.menuItem(
                MenuFlag.IMAGE_SIZE_FULL, menuFlags, FlagsAction(menuFlags, 6),
                ImageSizeMenuContent.full, composerImpl, 3142
            )
            MenuItems.menuItem(
                MenuFlag.IMAGE_SIZE_HALF, menuFlags, FlagsAction(menuFlags, 7),
                ImageSizeMenuContent.half, composerImpl, 3142
            )
            MenuItems.menuItem(
                MenuFlag.IMAGE_SIZE_NONE, menuFlags, FlagsAction(menuFlags, 8),
                ImageSizeMenuContent.none, composerImpl, 3142
            )
            // Closes the row first, then the column, in reverse order of opening.
            LayoutSteps.endGroups(composerImpl, false, true, false, false)
            LayoutSteps.endGroups(composerImpl, false, true, false, false)
        }
        // The restarter keeps the same three arguments and changed, so recomposition redraws the
        // menu with them.
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(ImageSizeMenuRestarter(onClose, layout, menuFlags, changed, 0))
    }

    /**
     * Returns Nothing, so the compiler treats any code after a call to it as unreachable.
     */
    @JvmStatic
    fun throwCountOverflow(): Nothing {
        throw ArithmeticException("Count overflow has happened.")
    }

    /**
     * Called by the row loops above once a running index has wrapped to a negative value.
     */
    @JvmStatic
    fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * Screen that loads the collections for id and lets the user reorder them, with
     * pull-to-refresh and a saving dialog. Bit 2 of defaults means the model is fetched from the
     * current owner, and bit 4 means the refresh key defaults to 0.
     */
    @JvmStatic
    fun reorderCollections(
        id: String,
        model: ReorderCollectionsViewModel?,
        l: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var refreshKey = l
        val composerImpl = composer
        composerImpl.startRestartGroup(-69256210)
        var dirty: Int
        // When bit 1 of defaults is set, fixed bits are used for id; otherwise id is compared with
        // its remembered value only when the caller supplied no change bits for it.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(id)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modelDefault = defaults and 2
        if (modelDefault != 0) {
            dirty = dirty or 0x10
        }
        val keyDefault = defaults and 4
        // A defaulted key adds fixed bits; otherwise l is compared with its remembered value only
        // when the caller supplied no change bits for it.
        if (keyDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(refreshKey)) 256 else 128)
        }
        val viewModel: ReorderCollectionsViewModel?
        if (modelDefault == 2 && (dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            viewModel = model
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                viewModel = model
            } else {
                // Fetches the ViewModel in the same way as the scopes screen, and throws
                // IllegalStateException when no owner is in scope.
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocal.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = UiSupport.viewModelFactory(owner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.creationExtras() else EmptyExtras.instance
                    viewModel = ComposeCalls.obtainViewModel(
                        ReorderCollectionsViewModel::class.java, owner, factory, extras, composerImpl, false, false
                    ) as ReorderCollectionsViewModel
                } else {
                    viewModel = model
                }
                // A defaulted key is the constant 0, unlike the scopes screen's wall-clock key, so
                // the load effect reruns only when a caller passes a different l.
                if (keyDefault != 0) {
                    refreshKey = 0L
                }
            }
            composerImpl.endDefaults()
            // The effect is keyed on refreshKey alone and runs LoadCollectionsEffect with the view
            // model and id.
            Effects.launched(refreshKey, LoadCollectionsEffect(viewModel, id, null), composerImpl)
            val modifier = Modifier
            val fillModifier = fillMaxSize(modifier)
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = UiNodeOps.constructor
            val columnContent = materializer(fillModifier)
            if (composerImpl.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, columnPolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composerImpl, columnLocals, UiNodeOps.setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                LayoutSteps.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            LayoutSteps.invokeContent(0, columnContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
            // The title comes from a string resource, and the back action is bound to the view
            // model.
            TopBars.topBar(
                ComposeSupport.stringResource(R.string.button_reorder_items, composerImpl),
                ReorderBackAction(viewModel, 0), null, null, composerImpl, 0, 12
            )
            // The items and refreshing flows are collected here; viewModel must be non-null, or
            // this line throws NullPointerException.
            val itemsState = ComposeSupport.collectAsState(viewModel!!.items, composerImpl)
            // The refresh state is remembered from the current refreshing value and calls
            // RefreshAction when a refresh is requested.
            val refreshState = RefreshStates.remember(
                ComposeSupport.collectAsState(viewModel.refreshing, composerImpl).value as Boolean,
                RefreshAction(viewModel, 4), composerImpl
            )
            // itemsState.value must be ReorderRows. The refresh modifier ties refreshState to the
            // list, and ReorderAction receives the list's reorder callbacks.
            ReorderLists.reorderList(
                itemsState.value as ReorderRows, ReorderDefaults.style, ReorderAction(viewModel, 0),
                UiSupport.refreshModifier(modifier, refreshState), ReorderItemContent.content, composerImpl, 24632, 0
            )
            // Closes the column, so the progress dialog is composed after it rather than inside
            // it.
            LayoutSteps.endGroups(composerImpl, false, true, false, false)
            val savingText = ComposeSupport.stringResource(R.string.progress_saving_new_order, composerImpl)
            // The dialog is driven by viewModel.saving and shows the saving-new-order label.
            ProgressDialogs.progressDialog(viewModel.saving, savingText, composerImpl, 8)
        }
        val scope = composerImpl.endRestartGroup()
        // The restarter keeps id, the resolved view model and refreshKey, so a restart keeps the
        // same load key.
        scope?.updateScope(ReorderScreenRestarter(id, viewModel, refreshKey, changed, defaults, 14))
    }

    /**
     * Always returns a new mutable ArrayList; in the non-empty case the arguments are copied into
     * it, so later changes to the list do not touch the vararg array.
     */
    @JvmStatic
    fun <T> arrayListOf(vararg s: T): ArrayList<T> {
        if (s.isEmpty()) return ArrayList()
        return ArrayList(s.asList())
    }

    /**
     * Behaves the same as arrayListOf: empty input gives an empty ArrayList, anything else a copy.
     */
    @JvmStatic
    fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
        if (elements.isEmpty()) return ArrayList()
        return ArrayList(elements.asList())
    }

    /**
     * Searches the whole list, which must be sorted ascending by the same comparison. It returns
     * the index of a match or minus (insertion point + 1). For example, with [1, 3, 5] and key 4:
     * mid 1 holds 3 (less), so low becomes 2; mid 2 holds 5 (greater), so high becomes 1; the
     * result is -(2 + 1) = -3. With duplicates, any matching index may be returned.
     */
    @JvmStatic
    fun <T> binarySearchComparable(
        list: ArrayList<Comparable<T>>,
        key: Comparable<T?>
    ): Int {
        val size = list.size
        // The arguments are size, 0 and size, which always pass, so this check never throws here.
        checkRangeBounds(list.size, 0, size)
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr keeps the midpoint non-negative even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = list.get(mid)
            val cmp = Comparisons.compareValues(midVal, key)
            if (cmp < 0) {
                low = mid + 1
            } else if (cmp > 0) {
                high = mid - 1
            } else {
                return mid // key found
            }
        }
        return -(low + 1) // key not found
    }

    /**
     * Binary search over the half-open range [fromIndex, toIndex), steered by comparison.
     * comparison must return a negative value when the element sorts before the target, a positive
     * value when after, and zero on a match. For example, with range 2..6 and a match at 4, the
     * first mid is (2 + 5) ushr 1 = 3; a negative result moves low to 4, and the next mid, 4,
     * returns 4.
     */
    @JvmStatic
    fun <T> binarySearchBy(
        list: List<T?>,
        fromIndex: Int,
        toIndex: Int,
        comparison: ValueFunction
    ): Int {
        // Throws before searching if the range is inverted, starts below 0 or ends past the list
        // size.
        checkRangeBounds(list.size, fromIndex, toIndex)
        var low = fromIndex
        var high = toIndex - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = list.get(mid)
            // The result must be a Number, or the cast throws ClassCastException. It is truncated
            // with toInt, so a result of 0.5 becomes 0 and counts as a match.
            val cmp = (comparison.invoke(midVal) as Number).toInt()
            if (cmp < 0) {
                low = mid + 1
            } else if (cmp > 0) {
                high = mid - 1
            } else {
                return mid // key found
            }
        }
        return -(low + 1) // key not found
    }

    /**
     * For an empty collection this gives 0..-1, an empty range, so loops over it run zero times.
     */
    @JvmStatic
    fun <T> Collection<T>.getIndices(): IntRange {
        return IntRange(0, this.size - 1)
    }

    /**
     * Returns -1 for an empty list, so callers must check for emptiness before using it as an
     * index.
     */
    @JvmStatic
    fun <T> List<T>.getLastIndex(): Int {
        return this.size - 1
    }

    /**
     * A non-empty result wraps the vararg array instead of copying it; an empty call returns the
     * shared empty list.
     */
    @JvmStatic
    fun listOfElements(vararg elements: Any?): List<Any?> {
        return if (elements.size > 0) elements.asList() else emptyList()
    }

    /**
     * Keeps the non-null arguments in their original order, duplicates included. The result is a
     * new mutable list, which is empty when every argument is null.
     */
    @JvmStatic
    fun <T> listOfNonNull(vararg s: T?): ArrayList<T> {
        val arrayNotNull: ArrayList<T> = ArrayList<T>()
        for (o in s) {
            if (o != null) {
                arrayNotNull.add(o)
            }
        }
        return arrayNotNull
    }

    /**
     * Lists of size 0 or 1 are replaced by the standard empty or singleton lists. Lists with two
     * or more elements are returned as the same instance, so the caller shares them with whoever
     * passed them in.
     */
    @JvmStatic
    fun <T> singleOrEmptyList(list: List<T>): List<T> {
        return when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(list.get(0))
            else -> list
        }
    }

    /**
     * The result has a fixed size of one; add, remove and set all throw
     * UnsupportedOperationException.
     */
    @JvmStatic
    fun <T> singletonListOf(t: T): List<T> {
        return Collections.singletonList(t)
    }

    /**
     * Turns a nullable value into a list of zero or one elements; a null value gives the empty
     * list.
     */
    @JvmStatic
    fun <T> singletonOrEmpty(t: T?): List<T> {
        return if (t != null) singletonListOf(t) else emptyList()
    }

    /**
     * i is the size, i2 the start and i3 the exclusive end; equal start and end form a valid empty
     * range. The checks run in order, so an inverted range such as 3 to 1 raises
     * IllegalArgumentException even when both values are in bounds. With size 5, start 2 and end
     * 7, only the last check fails, with IndexOutOfBoundsException.
     */
    @JvmStatic
    fun checkRangeBounds(i: Int, i2: Int, i3: Int) {
        if (i2 > i3) {
            throw IllegalArgumentException("fromIndex ($i2) is greater than toIndex ($i3).")
        } else if (i2 < 0) {
            throw IndexOutOfBoundsException("fromIndex ($i2) is less than zero.")
        } else if (i3 > i) {
            throw IndexOutOfBoundsException("toIndex ($i3) is greater than size ($i).")
        }
    }
}
