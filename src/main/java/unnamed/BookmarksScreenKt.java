package unnamed;

import com.google.android.gms.common.Feature;
import com.telsavia.commons.data.Column;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;

public abstract class BookmarksScreenKt {
    public static final Feature MODULE_INSTALL_FEATURE = new Feature(7L, "moduleinstall");
    public static final Feature[] moduleInstallFeatures = {BookmarksScreenKt.MODULE_INSTALL_FEATURE};

    // Renders the card that matches the kind of resource held by the item.
    public static final void renderActions(ResourceInfo item, ActionMenuState viewModel, Modifier modifier, Composer composer,
            int $dirty, int $changed) {
        Intrinsics.checkNotNullParameter("viewModel", viewModel);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-468439585);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier cardModifier;
        // The 4 bit of $changed marks the modifier as not supplied, and the empty Modifier
        // companion then stands in.
        if (($changed & 4) != 0) {
            cardModifier = companion;
        } else {
            cardModifier = modifier;
        }
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy outerPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int outerKeyHash = composerImpl.compoundKeyHash;
        CompositionContext outerLocals = composerImpl.currentCompositionLocalMap();
        ComposeRuntimeHolder.INSTANCE.getClass();
        NodeConstructor constructor = ComposeNodeCompanion.constructor;
        ModifierLayoutCall outerContent = androidx.compose.ui.layout.a.n(companion);
        // Nodes are emitted only into an Applier. With any other applier, composition stops here
        // and no node is created.
        boolean validApplier = composerImpl.applier instanceof Applier;
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // When inserting, a fresh layout node is created. On recomposition, the node already at
        // this slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Assertions.update(composerImpl, outerPolicy, setMeasurePolicy);
        NodeUpdater setLocals = ComposeNodeCompanion.setCompositionLocals;
        Assertions.update(composerImpl, outerLocals, setLocals);
        NodeUpdater setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        // The key hash is written only on insertion or when it differs from the remembered one,
        // which avoids a node update on every recomposition.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
        }
        ComposeUtils.startContent(0, outerContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
        Modifier columnWidth = androidx.compose.foundation.layout.d.r(companion,
                DimenResources.dimension(R.dimen.collection_column_width, composerImpl));
        MeasurePolicy innerPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, CompositionDefaults.centerStart, false,
                composerImpl, -1323940314);
        int innerKeyHash = composerImpl.compoundKeyHash;
        CompositionContext innerLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall innerContent = androidx.compose.ui.layout.a.n(columnWidth);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, innerPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, innerLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        LayoutHelpers.startContentAndGroup(0, innerContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, 387915533);
        // Each kind is checked on its own, in its own fixed-key group, so a card appearing or
        // vanishing does not shift the slots of the others. An item holding several kinds shows
        // several cards, and a null item shows none.
        if ((item != null ? item.link : null) != null) {
            UiHelpers.CardWithMenu(item.link, cardModifier, null, viewModel, item.cardOptions, false, false, composerImpl,
                    $dirty >> 3 & 0x70 | $dirty << 6 & 0x1c00, 100);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(387915785);
        if ((item != null ? item.image : null) != null) {
            ComposeMediaUtils.imageCaptionCard(item.image, cardModifier, null, viewModel, item.cardOptions, composerImpl,
                    $dirty >> 3 & 0x70 | $dirty << 6 & 0x1c00, 4);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(387916041);
        if ((item != null ? item.note : null) != null) {
            ResourceCards.resourceCard(item.note, androidx.compose.foundation.layout.d.h(cardModifier), null, viewModel,
                    item.cardOptions, composerImpl, $dirty << 6 & 0x1c00, 4);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(1377618168);
        if ((item != null ? item.video : null) != null) {
            ButtonComponentsKt.VideoCard(item.video, cardModifier, null, viewModel, item.cardOptions, composerImpl,
                    $dirty >> 3 & 0x70 | 8 | $dirty << 6 & 0x1c00, 4);
        }
        // Closes the video group, then the inner and outer boxes, in reverse order of opening.
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier, so a later recomposition of this
            // scope reuses it rather than the raw argument.
            scope.updateScope(new RenderActionsBlock(item, viewModel, cardModifier, $dirty, $changed, 20));
        }
    }

    // Renders one column: its header, the optional add button and the pull-to-refresh list of items.
    public static final void renderCollectionColumn(Column column, ScrollableStateHolder state, SyncOwner pagedItems,
            ActivityContext viewModel, boolean insertAtTop, boolean showAddButton, float paddingBottom, boolean itemCheckboxes,
            Composer composer, int $dirty, int $changed) {
        Intrinsics.checkNotNullParameter("column", column);
        Intrinsics.checkNotNullParameter("state", state);
        Intrinsics.checkNotNullParameter("pagedItems", pagedItems);
        Intrinsics.checkNotNullParameter("viewModel", viewModel);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1600916592);
        // Boxed once and shared by every content invocation below.
        Integer zero = 0;
        // The 0x10 bit of $changed marks insertAtTop as not supplied, and it then defaults to
        // false.
        if (($changed & 0x10) != 0) {
            insertAtTop = false;
        }
        // Runs on every composition, so the view model's item list follows the current paging
        // snapshot.
        viewModel.setItems(pagedItems.snapshot());
        composerImpl.startReplaceableGroup(733328855);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        BoxAlignment topStart = CompositionDefaults.topStart;
        MeasurePolicy rootPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rootKeyHash = composerImpl.compoundKeyHash;
        CompositionContext rootLocals = composerImpl.currentCompositionLocalMap();
        ComposeRuntimeHolder.INSTANCE.getClass();
        NodeConstructor constructor = ComposeNodeCompanion.constructor;
        ModifierLayoutCall rootContent = androidx.compose.ui.layout.a.n(companion);
        // Checked once and reused for every nested node, since the applier does not change during
        // the call.
        boolean validApplier = composerImpl.applier instanceof Applier;
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Assertions.update(composerImpl, rootPolicy, setMeasurePolicy);
        NodeUpdater setLocals = ComposeNodeCompanion.setCompositionLocals;
        Assertions.update(composerImpl, rootLocals, setLocals);
        NodeUpdater setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, rootContent, composerImpl, zero, 2058660585);
        HorizontalAlignment centerHorizontally = CompositionDefaults.centerHorizontally;
        HorizontalArrangement defaultArrangement = Arrangements.start;
        // The same padding_8 spacing separates the header, the add button and the list.
        float columnSpacing = DimenResources.dimension(R.dimen.padding_8, composerImpl);
        SpacedArrangement verticalArrangement = new SpacedArrangement(columnSpacing);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, centerHorizontally, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionContext columnLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(companion);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, columnPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, columnLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, columnContent, composerImpl, zero, 2058660585);
        CompositionLocal localColors = ThemeLocal.LOCAL_COLORS;
        Modifier headerModifier = androidx.compose.foundation.a.f(companion,
                ((ColorValue) composerImpl.consume(localColors)).background());
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy headerPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int headerKeyHash = composerImpl.compoundKeyHash;
        CompositionContext headerLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall headerContent = androidx.compose.ui.layout.a.n(headerModifier);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, headerPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, headerLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, headerContent, composerImpl, zero, 2058660585);
        // The title bar spans the column width, is at least button_min_size high, and uses a
        // lightened accent color.
        Modifier titleBoxModifier = androidx.compose.foundation.a.f(
                androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.r(companion,
                        DimenResources.dimension(R.dimen.collection_column_width, composerImpl)), 0.0F,
                        DimenResources.dimension(R.dimen.button_min_size, composerImpl), 1),
                ColorHelpers.lightenColorStrong(((ColorValue) composerImpl.consume(localColors)).accent()));
        MeasurePolicy titleBoxPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, CompositionDefaults.centerStart,
                false, composerImpl, -1323940314);
        int titleBoxKeyHash = composerImpl.compoundKeyHash;
        CompositionContext titleBoxLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall titleBoxContent = androidx.compose.ui.layout.a.n(titleBoxModifier);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, titleBoxPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, titleBoxLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleBoxKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(titleBoxKeyHash, composerImpl, titleBoxKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, titleBoxContent, composerImpl, zero, 2058660585);
        String title = column.title;
        TextStyle titleStyle = TextStyle.copyDefault(16777211, 0L, 0L, 0L, null,
                ((Typography) composerImpl.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleStyle, null, TextAlign.titleAlign);
        // End padding equal to the menu button size keeps the title clear of that button, which is
        // drawn at the end of the same header box.
        TextKt.Text(title,
                androidx.compose.foundation.layout.a.p(companion, DimenResources.dimension(R.dimen.padding_16, composerImpl), 0.0F,
                DimenResources.dimension(R.dimen.button_min_size, composerImpl), 0.0F, 10), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 3120, 55292);
        composerImpl.startReplaceableGroup(-148804648);
        // Only collections the user may edit get the column menu button. The permission is read
        // from the current UI state on each composition.
        boolean canEdit = ((Collection2) viewModel.uiState.getValue()).collection.permissions.canEdit;
        BoxAlignment center = CompositionDefaults.center;
        if (canEdit) {
            Modifier menuBoxModifier = androidx.compose.foundation.layout.d.r(companion,
                    DimenResources.dimension(R.dimen.collection_column_width, composerImpl));
            MeasurePolicy menuBoxPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, CompositionDefaults.centerEnd,
                    false, composerImpl, -1323940314);
            int menuBoxKeyHash = composerImpl.compoundKeyHash;
            CompositionContext menuBoxLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall menuBoxContent = androidx.compose.ui.layout.a.n(menuBoxModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, menuBoxPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, menuBoxLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), menuBoxKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(menuBoxKeyHash, composerImpl, menuBoxKeyHash, setKeyHash);
            }
            ComposeUtils.invokeContent(composerImpl, menuBoxContent, composerImpl, zero, 2058660585);
            // The button is a square of button_min_size, and its click action is bound to this
            // column.
            Modifier menuButtonModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.o(companion,
                    DimenResources.dimension(R.dimen.button_min_size, composerImpl)), false,
                    new ActionReference(viewModel, 1, column), 7);
            MeasurePolicy menuButtonPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, center, false, composerImpl,
                    -1323940314);
            int menuButtonKeyHash = composerImpl.compoundKeyHash;
            CompositionContext menuButtonLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall menuButtonContent = androidx.compose.ui.layout.a.n(menuButtonModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, menuButtonPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, menuButtonLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), menuButtonKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(menuButtonKeyHash, composerImpl, menuButtonKeyHash, setKeyHash);
            }
            ComposeUtils.invokeContent(composerImpl, menuButtonContent, composerImpl, zero, 2058660585);
            ChatUiUtils.MoreMenuButton(null, composerImpl, 0, 1);
            // Closes the groups opened for the menu button and its box, innermost first. The count
            // must match the groups started above for the following siblings to line up.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
            ComposeGroupHelper.endNodeGroups(composerImpl, true, false, false);
        }
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        ComposeUtils.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(1987212052);
        boolean insertFlag;
        // The add button appears only when showAddButton is set.
        if (showAddButton) {
            Modifier addBoxSize = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.r(companion,
                    DimenResources.dimension(R.dimen.collection_column_width, composerImpl)), 0.0F,
                    DimenResources.dimension(R.dimen.button_min_size, composerImpl), 1);
            Modifier addBoxModifier = LayoutHelpers.backgroundAndGroup((ColorValue) composerImpl.consume(localColors), addBoxSize,
                    composerImpl, 733328855);
            MeasurePolicy addBoxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int addBoxKeyHash = composerImpl.compoundKeyHash;
            CompositionContext addBoxLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall addBoxContent = androidx.compose.ui.layout.a.n(addBoxModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, addBoxPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, addBoxLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), addBoxKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(addBoxKeyHash, composerImpl, addBoxKeyHash, setKeyHash);
            }
            addBoxContent.invoke(new NodeAdapter(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            CornerShape shape = CornerShapeFactory.circleShape();
            int defaultElevation = ContentPadding.DEFAULT;
            Spacing elevation = ContentPadding.elevation(DimenResources.dimension(R.dimen.padding_8, composerImpl), composerImpl, 14);
            long buttonColor = ((ColorValue) composerImpl.consume(localColors)).background();
            Modifier buttonModifier = androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.l(companion,
                    DimenResources.dimension(R.dimen.padding_16, composerImpl)),
                    DimenResources.dimension(R.dimen.padding_48, composerImpl));
            // Assigned in both branches so that the restart lambda below always has a defined
            // value.
            insertFlag = insertAtTop;
            // The click hands the view model this column and whether the new item goes at the top.
            FloatingButtons.FloatingActionButton(new ColumnLambdas(viewModel, column, insertFlag, 5), buttonModifier, shape,
                    buttonColor, 0L, elevation, null, FabContent.icon, composerImpl, 12582912, 80);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        } else {
            insertFlag = insertAtTop;
        }
        composerImpl.end(false);
        // Loading and refresh state are kept per column id, so each column refreshes
        // independently.
        ColumnState columnState = viewModel.columnState(column.id);
        ObservedState refreshing = DatabaseQueries.collectAsState(((ColumnStateImpl) columnState).loading, composerImpl);
        // The indicator shows while the column is loading, and a pull calls back into the same
        // column state.
        ListUser refreshState = PullRefresh.rememberState((Boolean) refreshing.getValue(), new StateLambdas(columnState, 2),
                composerImpl);
        // The pull gesture is attached to the box holding the list, so it covers the whole list
        // area.
        Modifier listBoxModifier = ComposeExtensions.pullRefresh(companion, refreshState);
        MeasurePolicy listBoxPolicy = ComposeUtils.boxMeasurePolicy(composerImpl, 733328855, topStart, false, composerImpl,
                -1323940314);
        int listBoxKeyHash = composerImpl.compoundKeyHash;
        CompositionContext listBoxLocals = composerImpl.currentCompositionLocalMap();
        ModifierLayoutCall listBoxContent = androidx.compose.ui.layout.a.n(listBoxModifier);
        if (!validApplier) {
            DatabaseQueries.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Assertions.update(composerImpl, listBoxPolicy, setMeasurePolicy);
        Assertions.update(composerImpl, listBoxLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), listBoxKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(listBoxKeyHash, composerImpl, listBoxKeyHash, setKeyHash);
        }
        ComposeUtils.invokeContent(composerImpl, listBoxContent, composerImpl, zero, 2058660585);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        float itemSpacing = DimenResources.dimension(R.dimen.padding_8, composerImpl);
        SpacedArrangement itemArrangement = new SpacedArrangement(itemSpacing);
        // The list fills the box. The state's change bits sit in the same 0x70 slot in the callee,
        // so they pass through unshifted.
        LazyLists.LazyColumn(androidx.compose.foundation.layout.d.d(companion), state, null, false, itemArrangement,
                centerHorizontally, null, false, new ColumnItems(pagedItems, itemCheckboxes, viewModel, paddingBottom),
                composerImpl, $dirty & 0x70 | 0x30006, 204);
        // Added after the list in the same box, so the indicator draws over the list, centered at
        // the top.
        ComposeDefaults.StateSurface((Boolean) refreshing.getValue(), refreshState, boxScope.a(CompositionDefaults.topCenter), 0L,
                0L, false, composerImpl, 64, 56);
        ComposeUtils.endGroups(composerImpl, false, true, false, false);
        ComposeUtils.endGroups(composerImpl, false, true, false, false);
        RecomposeScope scope = Checks.endGroupsAndScope(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new RenderColumnBlock(column, state, pagedItems, viewModel, insertFlag, showAddButton, paddingBottom,
                    itemCheckboxes, $dirty, $changed));
        }
    }

    // Screen for copying a collection under a new title.
    public static final void copyCollectionScreen(String id, String title, Modifier modifier, CopyCollectionViewModel viewModel,
            long collectionId, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("title", title);
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startRestartGroup(580712110);
        int dirty;
        if (($default & 1) != 0) {
            // Slots are 3 bits wide, starting at bit 1: id uses bits 1-3, title 4-6, modifier 7-9,
            // view model 10-12 and collectionId 13-15. A defaulted id is marked static (6).
            // Otherwise 4 records a changed value and 2 records the same value.
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composerImpl.changed(id) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier screenModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            screenModifier = modifier;
        } else if (($changed & 0x380) == 0) {
            screenModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            screenModifier = modifier;
        }
        int viewModelDefault = $default & 8;
        if (viewModelDefault != 0) {
            // A defaulted view model sets only the "same" bit of its slot (0x400), so it never
            // fails the skip check below on its own.
            dirty |= 0x400;
        }
        int collectionIdDefault = $default & 0x10;
        if (collectionIdDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composerImpl.changedLong(collectionId) ? 16384 : 8192;
        }
        CopyCollectionViewModel screenViewModel;
        // Skipping needs the view model to be defaulted and every slot to read unchanged. The mask
        // keeps bit 0 and the outer two bits of each 3-bit slot. 2 + 16 + 128 + 1024 + 8192 = 9362
        // is the "same" bit set in all five slots with the force bit clear.
        if (viewModelDefault == 8 && (dirty & 0xb6db) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            screenViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Bit 0 of $changed forces recomposition. If defaults computed earlier are still
            // valid, the defaults group is skipped and the passed values are kept instead of being
            // recomputed.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                screenViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    screenModifier = companion;
                }
                if (viewModelDefault != 0) {
                    // The view model comes from the nearest ViewModelStoreOwner, so it outlives
                    // recompositions and is shared by callers under the same owner.
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwnerHolder viewModelStoreOwnerHolder = LocalViewModelStoreOwners.current(composerImpl);
                    // Without an owner there is nowhere to keep the view model, so composition
                    // fails with this message.
                    if (viewModelStoreOwnerHolder == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelFactory factory = ComposeExtensions.viewModelFactory(viewModelStoreOwnerHolder, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Owners that supply default creation extras pass them on; others get empty
                    // extras.
                    Environment environment = viewModelStoreOwnerHolder instanceof ExtrasOwner
                            ? ((ExtrasOwner) viewModelStoreOwnerHolder).defaultExtras() : EmptyExtras.INSTANCE;
                    screenViewModel = (CopyCollectionViewModel) ColorUtils.createViewModel(CopyCollectionViewModel.class,
                            viewModelStoreOwnerHolder, factory, environment, composerImpl, false, false);
                } else {
                    screenViewModel = viewModel;
                }
                if (collectionIdDefault != 0) {
                    // An omitted collectionId becomes 0.
                    collectionId = 0L;
                }
            }
            composerImpl.endDefaults();
            // Keyed on title, so the effect restarts whenever the caller passes a different title.
            Effects.LaunchedEffect(title, new TitleEffect(screenViewModel, title, null), composerImpl);
            float paddingStart = DimenResources.dimension(R.dimen.padding_16, composerImpl);
            CompositionLocal localColors = ThemeLocal.LOCAL_COLORS;
            // The label color is chosen to contrast with the accent color.
            long titleColor = ColorHelpers.contrastColor(((ColorValue) composerImpl.consume(localColors)).accent());
            ObservedState titleState = DatabaseQueries.collectAsState(screenViewModel.title, composerImpl);
            composerImpl.startReplaceableGroup(-492369756);
            Object focusValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The focus requester is created on the first composition only and remembered
            // afterwards.
            if (focusValue == empty) {
                focusValue = new FocusRequest();
                composerImpl.updateRememberedValue(focusValue);
            }
            composerImpl.end(false);
            FocusRequest focusRequest = (FocusRequest) focusValue;
            Long focusKey = collectionId;
            composerImpl.startReplaceableGroup(1157296644);
            boolean focusChanged = composerImpl.changed(focusRequest);
            Object effectValue = composerImpl.rememberedValue();
            // The effect object is rebuilt only on the first composition or when the requester
            // changes.
            if (focusChanged || effectValue == empty) {
                effectValue = new FocusEffect(focusRequest, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            composerImpl.end(false);
            // Keyed on collectionId, so a different id relaunches the focus effect.
            Effects.LaunchedEffect(focusKey, (EffectBlock) effectValue, composerImpl);
            // The root box fills the screen and paints the theme background behind everything
            // else.
            Modifier rootModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(screenModifier,
                    ((ColorValue) composerImpl.consume(localColors)).background()));
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy rootPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(CompositionDefaults.topStart, false,
                    composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rootKeyHash = composerImpl.compoundKeyHash;
            CompositionContext rootLocals = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeCompanion.constructor;
            ModifierLayoutCall rootContent = androidx.compose.ui.layout.a.n(rootModifier);
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            Assertions.update(composerImpl, rootPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeNodeCompanion.setCompositionLocals;
            Assertions.update(composerImpl, rootLocals, setLocals);
            NodeUpdater setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            rootContent.invoke(new NodeAdapter(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            Modifier pageModifier = androidx.compose.foundation.layout.d.f(screenModifier);
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = CompositionDefaults.start;
            MeasurePolicy pagePolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int pageKeyHash = composerImpl.compoundKeyHash;
            CompositionContext pageLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall pageContent = androidx.compose.ui.layout.a.n(pageModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, pagePolicy, setMeasurePolicy);
            Assertions.update(composerImpl, pageLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), pageKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(pageKeyHash, composerImpl, pageKeyHash, setKeyHash);
            }
            ComposeUtils.startContent(0, pageContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            // The create action carries the source collection id.
            Toolbars.TopBar(DatabaseQueries.stringResource(R.string.button_copy_to, composerImpl),
                    new StateLambdas(screenViewModel, 6), DatabaseQueries.stringResource(R.string.button_create, composerImpl),
                    true, new ActionReference(screenViewModel, 4, id), null, composerImpl, 3072, 32);
            Modifier formModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.f(companion),
                    DimenResources.dimension(R.dimen.padding_16, composerImpl), 0.0F, 0.0F, 0.0F, 14);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy formPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int formKeyHash = composerImpl.compoundKeyHash;
            CompositionContext formLocals = composerImpl.currentCompositionLocalMap();
            ModifierLayoutCall formContent = androidx.compose.ui.layout.a.n(formModifier);
            if (!validApplier) {
                DatabaseQueries.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, formPolicy, setMeasurePolicy);
            Assertions.update(composerImpl, formLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), formKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(formKeyHash, composerImpl, formKeyHash, setKeyHash);
            }
            ComposeUtils.startContent(0, formContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            TextKt.Text(DatabaseQueries.stringResource(R.string.label_collection_title, composerImpl),
                    androidx.compose.foundation.layout.a.p(companion, 0.0F, paddingStart, 0.0F,
                    DimenResources.dimension(R.dimen.padding_4, composerImpl), 5), titleColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelStyle, composerImpl, 0, 0, 65528);
            // The field shows the view model's title and carries the focus requester, so the focus
            // effect above acts on this field.
            AppUtils2.textField((String) titleState.getValue(), DatabaseQueries.stringResource(R.string.hint_set_title, composerImpl),
                    new ViewModelLambdas(screenViewModel, 6),
                    androidx.compose.ui.focus.a.k(androidx.compose.foundation.c.b(), focusRequest), 0, false, false, false, false,
                    composerImpl, 0, 496);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
            String savingMessage = DatabaseQueries.stringResource(R.string.progress_saving_collection, composerImpl);
            // Saving progress is driven by savingState and shown with its own message.
            Bits.SimpleLoadStatus(screenViewModel.savingState, savingMessage, composerImpl, 8);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes with the resolved modifier and view model but with the
            // original bit masks.
            scope.updateScope(new CopyCollectionBlock(id, title, screenModifier, screenViewModel, collectionId, $changed,
                    $default, 1));
        }
    }
}
