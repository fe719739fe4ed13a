package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;

/**
 * The copy screen of a collection (C5), moved out of BookmarksScreenKt and mended onto Compose; the home list's
 * dropdown opens it in place under the collection's row.
 */
public abstract class CopyCollectionScreens {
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
