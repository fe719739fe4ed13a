package unnamed;
import android.content.res.Configuration;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;

/**
 * Every method here opens composer groups and must close them in the same nesting order; a missing
 * or extra end call leaves the composition out of balance.
 */
public abstract class BookmarksScreenKt {

    /**
     * Emits one row for a space, marked as selected when it equals the current destination value.
     * With a null space only the outer replaceable group is opened and closed, so nothing is
     * emitted.
     */
    public static final void destinationSpaceRow(final ActionState destination, final ChooseDestinationSpaceViewModel viewModel, final SyncJob space, Composer2 composer2) {
        Composer composer = (Composer) composer2;
        composer.startReplaceableGroup(-100889600);
        if (space != null) {
            // The selected state comes from equality with destination's current value, so the
            // check mark follows destination changes on recomposition.
            final boolean isSelected = Preconditions.areEqual(space, (SyncJob) destination.getValue());
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The negated selection flag is passed along with the view model action bound to this
            // space.
            Modifier2 m = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0F,
                    DimenResources.dimensionResource(R.dimen.padding_8, composer), 1), !isSelected, new ViewModelAction2(viewModel, 0, space), 6);
            Arrangement arrangement = Alignments.start;
            VerticalAlignment verticalAlignment = AppHelpers.top;
            composer.startReplaceableGroup(693286680);
            ComposeStateHolder composeStateHolderA = RowLayout.measurePolicy(arrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapP = composer.currentCompositionLocalMap();
            ComposeNode.companion.getClass();
            CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.constructor;
            ModifierLayoutCall modifierLayoutCallN = androidx.compose.ui.layout.a.n(m);
            // Layout nodes can only be emitted through a LayoutNode applier. If invalidApplier
            // returns, throw null raises a NullPointerException, so nothing is emitted under any
            // other applier.
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on the first composition and reused on later ones, which keeps the
            // row's identity across recompositions.
            if (composer.inserting) {
                composer.createNode(compositionLocalFactory);
            } else {
                composer.useNode();
            }
            Checks.set(composer, composeStateHolderA, ComposeNodeCompanion.setMeasurePolicy);
            Checks.set(composer, compositionLocalMapP, ComposeNodeCompanion.setCompositionLocalMap);
            NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // avoiding a redundant node update on every pass.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.startSkippableContent(0, modifierLayoutCallN, new SkippableUpdater(composer), composer, 2058660585);
            SpaceRowViews.spaceInfo(space, RowScopes.weight(RowScopeInstance.INSTANCE, modifierCompanion), false, composer, 0, 4);
            SelectionMarks.checkMark(0, 2, composer, null, isSelected);
            // These four ends close, in order, the content group, the node, the -1323940314 group
            // and the 693286680 row group.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * Shows the item count as a plural string in the secondary text colour. A null count is shown
     * as 0.
     */
    public static final void itemCountLabel(final Integer num, Composer2 composer2, final int changed) {
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(2108878118);
        // Bits 0xe of changed describe num. If they are unset, 4 (changed) or 2 (same) is filled
        // in. The body is skipped only when the result masked with 0xb is 2. For example,
        // changed=0 with num unchanged gives 2, and 2 & 0xb = 2, so it skips. A changed num gives
        // 4, and 4 & 0xb = 0, so it recomposes.
        if ((((changed & 0xe) == 0 ? (composer.changed(num) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int iIntValue;
            if (num != null) {
                iIntValue = num;
            } else {
                iIntValue = 0;
            }
            TextComponent.show(DbUtils.pluralStringResource(R.plurals.plural_item_count, iIntValue, new Object[]{iIntValue}, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.create(16777211, 0L, 0L, 0L, null, ((ThemeColors) composer.consume(LocalColors.INSTANCE)).secondaryText, null, FontWeight.NORMAL), composer, 0, 0, 65534);
        }
        // A null scope means nothing can trigger a restart, so no update lambda is registered.
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope(new ItemCountUpdate(changed, 14, num));
        }
    }

    /**
     * Lays out the search bar, collection details and the lazy detail list in nested columns, plus
     * a box sized to the remaining screen height.
     */
    public static final void collectionContributors(LoadingState collection, ValueHolder2 contributorFlow, CollectionViewModel2 viewModel, Function0 function0, boolean compact, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("collection", collection);
        Preconditions.checkNotNullParameter("contributorFlow", contributorFlow);
        Preconditions.checkNotNullParameter("viewModel", viewModel);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-1632724629);
        // Bits of `defaults` mark the parameters left at their default value.
        Function0 function02;
        if ((defaults & 8) != 0) {
            function02 = null;
        } else {
            function02 = function0;
        }
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        SyncOwner syncOwnerA = OwnerFactory.collect((Flow) DbUtils.collectAsState(viewModel.detailItems, composer).getValue(), composer);
        ActionState actionStateCollectAsState = DbUtils.collectAsState(contributorFlow, composer);
        // Only more than one contributor counts as multiple; an empty or single-entry list gives
        // false.
        boolean multipleContributors = ((ContributorsState) actionStateCollectAsState.getValue()).list.size() > 1;
        composer.startReplaceableGroup(-492369756);
        Object objL = composer.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // Created only when the slot is empty, so the expanded flag starts as true once and then
        // survives recomposition.
        if (objL == empty) {
            objL = MutableStateFactory.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(objL);
        }
        composer.end(false);
        ActionState expandedState = (ActionState) objL;
        composer.startReplaceableGroup(-492369756);
        Object objL2 = composer.rememberedValue();
        // The remembered height starts at 0 dp and keeps its value across recompositions.
        if (objL2 == empty) {
            objL2 = MutableStateFactory.mutableStateOf(new Dp(0));
            composer.updateRememberedValue(objL2);
        }
        composer.end(false);
        ActionState heightState = (ActionState) objL2;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2N = androidx.compose.foundation.layout.a.n(modifierCompanion, DimenResources.dimensionResource(R.dimen.padding_8, composer), 0.0F, 2);
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Alignments.start;
        Alignment alignment = Alignments.top;
        HorizontalAlignment horizontalAlignment = AppHelpers.start;
        ComposeStateHolder composeStateHolderA = ColumnLayout.measurePolicy(alignment, horizontalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP = composer.currentCompositionLocalMap();
        ComposeNode.companion.getClass();
        CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.constructor;
        ModifierLayoutCall modifierLayoutCallN = androidx.compose.ui.layout.a.n(modifier2N);
        boolean hasLayoutApplier = composer.applier instanceof LayoutNode;
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Checks.set(composer, composeStateHolderA, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
        Checks.set(composer, compositionLocalMapP, setLocalMap);
        NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        CancellationHelper.startSkippableContent(0, modifierLayoutCallN, new SkippableUpdater(composer), composer, 2058660585);
        // Shifting by 6 moves the bits of function0 (0x1c00) and compact (0xe000) into the second
        // and third parameter slots (0x70 and 0x380) of CollectionSearchBar. The 8 is a fixed
        // value for viewModel.
        int shifted = changed >> 6;
        CollectionSearchBar(viewModel, function02, compact, composer, shifted & 0x70 | 8 | shifted & 0x380, 0);
        Modifier2 modifier2S = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.d.f(modifierCompanion),
                androidx.compose.foundation.a.q(composer));
        composer.startReplaceableGroup(-483455358);
        ComposeStateHolder composeStateHolderA2 = ColumnLayout.measurePolicy(alignment, horizontalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP2 = composer.currentCompositionLocalMap();
        ModifierLayoutCall modifierLayoutCallN2 = androidx.compose.ui.layout.a.n(modifier2S);
        // hasLayoutApplier is read once; the applier does not change inside one call, so the
        // earlier result is reused.
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Checks.set(composer, composeStateHolderA2, setMeasurePolicy);
        Checks.set(composer, compositionLocalMapP2, setLocalMap);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash2)) {
            CancellationHelper.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
        }
        CancellationHelper.startSkippableContent(0, modifierLayoutCallN2, new SkippableUpdater(composer), composer, 2058660585);
        // changed >> 3 moves compact's bits from 0xe000 to 0x1c00, which is its own slot here.
        // 0x48 is fixed for the other arguments.
        collectionDetailsContent(collection, viewModel, null, compact, composer, changed >> 3 & 0x1c00 | 0x48, 4);
        LazyOwner lazyOwnerY = ListStates.rememberListState(composer);
        // The height is the screen height minus two paddings. For example, an 800 dp screen with
        // dimens resolving to 48 and 24 leaves 728 dp.
        Modifier2 modifier2I = androidx.compose.foundation.layout.d.i(modifierCompanion,
                ((Configuration) composer.consume(ConfigurationLocals.CONFIGURATION)).screenHeightDp - DimenResources.dimensionResource(R.dimen.padding_48, composer)
                - DimenResources.dimensionResource(R.dimen.padding_24, composer));
        composer.startReplaceableGroup(733328855);
        ComposeStateHolder composeStateHolderC = BoxLayout.measurePolicy(AppHelpers.topStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash3 = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP3 = composer.currentCompositionLocalMap();
        ModifierLayoutCall modifierLayoutCallN3 = androidx.compose.ui.layout.a.n(modifier2I);
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Checks.set(composer, composeStateHolderC, setMeasurePolicy);
        Checks.set(composer, compositionLocalMapP3, setLocalMap);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash3)) {
            CancellationHelper.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);
        }
        CancellationHelper.startSkippableContent(0, modifierLayoutCallN3, new SkippableUpdater(composer), composer, 2058660585);
        ActionState actionStateCollectAsState2 = DbUtils.collectAsState(viewModel.badge, composer);
        Modifier2 modifier2H = androidx.compose.foundation.layout.d.h(modifierCompanion);
        float fI = DimenResources.dimensionResource(R.dimen.padding_8, composer);
        SpanUtils.lazyList(modifier2H, lazyOwnerY, null, false, new ContentPadding(fI), null, null, true, new CollectionDetailsBody(syncOwnerA, viewModel, expandedState, compact, multipleContributors, changed, actionStateCollectAsState, actionStateCollectAsState2, heightState), composer,
                12582918, 108);
        // The coroutine scope is remembered on first composition only, so the scroll effect keeps
        // using the same scope across recompositions.
        Object objL3 = ComposerGroups.startGroupsAndRemember(composer, 773894976, -492369756);
        if (objL3 == empty) {
            ComposableFunction composableFunctionG = Preconditions2.createScope(EmptyCoroutineContext.INSTANCE, composer);
            objL3 = new ScopeHolder(composableFunctionG);
            composer.updateRememberedValue(objL3);
        }
        composer.end(false);
        CoroutineScope coroutineScope = ((ScopeHolder) objL3).scope;
        composer.end(false);
        ObservedState scrollTargetState = DbUtils.collectAsState(viewModel.scrollTarget, composer);
        // The item count is read during this composition and handed to the effect together with
        // the list state.
        int itemCount = syncOwnerA.getId();
        // The effect is keyed on the scroll target value, so it restarts whenever the target
        // changes.
        Preconditions2.launchedEffect((CameraState) scrollTargetState.getValue(), new SubscribeEffect(itemCount, coroutineScope, scrollTargetState, lazyOwnerY, null), composer);
        // The ends that follow close the box, the inner column and the outer column in reverse
        // order of opening. Reordering them would misalign the groups.
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        composer.end(false);
        CancellationHelper.endGroups(composer, true, false, false, false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        // The recompose lambda captures function02 and compact after default resolution, alongside
        // the original defaults bits.
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope(new RecomposeAction(collection, contributorFlow, viewModel, function02, compact, changed, defaults, 0));
        }
    }

    /**
     * Chooses the card for one item: link first, then image, then video, then audio. An item with
     * none of these emits only an empty group.
     */
    public static final void contributorItemContent(ItemData item, ContributorsState contributors, CollectionSort layout, String selectedItem, ValueProvider model, Modifier2 modifier2, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("contributors", contributors);
        Preconditions.checkNotNullParameter("layout", layout);
        Preconditions.checkNotNullParameter("selectedItem", selectedItem);
        Preconditions.checkNotNullParameter("model", model);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(1925940134);
        Modifier2 modifier2S0;
        // Bit 0x20 of defaults replaces the modifier with the empty companion modifier.
        if ((defaults & 0x20) != 0) {
            modifier2S0 = ModifierCompanion.INSTANCE;
        } else {
            modifier2S0 = modifier2;
        }
        int size = contributors.list.size();
        Boolean unselected = null;
        ItemData shown;
        // With more than one contributor the item's latest() is shown instead of the item itself.
        // A null item yields nothing to show in either case.
        if (size > 1) {
            if (item != null) {
                shown = item.latest();
            } else {
                shown = null;
            }
        } else {
            shown = item;
        }
        // Each branch opens its own replaceable group with a distinct key, so switching item kind
        // replaces the content rather than reusing it.
        if ((shown != null ? shown.link : null) != null) {
            composer.startReplaceableGroup(1375716144);
            ItemType itemType = shown.type;
            ItemType itemType2 = ItemType.COLLECTION;
            LinkItemData contributorData = shown.link;
            final String id = shown.id;
            // Collection items and group links use the collection card; every other link uses the
            // medium link card.
            if (itemType != itemType2 && !contributorData.isGroup) {
                composer.startReplaceableGroup(1375716530);
                LinkItemData linkData = shown.link;
                ItemDestination destination = shown.destination;
                CardSize cardSize = CardSize.MEDIUM;
                // Selection is TRUE when selectedItem equals the id and null otherwise, never
                // FALSE. changed >> 12 & 0x70 passes the modifier bits (0x70000) as the second
                // slot. changed << 3 & 0x1c00 moves layout from 0x380 to 0x1c00. model stays at
                // 0xe000.
                LinkItemViews.linkCard(linkData, modifier2S0, Preconditions.areEqual(selectedItem, id) ? Boolean.TRUE : unselected, layout, model, destination, cardSize, false, composer,
                        changed >> 12 & 0x70 | 0x180000 | changed << 3 & 0x1c00 | changed & 0xe000, 128);
            } else {
                composer.startReplaceableGroup(1375716217);
                boolean isGroup = contributorData.isGroup;
                ItemDestination destination = shown.destination;
                // changed >> 3 & 0x1c00 moves model's bits from 0xe000 into the fourth slot of
                // collectionCard.
                LinkItemViews.collectionCard(contributorData, modifier2S0, Preconditions.areEqual(selectedItem, id) ? Boolean.TRUE : unselected, model, destination, isGroup, false, composer, changed >> 12 & 0x70 | changed >> 3 & 0x1c00,
                        64);
            }
            // Closes the inner link-card group; the outer link group is closed at the shared end
            // below.
            composer.end(false);
        } else if ((shown != null ? shown.image : null) != null) {
            composer.startReplaceableGroup(1375716924);
            ImageItemData imageItemData = shown.image;
            ItemDestination destination = shown.destination;
            ComposeMediaUtils.imageCard(imageItemData, modifier2S0, Preconditions.areEqual(selectedItem, shown.id) ? Boolean.TRUE : unselected, model, destination, composer, changed >> 12 & 0x70 | changed >> 3 & 0x1c00, 0);
        } else if ((shown != null ? shown.video : null) != null) {
            composer.startReplaceableGroup(1375717184);
            VideoData videoData = shown.video;
            ItemDestination destination = shown.destination;
            VideoItemViews.videoCard(videoData, modifier2S0, Preconditions.areEqual(selectedItem, shown.id) ? Boolean.TRUE : unselected, model, destination, composer, changed >> 12 & 0x70 | changed >> 3 & 0x1c00, 0);
        } else if ((shown != null ? shown.audio : null) != null) {
            composer.startReplaceableGroup(1375717447);
            AudioData audioData = shown.audio;
            ItemDestination destination = shown.destination;
            RatingBar.audioCard(audioData, modifier2S0, Preconditions.areEqual(selectedItem, shown.id) ? Boolean.TRUE : unselected, model, destination, composer, changed >> 12 & 0x70 | 8 | changed >> 3 & 0x1c00, 0);
        } else {
            composer.startReplaceableGroup(1375717675);
        }
        // A single end closes whichever branch group was opened above, including the empty one.
        composer.end(false);
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope(new ContributorItemUpdate(item, contributors, layout, selectedItem, model, modifier2S0, changed, defaults));
        }
    }

    /**
     * A vertical list variant: search bar, then a centred box holding the lazy column and, when
     * applicable, a scroll-to-top button.
     */
    public static final void collectionContributorsList(LoadingState collection, ValueHolder2 contributorFlow, CollectionViewModel2 viewModel, Function0 function0, boolean compact, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("collection", collection);
        Preconditions.checkNotNullParameter("contributorFlow", contributorFlow);
        Preconditions.checkNotNullParameter("viewModel", viewModel);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-87203595);
        Function0 function02;
        if ((defaults & 8) != 0) {
            function02 = null;
        } else {
            function02 = function0;
        }
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        SyncOwner syncOwnerA = OwnerFactory.collect((Flow) DbUtils.collectAsState(viewModel.items, composer).getValue(), composer);
        // The view model's item count is set on every composition from the collected owner's id.
        viewModel.setItemCount(syncOwnerA.getId());
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2P = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0F, 0.0F, 0.0F,
                DimenResources.dimensionResource(R.dimen.padding_32, composer), 7);
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Alignments.start;
        ComposeStateHolder composeStateHolderA = ColumnLayout.measurePolicy(Alignments.top, AppHelpers.start, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP = composer.currentCompositionLocalMap();
        ComposeNode.companion.getClass();
        CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.constructor;
        ModifierLayoutCall modifierLayoutCallN = androidx.compose.ui.layout.a.n(modifierCompanion);
        boolean hasLayoutApplier = composer.applier instanceof LayoutNode;
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Checks.set(composer, composeStateHolderA, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
        Checks.set(composer, compositionLocalMapP, setLocalMap);
        NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        CancellationHelper.startSkippableContent(0, modifierLayoutCallN, new SkippableUpdater(composer), composer, 2058660585);
        int shifted = changed >> 6;
        // Same slot remapping as in collectionContributors: function0 moves to 0x70, compact moves
        // to 0x380, and 8 is fixed.
        CollectionSearchBar(viewModel, function02, compact, composer, shifted & 0x380 | (shifted & 0x70 | 8), 0);
        Modifier2 modifier2F = androidx.compose.foundation.layout.d.f(modifierCompanion);
        ComposeStateHolder composeStateHolderC = CancellationHelper.startBox(composer, 733328855, AppHelpers.center, false, composer, -1323940314);
        int keyHash2 = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP2 = composer.currentCompositionLocalMap();
        ModifierLayoutCall modifierLayoutCallN2 = androidx.compose.ui.layout.a.n(modifier2F);
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Checks.set(composer, composeStateHolderC, setMeasurePolicy);
        Checks.set(composer, compositionLocalMapP2, setLocalMap);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash2)) {
            CancellationHelper.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
        }
        modifierLayoutCallN2.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        LazyOwner lazyOwnerY = ListStates.rememberListState(composer);
        ActionState actionStateCollectAsState = DbUtils.collectAsState(contributorFlow, composer);
        ActionState actionStateCollectAsState2 = DbUtils.collectAsState(viewModel.selectedItemId, composer);
        Modifier2 modifier2F2 = androidx.compose.foundation.layout.d.f(modifierCompanion);
        HorizontalAlignment horizontalAlignment = AppHelpers.centerHorizontally;
        ContentPadding contentPadding = new ContentPadding(8);
        SpanUtils.lazyColumn(modifier2F2, lazyOwnerY, androidx.compose.foundation.layout.a.b(DimenResources.dimensionResource(R.dimen.padding_8, composer), 1), false, contentPadding, horizontalAlignment, null, false,
                new LazyListContent(syncOwnerA, collection, viewModel, compact, changed, modifier2P, actionStateCollectAsState, actionStateCollectAsState2, 0), composer, 221190, 200);
        composer.startReplaceableGroup(984251972);
        // The scroll-to-top button appears only when there is at least one contributor and no
        // badge is waiting. That means the badge is null or has been dismissed.
        if (!((ContributorsState) actionStateCollectAsState.getValue()).list.isEmpty()) {
            Badge badge = (Badge) DbUtils.collectAsState(viewModel.badge, composer).getValue();
            if (!(badge != null && !badge.dismissed)) {
                RatingBar.scrollToTopButton(ComposeMediaUtils.showScrollToTop(lazyOwnerY, composer), new PresenterAction(viewModel, compact, 0), composer, 0, 0);
            }
        }
        // Each endGroups call closes one box or column level; two are needed because two layouts
        // are open.
        CancellationHelper.endGroups(composer, false, false, true, false);
        CancellationHelper.endGroups(composer, false, false, true, false);
        composer.end(false);
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope(new RecomposeAction(collection, contributorFlow, viewModel, function02, compact, changed, defaults, 1));
        }
    }

    /**
     * A grid variant sized by the desired card width, with horizontal padding of padding_4 +
     * padding_2 on both sides and padding_48 below.
     */
    public static final void collectionStateCard(LoadingState collection, CollectionState state, CollectionViewModel2 viewModel, ValueHolder2 contributorFlow, boolean compact, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("collection", collection);
        Preconditions.checkNotNullParameter("state", state);
        Preconditions.checkNotNullParameter("viewModel", viewModel);
        Preconditions.checkNotNullParameter("contributorFlow", contributorFlow);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(-400471711);
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        SyncOwner syncOwnerA = OwnerFactory.collect((Flow) DbUtils.collectAsState(viewModel.items, composer).getValue(), composer);
        viewModel.setItemCount(syncOwnerA.getId());
        // The horizontal padding is the sum of two dimens. For example, 4 and 2 would give 6 dp on
        // each side.
        float fI = DimenResources.dimensionResource(R.dimen.padding_4, composer) + DimenResources.dimensionResource(R.dimen.padding_2, composer);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2P = androidx.compose.foundation.layout.a.p(modifierCompanion, fI, 0.0F, fI, DimenResources.dimensionResource(R.dimen.padding_48, composer), 2);
        float fI2 = DimenResources.dimensionResource(R.dimen.card_width_desired, composer);
        ActionState actionStateCollectAsState = DbUtils.collectAsState(viewModel.selectedItemId, composer);
        ActionState actionStateCollectAsState2 = DbUtils.collectAsState(contributorFlow, composer);
        WidthDp widthDp = new WidthDp(fI2);
        Modifier2 modifier2F = androidx.compose.foundation.layout.d.f(modifierCompanion);
        LazyListContent lazyListContent = new LazyListContent(syncOwnerA, collection, viewModel, compact, changed, modifier2P, actionStateCollectAsState2, actionStateCollectAsState, 2);
        StateCompanion stateCompanion = CollectionState.companion;
        // changed << 3 & 0x380 moves state's bits from 0x70 into the third slot, which is state's
        // position in grid. 0x230 is fixed for the other arguments.
        SearchBarLayout.grid(widthDp, modifier2F, state, null, false, 0.0F, null, null, false, lazyListContent, composer, changed << 3 & 0x380 | 0x230, 504);
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope(new CollectionBlock(collection, state, viewModel, contributorFlow, compact, changed, defaults, 5));
        }
    }

    /**
     * Same structure as collectionContributorsList but with a remembered grid state and a lazy
     * grid of two.
     */
    public static final void collectionContributorsScroll(LoadingState collection, ValueHolder2 contributorFlow, CollectionViewModel2 viewModel, Function0 function0, boolean compact, Composer2 composer2, final int changed, final int defaults) {
        Preconditions.checkNotNullParameter("collection", collection);
        Preconditions.checkNotNullParameter("contributorFlow", contributorFlow);
        Preconditions.checkNotNullParameter("viewModel", viewModel);
        Composer composer = (Composer) composer2;
        composer.startRestartGroup(32449099);
        Function0 function02;
        if ((defaults & 8) != 0) {
            function02 = null;
        } else {
            function02 = function0;
        }
        if ((defaults & 0x10) != 0) {
            compact = false;
        }
        SyncOwner syncOwnerA = OwnerFactory.collect((Flow) DbUtils.collectAsState(viewModel.items, composer).getValue(), composer);
        // The item count is refreshed on every composition, as in the list variants.
        viewModel.setItemCount(syncOwnerA.getId());
        float fI = DimenResources.dimensionResource(R.dimen.padding_4, composer) + DimenResources.dimensionResource(R.dimen.padding_2, composer);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2P = androidx.compose.foundation.layout.a.p(modifierCompanion, fI, 0.0F, fI, DimenResources.dimensionResource(R.dimen.padding_48, composer), 2);
        composer.startReplaceableGroup(-483455358);
        ComposeStateHolder composeStateHolderA = ColumnLayout.measurePolicy(Alignments.top, AppHelpers.start, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP = composer.currentCompositionLocalMap();
        ComposeNode.companion.getClass();
        CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.constructor;
        ModifierLayoutCall modifierLayoutCallN = androidx.compose.ui.layout.a.n(modifierCompanion);
        boolean hasLayoutApplier = composer.applier instanceof LayoutNode;
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Checks.set(composer, composeStateHolderA, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
        Checks.set(composer, compositionLocalMapP, setLocalMap);
        NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            CancellationHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        CancellationHelper.startSkippableContent(0, modifierLayoutCallN, new SkippableUpdater(composer), composer, 2058660585);
        int shifted = changed >> 6;
        CollectionSearchBar(viewModel, function02, compact, composer, shifted & 0x380 | (shifted & 0x70 | 8), 0);
        Modifier2 modifier2F = androidx.compose.foundation.layout.d.f(modifierCompanion);
        ComposeStateHolder composeStateHolderC = CancellationHelper.startBox(composer, 733328855, AppHelpers.center, false, composer, -1323940314);
        int keyHash2 = composer.compoundKeyHash;
        CompositionLocalMap compositionLocalMapP2 = composer.currentCompositionLocalMap();
        ModifierLayoutCall modifierLayoutCallN2 = androidx.compose.ui.layout.a.n(modifier2F);
        if (!hasLayoutApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(compositionLocalFactory);
        } else {
            composer.useNode();
        }
        Checks.set(composer, composeStateHolderC, setMeasurePolicy);
        Checks.set(composer, compositionLocalMapP2, setLocalMap);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash2)) {
            CancellationHelper.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
        }
        modifierLayoutCallN2.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        GridState gridState = AxisBar.rememberGridState(composer);
        ActionState actionStateCollectAsState = DbUtils.collectAsState(contributorFlow, composer);
        ActionState actionStateCollectAsState2 = DbUtils.collectAsState(viewModel.selectedItemId, composer);
        Modifier2 modifier2F2 = androidx.compose.foundation.layout.d.f(modifierCompanion);
        Icon2.lazyGrid(new DimenSpacer(2), modifier2F2, gridState, null, false, null, null, null, false, new LazyListContent(syncOwnerA, collection, viewModel, compact, changed, modifier2P, actionStateCollectAsState, actionStateCollectAsState2, 1), composer, 48,
                504);
        composer.startReplaceableGroup(1072192751);
        // The button shows under the same rule as the list variant: contributors present, and the
        // badge null or dismissed.
        if (!((ContributorsState) actionStateCollectAsState.getValue()).list.isEmpty()) {
            Badge badge = (Badge) DbUtils.collectAsState(viewModel.badge, composer).getValue();
            if (!(badge != null && !badge.dismissed)) {
                RatingBar.scrollToTopButton(ComposeMediaUtils.showGridScrollToTop(gridState, composer), new PresenterAction(viewModel, compact, 1), composer, 0, 0);
            }
        }
        // These two endGroups calls close the box and the column opened above, in reverse order.
        CancellationHelper.endGroups(composer, false, false, true, false);
        CancellationHelper.endGroups(composer, false, false, true, false);
        composer.end(false);
        ScopeUpdateScope scopeUpdateScopeZ = composer.endRestartGroup();
        if (scopeUpdateScopeZ != null) {
            scopeUpdateScopeZ.updateScope(new RecomposeAction(collection, contributorFlow, viewModel, function02, compact, changed, defaults, 2));
        }
    }
}
