package unnamed;

/**
 * The bookmarks screen's controls, moved out of BookmarksScreenKt: its header (side menu, title, select and the layout
 * toggle), the add-to/delete row of a selection, and the empty placeholder.
 */
public abstract class BookmarksControls {
    public static final void EditProfilePlaceholder(Composer composer, int changed) {
        ComposerBackend impl = (ComposerBackend) composer;
        impl.startRestartGroup(1902924328);
        // With no parameters, changed is the only input. When it is 0 and the composer allows
        // skipping, the previous output is kept as is.
        if (changed == 0 && impl.isSkipping()) {
            impl.skipToGroupEnd();
        } else {
            LayoutPrimitives.spacer(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE), impl, 6);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Recomposition re-runs this placeholder with the same changed flags.
            scope.updateScope(new RecomposeBlock(changed, 0));
        }
    }

    // Row of "add to" and "delete" buttons; the buttons are dimmed when not enabled.
    public static final void addDeleteButtons(NoArgCallback onAddTo, NoArgCallback onDelete, boolean enabled, ComposerApi composerApi, int changed) {
        NullChecks.checkParam("onAddTo", onAddTo);
        NullChecks.checkParam("onDelete", onDelete);
        ComposerImplementation composer = (ComposerImplementation) composerApi;
        composer.startRestartGroup(-2003946382);
        int dirty;
        // Each argument owns three bits of changed: 0xe for the first, 0x70 for the second and
        // 0x380 for the third. When a slot is zero the caller gave no hint, so the value is
        // compared here: 4 marks it different and 2 marks it the same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onAddTo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 32 : 16;
        }
        // The third argument's slot is filled inline before the test. Skipping needs every slot to
        // read as unchanged with bit 0 clear: 2 | 16 | 128 = 146 under mask 0x2db. For example, a
        // new onDelete sets 32, the test fails and the row is rebuilt.
        if ((((changed & 0x380) == 0 ? dirty | (composer.changedBoolean(enabled) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.instance;
            UiModifier buttonModifier;
            // Enabled buttons take the bare modifier. Disabled ones wrap it with a 0.2 value, and
            // both buttons share the result.
            if (enabled) {
                buttonModifier = empty;
            } else {
                buttonModifier = androidx.compose.ui.draw.a.a(empty, 0.2F);
            }
            UiModifier boxModifier = androidx.compose.foundation.a.k(empty, false, NoOps.nothing, 6);
            composer.startReplaceableGroup(733328855);
            MeasureRule boxRule = BoxLayouts.boxMeasureRule(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocals boxLocals = composer.currentLocals();
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            MaterializedContent boxContent = androidx.compose.ui.layout.a.n(boxModifier);
            // Nodes can only be emitted into an ApplierBase tree. Every later node start re-checks
            // this flag and stops at once otherwise.
            boolean validApplier = composer.applier instanceof ApplierBase;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created. On later passes the existing node is reused
            // so its state survives.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.setMeasureRule;
            Updaters.set(composer, boxRule, setMeasureRule);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(composer, boxLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the stored slot differs. This
            // avoids a node update on every recomposition.
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), boxKeyHash)) {
                ComposeSteps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeSteps.startContent(0, boxContent, new UpdaterScope(composer), composer, 2058660585);
            UiModifier rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(empty,
                    ((ColorPalette) composer.consume(Palettes.localPalette)).background()), 0.0F, DimensionResources.dimension(R.dimen.padding_16, composer), 1));
            SpreadArrangement rowArrangement = Arrangements.rowSpread;
            composer.startReplaceableGroup(693286680);
            MeasureRule rowRule = RowLayouts.rowMeasureRule(rowArrangement, Alignments.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentLocals();
            MaterializedContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowRule, setMeasureRule);
            Updaters.set(composer, rowLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), rowKeyHash)) {
                ComposeSteps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ContentSteps.startContentThenGroup(0, rowContent, new UpdaterScope(composer), composer, 2058660585, 1157296644);
            boolean addToChanged = composer.changed(onAddTo);
            Object addToHandler = composer.nextSlot();
            EmptyMarker emptySlot = ComposerConstants.empty;
            // The handler is cached in a slot and rebuilt only when onAddTo changes or the slot is
            // still empty. Later passes then hand the button the same instance.
            if (addToChanged || addToHandler == emptySlot) {
                addToHandler = new ActionLambda(0, onAddTo);
                composer.updateValue(addToHandler);
            }
            composer.end(false);
            CommonWidgets.labeledButton(R.string.button_add_to, androidx.compose.foundation.a.k(buttonModifier, false, (NoArgCallback) addToHandler, 7), ButtonContents.addToContent, composer, 390, 0);
            composer.startReplaceableGroup(1157296644);
            boolean deleteChanged = composer.changed(onDelete);
            Object deleteHandler = composer.nextSlot();
            // Same caching rule as for the add-to handler, keyed only on onDelete.
            if (deleteChanged || deleteHandler == emptySlot) {
                deleteHandler = new ActionLambda(1, onDelete);
                composer.updateValue(deleteHandler);
            }
            composer.end(false);
            CommonWidgets.labeledButton(R.string.button_delete, androidx.compose.foundation.a.k(buttonModifier, false, (NoArgCallback) deleteHandler, 7), ButtonContents.deleteContent, composer, 390, 0);
            // Two closes, the row first and then the box, mirroring the order they were opened. An
            // unbalanced count corrupts the slot table.
            ComposeSteps.endGroups(composer, false, true, false, false);
            ComposeSteps.endGroups(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A null scope means nothing needs restarting. Otherwise the same arguments are
            // captured so this row can recompose on its own.
            scope.updateScope(new AddDeleteRestartLambda(onAddTo, onDelete, enabled, changed));
        }
    }

    public static final UiState unwrapSelectionState(ValueState state) {
        // The cast fails with ClassCastException if the state holds another type.
        return (UiState) state.getValue();
    }

    public static final void bookmarksHeader(BookmarksLayout layout, NoArgCallback startSelect, OneArgCallback changeLayout, NoArgCallback openSideMenu, UiModifier modifier, ComposerApi composerParam, int changed, int defaults) {
        NullChecks.checkParam("layout", layout);
        NullChecks.checkParam("startSelect", startSelect);
        NullChecks.checkParam("changeLayout", changeLayout);
        NullChecks.checkParam("openSideMenu", openSideMenu);
        ComposerImplementation composer = (ComposerImplementation) composerParam;
        composer.startRestartGroup(-591983395);
        int dirty;
        // A defaulted argument is marked 6 in its slot and not compared, because its value is
        // fixed here. The same applies to 0x30, 0x180, 0xc00 and 0x6000 below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(layout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(startSelect) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(changeLayout) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(openSideMenu) ? 2048 : 1024;
        }
        // modifier is the fifth argument, so its slot is bits 13-15 (0xe000).
        int modifierDefault = defaults & 0x10;
        UiModifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier1 = modifier;
        } else if ((0xe000 & changed) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier1 = modifier;
        }
        // Five slots must all read as unchanged: 2 + 16 + 128 + 1024 + 8192 = 9362 under mask
        // 0xb6db.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.instance;
            // The default is resolved only when not skipping. The restart lambda then receives the
            // empty modifier, not the caller's value.
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            // Moves the modifier slot from bits 13-15 down to the first slot. For example, a
            // defaulted 0x6000 becomes 6.
            int modifierBits = dirty >> 12 & 0xe;
            composer.startReplaceableGroup(-483455358);
            MeasureRule columnRule = ColumnLayouts.columnMeasureRule(Arrangements.columnTop, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocals columnLocals = composer.currentLocals();
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            MaterializedContent columnContent = androidx.compose.ui.layout.a.n(modifier1);
            int columnBits = (modifierBits << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composer.applier instanceof ApplierBase;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.setMeasureRule;
            Updaters.set(composer, columnRule, setMeasureRule);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(composer, columnLocals, setLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), columnKeyHash)) {
                ComposeSteps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSteps.startContent(columnBits >> 3 & 0x70, columnContent, new UpdaterScope(composer), composer, 2058660585);
            BoxAlignment centerStart = Alignments.centerStart;
            MeasureRule outerBoxRule = ComposeSteps.startBoxGroups(composer, 733328855, centerStart, false, composer, -1323940314);
            int outerKeyHash = composer.compoundKeyHash;
            CompositionLocals outerLocals = composer.currentLocals();
            MaterializedContent outerContent = androidx.compose.ui.layout.a.n(empty);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, outerBoxRule, setMeasureRule);
            Updaters.set(composer, outerLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), outerKeyHash)) {
                ComposeSteps.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            ComposeSteps.startContent(0, outerContent, new UpdaterScope(composer), composer, 2058660585);
            UiModifier menuBoxModifier = androidx.compose.foundation.layout.a.l(empty, DimensionResources.dimension(R.dimen.header_padding, composer));
            composer.startReplaceableGroup(733328855);
            MeasureRule menuBoxRule = BoxLayouts.boxMeasureRule(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int menuKeyHash = composer.compoundKeyHash;
            CompositionLocals menuLocals = composer.currentLocals();
            MaterializedContent menuContent = androidx.compose.ui.layout.a.n(menuBoxModifier);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, menuBoxRule, setMeasureRule);
            Updaters.set(composer, menuLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), menuKeyHash)) {
                ComposeSteps.updateKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
            }
            ComposeSteps.startContent(0, menuContent, new UpdaterScope(composer), composer, 2058660585);
            UiModifier menuButtonModifier = androidx.compose.foundation.layout.d.o(empty, DimensionResources.dimension(R.dimen.padding_32, composer));
            composer.startReplaceableGroup(1157296644);
            // The menu handler is rebuilt only when openSideMenu changes or on first composition.
            boolean menuChanged = composer.changed(openSideMenu);
            Object menuHandler = composer.nextSlot();
            EmptyMarker emptySlot = ComposerConstants.empty;
            if (menuChanged || menuHandler == emptySlot) {
                menuHandler = new ActionLambda(2, openSideMenu);
                composer.updateValue(menuHandler);
            }
            composer.end(false);
            MenuButtons.sideMenuButton(androidx.compose.foundation.a.k(menuButtonModifier, false, (NoArgCallback) menuHandler, 7), composer, 0, 0);
            // Four closes end, in order, the handler group's parent box content, the menu box
            // node, and the outer box groups. They must match the opens above.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            String text = ComposeUtils.stringResource(R.string.title_bookmarks, composer);
            TextStyling titleStyle = TextStyling.create(16777211, 0L, 0L, 0L, null, ((TypeScale) composer.consume(TypeScales.local)).title, null, FontWeights.headerWeight);
            TextWidgets.text(text, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(empty),
                    DimensionResources.dimension(R.dimen.padding_32, composer), 0.0F, 2), 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2,
                    false, 1, 0, null, titleStyle, composer, 0, 3120, 54780);
            // Closes the outer centered box before the actions box is opened beside it in the
            // column.
            ComposeSteps.endGroups(composer, false, true, false, false);
            UiModifier actionsModifier = androidx.compose.foundation.layout.a.n(empty, DimensionResources.dimension(R.dimen.padding_8, composer), 0.0F, 2);
            composer.startReplaceableGroup(733328855);
            MeasureRule actionsBoxRule = BoxLayouts.boxMeasureRule(centerStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int actionsKeyHash = composer.compoundKeyHash;
            CompositionLocals actionsLocals = composer.currentLocals();
            MaterializedContent actionsContent = androidx.compose.ui.layout.a.n(actionsModifier);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, actionsBoxRule, setMeasureRule);
            Updaters.set(composer, actionsLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), actionsKeyHash)) {
                ComposeSteps.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            ComposeSteps.startContent(0, actionsContent, new UpdaterScope(composer), composer, 2058660585);
            // startSelect's slot (bits 4-6) is shifted into bits 13-15, the fifth slot of
            // textButton, where startSelect is also passed. For example, 32 (changed) << 9 =
            // 16384.
            TextButtons.textButton(ComposeUtils.stringResource(R.string.button_select_items, composer), null, false, false, startSelect, composer, dirty << 9 & 0xe000, 14);
            UiModifier rowModifier = androidx.compose.foundation.layout.d.h(empty);
            StartArrangement rowArrangement = Arrangements.rowStart;
            composer.startReplaceableGroup(693286680);
            MeasureRule rowRule = RowLayouts.rowMeasureRule(rowArrangement, Alignments.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentLocals();
            MaterializedContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowRule, setMeasureRule);
            Updaters.set(composer, rowLocals, setLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), rowKeyHash)) {
                ComposeSteps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            // Row content is invoked directly here rather than through startContent. Its matching
            // group is opened on the next line.
            rowContent.invoke(new UpdaterScope(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // The toggle offers the layout to switch to from the current one.
            int ordinal = layout.ordinal();
            BookmarksLayout nextLayout;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Only ordinals 0 and 1 are mapped. Any further layout value throws here
                    // instead of drawing a toggle.
                    throw new UnmatchedBranchException();
                }
                nextLayout = BookmarksLayout.COMPACT;
            } else {
                nextLayout = BookmarksLayout.GRID;
            }
            IconAsset layoutIcon = nextLayout.icon;
            UiModifier toggleModifier = androidx.compose.foundation.layout.a.p(empty, DimensionResources.dimension(R.dimen.padding_20, composer), 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceableGroup(511388516);
            // Both inputs are keys, so the handler is rebuilt when either the callback or the
            // target layout changes. A stale handler would switch to the old target.
            boolean toggleChanged = composer.changed(changeLayout) | composer.changed(nextLayout);
            Object toggleHandler = composer.nextSlot();
            if (toggleChanged || toggleHandler == emptySlot) {
                toggleHandler = new CallbackLambda(changeLayout, 29, nextLayout);
                composer.updateValue(toggleHandler);
            }
            composer.end(false);
            BookmarkViews.layoutToggle(layoutIcon, androidx.compose.foundation.a.k(toggleModifier, false, (NoArgCallback) toggleHandler, 7), false, composer, 0, 4);
            // These closes must mirror the row, actions box and column opened above. The restart
            // group is closed separately below.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            composer.end(false);
            ComposeSteps.endGroups(composer, true, false, false, false);
            GroupClosers.close(composer, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier together with the original changed and defaults bits
            // for a standalone restart.
            scope.updateScope(new RestartLambda(layout, startSelect, changeLayout, openSideMenu, modifier1, changed, defaults, 11));
        }
    }

    public static final UiState unwrapLayoutState(ValueState state) {
        // The cast fails with ClassCastException if the state holds another type.
        return (UiState) state.getValue();
    }

    public static final String unwrapCollectionId(ValueState state) {
        // The cast fails with ClassCastException if the state holds another type.
        return (String) state.getValue();
    }
}
