/*
 * Runs one two-argument function whose behaviour is chosen by a case id fixed at construction. The
 * captured object is cast to whatever type that case needs. invoke is the single entry point: it
 * casts both arguments for the case and either handles the case inline or forwards to one of four
 * helpers. loadFlow builds paging and repository flows, compose emits UI, alignOffset computes
 * packed alignment offsets and onDrag handles pointer drags. The helpers switch on the same
 * caseId, so a case number must be handled consistently in invoke and in its helper; a mismatched
 * captured object fails at the first cast with ClassCastException.
 */
package unnamed

import android.os.Parcel

import androidx.compose.ui.platform.AndroidComposeView
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel

import java.net.HttpURLConnection

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.Flow

/** Shared body of several two-argument lambdas; [caseId] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class CaseDispatchLambda(
    val captured: Any?,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the data flow for cases 17, 18, 20, 21 and any other id that invoke routes here (22).
     * Most branches start from NoResultsFlow.instance and return it unchanged when there is
     * nothing to load: no current source in case 18, or a blank collection key in cases 20 to 22.
     * Only case 17 always returns a freshly built pager flow.
     */
    fun loadFlow(reader: ItemReader, stateListener: StateListener): Flow<*> {
        // Default result for every branch that finds nothing to load.
        var flow: Flow<*> = NoResultsFlow.instance
        var searchQuery: String? = null
        when (caseId) {
            17 -> {
                val model = captured as UnsplashViewModel
                val value: String = model.searchState.query.value
                // A query of "  cats " becomes "cats"; an all-whitespace query leaves searchQuery
                // null, and that null is what reaches SourceFactoryLambda.
                if (!value.isBlank()) {
                    searchQuery = value.trim()
                }
                // The Kotlin template prints 'null' here when the input was blank.
                AppLog.debug("UnsplashViewModel", "search for '$searchQuery'")
                val repository = model.repository
                // Page size comes from the repository and placeholders are disabled; the pager
                // flow is returned directly, bypassing the default flow.
                return Pager(
                    PagingConfig(pageSize = repository.pageSize, enablePlaceholders = false),
                    null,
                    SourceFactoryLambda(repository, searchQuery, stateListener, 9)
                ).flow
            }
            18 -> {
                val viewModel = captured as CollectionListViewModel2
                val current = (viewModel.source as SourceProvider).current()
                val errorLog = viewModel.errorLog
                // With no current source the listener is told the list is empty, and currentRepo
                // and loadJob are left untouched before the default flow is returned.
                if (current == null) {
                    errorLog.writer.write("INFO show empty collections list")
                    stateListener.onEmpty()
                } else {
                    val sortOption = viewModel.sortOption
                    val sort = sortOption.get()
                    val filterOption = viewModel.filterOption
                    val filter = filterOption.get()
                    // The spec combines the current source with the sort and filter values just
                    // read, and the repo is then created from that spec and the shared error log.
                    val spec = viewModel.specFactory.invoke(current, sort, filter)
                    val repo = viewModel.repoFactory.create(spec, errorLog)
                    val writer = errorLog.writer
                    val specLabel = spec.label()
                    val kind = current.kind.name
                    // Records which spec, options, source kind and keys the new repo was created
                    // for.
                    writer.write(
                        "INFO create new collections list repo " + specLabel + " " + sortOption + " " + filterOption +
                            " " + kind + " " + current.key + " " + current.subKey
                    )
                    // The new repo is published before the collector is launched, so currentRepo
                    // already points at it when collection starts.
                    viewModel.currentRepo.set(repo)
                    val loadJob = viewModel.loadJob
                    val dispatcher = AppDispatchers.worker
                    val collector = CollectionsCollector(repo, viewModel, spec, stateListener, reader, null)
                    // Start collecting on the new repo and cancel the previous collection job, if any.
                    val previous = loadJob.getAndSet(
                        CoroutineBuilders.launchWithDefaults(viewModel.scope, dispatcher, 0, collector, 2)
                    )
                    // Cancellation happens only after the swap, so the new job is registered
                    // first; on the first load previous is null and nothing is cancelled.
                    previous?.cancel(null)
                    // The caller gets the repo's observed flow, not the collector job, which keeps
                    // running in the view model's scope.
                    flow = repo.observe(stateListener)
                }
                return flow
            }
            20 -> {
                val model = captured as ReorderCollectionsViewModel
                // The key must be non-null or !! throws NullPointerException; a blank key falls
                // through to the default flow.
                val collectionKey = model.collectionKey.get()!!
                if (!collectionKey.isBlank()) {
                    val errorLog = model.errorLog
                    errorLog.writer.write("read collection items")
                    val itemType = CollectionItemType.instance
                    // The collection key is split into an owner part and an id part, and both go
                    // to the items repository together with the error log.
                    val ownerPart = CollectionKeys.ownerPart(collectionKey)
                    val idPart = CollectionKeys.idPart(collectionKey)
                    val repository = model.itemsRepository
                    flow = repository.load(ownerPart, idPart, errorLog).stream(stateListener)
                }
                return flow
            }
            21 -> {
                val model = captured as ReorderColumnsViewModel
                val collectionKey = model.collectionKey.get()!!
                if (!collectionKey.isBlank()) {
                    model.errorLog.writer.write("read collection columns")
                    // Unlike case 20, the whole key is passed to the columns repository without
                    // splitting.
                    flow = model.columnsRepository.columns(collectionKey, stateListener)
                }
                return flow
            }
            else -> {
                val model = captured as ReorderItemsViewModel
                // The key is logged before any check, so a null key is written as 'null' before !!
                // throws on the next statement.
                val collectionKey = model.collectionKey.get()
                model.errorLog.writer.write("read collection items : $collectionKey")
                return if (!collectionKey!!.isBlank()) {
                    // Non-blank keys go to CollectionItemsFlows.itemsFlow; this branch uses
                    // neither reader nor stateListener.
                    CollectionItemsFlows.itemsFlow(model.itemsRepository, collectionKey, null, true, 30)
                } else {
                    flow
                }
            }
        }
    }

    /**
     * Emits UI for cases 4, 5, 9, 12, 14, 15 and, through the default branch, 16. Every branch
     * first masks changed with 0xb; if the result is 2 and the composer is skipping, it jumps to
     * the group end and emits nothing. For example, changed = 2 or changed = 6 both mask to 2 and
     * may skip, while changed = 3 masks to 3 and always composes.
     */
    fun compose(composer: UiComposer, changed: Int) {
        // Base modifier from which the modifier chains below are built.
        val companion = EmptyUiModifier.instance
        when (caseId) {
            // Passes the base modifier and the composer to the captured three-argument composable.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(companion, composer, 54)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                CastFailures.raise(captured)
                throw NullPointerException()
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as ComposableSlot).content(composer, 8)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as ComposableSection).render(composer, 8)
            }
            // Builds three nested boxes by hand. The outer box comes from fillModifier, the middle
            // one is padded by padding_32 and given a highlight background with corner_radius
            // rounding, and the inner one is padded by padding_16 and holds the label text. Each
            // level repeats one sequence: measure policy, key hash and locals, node creation or
            // reuse, node setters, then content start.
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d.h(companion)
                val alignment = Alignments.outer
                val labelModel = captured as LabelModel
                val impl = composer as UiComposerImpl
                val outerPolicy = ComposeGroups.startBox(impl, 733328855, alignment, false, impl, -1323940314)
                val outerKeyHash = impl.compoundKeyHash
                val outerLocals = impl.currentLocals()
                val nodeFactory = UiNodeSetters.nodeFactory
                val outerContent = androidx.compose.ui.layout.a.n(fillModifier)
                // Checked once and reused for all three nodes; if the applier is not a UiApplier,
                // invalidApplier runs before any node is started.
                val hasUiApplier = impl.applier is UiApplier
                if (!hasUiApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // While inserting, a new node is created from nodeFactory; otherwise the node
                // already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(impl, outerLocals, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only for a new node or when the remembered value
                // differs, so a recomposition with the same hash skips this setter.
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    ComposeGroups.applyKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                // Opens the outer box's content; it is closed by the last of the three endContent
                // calls at the end of this branch.
                ComposeGroups.startContent(impl, outerContent, impl, 0, 2058660585)
                val paddedModifier = androidx.compose.foundation.layout.a.l(
                    companion,
                    DimenResources.dimension(R.dimen.padding_32, impl)
                )
                val colorsLocal = ThemeLocals.colors
                val backgroundModifier = androidx.compose.foundation.a.e(
                    paddedModifier,
                    impl.consume(colorsLocal).highlight(),
                    CornerShapes.rounded(DimenResources.dimension(R.dimen.corner_radius, impl))
                )
                // Same group sequence as the outer box, repeated for the middle box with its
                // background modifier.
                impl.startReplaceableGroup(733328855)
                val middlePolicy = BoxPolicies.measurePolicy(alignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val middleKeyHash = impl.compoundKeyHash
                val middleLocals = impl.currentLocals()
                val middleContent = androidx.compose.ui.layout.a.n(backgroundModifier)
                if (!hasUiApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, middlePolicy, setMeasurePolicy)
                NodeUpdater.set(impl, middleLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != middleKeyHash) {
                    ComposeGroups.applyKeyHash(middleKeyHash, impl, middleKeyHash, setKeyHash)
                }
                ComposeGroups.startContent(impl, middleContent, impl, 0, 2058660585)
                val innerModifier = androidx.compose.foundation.layout.a.l(
                    companion,
                    DimenResources.dimension(R.dimen.padding_16, impl)
                )
                impl.startReplaceableGroup(733328855)
                // Only the innermost box uses Alignments.inner; the outer and middle boxes both
                // use Alignments.outer.
                val innerPolicy = BoxPolicies.measurePolicy(Alignments.inner, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentLocals()
                val innerContent = androidx.compose.ui.layout.a.n(innerModifier)
                if (!hasUiApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    ComposeGroups.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                ComposeGroups.startContent(impl, innerContent, impl, 0, 2058660585)
                // The label uses the theme's onHighlight colour, paired with the highlight
                // background set on the middle box.
                TextComposables.text(
                    labelModel.label.text, null, impl.consume(colorsLocal).onHighlight(), 0L, null, null, null, 0L,
                    null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, impl, 0, 0, 130554
                )
                // Closes the inner, middle and outer boxes in that order; every box opened above
                // needs its own close here.
                ComposeGroups.endContent(impl, false, true, false, false)
                ComposeGroups.endContent(impl, false, true, false, false)
                ComposeGroups.endContent(impl, false, true, false, false)
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A null placeholder falls back to the label_search string resource, which is read
                // inside its own replaceable group.
                val placeholder = captured as String?
                val impl = composer as UiComposerImpl
                impl.startReplaceableGroup(-2028817643)
                val text = placeholder ?: ComposeSupport.stringResource(R.string.label_search, impl)
                impl.endGroup(false)
                // The text colour is derived from the theme highlight colour, and the style is the
                // theme typography's body.
                TextComposables.text(
                    text, null, ColorTransforms.derive(impl.consume(ThemeLocals.colors).highlight()), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    impl.consume(TypographyLocals.typography).body, impl, 0, 0, 65530
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 16: a clickable area built from sizedModifier whose click action wraps the
                // captured callback.
                val sizedModifier = androidx.compose.foundation.layout.d.l(companion, 24f)
                val onClick = captured as Function0<Unit>
                val impl = composer as UiComposerImpl
                impl.startReplaceableGroup(1157296644)
                // The wrapper is remembered and rebuilt only when the callback changes or nothing
                // has been remembered yet, so recompositions with the same callback reuse one
                // WrappedAction.
                val actionChanged = impl.changed(onClick)
                var action = impl.rememberedValue()
                if (actionChanged || action === ComposerSentinels.empty) {
                    action = WrappedAction(19, onClick)
                    impl.updateRememberedValue(action)
                }
                impl.endGroup(false)
                ButtonContent.show(
                    androidx.compose.foundation.a.k(sizedModifier, false, action as Function0<Unit>, 7),
                    false, false, impl, 0, 6
                )
            }
        }
    }

    /**
     * Returns a packed offset. Case 0 aligns only vertically, case 1 aligns in both axes through
     * BiasAlign, and any other id (case 2 from invoke) aligns only horizontally, using the high 32
     * bits of size as the width and leaving y at 0.
     */
    fun alignOffset(size: Long, layoutDirection: UiLayoutDirection): Long {
        when (caseId) {
            0 -> {
                val alignment = captured as VerticalAlign
                val height = PackedSize.height(size)
                // y = round((1 + bias) * height / 2) and x stays 0. With height 100, a bias of -1
                // gives 0, a bias of 0 gives 50 and a bias of 1 gives 100.
                return PackedOffsets.of(0, ((1 + (alignment as VerticalBias).bias) * ((height - 0) / 2.0f)).roundToInt())
            }
            // Aligns content of packed size 0 inside the full size, passing the layout direction
            // through so the horizontal result can depend on it.
            1 -> return ((captured as PlaneAlign) as BiasAlign).align(0L, size, layoutDirection)
            else -> return PackedOffsets.of(
                ((captured as HorizontalAlign) as HorizontalBias).alignHorizontal(0, (size shr 32).toInt(), layoutDirection),
                0
            )
        }
    }

    /**
     * Case 13 passes the pointer position's x and y to the slider state with a true flag and does
     * not consume the change. Any other case consumes the change and stores the drag amount as
     * lastDelta, replacing the previous delta rather than adding to it.
     */
    fun onDrag(change: PointerChange, dragAmount: Long) {
        when (caseId) {
            13 -> {
                val sliderState = captured as SliderDragState
                val position = change.position
                sliderState.update(PackedOffset.x(position), PackedOffset.y(position), true)
            }
            else -> {
                change.consume()
                (captured as DragTracker).lastDelta = dragAmount
            }
        }
    }

    /**
     * Casts both arguments for the current caseId, then handles the case here or hands it to a
     * helper. Compose and drag cases return Unit, the alignment cases wrap the packed Long in
     * PackedIntOffset, and the flow cases return the flow. Any argument of the wrong type throws
     * at its cast before any work is done.
     */
    override operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (caseId) {
            0 -> return PackedIntOffset(alignOffset((arg0 as PackedSize).packedValue, arg1 as UiLayoutDirection))
            1 -> return PackedIntOffset(alignOffset((arg0 as PackedSize).packedValue, arg1 as UiLayoutDirection))
            2 -> return PackedIntOffset(alignOffset((arg0 as PackedSize).packedValue, arg1 as UiLayoutDirection))
            3 -> {
                val scope = arg0 as ItemSpanScope
                (arg1 as Number).toInt()
                // The captured span function receives the scope, and its packed value is rewrapped
                // in a new ItemSpan.
                val span = (captured as Function1<ItemSpanScope, ItemSpan>).invoke(scope).packedValue
                return ItemSpan(span)
            }
            4 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            5 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            6 -> {
                // The first argument, converted to Float, becomes the recorder's new level.
                val floatValue = (arg0 as Number).toFloat()
                (arg1 as Number).toFloat()
                (captured as VideoRecorderState).level.set(floatValue)
                return Unit
            }
            7 -> {
                // Merges a set of applied changes into the observer's pending changes. Null
                // pending becomes the set itself, a pending Set becomes a two-element list of old
                // and new, and a pending List is extended through ListConcat.concat. Any other
                // pending type fails with "Unexpected notification".
                val applied = arg0 as Set<*>
                arg1 as StateSnapshot
                val observer = captured as StateObserver
                // Merge the applied set into the pending changes, retrying until the swap succeeds.
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    val collection: Collection<*>
                    if (old == null) {
                        collection = applied
                    } else if (old is Set<*>) {
                        collection = Lists.of(arrayOf<Set<*>>(old, applied))
                    } else {
                        if (old !is List<*>) {
                            RuntimeErrors.fail("Unexpected notification")
                            throw NullPointerException()
                        }
                        collection = ListConcat.concat(Lists.ofSingle(applied), old)
                    }
                    var stored: Boolean
                    while (true) {
                        // If the swap fails while the reference still equals old, only the swap is
                        // retried. If another thread replaced it, the loop breaks out, rereads
                        // pending and rebuilds the merged collection.
                        if (pending.compareAndSet(old, collection)) {
                            stored = true
                        } else {
                            if (pending.get() === old) {
                                continue
                            }
                            stored = false
                        }
                        if (stored) {
                            // After a successful store, the observer drains its changes; only if
                            // that returns true is an ObserverCallback handed to its executor.
                            if (StateObserver.drainChanges(observer)) {
                                observer.executor.invoke(ObserverCallback(observer, 11))
                            }
                            return Unit
                        }
                        break
                    }
                }
            }
            8 -> {
                // Folds one element into the accumulated chain. A ComposedUiModifier is expanded
                // by calling its factory with the empty modifier and the captured composer, then
                // materialized, so the chain receives the materialized result instead of the
                // wrapper.
                val acc = arg0 as UiModifier
                var element: UiModifier = arg1 as UiModifierElement
                if (element is ComposedUiModifier) {
                    val factory = element.factory as Function3<UiModifier, UiComposer, Int, UiModifier>
                    val modifierCompanion = EmptyUiModifier.instance
                    val composer = captured as UiComposer
                    element = ModifierMaterializer.materialize(composer, factory.invoke(modifierCompanion, composer, 0))
                }
                return acc.then(element)
            }
            9 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            10 -> {
                arg0 as TextInputFactory
                val channel = arg1 as TextInputChannel
                val view = captured as AndroidComposeView
                // One bridge instance is shared by both the returned handle and the holder.
                val bridge = AndroidTextInputBridge(view, channel)
                return TextInputAdapterHolder(TextInputHandle(bridge), bridge)
            }
            11 -> {
                // Writes the payload fields in a fixed order (length, bytes, id, timestamp);
                // whatever reads this parcel must consume them in the same order.
                val parcel = arg0 as Parcel
                (arg1 as Number).toInt()
                val payload = captured as SavedPayload
                val data = payload.data
                parcel.writeInt(data.size)
                parcel.writeByteArray(data)
                parcel.writeString(payload.id)
                parcel.writeLong(payload.timestamp)
                return Unit
            }
            12 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            13 -> {
                onDrag(arg0 as PointerChange, (arg1 as PackedOffset).packedValue)
                return Unit
            }
            14 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            15 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            16 -> {
                compose(arg0 as UiComposer, (arg1 as Number).toInt())
                return Unit
            }
            17 -> return loadFlow(arg0 as ItemReader, arg1 as StateListener)
            18 -> return loadFlow(arg0 as ItemReader, arg1 as StateListener)
            19 -> {
                // A null or default image is replaced by one generated from the name; any other
                // image is returned unchanged.
                var image = arg0 as ImageDefinition?
                val name = arg1 as String
                if (image == null || image.isDefault()) {
                    val generated = (captured as CreateSpaceViewModel).avatarFactory.forName(name)
                    image = ImageDefinition(generated.value)
                }
                return image
            }
            20 -> return loadFlow(arg0 as ItemReader, arg1 as StateListener)
            21 -> return loadFlow(arg0 as ItemReader, arg1 as StateListener)
            22 -> return loadFlow(arg0 as ItemReader, arg1 as StateListener)
            23 -> {
                // addRequestProperty adds rather than replaces, so repeating a key keeps every
                // value.
                val key = arg0 as String
                val value = arg1 as String
                (captured as HttpURLConnection).addRequestProperty(key, value)
                return Unit
            }
            24 -> {
                val name = arg0 as String
                // Appends the whole list of values under one name to the captured header sink.
                val values = arg1 as List<String>
                (captured as HeaderSink).appendAll(name, values)
                return Unit
            }
            25 -> {
                val receiver = arg0 as EnumEntryDescriptor
                val argument = arg1 as EnumConstantArgument
                captured as JavaAnnotationResolver
                // Looks up the applicability types registered under the argument's entry name,
                // using NoTypes.instance when the map has no entry. The result is true only if one
                // of those type names equals the receiver's entry name.
                val types = QualifierTargets.byName[argument.entryName]
                val iterable = (types ?: NoTypes.instance) as Iterable<ApplicabilityType>
                val names = ArrayList<String>(Sizes.sizeOrDefault(iterable, 10))
                for (type in iterable) {
                    names.add(type.name)
                }
                return names.contains(receiver.entry.asString())
            }
            else -> {
                // Any id not listed above, such as 26, lands here and reaches onDrag's default
                // branch, which consumes the change and stores the delta.
                onDrag(arg0 as PointerChange, (arg1 as PackedOffset).packedValue)
                return Unit
            }
        }
    }
}
