/*
 * Implements a two-argument function whose behaviour is chosen by tag, with saved and obj holding
 * the values each case needs, cast to the types that case expects. invoke handles the non-UI tags
 * directly: pointer tracking, scroll accumulation, measuring, GIF clicks, search suggestions,
 * building a paging flow, list-move callbacks and a transition-state match. It sends the
 * composable tags to composeContent with the composer and the change flags. Every composable
 * branch first checks whether it can skip, and each branch that opens groups closes them in the
 * order they were opened.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.RemoteMediator
import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.telsavia.commons.data.Column
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel

/**
 * Two-argument lambda whose behaviour is selected by [tag]; [saved] and [obj] hold the captured values.
 */
class SwitchingLambda(
    val saved: Any?,
    val tag: Int,
    val obj: Any?
) : ArityLambda(2), TwoArgFunction {

    /**
     * Tags without their own branch here, including 17, take the else branch, which reads saved as
     * a ScreenRoute.
     */
    fun composeContent(composer: ComposerApi, changed: Int) {
        var found = false
        val root = ModifierCompanion.instance
        when (tag) {
            2 -> {
                // When the masked change bits equal 2 and the composer reports it is skipping, the
                // rest of the group is skipped and nothing is emitted. The same guard opens every
                // branch.
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val factory = saved as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                val cached = obj as CachedItem
                // Starts from the cached index and searches by key only when that index is out of
                // range or now holds another key. For example, if the list shrank to 5 items while
                // lastIndex was 7, indexOf(key) finds the item's new place, and -1 means the key
                // is gone.
                var index = cached.lastIndex
                val count = provider.itemCount()
                val key = cached.key
                if (index >= count || provider.keyAt(index) != key) {
                    index = provider.indexOf(key)
                    if (index != -1) {
                        // Only a found index is cached. A -1 leaves lastIndex unchanged, so a
                        // later call tries the old index again first.
                        cached.lastIndex = index
                    }
                }
                if (index != -1) {
                    found = true
                }
                val core = composer as ComposerCore
                // The reusable group is keyed on found. When the key is missing, the group's
                // content is deactivated instead of emitted.
                core.startReusableGroup(found)
                val activeChanged = core.changedFlag(found)
                if (found) {
                    androidx.compose.foundation.lazy.layout.b.j(provider, factory.stateHolder, index, cached.key, composer, 0)
                } else {
                    core.deactivateToEndGroup(activeChanged)
                }
                core.endReusableGroup()
                // The disposable effect is keyed on the item key, so it is tied to this key and
                // not to the index.
                Effects.disposableEffect(key, CallbackLambda(cached, 14), composer)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.ui.layout.a.l(root, "indicator")
                val color = (saved as IndicatorColors).color
                val alpha = obj as ObservedState
                val thickness = IndicatorThickness.value
                // The colour's alpha follows the observed state, read as a float on each
                // composition, so a change in that state recomposes this branch.
                val tinted = ColorMath.withAlpha(color, (alpha.value as Number).toFloat())
                val inset = IndicatorInset.value
                LayoutBoxes.box(
                    androidx.compose.foundation.a.e(modifier, tinted, ShapeTokens.resolve(5, composer)),
                    composer,
                    0
                )
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val content = saved as FourArgFunction
                val host = obj as SlotHost
                // Passes the host's primary and secondary slots to the content in that order.
                content.invoke(host.slots.primary, host.slots.secondary, composer, 0)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                ComposeHelpers.showScreen((saved as ScreenSpec) as ScreenContent, obj as Map<*, *>, composer, 64, 0)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // visible is read from state, so a change in it recomposes this branch. When it is
                // false, the content group is deactivated and not emitted.
                val visible = (saved as VisibilityHolder).visibleState.value as Boolean
                val content = obj as TwoArgFunction
                val core = composer as ComposerCore
                core.startReusableGroup(visible)
                val activeChanged = core.changedFlag(visible)
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    core.deactivateToEndGroup(activeChanged)
                }
                core.endReusableGroup()
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                TextBlocks.titleAndBody(saved as String, obj as String, composer)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // The content is an IndexedLambda over the item source and the obj array. The
                // remaining surface arguments are passed as null or 0.
                Surfaces.surface(
                    ModifierDefaults.base,
                    IndexedLambda(saved as ItemSource, 17, obj as Array<Any?>),
                    null, null, null, null, 0L, 0L, null,
                    composer, 6, 508
                )
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val item = saved as PositionedItem
                // The float passed with the wrapped modifier is 1.0 when item.canCalculatePosition
                // is true and 0.0 otherwise, so a change in that flag changes the modifier built
                // here.
                val modifier = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.a.p(
                        WrapModifiers.wrapContent(root, false, Alignments.wrapAlignment),
                        PlacementLambda(item, 1)
                    ),
                    if (item.canCalculatePosition) 1.0f else 0.0f
                )
                val content = ComposeHelpers.composableLambda(composer, 606497925, StateContentLambda(obj as ObservedState, 2))
                val core = composer as ComposerCore
                core.startReplaceableGroup(1406149896)
                val policy = BoxPolicy.instance
                // Inlined emission of a layout node.
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeSetters.factory
                val materializer = androidx.compose.ui.layout.a.n(modifier)
                // Emitting a node needs a NodeApplier. Any other applier ends in an error before a
                // node is created.
                if (core.applier !is NodeApplier) {
                    UiUtils.invalidApplier()
                    throw NullPointerException()
                }
                core.startReusableNode()
                // When inserting, a new node is built from the factory. Otherwise the existing
                // node at this position is reused.
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdater.set(composer, policy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value.
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeInline.updateKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                SkippableUpdates.applyMaterializer(composer, materializer, composer, 0)
                core.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                // Closes the group started just before content, leaving the node and the outer
                // groups for endNodeGroups to close.
                core.endGroup(false)
                SkippableUpdates.endNodeGroups(core, true, false, false)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                (saved as DialogEntryHost).content.invoke(obj as BackStackEntry, composer, 8)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val entry = saved as BackStackEntry
                val destination = entry.destination as ComposeScreenDestination
                val scope = obj as AnimatedScope
                destination.content.invoke(scope, entry, composer, 72)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val model = saved as NavigationViewModel
                val items = obj as ObservedState
                val core = composer as ComposerCore
                core.startReplaceableGroup(-483455358)
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, HorizontalAlignments.start, core)
                // Inlined emission of a column layout node.
                core.startReplaceableGroup(-1323940314)
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val factory = UiNodeSetters.factory
                val materializer = androidx.compose.ui.layout.a.n(root)
                if (core.applier !is NodeApplier) {
                    UiUtils.invalidApplier()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdater.set(core, policy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(core, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (core.inserting || core.rememberedValue() != keyHash) {
                    ComposeInline.updateKeyHash(keyHash, core, keyHash, setKeyHash)
                }
                ComposeInline.materializeAndStart(core, materializer, core, 0, 2058660585)
                // The banner flow is derived from the latest status snapshot, so a new snapshot
                // yields a new banner flow to collect.
                val banner = UiUtils.collectAsState(
                    (UiUtils.collectAsState(model.statusSource.stateFlow, core).value as StatusSnapshot).bannerFlow(),
                    core
                )
                core.startReplaceableGroup(-492369756)
                var remembered = core.rememberedValue()
                val empty = ComposerMarkers.empty
                // shownBanner is created once from the first banner value and is kept across
                // recompositions. Later banner values reach it only through the effect below.
                if (remembered === empty) {
                    remembered = StateFactory.mutableState(banner.value as BannerState)
                    core.updateRememberedValue(remembered)
                }
                core.endGroup(false)
                val shownBanner = remembered as MutableValueState
                val current = banner.value as BannerState
                core.startReplaceableGroup(511388516)
                // The effect lambda is rebuilt only when either state object changes. The launched
                // effect is keyed on the current banner value.
                val invalid = core.changed(shownBanner) or core.changed(banner)
                var effect = core.rememberedValue()
                if (invalid || effect === empty) {
                    effect = BannerSyncLambda(shownBanner, banner, null)
                    core.updateRememberedValue(effect)
                }
                core.endGroup(false)
                Effects.launchedEffect(current, effect as TwoArgFunction, core)
                NavigationBanners.statusBanner(shownBanner.value as BannerState, core, 0)
                core.startReplaceableGroup(-51694230)
                // The items banner is emitted only for a non-empty list.
                if (!(items.value as List<*>).isEmpty()) {
                    NavigationBanners.itemsBanner(model.listHandler, items.value as List<*>, null, core, 72, 4)
                }
                ComposeInline.endLayoutGroups(core, false, false, true, false)
                core.endGroup(false)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val route = saved as ScreenRoute
                // Branches on the route type's ordinal. Ordinals 1 and 2 wrap route content in a
                // section, 24 hosts a dialog driven by obj as a NavigationViewModel, and any other
                // ordinal emits only an empty group.
                val ordinal = route.type.ordinal
                val core = composer as ComposerCore
                when (ordinal) {
                    1 -> {
                        core.startReplaceableGroup(869571083)
                        ContentWrappers.section(
                            ComposeHelpers.composableLambda(core, -2024130692, RouteContentLambda(route, 0)),
                            core,
                            6
                        )
                    }
                    2 -> {
                        core.startReplaceableGroup(869571246)
                        ContentWrappers.section(
                            ComposeHelpers.composableLambda(core, 642336165, RouteContentLambda(route, 1)),
                            core,
                            6
                        )
                    }
                    24 -> {
                        core.startReplaceableGroup(869571405)
                        Dialogs.dialogHost(NavigationActionLambda(obj as NavigationViewModel, 2), null, core, 0, 2)
                    }
                    else -> core.startReplaceableGroup(869571524)
                }
                // Closes whichever group the ordinal branch opened. Each of those branches opens
                // exactly one group.
                core.endGroup(false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPagingApi::class)
    override fun invoke(first: Any?, second: Any?): Any? {
        // Returns Unit for the side-effect and composable tags, a MeasureOutcome for tag 3, a
        // paging flow for tag 15 and a Boolean for any tag not listed.
        return when (tag) {
            0 -> {
                val event = first as PointerChange
                val position = (second as OffsetValue).packed
                VelocityTracking.addPointerChange(saved as VelocityCollector, event)
                // The change is consumed after it feeds the velocity collector, and the drag state
                // keeps the latest packed position.
                event.consume()
                (obj as DragState).lastPosition = position
                Unit
            }
            1 -> {
                val target = (first as Number).toFloat()
                (second as Number).toFloat()
                val accumulator = saved as ScrollAccumulator
                val current = accumulator.value
                // Only the difference from the current value goes through the transform, and then
                // the current value is added back. For example, with value 10, target 16 and a
                // transform that halves its input, the new value is 13.
                accumulator.value = (obj as DeltaTransform).transform(target - current) + current
                Unit
            }
            // These tags emit UI and are forwarded with the change flags converted to Int.
            2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17 -> {
                composeContent(first as ComposerApi, (second as Number).toInt())
                Unit
            }
            3 -> {
                val scope = first as MeasureScopeHandle
                val constraints = (second as PackedConstraints).value
                // Wraps the measure scope together with the item factory so the captured measure
                // function sees both. The constraints are passed on in a new PackedConstraints.
                val measureScope = ItemMeasureScope(saved as ItemContentFactory, scope)
                (obj as TwoArgFunction).invoke(measureScope, PackedConstraints(constraints)) as MeasureOutcome
            }
            13 -> {
                val item = first as GridItem
                val position = (second as Number).toInt()
                // A click is tracked only when the item has media. The saved click handler, if
                // present, still runs with the item and its position.
                val media: Media? = item.media()
                if (media != null) {
                    (obj as GifGridView).`getGifTrackingManager$giphy_ui_2_3_10_fresco_v2_5_0_release`()
                        .trackMedia(media, ActionType.CLICK)
                }
                val onClick = saved as TwoArgFunction?
                onClick?.invoke(item, position)
                Unit
            }
            14 -> {
                var results = first as List<Any?>
                val error = second as Throwable?
                val searchBar = saved as SearchBarView
                val query = obj as String?
                if (searchBar.`getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release`().showSuggestions) {
                    val mediaTypes = searchBar.`getGiphySettings$giphy_ui_2_3_10_fresco_v2_5_0_release`().mediaTypes
                    val text = GPHContentType.text
                    // A text suggestion is added only when suggestions are on, text is among the
                    // media types, the current content type is not text and the query is
                    // non-empty.
                    if (ArrayChecks.containsItem(text, mediaTypes)
                        && !SingleLists.of(text).contains(searchBar.`getContentType$giphy_ui_2_3_10_fresco_v2_5_0_release`())
                        && query != null && query.length != 0
                    ) {
                        val firstChar: Char? = if (query.length == 0) null else query[0]
                        // Mentions are not offered as a text suggestion.
                        if (firstChar == null || firstChar != '@') {
                            // The suggestion is inserted at index 0 of the list returned by
                            // toArrayList, so it is shown first.
                            val copy = ListCopies.toArrayList(results)
                            results = copy
                            copy.add(0, SuggestionItem(SuggestionKind.Text, query))
                        }
                    }
                }
                // An empty final list, checked after any text suggestion was added, turns
                // suggestions off and hides the bar. Otherwise the bar is shown.
                searchBar.`setCanShowSuggestions$giphy_ui_2_3_10_fresco_v2_5_0_release`(!results.isEmpty())
                if (results.isEmpty()) {
                    UiUtils.hideView(searchBar)
                } else {
                    UiUtils.showView(searchBar)
                }
                val suggestionsView = searchBar.`getSuggestionsView$giphy_ui_2_3_10_fresco_v2_5_0_release`()
                if (suggestionsView != null) {
                    // The adapter receives the list and is notified only when a suggestions view
                    // exists.
                    val adapter = suggestionsView.suggestionsAdapter
                    adapter.items = results
                    adapter.changeObserver.notifyChanged()
                }
                Unit
            }
            15 -> {
                val key = first as ScopeKey
                val stateListener = second as LoadStateListener
                val loader = saved as ColumnLoader
                val logger = loader.logging.logger
                val columnId = obj as String
                logger.debug("load column $columnId")
                Column.registry
                val normalizedId = ColumnIds.normalize(columnId)
                val deps = loader.pagingDeps
                // Each call builds a new mediator and Pager, so every invocation returns a
                // separate flow for the column. The mediator gets both the normalized and the raw
                // column id, and the source factory gets the raw id.
                val config = PagingConfig(deps.pageSize, enablePlaceholders = true, jumpThreshold = Int.MIN_VALUE)
                val mediator = ColumnRemoteMediator(
                    RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH, null, deps.service, normalizedId, columnId,
                    deps.dao, deps.keyDao, deps.mapper, deps.clock, deps.dispatcher, stateListener, "", deps.errorHandler
                )
                Pager(config, null, mediator, ColumnSourceFactory(deps, columnId, "", 5)).flow
            }
            18 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                // Equal indices do nothing. Otherwise the callback gets the item now at to and the
                // item before it, or null when to is 0. For to = 3, it receives items 3 and 2.
                if (from != to) {
                    // An index out of range throws inside the try, so the callback is simply not
                    // called.
                    try {
                        val value = (saved as MutableValueState).value as List<*>
                        val callback = obj as TwoArgFunction
                        val current = value[to]
                        val previous = if (to > 0) {
                            value[to - 1]
                        } else null
                        callback.invoke(current, previous)
                    } catch (ignored: Exception) {
                        // Failures here are ignored.
                    }
                }
                Unit
            }
            else -> {
                val initial = first as TransitionStateKind
                val target = second as TransitionStateKind
                // True only when the initial state equals saved and the target equals obj.
                initial == saved as TargetState && target == obj as TargetState
            }
        }
    }
}
