package unnamed;

/**
 * The add-section screen (router 31, ADD_SECTION) and its sheet, moved out of BookmarksScreenKt.
 */
public final class AddSectionScreens {
    /**
     * Screen wrapper: resolves the view model, loads the section for profileId, and shows the
     * add-section sheet with a saving indicator.
     */
    public static final void AddProfileSectionScreen(String str, UiModifier modifier, AddProfileSectionViewModel addProfileSectionViewModel, long key, ComposerHandle composer, int changed, int defaultsMask) {
        Guards.checkParameter("profileId", str);
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(-394326234);
        int dirty;
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultsMask & 2;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int modelDefault = defaultsMask & 4;
        // The model is never compared. When it is passed explicitly its slot stays empty, and the
        // check below then never lets the call skip.
        if (modelDefault != 0) {
            dirty |= 128;
        }
        int keyDefault = defaultsMask & 8;
        if (keyDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedLong(key) ? 2048 : 1024;
        }
        AddProfileSectionViewModel objValueOf;
        // Skipping is allowed only when the model is defaulted and every other slot reads
        // "unchanged".
        if (modelDefault == 4 && (dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            objValueOf = addProfileSectionViewModel;
        } else {
            composerImpl.startDefaults();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // With bit 0 set and defaults still valid, the values passed in are used as they are
            // instead of being computed again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (modelDefault != 0) {
                    // -897 is ~896, which clears bits 7-9, the model's slot, so the resolved model
                    // is not reported as changed.
                    dirty &= -897;
                }
                objValueOf = addProfileSectionViewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ModelStoreOwner viewModelStoreOwnerB = ViewModelOwners.current(composerImpl);
                    // When the model is defaulted, a ViewModelStoreOwner must be provided or this
                    // throws.
                    if (viewModelStoreOwnerB == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ModelExtras creationExtrasN = CornerRadiusFactory.creationExtras(viewModelStoreOwnerB, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Extras come from the owner only when it is a ResultProvider; otherwise empty
                    // extras are used.
                    ExtrasBundle decoder = viewModelStoreOwnerB instanceof ResultProvider ? ((ResultProvider) viewModelStoreOwnerB).getDecoder() : DefaultExtras.EMPTY;
                    objValueOf = (AddProfileSectionViewModel) AtomicHelper.viewModel(AddProfileSectionViewModel.class, viewModelStoreOwnerB, creationExtrasN, decoder, composerImpl,
                            false, false);
                    dirty &= -897;
                } else {
                    objValueOf = addProfileSectionViewModel;
                }
                if (keyDefault != 0) {
                    key = 0L;
                }
            }
            composerImpl.endDefaults();
            // Loading is keyed on key only: a new profileId with the same key does not reload the
            // section.
            EffectLauncher.launch(key, new LoadSectionTask(objValueOf, str, null), composerImpl);
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder h = BoxLayouts.boxPolicy(AppHelpers.TOP_LEFT, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            currentCompositionLocalScope v = composerImpl.currentLocals();
            ComposeRuntimeHolder.INSTANCE.getClass();
            CompositionLocalFactory p = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef modifierMaterialized = androidx.compose.ui.layout.a.n(companion);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DbUtils.composeRuntimeError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            Checks.setNodeValue(composerImpl, h, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.setNodeValue(composerImpl, v, ComposeNodeCompanion.SET_COMPOSITION_LOCALS);
            NodeSetter i4 = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                CancellationHelper.applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, i4);
            }
            modifierMaterialized.invoke(new NodeUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // (dirty << 3) & 896 moves this modifier slot (bits 4-6) into AddProfileSection's
            // modifier slot (bits 7-9). 64 fills the model slot so that callee never compares the
            // model, and it also keeps the callee from skipping. dirty & 7168 passes key's slot
            // through unchanged, since key is the fourth parameter in both functions.
            AddProfileSection(new ActionDispatcher(objValueOf, 0), objValueOf, modifier2, key, composerImpl, (dirty << 3) & 896 | 64 | (dirty & 7168), 0);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            String progressLabel = DbUtils.stringResource(R.string.progress_saving_section, composerImpl);
            // The saving indicator is emitted after the section's box is closed, and it tracks the
            // model's saveState.
            AppUtils.SimpleLoadStatus(objValueOf.saveState, progressLabel, composerImpl, 8);
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartCall(str, modifier2, objValueOf, key, changed, defaultsMask));
        }
    }

    /**
     * Add-section sheet: a title bar with close and add buttons, then a labelled field for the
     * section title, which takes focus whenever key changes.
     */
    public static final void AddProfileSection(Callback close, AddProfileSectionBase addProfileSectionBase, UiModifier modifier, long key, ComposerHandle composer, int changed, int defaultsMask) {
        Guards.checkParameter("close", close);
        Guards.checkParameter("model", addProfileSectionBase);
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(-289552371);
        // Record which arguments changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: close at bits 1-3, model at 4-6,
        // modifier at 7-9, key at 10-12. Within a slot, 2 means unchanged and 4 means changed, so
        // model is 16 or 32 and key 1024 or 2048. A defaulted parameter gets the whole slot set
        // (6, 48, 384, 3072).
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The callback is compared by instance rather than by equality.
            dirty = (composerImpl.changedInstance(close) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(addProfileSectionBase) ? 32 : 16;
        }
        int modifierDefault = defaultsMask & 4;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int keyDefault = defaultsMask & 8;
        if (keyDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedLong(key) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, every slot reading "unchanged". The mask 5851 also covers bit 0
        // and bit 6, so a forced call, or a model slot holding 64, never matches and always
        // recomposes.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                // Defaults are applied only after the skip check, so a skipped call keeps whatever
                // modifier and key it already had.
                modifier2 = companion;
            }
            if (keyDefault != 0) {
                key = 0L;
            }
            float horizontalPadding = DimenResources.dimensionResource(R.dimen.padding_16, composerImpl);
            float labelBottomPadding = DimenResources.dimensionResource(R.dimen.padding_2, composerImpl);
            LocalKey colorsLocal = ThemeLocal.COLORS;
            // Lightened foreground colour, used for the field label.
            long k = ColorHelper.lightenColorStrong(((ThemeColors) composerImpl.consume(colorsLocal)).foreground());
            // The model must actually be an AddProfileSectionViewModel; any other
            // AddProfileSectionBase throws here.
            AddProfileSectionViewModel addProfileSectionViewModel = (AddProfileSectionViewModel) addProfileSectionBase;
            State3 canSaveState = DbUtils.collectAsState(addProfileSectionViewModel.canSave, composerImpl);
            State3 nameState = DbUtils.collectAsState(addProfileSectionViewModel.sectionTitle, composerImpl);
            // Remembered once per position, so the same FocusHandle is given to the text field
            // below and to the focus task.
            composerImpl.startReplaceableGroup(-492369756);
            Object nextSlot = composerImpl.rememberedValue();
            SlotMarker empty = ComposerEmpty.EMPTY;
            if (nextSlot == empty) {
                nextSlot = new FocusHandle();
                composerImpl.updateRememberedValue(nextSlot);
            }
            composerImpl.end(false);
            FocusHandle focusHandle = (FocusHandle) nextSlot;
            Long seedBox = key;
            composerImpl.startReplaceableGroup(1157296644);
            boolean focusChanged = composerImpl.changed(focusHandle);
            Object it = composerImpl.rememberedValue();
            // The focus task is rebuilt only when the handle changes or nothing is stored yet.
            if (focusChanged || it == empty) {
                it = new RequestFocusTask(focusHandle, null);
                composerImpl.updateRememberedValue(it);
            }
            composerImpl.end(false);
            // Keyed on key alone: focus is requested again each time key changes, and with the
            // default of 0 only once.
            EffectLauncher.launch(seedBox, (SuspendBlock) it, composerImpl);
            UiModifier boxModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(modifier2, ((ThemeColors) composerImpl.consume(colorsLocal)).background()));
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder as = BoxLayouts.boxPolicy(AppHelpers.TOP_LEFT, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Captured before startNode so the node records the position it was created at.
            int compoundKeyHash = composerImpl.compoundKeyHash;
            currentCompositionLocalScope v = composerImpl.currentLocals();
            ComposeRuntimeHolder.INSTANCE.getClass();
            CompositionLocalFactory p = ComposeNodeCompanion.CONSTRUCTOR;
            NavigatorRef modifierMaterialized = androidx.compose.ui.layout.a.n(boxModifier);
            // Checked once and reused for every nested node in this function.
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                DbUtils.composeRuntimeError();
                throw null;
            }
            composerImpl.startNode();
            // A new node is created only while inserting; on recomposition the node already at
            // this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Checks.setNodeValue(composerImpl, as, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SET_COMPOSITION_LOCALS;
            Checks.setNodeValue(composerImpl, v, setLocals);
            NodeSetter i6 = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on insert, or when the stored hash no longer matches.
            if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                CancellationHelper.applyKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, i6);
            }
            modifierMaterialized.invoke(new NodeUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            UiModifier columnModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.d.f(modifier2),
                    androidx.compose.foundation.a.q(composerImpl));
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = AppHelpers.SIZE_MINUS_ONE;
            ComposeStateHolder h = ColumnLayouts.columnPolicy(top, start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composerImpl.compoundKeyHash;
            currentCompositionLocalScope v2 = composerImpl.currentLocals();
            NavigatorRef materializeModifier = androidx.compose.ui.layout.a.n(columnModifier);
            if (!validApplier) {
                DbUtils.composeRuntimeError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            Checks.setNodeValue(composerImpl, h, setMeasurePolicy);
            Checks.setNodeValue(composerImpl, v2, setLocals);
            if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                CancellationHelper.applyKeyHash(compoundKeyHash2, composerImpl, compoundKeyHash2, i6);
            }
            CancellationHelper.materialize(0, materializeModifier, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            Context context = (Context) composerImpl.consume(CompositionLocalEntries.LOCAL_CONTEXT);
            // Shifting dirty left by 3 moves close's slot (bits 1-3) into the second slot (bits
            // 4-6), which matches close as the second argument. The add button is enabled by
            // canSave.
            ComposeHelpers2.ButtonSheet(DbUtils.stringResource(R.string.title_add_section, composerImpl), close, DbUtils.stringResource(R.string.button_add, composerImpl), (Boolean) canSaveState.getValue(),
                    new DeferredTask2(addProfileSectionBase, 28, context), null, composerImpl, (dirty << 3) & 112, 32);
            UiModifier n = androidx.compose.foundation.layout.a.n(companion, horizontalPadding, 0.0f, 2);
            ComposeStateHolder h2 = AtomicHelper.startColumn(composerImpl, -483455358, top, start, composerImpl, -1323940314);
            int compoundKeyHash3 = composerImpl.compoundKeyHash;
            currentCompositionLocalScope v3 = composerImpl.currentLocals();
            NavigatorRef materializeModifier2 = androidx.compose.ui.layout.a.n(n);
            if (!validApplier) {
                DbUtils.composeRuntimeError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            Checks.setNodeValue(composerImpl, h2, setMeasurePolicy);
            Checks.setNodeValue(composerImpl, v3, setLocals);
            if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
                CancellationHelper.applyKeyHash(compoundKeyHash3, composerImpl, compoundKeyHash3, i6);
            }
            CancellationHelper.materialize(0, materializeModifier2, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            String label = DbUtils.stringResource(R.string.label_section_title, composerImpl);
            TextStyleSpec l2 = ((TypographyHolder) composerImpl.consume(TypographyLocal.LOCAL)).label;
            TextComponents.styledText(label, androidx.compose.foundation.layout.a.p(companion, 0.0f, horizontalPadding, 0.0f, labelBottomPadding, 5), k, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, l2, composerImpl, 0, 0, 65528);
            // Field text comes from sectionTitle; edits go back through the model, and the field
            // is tied to focusHandle so the focus task can reach it.
            AppUtils2.TextInputField((String) nameState.getValue(), DbUtils.stringResource(R.string.hint_give_section_title, composerImpl), new ViewModelFunctionAdapter(addProfileSectionBase, 0),
                    androidx.compose.ui.focus.a.k(androidx.compose.foundation.c.b(), focusHandle), 0, false, false, false, false,
                    composerImpl, 0, 496);
            // These three calls close, in reverse order, the inner column, the outer column and
            // the box opened above; the count must match what was opened.
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        // A rerun is registered only when a restart scope exists. It replays the same arguments,
        // changed and defaultsMask.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartCall(close, addProfileSectionBase, modifier2, key, changed, defaultsMask, 4));
        }
    }
}
