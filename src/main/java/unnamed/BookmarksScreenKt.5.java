package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import java.util.Set;

/**
 * Composable screens and the typed readers they use to unwrap ActionState values.
 */
public abstract class BookmarksScreenKt {
    public static final Feature MODULE_INSTALL_FEATURE = new Feature(7L, "moduleinstall");

    /**
     * True only when the option is in the state's set and, if selectableOnly is set, the option is
     * also marked selectable. The state value must be a Set, or the cast throws.
     */
    public static final boolean isOptionEnabled(boolean selectableOnly, ActionState actionState, ListOption option) {
        return ((Set) actionState.getValue()).contains(option) && (!selectableOnly || option.selectable);
    }

    /**
     * Each reader below casts the state value to the type its caller expects; a value of another
     * type throws ClassCastException.
     */
    public static final String readText(ActionState actionState) {
        return (String) actionState.getValue();
    }

    public static final ImageDefinition readImage(ActionState actionState) {
        return (ImageDefinition) actionState.getValue();
    }

    /**
     * Unboxing to boolean throws NullPointerException when the state holds null, and the same
     * holds for every Boolean reader below.
     */
    public static final boolean readFlag(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final String readTitle(ActionState actionState) {
        return (String) actionState.getValue();
    }

    /**
     * Returns the raw float inside the DimensionValue; a null value throws.
     */
    public static final float readWidth(ActionState actionState) {
        return ((DimensionValue) actionState.getValue()).value;
    }

    public static final boolean readVisible(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final float readHeight(ActionState actionState) {
        return ((DimensionValue) actionState.getValue()).value;
    }

    public static final boolean readEnabled(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final float readOffset(ActionState actionState) {
        return ((DimensionValue) actionState.getValue()).value;
    }

    public static final boolean readExpanded(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final float readPadding(ActionState actionState) {
        return ((DimensionValue) actionState.getValue()).value;
    }

    public static final boolean readSelected(ActionState actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final boolean readChecked(ActionState actionState) {
        return (Boolean) actionState.getValue();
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

    public static final ScreenState readScreenState(ActionState actionState) {
        return (ScreenState) actionState.getValue();
    }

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
     * Edit-item screen. It has no dirty tracking, so its body runs on every recomposition. It
     * loads the item into the view model, then shows the title bar, an optional image with an edit
     * button, and the title and description fields.
     */
    public static final void EditItemScreen(TelsaviaItem telsaviaItem, EditItemViewModel editItemViewModel, ComposerHandle composer, int changed, int defaultsMask) {
        Guards.checkParameter("item", telsaviaItem);
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(865776147);
        Integer zero = 0;
        EditItemViewModel editItemViewModel2;
        // Bit 2 of defaultsMask means no model was passed, so one is taken from the current
        // ViewModelStoreOwner. Without an owner this throws.
        if ((defaultsMask & 2) != 0) {
            composerImpl.startReplaceableGroup(1890788296);
            ModelStoreOwner viewModelStoreOwnerB = ViewModelOwners.current(composerImpl);
            if (viewModelStoreOwnerB == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ModelExtras creationExtrasN = CornerRadiusFactory.creationExtras(viewModelStoreOwnerB, composerImpl);
            composerImpl.startReplaceableGroup(1729797275);
            ExtrasBundle decoder = viewModelStoreOwnerB instanceof ResultProvider ? ((ResultProvider) viewModelStoreOwnerB).getDecoder() : DefaultExtras.EMPTY;
            editItemViewModel2 = (EditItemViewModel) AtomicHelper.viewModel(EditItemViewModel.class, viewModelStoreOwnerB, creationExtrasN, decoder, composerImpl, false, false);
        } else {
            editItemViewModel2 = editItemViewModel;
        }
        long k = ColorHelper.lightenColorStrong(((ThemeColors) composerImpl.consume(ThemeLocal.COLORS)).foreground());
        // Keyed on the item, so the load task reruns whenever a different item is passed.
        EffectLauncher.launch(telsaviaItem, new LoadItemTask(editItemViewModel2, telsaviaItem, null), composerImpl);
        composerImpl.startReplaceableGroup(-483455358);
        EmptyModifier companion = EmptyModifier.INSTANCE;
        VerticalArrangement top = Arrangements.TOP;
        HorizontalAlign start = AppHelpers.SIZE_MINUS_ONE;
        ComposeStateHolder h = ColumnLayouts.columnPolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash3 = composerImpl.compoundKeyHash;
        currentCompositionLocalScope v = composerImpl.currentLocals();
        ComposeRuntimeHolder.INSTANCE.getClass();
        CompositionLocalFactory p = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef modifierMaterialized = androidx.compose.ui.layout.a.n(companion);
        boolean validApplier = composerImpl.applier instanceof NodeApplier;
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
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Checks.setNodeValue(composerImpl, h, setMeasurePolicy);
        NodeSetter setLocals = ComposeNodeCompanion.SET_COMPOSITION_LOCALS;
        Checks.setNodeValue(composerImpl, v, setLocals);
        NodeSetter i3 = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
        if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
            CancellationHelper.applyKeyHash(compoundKeyHash3, composerImpl, compoundKeyHash3, i3);
        }
        CancellationHelper.materializeWith(composerImpl, modifierMaterialized, composerImpl, zero, 2058660585);
        UiModifier modifierH = androidx.compose.foundation.layout.d.h(companion);
        BoxAlignment kj = AppHelpers.CENTER;
        ComposeStateHolder as = CancellationHelper.startBox(composerImpl, 733328855, kj, false, composerImpl, -1323940314);
        int compoundKeyHash4 = composerImpl.compoundKeyHash;
        currentCompositionLocalScope v2 = composerImpl.currentLocals();
        NavigatorRef modifierMaterialized2 = androidx.compose.ui.layout.a.n(modifierH);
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
        Checks.setNodeValue(composerImpl, as, setMeasurePolicy);
        Checks.setNodeValue(composerImpl, v2, setLocals);
        if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash4)) {
            CancellationHelper.applyKeyHash(compoundKeyHash4, composerImpl, compoundKeyHash4, i3);
        }
        CancellationHelper.materializeWith(composerImpl, modifierMaterialized2, composerImpl, zero, 2058660585);
        State3 titleState = DbUtils.collectAsState(editItemViewModel2.canSave, composerImpl);
        // Closing and saving both go to the view model; the save button is enabled by canSave.
        ComposeHelpers2.ButtonSheet(DbUtils.stringResource(R.string.title_edit_item, composerImpl), new ActionDispatcher(editItemViewModel2, 9), DbUtils.stringResource(R.string.button_save, composerImpl),
                (Boolean) titleState.getValue(), new ActionDispatcher(editItemViewModel2, 10), null, composerImpl, 0, 32);
        CancellationHelper.endGroups(composerImpl, false, true, false, false);
        // Horizontal padding_16, plus scrolling for the form column below the title bar.
        UiModifier modifierS = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.a.n(companion,
                DimenResources.dimensionResource(R.dimen.padding_16, composerImpl), 0.0f, 2), androidx.compose.foundation.a.q(composerImpl));
        composerImpl.startReplaceableGroup(-483455358);
        ComposeStateHolder h2 = ColumnLayouts.columnPolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash5 = composerImpl.compoundKeyHash;
        currentCompositionLocalScope v3 = composerImpl.currentLocals();
        NavigatorRef modifierMaterialized3 = androidx.compose.ui.layout.a.n(modifierS);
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
        if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash5)) {
            CancellationHelper.applyKeyHash(compoundKeyHash5, composerImpl, compoundKeyHash5, i3);
        }
        CancellationHelper.materializeWith(composerImpl, modifierMaterialized3, composerImpl, zero, 2058660585);
        UiModifier modifierP = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(companion), 0.0f,
                DimenResources.dimensionResource(R.dimen.padding_16, composerImpl), 0.0f, 0.0f, 13);
        composerImpl.startReplaceableGroup(733328855);
        ComposeStateHolder as2 = BoxLayouts.boxPolicy(kj, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash6 = composerImpl.compoundKeyHash;
        currentCompositionLocalScope v4 = composerImpl.currentLocals();
        NavigatorRef modifierMaterialized4 = androidx.compose.ui.layout.a.n(modifierP);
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
        Checks.setNodeValue(composerImpl, as2, setMeasurePolicy);
        Checks.setNodeValue(composerImpl, v4, setLocals);
        if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash6)) {
            CancellationHelper.applyKeyHash(compoundKeyHash6, composerImpl, compoundKeyHash6, i3);
        }
        CancellationHelper.materializeWith(composerImpl, modifierMaterialized4, composerImpl, zero, 2058660585);
        ImageDefinition imageDefinition = (ImageDefinition) DbUtils.collectAsState(editItemViewModel2.image, composerImpl).getValue();
        // This group wraps the optional image so that content after it keeps a stable position
        // whether the image is shown or not.
        composerImpl.startReplaceableGroup(-550542064);
        // The image and its edit button are emitted only when the model has an image; a null image
        // leaves just the empty centred box.
        if (imageDefinition != null) {
            ComposeStateHolder h3 = AtomicHelper.startColumn(composerImpl, -483455358, top, start, composerImpl, -1323940314);
            int compoundKeyHash7 = composerImpl.compoundKeyHash;
            currentCompositionLocalScope v5 = composerImpl.currentLocals();
            NavigatorRef modifierMaterialized5 = androidx.compose.ui.layout.a.n(companion);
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
            Checks.setNodeValue(composerImpl, h3, setMeasurePolicy);
            Checks.setNodeValue(composerImpl, v5, setLocals);
            if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash7)) {
                CancellationHelper.applyKeyHash(compoundKeyHash7, composerImpl, compoundKeyHash7, i3);
            }
            CancellationHelper.materializeWith(composerImpl, modifierMaterialized5, composerImpl, zero, 2058660585);
            // The image and its button row share this width, so the bottom-right aligned button
            // lines up with the image's right edge.
            float imageWidth = 320;
            ItemDisplayUtils.itemImage(imageDefinition, androidx.compose.foundation.layout.d.r(companion, imageWidth), null, null, false, composerImpl, 48, 28);
            UiModifier modifierP2 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.r(companion, imageWidth), 0.0f,
                    DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0f, 0.0f, 13);
            ComposeStateHolder as3 = CancellationHelper.startBox(composerImpl, 733328855, AppHelpers.BOTTOM_RIGHT, false, composerImpl, -1323940314);
            int compoundKeyHash8 = composerImpl.compoundKeyHash;
            currentCompositionLocalScope v6 = composerImpl.currentLocals();
            NavigatorRef modifierMaterialized6 = androidx.compose.ui.layout.a.n(modifierP2);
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
            Checks.setNodeValue(composerImpl, as3, setMeasurePolicy);
            Checks.setNodeValue(composerImpl, v6, setLocals);
            if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash8)) {
                CancellationHelper.applyKeyHash(compoundKeyHash8, composerImpl, compoundKeyHash8, i3);
            }
            NodeUpdater.verify(composerImpl);
            modifierMaterialized6.invoke(new NodeUpdater(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            ButtonComponentsKt.textButton(DbUtils.stringResource(R.string.button_edit_image, composerImpl), null, false, false, new EditImageAction(editItemViewModel2, 7), composerImpl, 0, 14);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        // Closes the centred box around the image before the replaceable group is ended on the
        // next line.
        CancellationHelper.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        ComposeStateHolder h4 = AtomicHelper.startColumn(composerImpl, -483455358, top, start, composerImpl, -1323940314);
        int compoundKeyHash9 = composerImpl.compoundKeyHash;
        currentCompositionLocalScope v7 = composerImpl.currentLocals();
        NavigatorRef modifierMaterialized7 = androidx.compose.ui.layout.a.n(companion);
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
        Checks.setNodeValue(composerImpl, h4, setMeasurePolicy);
        Checks.setNodeValue(composerImpl, v7, setLocals);
        if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash9)) {
            CancellationHelper.applyKeyHash(compoundKeyHash9, composerImpl, compoundKeyHash9, i3);
        }
        CancellationHelper.materializeWith(composerImpl, modifierMaterialized7, composerImpl, zero, 2058660585);
        State3 titleState2 = DbUtils.collectAsState(editItemViewModel2.title, composerImpl);
        String titleLabel = DbUtils.stringResource(R.string.label_title, composerImpl);
        LocalKey typographyLocal = TypographyLocal.LOCAL;
        TextStyleSpec l2 = ((TypographyHolder) composerImpl.consume(typographyLocal)).label;
        TextComponents.styledText(titleLabel, androidx.compose.foundation.layout.a.p(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composerImpl), 0.0f, 0.0f, 13), k, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l2, composerImpl, 0, 0, 65528);
        // Text and error state both come from the same EditableText value; showError switches the
        // field's error display.
        AppUtils2.TextInputField(((EditableText) titleState2.getValue()).text, DbUtils.stringResource(R.string.hint_set_title, composerImpl), new ViewModelFunctionAdapter(editItemViewModel2, 14), null, 100,
                false, ((EditableText) titleState2.getValue()).showError, false, false, composerImpl, 24576, 424);
        CancellationHelper.endGroups(composerImpl, false, true, false, false);
        UiModifier modifierP3 = androidx.compose.foundation.layout.a.p(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0f, 0.0f, 13);
        composerImpl.startReplaceableGroup(-483455358);
        ComposeStateHolder as4 = ColumnLayouts.columnPolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash10 = composerImpl.compoundKeyHash;
        currentCompositionLocalScope v8 = composerImpl.currentLocals();
        NavigatorRef modifierMaterialized8 = androidx.compose.ui.layout.a.n(modifierP3);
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
        Checks.setNodeValue(composerImpl, as4, setMeasurePolicy);
        Checks.setNodeValue(composerImpl, v8, setLocals);
        if (composerImpl.inserting || !Guards.areEqual(composerImpl.rememberedValue(), compoundKeyHash10)) {
            CancellationHelper.applyKeyHash(compoundKeyHash10, composerImpl, compoundKeyHash10, i3);
        }
        CancellationHelper.materializeWith(composerImpl, modifierMaterialized8, composerImpl, zero, 2058660585);
        State3 descriptionState = DbUtils.collectAsState(editItemViewModel2.description, composerImpl);
        String descriptionLabel = DbUtils.stringResource(R.string.label_description, composerImpl);
        TextStyleSpec l3 = ((TypographyHolder) composerImpl.consume(typographyLocal)).label;
        TextComponents.styledText(descriptionLabel, androidx.compose.foundation.layout.a.p(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composerImpl), 0.0f, 0.0f, 13), k,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l3, composerImpl, 0, 0, 65528);
        AppUtils2.TextInputField((String) descriptionState.getValue(), DbUtils.stringResource(R.string.hint_set_description, composerImpl), new ViewModelFunctionAdapter(editItemViewModel2, 15), null,
                100, false, false, false, false, composerImpl, 1597440, 424);
        // These three calls close the description column, the scrolling form column and the outer
        // column, in that order.
        CancellationHelper.endGroups(composerImpl, false, true, false, false);
        CancellationHelper.endGroups(composerImpl, false, true, false, false);
        CancellationHelper.endGroups(composerImpl, false, true, false, false);
        String savingLabel = DbUtils.stringResource(R.string.progress_saving_item, composerImpl);
        // The saving indicator comes last in the outer layout and tracks the model's saveState.
        AppUtils.SimpleLoadStatus(editItemViewModel2.saveState, savingLabel, composerImpl, 8);
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun replays with the resolved view model and the original changed and
            // defaultsMask values.
            endRestartGroup.updateScope(new ComposeScreenLambda(telsaviaItem, editItemViewModel2, changed, defaultsMask, 19));
        }
    }
}
