package unnamed;

import com.google.android.gms.common.Feature;
import com.telsavia.telsavia.R;

public abstract class BookmarksScreenKt {

    public static final Feature MODULE_INSTALL_FEATURE = new Feature(7L, "moduleinstall");

    public static final void SocialLinkEditor(String label, SocialLinkInput link, SuspendFunction1 onLinkChange, Modifier2 modifier, Composer2 parentComposer, int changed, int defaults) {
        // A null label, link or onLinkChange is rejected before any group is opened.
        Preconditions.requireParameter("label", label);
        Preconditions.requireParameter("link", link);
        Preconditions.requireParameter("onLinkChange", onLinkChange);
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1160875830);
        int dirty;
        // Each parameter owns three bits of dirty, starting at bit 1: label 14, link 112,
        // onLinkChange 896, modifier 7168. A defaulted slot becomes 6, and a slot the caller left
        // at 0 is filled with 4 (changed) or 2 (same).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(link) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onLinkChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 7168) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Skips only when every three-bit parameter slot holds 2 (unchanged) or 6 (defaulted) and
        // bit 0 is clear. For example, 1170 = 2 + 16 + 128 + 1024 is one "unchanged" per slot for
        // label, link, onLinkChange and modifier.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The default modifier is substituted only after the skip check. When the call is
            // skipped, currentModifier keeps whatever the caller passed.
            if (modifierDefault != 0) {
                currentModifier = modifierCompanion;
            }
            ProvidableLocal colorsLocal = ThemeLocal.LOCAL_COLORS;
            long labelColor = ColorUtils.lightenColorStrong(((ThemeColors) composer.consume(colorsLocal)).labelColor());
            float padding = DimenResources.dimensionResource(R.dimen.padding_8, composer);
            // Group keys and their order must stay stable between compositions. The runtime uses
            // them to match this composition against the stored one.
            composer.startReplaceableGroup(-483455358);
            ComposeStateHolder columnPolicy = ColumnLayout.columnMeasurePolicy(Alignments.TOP, AppHelpers.COLUMN_ALIGNMENT, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef content = androidx.compose.ui.layout.a.n(currentModifier);
            int contentChanged = ((dirty >> 9 & 14) << 3 & 112) << 9 & 7168 | 6;
            // Layout nodes can only be emitted when the applier is a LayoutNode applier. If
            // invalidApplier returns, throw null still ends the branch with a
            // NullPointerException.
            if (!(composer.applier instanceof LayoutNode)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on first insertion and reused on later recompositions. Each
            // startReusableNode must be matched by the node-closing call further down.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Checks.setNodeValue(composer, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.setNodeValue(composer, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged nodes are not touched again.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(contentChanged >> 3 & 112, content, new SkippableUpdater(composer), composer, 2058660585);
            ProvidableLocal textStylesLocal = ZeroArgFunctionHolder.LOCAL_TEXT_STYLES;
            TextStyleSpec labelStyle = ((TextStyleHolder) composer.consume(textStylesLocal)).labelText;
            TextComposables.Text(label, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, 0.0f, 0.0f, padding, 7), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 14, 0, 65528);
            String url = link.url;
            String hint = DbUtils.stringResource(R.string.hint_enter_url, composer);
            composer.startReplaceableGroup(1157296644);
            // The callback wrapper is rebuilt only when onLinkChange changes or nothing is
            // remembered yet. The text field then gets the same instance on every other
            // recomposition.
            boolean callbackChanged = composer.changed(onLinkChange);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == ComposerEmpty.EMPTY) {
                callback = new ViewModelCallback(onLinkChange, 3);
                composer.updateRememberedValue(callback);
            }
            composer.endGroup(false);
            AppUtils2.TextInputField(url, hint, (SuspendFunction1) callback, null, 0, false, false, false, false, composer, 12582912, 376);
            // This group is opened whether or not the error is shown, so that the slots after it
            // line up in both cases.
            composer.startReplaceableGroup(-1686856706);
            // Invalid links get an error line below the input.
            if (!link.valid) {
                String error = DbUtils.stringResource(R.string.error_set_social_link_invalid, composer);
                TextStyleSpec errorStyle = ((TextStyleHolder) composer.consume(textStylesLocal)).captionText;
                long errorColor = ((ThemeColors) composer.consume(colorsLocal)).errorColor();
                TextComposables.Text(error, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, padding, 0.0f, 0.0f, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65528);
            }
            // Closes the node and its enclosing replaceable groups opened above. Every start call
            // in this branch must be balanced on every path, or the slot table goes out of sync.
            CancellationHelper.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed and defaults, not dirty. A
            // recomposition of this scope alone then repeats the same flag checks. A defaulted
            // modifier is substituted again on that pass.
            scope.updateScope(new SocialLinkRecompose(label, link, onLinkChange, currentModifier, changed, defaults, 14));
        }
    }

    /**
     * Casts the held value. If the state holds another type, a ClassCastException is thrown.
     */
    public static final CollectionState getCollectionUiState(ActionState actionState) {
        return (CollectionState) actionState.getValue();
    }

    public static final void CollectionTitle(String title, boolean useLocalizedTitle, Composer2 parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-431001284);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedBoolean(useLocalizedTitle) ? 32 : 16;
        }
        // Skips only when both slots read 2 or 6. 18 = 2 + 16 means title and useLocalizedTitle
        // are both unchanged.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1773024455);
            // The default "Bookmarks" collection is shown with its translated title.
            String text = (!useLocalizedTitle || !Preconditions.areEqual(title, "Bookmarks")) ? title : DbUtils.stringResource(R.string.title_bookmarks, composer);
            composer.endGroup(false);
            TextStyleSpec style = TextStyleSpec.copyOf(16777211, 0L, 0L, 0L, null, ((TextStyleHolder) composer.consume(ZeroArgFunctionHolder.LOCAL_TEXT_STYLES)).titleText, null, FontWeightSpec.TITLE_WEIGHT);
            TextComposables.Text(text, androidx.compose.foundation.layout.a.p(ModifierCompanion.INSTANCE, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer), 0.0f, DimenResources.dimensionResource(R.dimen.padding_8, composer), 5), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleRecompose(title, useLocalizedTitle, changed, 3));
        }
    }

    /**
     * Unboxes the held value. If it is null, a NullPointerException is thrown.
     */
    public static final boolean getFlagState(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final void UnlistedVisibilityRow(Composer2 parentComposer, int changed) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1782508317);
        // This function has no parameters of its own, so it skips whenever changed is 0 and the
        // composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer), 0.0f, 0.0f, 13);
            composer.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = BoxLayout.boxMeasurePolicy(AppHelpers.BOX_ALIGNMENT, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocalMap = composer.currentLocalMap();
            ComposeRuntimeHolder.COMPANION.getClass();
            CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
            boolean validApplier = composer.applier instanceof LayoutNode;
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeCompanion.SET_LOCAL_MAP;
            Checks.setNodeValue(composer, boxLocalMap, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            RowAlignment rowAlignment = AppHelpers.ROW_ALIGNMENT;
            composer.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowLayout.rowMeasurePolicy(Alignments.START, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentLocalMap();
            NavigatorRef rowContent = androidx.compose.ui.layout.a.n(modifierCompanion);
            if (!validApplier) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Checks.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            Checks.setNodeValue(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CancellationHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            CancellationHelper.invokeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            // The icon and the caption sit inside a Row, which sits inside a padded Box. The two
            // endNodeGroups calls below close the Row first and then the Box.
            ButtonComponentsKt.UnlistedIcon(CollectionVisibility.UNLISTED, null, composer, 6, 2);
            String label = DbUtils.stringResource(R.string.label_visibility_unlisted, composer);
            TextStyleSpec captionStyle = ((TextStyleHolder) composer.consume(ZeroArgFunctionHolder.LOCAL_TEXT_STYLES)).captionText;
            Modifier2 textModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, DimenResources.dimensionResource(R.dimen.padding_4, composer), 0.0f, 0.0f, 0.0f, 14);
            TextComposables.Text(label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65532);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntArgRecompose(changed, 2));
        }
    }

    /**
     * Casts the held value. If the state holds another type, a ClassCastException is thrown.
     */
    public static final FilterState getLoadState(ActionState actionState) {
        return (FilterState) actionState.getValue();
    }

    public static final void ViewCountLabel(Integer count, Modifier2 modifier, Composer2 parentComposer, int changed, int defaults) {
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(689814609);
        int dirty;
        // Bit 1 of defaults marks count as defaulted and bit 2 marks modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The same three-bit slot check as the other composables: count is in bits 1-3 and
        // modifier in bits 4-6. 18 is "unchanged" in both slots.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            // Nothing is shown without a positive count.
            if (count != null && count.intValue() > 0) {
                ContentAlignment contentAlignment = AppHelpers.CONTENT_ALIGNMENT;
                composer.startReplaceableGroup(733328855);
                ComposeStateHolder boxPolicy = BoxLayout.boxMeasurePolicy(contentAlignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                ComposeRuntimeHolder.COMPANION.getClass();
                CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef content = androidx.compose.ui.layout.a.n(currentModifier);
                int contentChanged = ((dirty >> 3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
                if (!(composer.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Checks.setNodeValue(composer, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.setNodeValue(composer, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
                NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    CancellationHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                content.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(contentChanged >> 3 & 112));
                composer.startReplaceableGroup(2058660585);
                // count is passed both as the plural quantity and as the format argument. Only
                // values above zero reach this line.
                TextComposables.Text(DbUtils.pluralStringResource(R.plurals.plural_view_count, count, new Object[]{count}, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copyOf(16777211, 0L, 0L, 0L, null, ((TextStyleHolder) composer.consume(ZeroArgFunctionHolder.LOCAL_TEXT_STYLES)).captionText, null, FontWeightSpec.TITLE_WEIGHT), composer, 0, 0, 65534);
                // This closes only the Box. Its groups are opened inside the count check, so they
                // exist only when something is shown.
                CancellationHelper.endNodeGroups(composer, false, true, false, false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountRecompose(count, currentModifier, changed, defaults, 17));
        }
    }

    public static final void CollectionContent(LoadingState collection, ValueHolder2 contributorFlow, CollectionViewModel2 viewModel, SuspendFunction0 onBack, boolean embedded, Composer2 parentComposer, int changed, int defaults) {
        // A null collection, contributorFlow or viewModel is rejected before any group is opened.
        Preconditions.requireParameter("collection", collection);
        Preconditions.requireParameter("contributorFlow", contributorFlow);
        Preconditions.requireParameter("viewModel", viewModel);
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1508181291);
        SuspendFunction0 currentOnBack;
        // Bit 8 of defaults means onBack was omitted, and bit 16 means embedded was omitted.
        // Omitted values become null and false.
        if ((defaults & 8) != 0) {
            currentOnBack = null;
        } else {
            currentOnBack = onBack;
        }
        if ((defaults & 16) != 0) {
            embedded = false;
        }
        CollectionSort sort = collection.sort;
        // The paged flow is read from state here, so a new flow from the view model leads to a
        // fresh lazy-items collector.
        SyncOwner lazyItems = PagingCollector.collectAsLazyItems((Flow) DbUtils.collectAsState(viewModel.pagedItemsFlow, composer).getValue(), composer);
        // Runs on every recomposition, so the view model always holds the latest paged snapshot
        // that was collected.
        viewModel.updateItems(lazyItems.snapshot());
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier2 gridItemModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifierCompanion), 0.0f, 0.0f, 0.0f,
                DimenResources.dimensionResource(R.dimen.padding_48, composer), 7);
        composer.startReplaceableGroup(-483455358);
        ComposeStateHolder columnPolicy = ColumnLayout.columnMeasurePolicy(Alignments.TOP, AppHelpers.COLUMN_ALIGNMENT, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.compoundKeyHash;
        LocalMap columnLocalMap = composer.currentLocalMap();
        ComposeRuntimeHolder.COMPANION.getClass();
        CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(modifierCompanion);
        boolean validApplier = composer.applier instanceof LayoutNode;
        if (!validApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Checks.setNodeValue(composer, columnPolicy, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeNodeCompanion.SET_LOCAL_MAP;
        Checks.setNodeValue(composer, columnLocalMap, setLocalMap);
        NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
            CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        CancellationHelper.invokeContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
        // Shifting by six moves onBack's slot (bits 9-11) down to bits 3-5 and embedded's slot
        // (bits 12-14) down to bits 6-8. Those are the positions of those parameters in
        // CollectionSearchBar. For example, 1024 ("onBack unchanged") becomes 16. The constant 8
        // fills the viewModel slot.
        int shiftedChanged = changed >> 6;
        CollectionSearchBar(viewModel, currentOnBack, embedded, composer, shiftedChanged & 112 | 8 | shiftedChanged & 896, 0);
        Modifier2 boxModifier = androidx.compose.foundation.layout.d.f(modifierCompanion);
        ComposeStateHolder boxPolicy = CancellationHelper.startBoxPolicy(composer, 733328855, AppHelpers.OVERLAY_ALIGNMENT, false, composer, -1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        LocalMap boxLocalMap = composer.currentLocalMap();
        NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
        if (!validApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Checks.setNodeValue(composer, boxPolicy, setMeasurePolicy);
        Checks.setNodeValue(composer, boxLocalMap, setLocalMap);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
            CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        boxContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
        composer.startReplaceableGroup(2058660585);
        GroupPanelState gridState = AppUtils.rememberGridState(composer);
        ActionState contributors = DbUtils.collectAsState(contributorFlow, composer);
        ActionState displayOptions = DbUtils.collectAsState(viewModel.displayOptionsFlow, composer);
        Modifier2 gridModifier = androidx.compose.foundation.layout.d.f(modifierCompanion);
        HorizontalAlignment gridAlignment = AppHelpers.GRID_ALIGNMENT;
        float noPadding = 0;
        // Zero corners on all four sides. The grid content captures the paging items, the sort
        // read above, and the state holders, so it reads their current values when items are laid
        // out.
        SpanUtils.lazyVerticalGrid(gridModifier, gridState, new RoundedCorners(noPadding, noPadding, noPadding, noPadding), false, null, gridAlignment, null, false,
                new CollectionGridContent(lazyItems, collection, viewModel, embedded, changed, sort, gridItemModifier, contributors, displayOptions), composer,
                196998, 216);
        composer.startReplaceableGroup(-1168944818);
        // The add button is hidden while a visible badge is present.
        if (!((ContributorsState) contributors.getValue()).contributors.isEmpty()) {
            // badgeFlow is collected only inside this branch. The surrounding replaceable group
            // keeps slot positions consistent when the branch toggles.
            Badge badge = (Badge) DbUtils.collectAsState(viewModel.badgeFlow, composer).getValue();
            if (!(badge != null && !badge.hidden)) {
                MenuButtonsKt.AddMenuButton(ComposeMediaUtils.isScrollingUp(gridState, composer), new PresenterAction(viewModel, embedded, 3), composer, 0, 0);
            }
        }
        // The two calls close the Box and then the Column. The endGroup that follows closes the
        // outer column group.
        CancellationHelper.endNodeGroups(composer, false, false, true, false);
        CancellationHelper.endNodeGroups(composer, false, false, true, false);
        composer.endGroup(false);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CollectionRecompose(collection, contributorFlow, viewModel, currentOnBack, embedded, changed, defaults, 3));
        }
    }

    public static final void CollectionSearchBar(CollectionViewModel2 viewModel, SuspendFunction0 onBack, boolean embedded, Composer2 parentComposer, int changed, int defaults) {
        Preconditions.requireParameter("viewModel", viewModel);
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-1702155772);
        SuspendFunction0 currentOnBack;
        // Bit 2 of defaults marks onBack and bit 4 marks embedded. When onBack is absent, the back
        // action is hidden.
        if ((defaults & 2) != 0) {
            currentOnBack = null;
        } else {
            currentOnBack = onBack;
        }
        if ((defaults & 4) != 0) {
            embedded = false;
        }
        StateReader searching = DbUtils.collectAsState(viewModel.searchingFlow, composer);
        ActionState collectionState = DbUtils.collectAsState(viewModel.store.collectionFlow, composer);
        ActionState filterState = DbUtils.collectAsState(viewModel.filterFlow, composer);
        ActionState queryState = DbUtils.collectAsState(viewModel.queryFlow, composer);
        ValueProvider valueProvider = new ValueProvider(currentOnBack, 3, viewModel);
        boolean showBack = currentOnBack != null;
        // The search toggle is driven by the searching state. The sheet content is a composable
        // lambda keyed by a fixed group key.
        ComposeHelpers2.ToggleSheet("", valueProvider, null, showBack, (Boolean) searching.getValue(),
                ComposableLambdaFactory.composableLambda(composer, 1216164251, new SearchBarContent(viewModel, collectionState, filterState, queryState, embedded)), composer, 196614, 4);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchBarRecompose(viewModel, currentOnBack, embedded, changed, defaults, 4));
        }
    }

    public static final void CollectionScreen(LoadingState collection, ValueHolder2 contributorFlow, CollectionViewModel2 viewModel, SuspendFunction0 onBack, boolean embedded, Composer2 parentComposer, int changed, int defaults) {
        Preconditions.requireParameter("collection", collection);
        Preconditions.requireParameter("contributorFlow", contributorFlow);
        Preconditions.requireParameter("viewModel", viewModel);
        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-885927691);
        SuspendFunction0 currentOnBack;
        // This uses the same default bits as CollectionContent: 8 for onBack and 16 for embedded.
        if ((defaults & 8) != 0) {
            currentOnBack = null;
        } else {
            currentOnBack = onBack;
        }
        if ((defaults & 16) != 0) {
            embedded = false;
        }
        // The list state is remembered across recompositions. The three remembered values below
        // are keyed on it and reset whenever it is replaced.
        SuspendFunction2 listState = LazyListStates.rememberListState(composer);
        composer.startReplaceableGroup(-483455358);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposeStateHolder columnPolicy = ColumnLayout.columnMeasurePolicy(Alignments.TOP, AppHelpers.COLUMN_ALIGNMENT, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.compoundKeyHash;
        LocalMap columnLocalMap = composer.currentLocalMap();
        ComposeRuntimeHolder.COMPANION.getClass();
        CompositionLocalFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef columnContent = androidx.compose.ui.layout.a.n(modifierCompanion);
        boolean validApplier = composer.applier instanceof LayoutNode;
        if (!validApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Checks.setNodeValue(composer, columnPolicy, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeNodeCompanion.SET_LOCAL_MAP;
        Checks.setNodeValue(composer, columnLocalMap, setLocalMap);
        NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
            CancellationHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        CancellationHelper.invokeContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
        StateReader contributors = DbUtils.collectAsState(contributorFlow, composer);
        // Realigns the caller's flags for CollectionSearchBar, the same way as in
        // CollectionContent: onBack's slot moves to 112 and embedded's to 896.
        int shiftedChanged = changed >> 6;
        CollectionSearchBar(viewModel, currentOnBack, embedded, composer, shiftedChanged & 112 | 8 | shiftedChanged & 896, 0);
        Modifier2 fillModifier = androidx.compose.foundation.layout.d.f(modifierCompanion);
        // The background comes from the current theme colors. This call also opens the Box's
        // replaceable group with the key passed in.
        Modifier2 boxModifier = ModifierHelpers.backgroundAndStartGroup((ThemeColors) composer.consume(ThemeLocal.LOCAL_COLORS), fillModifier, composer, 733328855);
        ComposeStateHolder boxPolicy = BoxLayout.boxMeasurePolicy(AppHelpers.BOX_ALIGNMENT, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.compoundKeyHash;
        LocalMap boxLocalMap = composer.currentLocalMap();
        NavigatorRef boxContent = androidx.compose.ui.layout.a.n(boxModifier);
        if (!validApplier) {
            DbUtils.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Checks.setNodeValue(composer, boxPolicy, setMeasurePolicy);
        Checks.setNodeValue(composer, boxLocalMap, setLocalMap);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
            CancellationHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        CancellationHelper.invokeContent(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
        StateSaver saver = SuspendFunction2.SAVER;
        // embedded sits in slot four in both functions, so its bits (57344) pass through
        // unshifted. 4680 = 8 + 64 + 512 + 4096 sets the fixed value 8 in the first four slots.
        CollectionItemList(collection, listState, viewModel, contributorFlow, embedded, composer, changed & 57344 | 4680, 0);
        composer.startReplaceableGroup(566813390);
        // The add button is hidden while a visible badge is present.
        if (!((ContributorsState) contributors.getValue()).contributors.isEmpty()) {
            Badge badge = (Badge) DbUtils.collectAsState(viewModel.badgeFlow, composer).getValue();
            if (!(badge != null && !badge.hidden)) {
                // Scroll direction is worked out by comparing the current first visible index and
                // offset with the remembered previous values. The derived state recomputes only
                // when those reads change.
                composer.startReplaceableGroup(921177532);
                composer.startReplaceableGroup(1157296644);
                boolean indexChanged = composer.changed(listState);
                Object rememberedIndex = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                // Starts from the list's position at creation time. An entirely new list state
                // restarts the comparison.
                if (indexChanged || rememberedIndex == empty) {
                    rememberedIndex = MutableStateFactory.mutableStateOf(listState.firstVisibleItemIndex());
                    composer.updateRememberedValue(rememberedIndex);
                }
                composer.endGroup(false);
                ActionState previousIndex = (ActionState) rememberedIndex;
                composer.startReplaceableGroup(1157296644);
                boolean offsetChanged = composer.changed(listState);
                Object rememberedOffset = composer.rememberedValue();
                if (offsetChanged || rememberedOffset == empty) {
                    rememberedOffset = MutableStateFactory.mutableStateOf(listState.firstVisibleItemScrollOffset());
                    composer.updateRememberedValue(rememberedOffset);
                }
                composer.endGroup(false);
                ActionState previousOffset = (ActionState) rememberedOffset;
                composer.startReplaceableGroup(1157296644);
                boolean derivedChanged = composer.changed(listState);
                Object rememberedDerived = composer.rememberedValue();
                if (derivedChanged || rememberedDerived == empty) {
                    rememberedDerived = MutableStateFactory.derivedStateOf(new RecomposeBlock(listState, previousIndex, previousOffset, 13));
                    composer.updateRememberedValue(rememberedDerived);
                }
                composer.endGroup(false);
                // Reading the derived value here subscribes this scope to it, so the add button
                // recomposes when the scroll direction flips.
                boolean scrollingUp = (Boolean) ((StateReader) rememberedDerived).getValue();
                composer.endGroup(false);
                MenuButtonsKt.AddMenuButton(scrollingUp, new PresenterAction(viewModel, embedded, 4), composer, 0, 0);
            }
        }
        // Closes the Box and then the Column, mirroring the two node starts above.
        CancellationHelper.endNodeGroups(composer, false, false, true, false);
        CancellationHelper.endNodeGroups(composer, false, false, true, false);
        composer.endGroup(false);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CollectionRecompose(collection, contributorFlow, viewModel, currentOnBack, embedded, changed, defaults, 4));
        }
    }
}
