/*
 * Draws the stored preferences as a vertically scrolling table: a header line, then one
 * horizontally scrolling row per preference with its key and its value, the value on a tinted
 * cell. PreferencesList resolves its view model, collects its preferences flow as state, and lays
 * out a Column node holding the Row nodes directly through the Composer. Every start call has its
 * matching end in reverse order, and a mismatch corrupts the composition. After the body,
 * PreferencesLambda is registered so a recomposition calls PreferencesList again with the same
 * model.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.telsavia.commons.data.Preference;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The stored preferences (preference_table) as a table of key and value: UiUtils' PreferencesList, moved out and mended. */
public final class PreferencesTable {
    /**
     * Bit 0 of defaults says the caller gave no view model; changed carries the caller's change
     * flags, and bit 0 of changed marks a call from the restart lambda.
     */
    public static final void PreferencesList(PreferencesViewModel preferencesViewModel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(722726263);
        int modelDefault = defaults & 1;
        PreferencesViewModel model1;
        // One slot only. The view model is never compared, so skipping needs it defaulted.
        if (modelDefault == 1 && ((modelDefault != 0 ? changed | 2 : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model1 = preferencesViewModel;
        } else {
            composer.startDefaults();
            // On a restart (changed bit 0 set) with valid defaults, the defaults group is skipped
            // and the model already resolved is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model1 = preferencesViewModel;
            } else if (modelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                // The view model comes from the nearest ViewModelStoreOwner; none in scope throws
                // before anything is drawn.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // An owner with a default factory supplies both factory and creation extras; any
                // other owner gets a null factory and empty extras.
                ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model1 = ViewModelKt.viewModel(PreferencesViewModel.class, owner, null, viewModelFactory, extras, composer, 0, 0);
                // Closes both replaceable groups opened for the lookup, innermost first.
                composer.endReplaceableGroup(); composer.endReplaceableGroup();
            } else {
                model1 = preferencesViewModel;
            }
            composer.endDefaults();
            // The table starts from an empty list until the flow emits.
            State state = SnapshotStateKt.collectAsState(model1.getPreferences(), CollectionsKt.emptyList(), null, composer, 56, 2);
            Modifier empty = Modifier.Companion;
            // The key cell's modifier, with padding taken from the padding_4 dimension; the value
            // cell builds on it, so both cells share the same padding.
            Modifier cellModifier = ComposeInterop.padding(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composer, 0), 0.0F, 2);
            // The highlight is the primary color at 20% alpha.
            Modifier highlightedCellModifier = ComposeInterop.background(cellModifier, ComposeInterop.withAlpha(composer.consume(ThemeLocal.colors).primary(), 0.2F));
            // The whole table scrolls vertically, with scroll state remembered across
            // recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(empty, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            composer.startReplaceableGroup(-483455358);
            // The Column stacks its children from the top, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(scrollModifier);
            // The applier is checked once here and the result reused for each row's node.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Creates the Column's layout node on first composition and reuses the existing one
            // afterwards.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only when the node is new or the hash
            // differs from the remembered one, so unchanged recompositions do no extra work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            // The header line is the first child of the Column, above every row.
            ComposeInterop.text("(live) key,value", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.startReplaceableGroup(801631982);
            // Rows are positional inside group 801631982. When the list changes, rows are reused
            // by index, not by key.
            for (Preference preference : (List<Preference>) state.getValue()) {
                // Each row gets its own horizontal scroll state, so a long key or value can be
                // scrolled sideways without moving the other rows.
                Modifier rowModifier = ScrollKt.horizontalScroll(empty, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                // Reuses the applier check made for the Column.
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, rowSetHash);
                }
                rowContent.invoke(ComposeInterop.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
                ComposeInterop.text(preference.getKey(), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131068);
                String value = preference.getValue();
                if (value == null) {
                    value = "<none>";
                }
                ComposeInterop.text(value, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                // Ends, in order, the row's content group, the Row node, the node's group, and the
                // Row's layout group.
                composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
            }
            // Ends the rows' group, the Column content group, the Column node and its group; the
            // next line closes the Column's layout group.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }

        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved model is passed on, so a restart does not look it up again.
            scope.updateScope(new PreferencesLambda(model1, changed, defaults, 8));
        }
    }
}

/** PreferencesList's restart lambda (missing in the first commit, named at its call site): the list again with `changed | 1`. */
final class PreferencesLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The model resolved by the call that registered this lambda.
     */
    private final PreferencesViewModel model;
    private final int changed;
    private final int defaults;

    PreferencesLambda(PreferencesViewModel model, int changed, int defaults, int kind) {
        this.model = model;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 tells PreferencesList this is a restart, and updateChangedFlags adjusts
        // the flags for reuse, so the defaults branch keeps this model.
        PreferencesTable.PreferencesList(model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
