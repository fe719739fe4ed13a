/*
 * Supplies the helpers that CollectionUtils2's screens call for layout, view models, text, menus
 * and the reorder list, most of them thin forwards to Compose, the lifecycle library or top-level
 * functions of this package. A screen builds a layout through them in order: it takes a measure
 * policy from ColumnLayout, RowLayout or BoxLayout, uses the node setters in UiNodeOps, runs its
 * content through LayoutSteps or ComposeCalls, and closes groups with end or endGroups. Any group
 * a helper opens must be closed by its caller. The view-model actions and restarters capture the
 * view model and the arguments they are built with. The suppressions let the code reach Compose
 * members that are not public and make unchecked casts.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.PagingData
import com.telsavia.database.listing.ListedCollection
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A menu's close action as CollectionUtils2's menus take it. */
typealias MenuCloseAction = () -> Unit

/** A function of one value as the binary search takes it (its result's sign places the element). */
typealias ValueFunction = (Any?) -> Any?

/** The reorder screen's rows: the section's collections, a page at a time. */
typealias ReorderRows = Flow<PagingData<ListedCollection>>

/*
 * What CollectionUtils2.kt's screens (the listed collections' scopes, the image size menu, the reorder screen) name and
 * no file holds, written from their calls; the node emission they share with the cover cards is in CoverCardParts, the
 * theme reads in ItemDisplayParts. CollectionUtils2.kt imports them from here.
 */
object CollectionUtils2Parts {
    /** end(true) closes a node, end(false) a replaceable group. */
    fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceableGroup()

    // ComposeUiNode's factory and setters, kept together so an emitted layout node gets its
    // measure policy, composition locals and key hash set in the same way everywhere.
    object UiNodeOps {
        // Creates the node when the composer inserts a new one, not when it reuses an existing
        // node.
        val constructor = ComposeUiNode.Constructor
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    }

    // Each layout object hands the composer to composeValue with a block that asks Compose for the
    // layout's measure policy, so the policy is computed inside the calling composition.
    object ColumnLayout {
        fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
            composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
    }

    object RowLayout {
        fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
            composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
    }

    // propagate is passed as rememberBoxMeasurePolicy's second argument, which decides whether the
    // box's minimum constraints reach its children.
    object BoxLayout {
        fun measurePolicy(alignment: Alignment, propagate: Boolean, composer: Composer) =
            composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagate) }
    }

    /** The updater a layout's materializer runs with. */
    fun ComposerUpdater(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)

    // The group and key-hash steps forward to CoverCardParts.ComposeGroups, so these screens and
    // the cover cards emit nodes through one implementation.
    object LayoutSteps {
        fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
            CoverCardParts.ComposeGroups.updateKeyHash(hash, composer, value, setter)

        // Forwards the content lambda with its updater, composer and key unchanged.
        fun invokeContent(changed: Int, content: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) =
            CoverCardParts.ComposeGroups.invokeContent(changed, content, updater, composer, key)

        /** Closes groups innermost first: true closes a node, false a replaceable group. */
        fun endGroups(composer: Composer, vararg nodes: Boolean) = nodes.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }

        // Forwards to startBox, passing the box's alignment and propagate flag together with both
        // composers and keys.
        fun boxPolicyInGroups(composer: Composer, key: Int, alignment: Alignment, propagate: Boolean, same: Composer, layoutKey: Int) =
            CoverCardParts.ComposeGroups.startBox(composer, key, alignment, propagate, same, layoutKey)
    }

    // updaterFor builds its updater over the first composer only.
    object ComposeCalls {
        fun updaterFor(composer: Composer, same: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)

        /** Runs the layout's content, opens its group and gives the state's value (read inside it). */
        fun invokeContentAndRead(changed: Int, content: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int, state: State<Any?>): Any? {
            // The content runs before the group is opened, so its own groups sit outside the new
            // one.
            content(updater, composer, changed)
            // This group is left open and must be ended by the caller, or the composer's groups go
            // out of balance.
            composer.startReplaceableGroup(key)
            // The state is read after the group is opened, so the read belongs to that group.
            return state.value
        }

        /** The view model of [type] from [owner]'s store, made by [factory]. */
        fun obtainViewModel(type: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer, a: Boolean, b: Boolean): ViewModel =
            ViewModelProvider.create(owner.viewModelStore, factory, extras)[type]
    }

    // The result is null when no composition has provided a ViewModelStoreOwner.
    object ViewModelOwnerLocal {
        fun current(composer: Composer): ViewModelStoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }
    }

    object UiSupport {
        /**
         * Uses the owner's default factory when it has one. Otherwise it falls back to
         * NewInstanceFactory, which can only build view models with a no-argument constructor.
         */
        fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()

        fun refreshModifier(modifier: Modifier, state: PullRefreshState): Modifier = modifier.pullRefresh(state)
    }

    // The owner's default creation extras, which are read by the factory that viewModelFactory
    // returns.
    fun HasDefaultViewModelProviderFactory.creationExtras(): CreationExtras = defaultViewModelCreationExtras

    object EmptyExtras {
        /**
         * The library's empty extras, which carry no values for a factory to read.
         */
        val instance: CreationExtras = CreationExtras.Empty
    }


    object DimensionResources {
        /**
         * Gives the dimension in dp, not pixels; a 16dp resource yields 16f.
         */
        fun dimension(id: Int, composer: Composer): Float = composeValue(composer) { dimensionResource(id).value }
    }

    object Effects {
        /**
         * Runs block in the composition's scope; a change of key cancels the running block and
         * starts it again, while an unchanged key leaves it running.
         */
        fun launched(key: Any?, block: suspend () -> Unit, composer: Composer) = compose(composer) { LaunchedEffect(key) { block() } }
    }

    // The call is qualified with the package because an unqualified text would resolve to this
    // member and call itself; TextFields and Colors qualify theirs for the same reason.
    object Texts {
        fun text(
            text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
            fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
            textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long,
            overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
            style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = unnamed.text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
        )
    }

    object TextFields {
        fun textField(value: String, hint: String, onChange: (String) -> Unit, modifier: Modifier?, maxLength: Int,
                      a: Boolean, b: Boolean, c: Boolean, d: Boolean, composer: Composer, changed: Int, defaults: Int) =
            unnamed.textField(value, hint, onChange, modifier, maxLength, a, b, c, d, composer, changed, defaults)
    }

    object TopBars {
        fun topBar(title: String, close: () -> Unit, modifier: Modifier?, actions: Any?, composer: Composer, changed: Int, defaults: Int) =
            closeTopBar(title, close, modifier, actions, composer, changed, defaults)
    }

    // Forwards the state flow and message to progressOverlay with the composer and changed flags.
    object ProgressDialogs {
        fun progressDialog(state: StateFlow<*>, message: String, composer: Composer, changed: Int) = progressOverlay(state, message, composer, changed)
    }

    // A null value gives the string "null" rather than throwing.
    object KotlinChecks {
        fun describe(value: Any?): String = value.toString()
    }

    object Colors {
        /** [color] (a packed colour) at [alpha]. */
        fun withAlpha(color: Long, alpha: Float): Long = unnamed.withAlpha(color, alpha)
    }

    // The R8-named Compose functions the screens call.
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    // Starts from a fresh Modifier, unlike verticalScroll, so nothing chained before the call is
    // kept.
    fun horizontalScroll(state: ScrollState): Modifier = Modifier.horizontalScroll(state)

    // Remembering the state keeps the scroll position across recompositions of the same call site.
    fun rememberScroll(composer: Composer): ScrollState = composeValue(composer) { rememberScrollState() }

    object ModifierSteps {
        /** The panel's background (the theme's), then the column's group opened. */
        fun backgroundAndStart(colors: ItemDisplayParts.AppColors, modifier: Modifier, composer: Composer, key: Int): Modifier {
            // The group is opened before the background is built and is left open for the caller
            // to end.
            composer.startReplaceableGroup(key)
            // Reads the background colour from the theme colours it is given.
            return background(modifier, colors.backgroundColor())
        }
    }

    /** The theme's colours under the key the screens read them by. */
    val LocalAppColors.key: ItemDisplayParts.AppLocal<ItemDisplayParts.AppColors> get() = ItemDisplayParts.ThemeColors.LOCAL_COLORS

    // The listed collections' scopes (a developer's view of the stored scopes and their versions).
    /** A collection as the live list shows it: its name and how many items it has. */
    data class LiveCollectionRow(val name: String, val count: Int)

    /** A stored scope version: its name, version, whether it is loaded and active, when it was made, its collections. */
    data class ScopeVersion(val name: String, val version: Long, val loaded: Boolean, val active: Boolean, val timestamp: Long, val collections: List<Any?>)

    // These four properties give the view model's live flows the names the scopes screen reads:
    // collections, stored scope versions, the filter text and the selected version.
    val ListedCollectionScopesViewModel.liveCollections: StateFlow<List<Any>> get() = collectionsLive
    val ListedCollectionScopesViewModel.versions: StateFlow<List<Any>> get() = scopesLive
    val ListedCollectionScopesViewModel.versionFilter: StateFlow<String> get() = searchTextLive
    val ListedCollectionScopesViewModel.selectedVersion: StateFlow<Any?> get() = selectedScopeLive

    /** The scopes' lists are the view model's own (they start empty; only it holds the stores), so there is nothing to read here. */
    fun LoadScopesEffect(viewModel: ListedCollectionScopesViewModel?, continuation: Any?): suspend () -> Unit = {}

    // The view model is only dereferenced when the action runs, so a null one throws
    // NullPointerException on the first change, not when the action is built.
    fun FilterChangeAction(viewModel: ListedCollectionScopesViewModel?, arity: Int): (String) -> Unit = { viewModel!!.searchText.value = it }

    // Stores the tapped entry as the selection, which the screen then shows through
    // selectedVersion.
    fun SelectVersionAction(viewModel: ListedCollectionScopesViewModel?, arity: Int, entry: ScopeVersion): () -> Unit = { viewModel!!.selectedScope.value = entry }

    // Setting null clears the selection and returns to the list of versions.
    fun CloseSelectionAction(viewModel: ListedCollectionScopesViewModel?, arity: Int): () -> Unit = { viewModel!!.selectedScope.value = null }

    // Lists each collection as its toString, so a null element shows as the word null.
    object CollectionLists {
        /** The scope version's collections, one line each. */
        fun collectionList(collections: List<Any?>, version: Long, modifier: Modifier?, now: Long, composer: Composer, changed: Int, defaults: Int) =
            compose(composer) { Column(modifier ?: Modifier) { collections.forEach { Text(it.toString()) } } }
    }

    // Calls the scopes screen again with the view model and refresh key it was first given, and
    // with changed after its lowest bit is set and it goes through updateChangedFlags.
    fun ScopesScreenRestarter(viewModel: ListedCollectionScopesViewModel?, refreshKey: Long, changed: Int, defaults: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> CollectionUtils2.listedCollectionScopes(viewModel, refreshKey, composer, updateChangedFlags(changed or 1), defaults) }

    // The image size menu.
    val MenuFlagSelector.items: Set<*> get() = flags

    object MenuItems {
        /**
         * The action is wrapped in a new lambda before it reaches MenuButton, which also receives
         * the option and the selector that records the chosen flag.
         */
        fun menuItem(option: MenuFlag, menuFlags: MenuFlagSelector, action: () -> Unit, content: @Composable () -> Unit, composer: Composer, changed: Int) =
            compose(composer) { MenuButton(option, menuFlags, { action() }) { content() } }
    }

    // Only onClose and title reach MenuHeader.
    object SharedFunctions {
        fun sheetHeader(onClose: () -> Unit, modifier: Modifier?, actions: Any?, title: Int, composer: Composer, changed: Int, defaults: Int) =
            compose(composer) { MenuHeader(onClose, title) }
    }

    /** The image size menu's options: the cover size's icon over its name. */
    object ImageSizeMenuContent {
        /**
         * Each option pairs an ImageSize2 with the accessibility string that names it, drawn by
         * SizeOption.
         */
        val full: @Composable () -> Unit = { SizeOption(ImageSize2.FULL, R.string.accessibility_cover_image_size_full) }
        val half: @Composable () -> Unit = { SizeOption(ImageSize2.HALF, R.string.accessibility_cover_image_size_half) }
        val none: @Composable () -> Unit = { SizeOption(ImageSize2.NONE, R.string.accessibility_cover_image_size_hide) }

        /**
         * Centres the icon horizontally above its label in one column.
         */
        @Composable
        private fun SizeOption(size: ImageSize2, label: Int) = Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Calls the icon with an explicit composer, passing the composable's currentComposer
            // and zero for both flag arguments.
            ComposeUtils.CoverSizeIcon(size, Modifier, false, currentComposer, 0, 0)
            Text(stringResource(label))
        }
    }

    /** Kinds 6, 7 and 8 choose the full, half and no cover. */
    fun FlagsAction(menuFlags: MenuFlagSelector, kind: Int): () -> Unit = {
        menuFlags.select(if (kind == 6) MenuFlag.IMAGE_SIZE_FULL else if (kind == 7) MenuFlag.IMAGE_SIZE_HALF else MenuFlag.IMAGE_SIZE_NONE)
    }

    // Calls the image size menu again with the close action, route and selector it was built with.
    fun ImageSizeMenuRestarter(onClose: () -> Unit, layout: NavigationRoute, menuFlags: MenuFlagSelector, changed: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> CollectionUtils2.imageSizeMenu(onClose, layout, menuFlags, composer, updateChangedFlags(changed or 1)) }

    // The reorder screen.
    fun LoadCollectionsEffect(viewModel: ReorderCollectionsViewModel?, id: String, continuation: Any?): suspend () -> Unit =
        { viewModel!!.startReorder(id.substringBefore(' '), id.substringAfter(' ')) }

    // The view model is dereferenced only when the action runs.
    fun ReorderBackAction(viewModel: ReorderCollectionsViewModel?, arity: Int): () -> Unit = { viewModel!!.back() }

    // refreshing drives the pull-to-refresh indicator, and saving exposes the view model's load
    // state.
    val ReorderCollectionsViewModel.refreshing: StateFlow<Boolean> get() = refreshingFlow
    val ReorderCollectionsViewModel.saving: StateFlow<LoadState> get() = loadState

    // The remembered state keeps its identity across recompositions while taking the latest
    // refreshing value and onRefresh.
    object RefreshStates {
        fun remember(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState =
            composeValue(composer) { rememberPullRefreshState(refreshing, onRefresh) }
    }

    /** Reads the section again. */
    fun RefreshAction(viewModel: ReorderCollectionsViewModel, arity: Int): () -> Unit = {
        val key = viewModel.collectionId.get()
        viewModel.startReorder(key.substringBefore(' '), key.substringAfter(' '))
    }

    /** A row dropped below another goes to the view model's move. */
    fun ReorderAction(viewModel: ReorderCollectionsViewModel, arity: Int): (ListedCollection, ListedCollection?) -> Unit = viewModel::move

    // A null style is the default.
    object ReorderDefaults {
        val style: Any? = null
    }

    // Shows nothing when there are no rows.
    object ReorderItemContent {
        val content: @Composable () -> Unit = {}
    }

    // The list gets a no-op as ReorderableItemList's second argument, the move callback and the
    // empty content.
    object ReorderLists {
        fun reorderList(items: ReorderRows, style: Any?, onMove: (ListedCollection, ListedCollection?) -> Unit, modifier: Modifier, emptyContent: @Composable () -> Unit,
                        composer: Composer, changed: Int, defaults: Int) =
            compose(composer) { ReorderableItemList(items, {}, onMove, modifier, emptyContent) }
    }

    // Calls the reorder screen again with the same id, view model and refresh key.
    fun ReorderScreenRestarter(id: String, viewModel: ReorderCollectionsViewModel?, refreshKey: Long, changed: Int, defaults: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> CollectionUtils2.reorderCollections(id, viewModel, refreshKey, composer, updateChangedFlags(changed or 1), defaults) }

    // The list helpers' library names.
    object Comparisons {
        /**
         * Both values must be Comparable, or the cast throws ClassCastException. A null value
         * sorts first, so compareValues(null, 3) is negative and compareValues(5, 2) is positive.
         */
        fun compareValues(a: Any?, b: Any?): Int = kotlin.comparisons.compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
