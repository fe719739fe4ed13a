/*
 * Bundles thirty shared two-argument function objects, one per static constant, told apart only by
 * the integer index given to the constructor. invoke casts its two arguments to the types that
 * index expects. Indexes 0 to 10 and 29 build and return a plain value: an item holder for an
 * inflated profile view, a copied collection record with a new or incremented count, an
 * availability record, a comparison result, or an echoed token or sort order. Indexes 11 to 28
 * pass a composer and change flags to renderComposableContent and return the unit value. That
 * method emits button rows, tabs, header sheets, indicators or nothing, and falls back to
 * renderSampleContent for any index it does not list. The index is final and no other state is
 * kept, so each constant always runs the same branch.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.ScopedVersionEntity;
import com.telsavia.database.listing.VersionedListedCollection;

import java.util.Map;
import java.util.Set;

/**
 * Merged two-argument lambdas; {@code index} selects which behaviour {@link #invoke} runs.
 */
public final class ComposableSingletons3 extends LambdaBase implements BinaryFunction {
    /**
     * Index 0: invoke takes a parent ViewGroup and a GridAdapterHelper and returns a
     * ProfileItemHolder built around a freshly inflated item view.
     */
    public static final ComposableSingletons3 profileItemHolderFactory = new ComposableSingletons3(0);
    /**
     * Index 1: accepts two ChangeTarget values, ignores them after the parameter checks and
     * returns the unit value.
     */
    public static final ComposableSingletons3 noOpPairAction = new ComposableSingletons3(1);
    /**
     * Indexes 2 and 3 take the count first and the record second, the reverse of indexes 5 and 6,
     * so callers must pass arguments in that order.
     */
    public static final ComposableSingletons3 versionedCollectionIdUpdater = new ComposableSingletons3(2);
    public static final ComposableSingletons3 listedCollectionIdUpdater = new ComposableSingletons3(3);
    /**
     * Index 4 orders two ScopedVersionEntity values by their scope totals and returns -1, 0 or 1
     * as a boxed Integer.
     */
    public static final ComposableSingletons3 scopedVersionComparator = new ComposableSingletons3(4);
    /**
     * Indexes 5 and 6 take the record first and a count second, and store that count plus one in
     * the copy.
     */
    public static final ComposableSingletons3 listedCollectionCountIncrementer = new ComposableSingletons3(5);
    public static final ComposableSingletons3 versionedCollectionCountIncrementer = new ComposableSingletons3(6);
    /**
     * Index 7 builds an Availability from a set of networks and a flag; indexes 8 and 9 route
     * through withAvailability and differ only in which boolean slot receives the flag.
     */
    public static final ComposableSingletons3 networkAvailabilityFactory = new ComposableSingletons3(7);
    public static final ComposableSingletons3 availabilityFirstCopier = new ComposableSingletons3(8);
    public static final ComposableSingletons3 availabilitySecondCopier = new ComposableSingletons3(9);
    /**
     * Index 10 returns its first argument when the token map holds it as a key, otherwise null.
     */
    public static final ComposableSingletons3 tokenLookup = new ComposableSingletons3(10);
    /**
     * Indexes 11 to 16 each emit a column holding two variants of one button kind, one enabled and
     * one disabled where the call takes an enabled flag.
     */
    public static final ComposableSingletons3 saveButtonsRow = new ComposableSingletons3(11);
    public static final ComposableSingletons3 saveButtonsRowAlt = new ComposableSingletons3(12);
    public static final ComposableSingletons3 selectButtonsRow = new ComposableSingletons3(13);
    public static final ComposableSingletons3 saveIconButtonsRow = new ComposableSingletons3(14);
    public static final ComposableSingletons3 saveButtonRow = new ComposableSingletons3(15);
    public static final ComposableSingletons3 deleteCancelRow = new ComposableSingletons3(16);
    public static final ComposableSingletons3 dialogContent = new ComposableSingletons3(17);
    public static final ComposableSingletons3 tabsContent = new ComposableSingletons3(18);
    /**
     * Indexes 19, 21, 23 and 25 emit no UI at all; their branches only honour the skip check.
     */
    public static final ComposableSingletons3 emptyContentOne = new ComposableSingletons3(19);
    public static final ComposableSingletons3 sampleHeaderButtons = new ComposableSingletons3(20);
    public static final ComposableSingletons3 emptyContentTwo = new ComposableSingletons3(21);
    public static final ComposableSingletons3 loadingIndicator = new ComposableSingletons3(22);
    public static final ComposableSingletons3 emptyContentThree = new ComposableSingletons3(23);
    public static final ComposableSingletons3 switchContent = new ComposableSingletons3(24);
    public static final ComposableSingletons3 emptyContentFour = new ComposableSingletons3(25);
    public static final ComposableSingletons3 loadingIndicatorTwo = new ComposableSingletons3(26);
    public static final ComposableSingletons3 sampleHeaderContent = new ComposableSingletons3(27);
    /**
     * Index 28 has no case of its own in renderComposableContent, so it reaches the default branch
     * and draws renderSampleContent.
     */
    public static final ComposableSingletons3 textButtonContent = new ComposableSingletons3(28);
    /**
     * Index 29 is the only constant that reaches the default branch of invoke, which treats its
     * arguments as a SortOrder and a Boolean.
     */
    public static final ComposableSingletons3 buttonContent = new ComposableSingletons3(29);
    /**
     * Read by invoke, renderComposableContent and withAvailability alike; the constants above use
     * the values 0 to 29, and a value outside that range falls into each switch's default branch.
     */
    public final int index;

    /**
     * The 2 passed to the base matches the two parameters every branch of invoke consumes.
     */
    public ComposableSingletons3(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Draws a 600 by 200 themed box that holds a titled header sheet and, on top of it, a
     * translucent overlay box containing a "main content" placeholder. It is reached through the
     * default branch of renderComposableContent, which in practice means index 28. The outer box
     * and the overlay box are each emitted with the same start, create-or-reuse, set-properties
     * sequence, and the two endNode calls at the end close them innermost first.
     */
    private static void renderSampleContent(Composer2 composer2, int i) {
        // Skip guard used by every composable branch: only when the flag bits kept by the mask 11
        // equal 2 is the composer asked whether it may skip. For i = 2, 2 & 11 = 2 and skipping is
        // possible; for i = 3, 3 & 11 = 3 and the body always runs. When skipping, skipToGroupEnd
        // leaves the previous output in place and the method returns without emitting anything.
        if ((i & 11) == 2) {
            ComposerRuntime composerImpl = (ComposerRuntime) composer2;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The modifier chain is built before any group starts, so it does not depend on composer
        // state; the theme colors are then read from ThemeLocal.COLORS through consume.
        Modifier2 sizedModifier = androidx.compose.foundation.layout.d.p(modifierCompanion, 600, 200);
        ComposerRuntime composerImpl2 = (ComposerRuntime) composer2;
        Modifier2 composed = ConcatUtils.withThemeModifier((ThemeColors) composerImpl2.consume(ThemeLocal.COLORS), sizedModifier, composerImpl2, -483455358);
        // The measure policy comes from BoxLayouts.rememberBox with central alignment; it is
        // applied to the node below through SET_MEASURE_POLICY.
        ComposeStateHolder measurePolicy = BoxLayouts.rememberBox(Alignments.CENTER, AppHelpers.SIZE_MINUS_ONE, composer2);
        composerImpl2.startReplaceableGroup(-1323940314);
        // The compound key hash and the current composition-local map are captured before the node
        // starts, so they describe this position in the tree and can be written into the node
        // after it is created or reused.
        int keyHash = composerImpl2.compoundKeyHash;
        LocalValueMap localMap = composerImpl2.currentCompositionLocalMap();
        ComposeRuntimeHolder.INSTANCE.getClass();
        CompositionLocalFactory companionFactory = ComposeNodeCompanion.CONSTRUCTOR;
        NavigatorRef registerChild = androidx.compose.ui.layout.a.n(composed);
        // The applier check result is cached and reused for the nested overlay node, since the
        // same composer and applier serve both nodes.
        boolean hasApplier = composerImpl2.applier instanceof NodeApplier;
        if (!hasApplier) {
            DbUtils.throwInvalidApplier();
            // The throw after the helper call ends this branch in every case, so node creation is
            // never reached without a NodeApplier.
            throw null;
        }
        composerImpl2.startReusableNode();
        // On the first composition of this position the composer is inserting and a new node is
        // created from the constructor factory; on later passes the existing node is reused
        // instead.
        if (composerImpl2.inserting) {
            composerImpl2.createNode(companionFactory);
        } else {
            composerImpl2.useNode();
        }
        Checks.set(composer2, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Checks.set(composer2, localMap, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
        NodeSetter keySetter = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
        // The key hash is written only when inserting or when the slot's stored value differs; for
        // example a stored 17 against a current 17 skips the write, while a stored 17 against 42
        // updates it.
        if (composerImpl2.inserting || !ArgChecks.areEqual(composerImpl2.nextSlot(), Integer.valueOf(keyHash))) {
            CancellationHelper.updateCompoundKey(keyHash, composerImpl2, keyHash, keySetter);
        }
        // Unlike the composeNode calls in renderComposableContent, this path wraps the composer in
        // a SkipUpdater and passes the group key 2058660585 directly instead of starting that
        // group separately afterwards.
        StringConcat.reusableComposeNode(0, registerChild, new SkipUpdater(composer2), composer2, composerImpl2, 2058660585);
        // The header sheet is the first child of the outer box, so it is laid out beneath the
        // overlay box emitted after it.
        ButtonSheetsPlaceholder.TitledSheet("Sample Header", SampleLambdas.TITLED_SHEET_CONTENT, null, null, composer2, 54, 12);
        // The overlay background is the shared overlay color with alpha 0.3, giving a 30 percent
        // translucent layer over the sheet.
        Modifier2 overlayModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.f(modifierCompanion), ColorUtils2.withAlpha(ColorUtils2.OVERLAY_COLOR, 0.3f));
        // Each nested box opens its own group with key 733328855 before remembering its row
        // policy, so the overlay keeps a stable identity separate from the outer box.
        composerImpl2.startReplaceableGroup(733328855);
        ComposeStateHolder overlayPolicy = RowLayouts.rememberRow(AppHelpers.TOP_LEFT, false, composer2);
        composerImpl2.startReplaceableGroup(-1323940314);
        int keyHash2 = composerImpl2.compoundKeyHash;
        LocalValueMap localMap2 = composerImpl2.currentCompositionLocalMap();
        NavigatorRef registerChild2 = androidx.compose.ui.layout.a.n(overlayModifier);
        // Reuses the cached applier check from the outer node; the same throw path applies.
        if (!hasApplier) {
            DbUtils.throwInvalidApplier();
            throw null;
        }
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(companionFactory);
        } else {
            composerImpl2.useNode();
        }
        Checks.set(composer2, overlayPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Checks.set(composer2, localMap2, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
        if (composerImpl2.inserting || !ArgChecks.areEqual(composerImpl2.nextSlot(), Integer.valueOf(keyHash2))) {
            CancellationHelper.updateCompoundKey(keyHash2, composerImpl2, keyHash2, keySetter);
        }
        StringConcat.reusableComposeNode(0, registerChild2, new SkipUpdater(composer2), composer2, composerImpl2, 2058660585);
        // The placeholder receives only the text and composer; the long tail of zeros, nulls and
        // false, together with the last numeric arguments, is left exactly as the callee's
        // parameter list requires.
        ContentPlaceholders.placeholder("main content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
        // The first endNode closes the overlay box and the second the outer box; dropping or
        // reordering either would leave the composer's groups unbalanced for the rest of the
        // composition.
        CancellationHelper.endNode(composerImpl2, false, true, false, false);
        CancellationHelper.endNode(composerImpl2, false, true, false, false);
    }

    /**
     * Returns a copy of the given Availability with the flag z placed in one of two boolean slots,
     * chosen by index. Index 8 puts z in the first slot with mask 11; any other index, in practice
     * 9, puts it in the second slot with mask 7. The argument is never modified; callers receive a
     * new record each time.
     */
    public final Availability withAvailability(Availability availability, boolean z) {
        switch (this.index) {
            // Only index 8 takes this branch; with z = true the copy gets true in the first
            // boolean slot and false in the second argument of the call.
            case 8:
                ArgChecks.checkNotNullParameter("availability", availability);
                return Availability.copy$default(availability, z, false, 11);
            // Every index other than 8 lands here, so a direct call through a constant that is not
            // 8 or 9 also writes z into the second slot.
            default:
                ArgChecks.checkNotNullParameter("availability", availability);
                return Availability.copy$default(availability, false, z, 7);
        }
    }

    /**
     * Emits the UI for indexes 11 to 27 by switching on index, with every other value delegated to
     * renderSampleContent. Each branch starts with the same skip guard on i. Layout branches then
     * emit their container nodes with one fixed sequence: start a group, capture key hash and
     * locals, check the applier, create or reuse the node, set policy, locals and key, then emit
     * the children. They finish by closing the groups they opened. The composer must be a
     * ComposerRuntime, because each branch casts it to one.
     */
    public final void renderComposableContent(Composer2 composer2, int i) {
        // These shared values are hoisted once: the top-left key serves the overlay rows in cases
        // 20 and 27, the size spec the centered boxes in cases 18, 20 and 27, and the dimension
        // spec the button columns in cases 11 to 16.
        ProviderKey providerKey = AppHelpers.TOP_LEFT;
        SizeSpec sizeSpec = AppHelpers.SIZE_MINUS_ONE;
        DimensionSpec dimensionSpec = AppHelpers.DIMENSION_MINUS_ONE;
        // The boxed zero is passed to every composeNode call as its last argument.
        Integer zero = 0;
        switch (this.index) {
            // Case 11 emits a themed-background column with two primary "Save" buttons, the first
            // enabled and the second disabled.
            case 11:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl = (ComposerRuntime) composer2;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerRuntime composerImpl2 = (ComposerRuntime) composer2;
                // The background modifier takes the theme's background color from
                // ThemeLocal.COLORS, so the row follows whichever ThemeColors is provided above
                // it.
                Modifier2 backgroundModifier = androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl2.consume(ThemeLocal.COLORS)).background());
                // Group key 693286680 opens every button column in cases 11 to 16, before its
                // measure policy is remembered.
                composerImpl2.startReplaceableGroup(693286680);
                // The column policy is remembered with start alignment and the shared dimension
                // spec; it is written into the node through SET_MEASURE_POLICY below.
                ComposeStateHolder rowPolicy = ColumnLayouts.rememberColumn(Alignments.START, dimensionSpec, composer2);
                composerImpl2.startReplaceableGroup(-1323940314);
                // Captured before the node starts so the written key and locals match this node's
                // position.
                int keyHash = composerImpl2.compoundKeyHash;
                LocalValueMap localMap = composerImpl2.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild = androidx.compose.ui.layout.a.n(backgroundModifier);
                if (!(composerImpl2.applier instanceof NodeApplier)) {
                    // Node creation is never reached without a NodeApplier: either the helper
                    // throws or the following throw does.
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl2.startReusableNode();
                // New node on insertion, reuse of the existing node on recomposition; the property
                // writes below run in both cases.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(companionFactory);
                } else {
                    composerImpl2.useNode();
                }
                Checks.set(composer2, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter nodeSetter = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                // The key hash is written only when inserting or when the stored slot disagrees
                // with the current hash.
                if (composerImpl2.inserting || !ArgChecks.areEqual(composerImpl2.nextSlot(), Integer.valueOf(keyHash))) {
                    CancellationHelper.updateCompoundKey(keyHash, composerImpl2, keyHash, nodeSetter);
                }
                // After composeNode, group 2058660585 is opened so that the children composed next
                // belong to this node.
                StringConcat.composeNode(composer2, registerChild, composer2, zero);
                composerImpl2.startReplaceableGroup(2058660585);
                // The two calls differ only in the enabled flag and their click lambda, giving a
                // side-by-side enabled and disabled pair.
                ButtonComponents.PrimaryButton("Save", null, true, false, ButtonLambdas.SAVE_ENABLED, composer2, 24966, 10);
                ButtonComponents.PrimaryButton("Save", null, false, false, ButtonLambdas.SAVE_DISABLED, composer2, 24966, 10);
                // Closes the groups opened for this column; the branch returns immediately so
                // control never falls through into case 12.
                CancellationHelper.endNode(composerImpl2, false, true, false, false);
                return;
            // Case 12 repeats the column skeleton of case 11 but fills it with two icon buttons.
            case 12:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl3 = (ComposerRuntime) composer2;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                ComposerRuntime composerImpl4 = (ComposerRuntime) composer2;
                Modifier2 backgroundModifier2 = androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl4.consume(ThemeLocal.COLORS)).background());
                composerImpl4.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy2 = ColumnLayouts.rememberColumn(Alignments.START, dimensionSpec, composer2);
                composerImpl4.startReplaceableGroup(-1323940314);
                int keyHash2 = composerImpl4.compoundKeyHash;
                LocalValueMap localMap2 = composerImpl4.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory2 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild2 = androidx.compose.ui.layout.a.n(backgroundModifier2);
                if (!(composerImpl4.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl4.startReusableNode();
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(companionFactory2);
                } else {
                    composerImpl4.useNode();
                }
                Checks.set(composer2, rowPolicy2, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap2, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter nodeSetter2 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl4.inserting || !ArgChecks.areEqual(composerImpl4.nextSlot(), Integer.valueOf(keyHash2))) {
                    CancellationHelper.updateCompoundKey(keyHash2, composerImpl4, keyHash2, nodeSetter2);
                }
                StringConcat.composeNode(composer2, registerChild2, composer2, zero);
                composerImpl4.startReplaceableGroup(2058660585);
                // IconButtonItem takes the composer in the middle and the enabled flag last, so
                // the pair differs in its last argument, true then false, and in its lambda.
                ButtonComponents.IconButtonItem(3120, 5, composer2, null, null, ButtonLambdas.ICON_ENABLED, true);
                ButtonComponents.IconButtonItem(3120, 5, composer2, null, null, ButtonLambdas.ICON_DISABLED, false);
                CancellationHelper.endNode(composerImpl4, false, true, false, false);
                return;
            // Case 13 uses the same column skeleton with two "Select" buttons, enabled then
            // disabled.
            case 13:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl5 = (ComposerRuntime) composer2;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                ComposerRuntime composerImpl6 = (ComposerRuntime) composer2;
                Modifier2 backgroundModifier3 = androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl6.consume(ThemeLocal.COLORS)).background());
                composerImpl6.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy3 = ColumnLayouts.rememberColumn(Alignments.START, dimensionSpec, composer2);
                composerImpl6.startReplaceableGroup(-1323940314);
                int keyHash3 = composerImpl6.compoundKeyHash;
                LocalValueMap localMap3 = composerImpl6.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory3 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild3 = androidx.compose.ui.layout.a.n(backgroundModifier3);
                if (!(composerImpl6.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl6.startReusableNode();
                if (composerImpl6.inserting) {
                    composerImpl6.createNode(companionFactory3);
                } else {
                    composerImpl6.useNode();
                }
                Checks.set(composer2, rowPolicy3, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap3, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter nodeSetter3 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl6.inserting || !ArgChecks.areEqual(composerImpl6.nextSlot(), Integer.valueOf(keyHash3))) {
                    CancellationHelper.updateCompoundKey(keyHash3, composerImpl6, keyHash3, nodeSetter3);
                }
                StringConcat.composeNode(composer2, registerChild3, composer2, zero);
                composerImpl6.startReplaceableGroup(2058660585);
                ButtonComponents.SelectButton("Select", null, true, false, ButtonLambdas.SELECT_ENABLED, composer2, 24966, 10);
                ButtonComponents.SelectButton("Select", null, false, false, ButtonLambdas.SELECT_DISABLED, composer2, 24966, 10);
                CancellationHelper.endNode(composerImpl6, false, true, false, false);
                return;
            // Case 14 uses the same column skeleton with two secondary "Save" buttons; these calls
            // take one extra boolean and different trailing numbers than the primary ones.
            case 14:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl7 = (ComposerRuntime) composer2;
                    if (composerImpl7.isSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                ComposerRuntime composerImpl8 = (ComposerRuntime) composer2;
                Modifier2 backgroundModifier4 = androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl8.consume(ThemeLocal.COLORS)).background());
                composerImpl8.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy4 = ColumnLayouts.rememberColumn(Alignments.START, dimensionSpec, composer2);
                composerImpl8.startReplaceableGroup(-1323940314);
                int keyHash4 = composerImpl8.compoundKeyHash;
                LocalValueMap localMap4 = composerImpl8.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory4 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild4 = androidx.compose.ui.layout.a.n(backgroundModifier4);
                if (!(composerImpl8.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl8.startReusableNode();
                if (composerImpl8.inserting) {
                    composerImpl8.createNode(companionFactory4);
                } else {
                    composerImpl8.useNode();
                }
                Checks.set(composer2, rowPolicy4, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap4, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter nodeSetter4 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl8.inserting || !ArgChecks.areEqual(composerImpl8.nextSlot(), Integer.valueOf(keyHash4))) {
                    CancellationHelper.updateCompoundKey(keyHash4, composerImpl8, keyHash4, nodeSetter4);
                }
                StringConcat.composeNode(composer2, registerChild4, composer2, zero);
                composerImpl8.startReplaceableGroup(2058660585);
                ButtonComponents.SecondaryButton("Save", null, true, false, false, ButtonLambdas.SECONDARY_SAVE_ENABLED, composer2, 196998, 26);
                ButtonComponents.SecondaryButton("Save", null, false, false, false, ButtonLambdas.SECONDARY_SAVE_DISABLED, composer2, 196998, 26);
                CancellationHelper.endNode(composerImpl8, false, true, false, false);
                return;
            // Case 15 mirrors case 14 but with tertiary "Save" buttons.
            case 15:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl9 = (ComposerRuntime) composer2;
                    if (composerImpl9.isSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                ComposerRuntime composerImpl10 = (ComposerRuntime) composer2;
                Modifier2 backgroundModifier5 = androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl10.consume(ThemeLocal.COLORS)).background());
                composerImpl10.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy5 = ColumnLayouts.rememberColumn(Alignments.START, dimensionSpec, composer2);
                composerImpl10.startReplaceableGroup(-1323940314);
                int keyHash5 = composerImpl10.compoundKeyHash;
                LocalValueMap localMap5 = composerImpl10.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory5 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild5 = androidx.compose.ui.layout.a.n(backgroundModifier5);
                if (!(composerImpl10.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl10.startReusableNode();
                if (composerImpl10.inserting) {
                    composerImpl10.createNode(companionFactory5);
                } else {
                    composerImpl10.useNode();
                }
                Checks.set(composer2, rowPolicy5, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap5, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter nodeSetter5 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl10.inserting || !ArgChecks.areEqual(composerImpl10.nextSlot(), Integer.valueOf(keyHash5))) {
                    CancellationHelper.updateCompoundKey(keyHash5, composerImpl10, keyHash5, nodeSetter5);
                }
                StringConcat.composeNode(composer2, registerChild5, composer2, zero);
                composerImpl10.startReplaceableGroup(2058660585);
                ButtonComponents.TertiaryButton("Save", null, true, false, false, ButtonLambdas.TERTIARY_SAVE_ENABLED, composer2, 196998, 26);
                ButtonComponents.TertiaryButton("Save", null, false, false, false, ButtonLambdas.TERTIARY_SAVE_DISABLED, composer2, 196998, 26);
                CancellationHelper.endNode(composerImpl10, false, true, false, false);
                return;
            // Case 16 uses the same column skeleton with a "Delete" button followed by a "Cancel"
            // button, each with its own action lambda.
            case 16:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl11 = (ComposerRuntime) composer2;
                    if (composerImpl11.isSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                ComposerRuntime composerImpl12 = (ComposerRuntime) composer2;
                Modifier2 backgroundModifier6 = androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl12.consume(ThemeLocal.COLORS)).background());
                composerImpl12.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy6 = ColumnLayouts.rememberColumn(Alignments.START, dimensionSpec, composer2);
                composerImpl12.startReplaceableGroup(-1323940314);
                int keyHash6 = composerImpl12.compoundKeyHash;
                LocalValueMap localMap6 = composerImpl12.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory6 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild6 = androidx.compose.ui.layout.a.n(backgroundModifier6);
                if (!(composerImpl12.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl12.startReusableNode();
                if (composerImpl12.inserting) {
                    composerImpl12.createNode(companionFactory6);
                } else {
                    composerImpl12.useNode();
                }
                Checks.set(composer2, rowPolicy6, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap6, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter nodeSetter6 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl12.inserting || !ArgChecks.areEqual(composerImpl12.nextSlot(), Integer.valueOf(keyHash6))) {
                    CancellationHelper.updateCompoundKey(keyHash6, composerImpl12, keyHash6, nodeSetter6);
                }
                StringConcat.composeNode(composer2, registerChild6, composer2, zero);
                composerImpl12.startReplaceableGroup(2058660585);
                // The two dialog buttons receive different leading numeric arguments, 3078 and 6
                // against 3462 and 2; keep each pair with its label when editing.
                ButtonComponents.DialogButton(3078, 6, composer2, null, "Delete", ButtonLambdas.DELETE_ACTION, false);
                ButtonComponents.DialogButton(3462, 2, composer2, null, "Cancel", ButtonLambdas.CANCEL_ACTION, false);
                CancellationHelper.endNode(composerImpl12, false, true, false, false);
                return;
            // Case 17 emits no container of its own; after the skip guard it delegates entirely to
            // AppUtils3.dialogBody.
            case 17:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl13 = (ComposerRuntime) composer2;
                    if (composerImpl13.isSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils3.dialogBody(null, false, false, true, composer2, 3072, 7);
                return;
            // Case 18 emits a 300-wide themed box with central alignment that holds two selection
            // tabs, one for collections and one for profiles.
            case 18:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl14 = (ComposerRuntime) composer2;
                    if (composerImpl14.isSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 widthModifier = androidx.compose.foundation.layout.d.o(ModifierCompanion.INSTANCE, 300);
                ComposerRuntime composerImpl15 = (ComposerRuntime) composer2;
                Modifier2 composed2 = ConcatUtils.withThemeModifier((ThemeColors) composerImpl15.consume(ThemeLocal.COLORS), widthModifier, composerImpl15, -483455358);
                // The box policy uses central alignment and the shared size spec.
                ComposeStateHolder columnPolicy = BoxLayouts.rememberBox(Alignments.CENTER, sizeSpec, composer2);
                composerImpl15.startReplaceableGroup(-1323940314);
                int keyHash7 = composerImpl15.compoundKeyHash;
                LocalValueMap localMap7 = composerImpl15.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory7 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild7 = androidx.compose.ui.layout.a.n(composed2);
                if (!(composerImpl15.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl15.startReusableNode();
                if (composerImpl15.inserting) {
                    composerImpl15.createNode(companionFactory7);
                } else {
                    composerImpl15.useNode();
                }
                Checks.set(composer2, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap7, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter keySetter = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl15.inserting || !ArgChecks.areEqual(composerImpl15.nextSlot(), Integer.valueOf(keyHash7))) {
                    CancellationHelper.updateCompoundKey(keyHash7, composerImpl15, keyHash7, keySetter);
                }
                StringConcat.composeNode(composer2, registerChild7, composer2, zero);
                composerImpl15.startReplaceableGroup(2058660585);
                // Both tabs share the same trailing argument 54 and differ in tab type and in the
                // content lambda shown for that tab.
                AppUtils3.selectionTabs(TabType.COLLECTIONS, SwitchLambda.COLLECTIONS_TAB_CONTENT, composer2, 54);
                AppUtils3.selectionTabs(TabType.PROFILES, SwitchLambda.PROFILES_TAB_CONTENT, composer2, 54);
                // Instead of an endNode call, this branch closes its groups with four explicit
                // endGroup calls, the second passing true. The count and order must match the
                // starts above, or the composer's group structure breaks.
                composerImpl15.endGroup(false);
                composerImpl15.endGroup(true);
                composerImpl15.endGroup(false);
                composerImpl15.endGroup(false);
                return;
            // Case 19 draws nothing: whether or not the composer skips, the branch returns without
            // emitting.
            case 19:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl16 = (ComposerRuntime) composer2;
                    if (composerImpl16.isSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            // Case 20 emits a 600 by 200 themed box holding two header sheets with buttons. The
            // first sheet, with its button enabled, is followed by an empty padded overlay box.
            // The second, with its button disabled, is followed by a full overlay box holding a
            // "main content" placeholder.
            case 20:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl17 = (ComposerRuntime) composer2;
                    if (composerImpl17.isSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 sizedModifier = androidx.compose.foundation.layout.d.p(ModifierCompanion.INSTANCE, 600, 200);
                ComposerRuntime composerImpl18 = (ComposerRuntime) composer2;
                Modifier2 composed3 = ConcatUtils.withThemeModifier((ThemeColors) composerImpl18.consume(ThemeLocal.COLORS), sizedModifier, composerImpl18, -483455358);
                ComposeStateHolder columnPolicy2 = BoxLayouts.rememberBox(Alignments.CENTER, sizeSpec, composer2);
                composerImpl18.startReplaceableGroup(-1323940314);
                int keyHash8 = composerImpl18.compoundKeyHash;
                LocalValueMap localMap8 = composerImpl18.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory8 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild8 = androidx.compose.ui.layout.a.n(composed3);
                // The applier check is evaluated once and reused for both nested overlay boxes
                // below.
                boolean hasApplier = composerImpl18.applier instanceof NodeApplier;
                if (!hasApplier) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl18.startReusableNode();
                if (composerImpl18.inserting) {
                    composerImpl18.createNode(companionFactory8);
                } else {
                    composerImpl18.useNode();
                }
                Checks.set(composer2, columnPolicy2, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap8, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter keySetter2 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl18.inserting || !ArgChecks.areEqual(composerImpl18.nextSlot(), Integer.valueOf(keyHash8))) {
                    CancellationHelper.updateCompoundKey(keyHash8, composerImpl18, keyHash8, keySetter2);
                }
                StringConcat.composeNode(composer2, registerChild8, composer2, zero);
                composerImpl18.startReplaceableGroup(2058660585);
                // The enabled flag here is true; the second ButtonSheet call below passes false,
                // with its own icon and action lambdas.
                ButtonSheetsPlaceholder.ButtonSheet("Sample Header", ButtonLambdas.FIRST_HEADER_ICON, "Button", true, ButtonLambdas.FIRST_HEADER_BUTTON_ACTION, null, composer2, 28086, 32);
                Modifier2 paddedModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE), 20);
                long overlayColor = ColorUtils2.OVERLAY_COLOR;
                // The padded overlay reuses the overlay color at alpha 0.3; the color is stored in
                // a local so the second overlay can reuse it.
                Modifier2 overlayModifier = androidx.compose.foundation.a.f(paddedModifier, ColorUtils2.withAlpha(overlayColor, 0.3f));
                composerImpl18.startReplaceableGroup(733328855);
                ComposeStateHolder overlayPolicy = RowLayouts.rememberRow(providerKey, false, composer2);
                composerImpl18.startReplaceableGroup(-1323940314);
                int keyHash9 = composerImpl18.compoundKeyHash;
                LocalValueMap localMap9 = composerImpl18.currentCompositionLocalMap();
                NavigatorRef registerChild9 = androidx.compose.ui.layout.a.n(overlayModifier);
                if (!hasApplier) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl18.startReusableNode();
                if (composerImpl18.inserting) {
                    composerImpl18.createNode(companionFactory8);
                } else {
                    composerImpl18.useNode();
                }
                Checks.set(composer2, overlayPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap9, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                if (composerImpl18.inserting || !ArgChecks.areEqual(composerImpl18.nextSlot(), Integer.valueOf(keyHash9))) {
                    CancellationHelper.updateCompoundKey(keyHash9, composerImpl18, keyHash9, keySetter2);
                }
                StringConcat.composeNode(composer2, registerChild9, composer2, zero);
                composerImpl18.startReplaceableGroup(2058660585);
                // The padded overlay box is closed at once with four endGroup calls, so it is
                // emitted without children; these calls must balance the starts made for it.
                composerImpl18.endGroup(false);
                composerImpl18.endGroup(true);
                composerImpl18.endGroup(false);
                composerImpl18.endGroup(false);
                // Emitted after the first overlay box has been closed, so this sheet is a sibling
                // inside the outer box, not a child of the overlay.
                ButtonSheetsPlaceholder.ButtonSheet("Sample Header", ButtonLambdas.SECOND_HEADER_ICON, "Button", false, ButtonLambdas.SECOND_HEADER_BUTTON_ACTION, null, composer2, 28086, 32);
                Modifier2 overlayModifier2 = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE), ColorUtils2.withAlpha(overlayColor, 0.3f));
                composerImpl18.startReplaceableGroup(733328855);
                ComposeStateHolder overlayPolicy2 = RowLayouts.rememberRow(providerKey, false, composer2);
                composerImpl18.startReplaceableGroup(-1323940314);
                int keyHash10 = composerImpl18.compoundKeyHash;
                LocalValueMap localMap10 = composerImpl18.currentCompositionLocalMap();
                NavigatorRef registerChild10 = androidx.compose.ui.layout.a.n(overlayModifier2);
                if (!hasApplier) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl18.startReusableNode();
                if (composerImpl18.inserting) {
                    composerImpl18.createNode(companionFactory8);
                } else {
                    composerImpl18.useNode();
                }
                Checks.set(composer2, overlayPolicy2, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap10, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                if (composerImpl18.inserting || !ArgChecks.areEqual(composerImpl18.nextSlot(), Integer.valueOf(keyHash10))) {
                    CancellationHelper.updateCompoundKey(keyHash10, composerImpl18, keyHash10, keySetter2);
                }
                StringConcat.composeNode(composer2, registerChild10, composer2, zero);
                composerImpl18.startReplaceableGroup(2058660585);
                // Only the second overlay box receives the placeholder.
                ContentPlaceholders.placeholder("main content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                // The first endNode closes the second overlay box and the second closes the outer
                // 600 by 200 box.
                CancellationHelper.endNode(composerImpl18, false, true, false, false);
                CancellationHelper.endNode(composerImpl18, false, true, false, false);
                return;
            // Case 21 draws nothing, the same as case 19.
            case 21:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl19 = (ComposerRuntime) composer2;
                    if (composerImpl19.isSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            // Case 22 shows only the loading indicator, called with 0 and 3 and both nullable
            // arguments left null.
            case 22:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl20 = (ComposerRuntime) composer2;
                    if (composerImpl20.isSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return;
                    }
                }
                LoadingIndicators.indicator(0, 3, composer2, null, null);
                return;
            // Case 23 draws nothing.
            case 23:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl21 = (ComposerRuntime) composer2;
                    if (composerImpl21.isSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            // Case 24 shows only a back button, with the same leading numbers as the indicator
            // calls and false as its last argument.
            case 24:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl22 = (ComposerRuntime) composer2;
                    if (composerImpl22.isSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return;
                    }
                }
                UiUtils.BackButton(0, 3, composer2, null, false);
                return;
            // Case 25 draws nothing.
            case 25:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl23 = (ComposerRuntime) composer2;
                    if (composerImpl23.isSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            // Case 26 makes the same indicator call as case 22.
            case 26:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl24 = (ComposerRuntime) composer2;
                    if (composerImpl24.isSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return;
                    }
                }
                LoadingIndicators.indicator(0, 3, composer2, null, null);
                return;
            // Case 27 follows renderSampleContent's structure with a toggle sheet instead of a
            // titled sheet, and it emits through composeNode and a separate group start rather
            // than the skip-updater path.
            case 27:
                if ((i & 11) == 2) {
                    ComposerRuntime composerImpl25 = (ComposerRuntime) composer2;
                    if (composerImpl25.isSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 sizedModifier2 = androidx.compose.foundation.layout.d.p(ModifierCompanion.INSTANCE, 600, 200);
                ComposerRuntime composerImpl26 = (ComposerRuntime) composer2;
                Modifier2 composed4 = ConcatUtils.withThemeModifier((ThemeColors) composerImpl26.consume(ThemeLocal.COLORS), sizedModifier2, composerImpl26, -483455358);
                ComposeStateHolder columnPolicy3 = BoxLayouts.rememberBox(Alignments.CENTER, sizeSpec, composer2);
                composerImpl26.startReplaceableGroup(-1323940314);
                int keyHash11 = composerImpl26.compoundKeyHash;
                LocalValueMap localMap11 = composerImpl26.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                CompositionLocalFactory companionFactory9 = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef registerChild11 = androidx.compose.ui.layout.a.n(composed4);
                boolean hasApplier2 = composerImpl26.applier instanceof NodeApplier;
                if (!hasApplier2) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl26.startReusableNode();
                if (composerImpl26.inserting) {
                    composerImpl26.createNode(companionFactory9);
                } else {
                    composerImpl26.useNode();
                }
                Checks.set(composer2, columnPolicy3, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap11, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                NodeSetter keySetter3 = ComposeNodeCompanion.SET_COMPOUND_KEY_HASH;
                if (composerImpl26.inserting || !ArgChecks.areEqual(composerImpl26.nextSlot(), Integer.valueOf(keyHash11))) {
                    CancellationHelper.updateCompoundKey(keyHash11, composerImpl26, keyHash11, keySetter3);
                }
                StringConcat.composeNode(composer2, registerChild11, composer2, zero);
                composerImpl26.startReplaceableGroup(2058660585);
                // The toggle sheet's two false flags and trailing 54 and 60 are passed unchanged,
                // and its content comes from SampleLambdas.TOGGLE_SHEET_CONTENT.
                ButtonSheetsPlaceholder.ToggleSheet("Sample Header", SampleLambdas.TOGGLE_SHEET_CONTENT, null, false, false, null, composer2, 54, 60);
                Modifier2 overlayModifier3 = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE), ColorUtils2.withAlpha(ColorUtils2.OVERLAY_COLOR, 0.3f));
                composerImpl26.startReplaceableGroup(733328855);
                ComposeStateHolder overlayPolicy3 = RowLayouts.rememberRow(providerKey, false, composer2);
                composerImpl26.startReplaceableGroup(-1323940314);
                int keyHash12 = composerImpl26.compoundKeyHash;
                LocalValueMap localMap12 = composerImpl26.currentCompositionLocalMap();
                NavigatorRef registerChild12 = androidx.compose.ui.layout.a.n(overlayModifier3);
                if (!hasApplier2) {
                    DbUtils.throwInvalidApplier();
                    throw null;
                }
                composerImpl26.startReusableNode();
                if (composerImpl26.inserting) {
                    composerImpl26.createNode(companionFactory9);
                } else {
                    composerImpl26.useNode();
                }
                Checks.set(composer2, overlayPolicy3, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer2, localMap12, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                if (composerImpl26.inserting || !ArgChecks.areEqual(composerImpl26.nextSlot(), Integer.valueOf(keyHash12))) {
                    CancellationHelper.updateCompoundKey(keyHash12, composerImpl26, keyHash12, keySetter3);
                }
                StringConcat.composeNode(composer2, registerChild12, composer2, zero);
                composerImpl26.startReplaceableGroup(2058660585);
                // The placeholder sits inside the overlay box, and the two endNode calls then
                // close the overlay and the outer box in that order.
                ContentPlaceholders.placeholder("main content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                CancellationHelper.endNode(composerImpl26, false, true, false, false);
                CancellationHelper.endNode(composerImpl26, false, true, false, false);
                return;
            // Reached by index 28 through invoke, and by any index outside 11 to 27 if this method
            // is called directly.
            default:
                renderSampleContent(composer2, i);
                return;
        }
    }

    /**
     * Runs the branch for this constant's index, casting obj and obj2 to the types that branch
     * expects; a caller passing other types gets a ClassCastException from the cast.
     * Value-producing branches return their result, possibly null for indexes 10 and 29. Rendering
     * branches 11 to 28 all forward to renderComposableContent, reading obj2 as a Number of change
     * flags, and return the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unit value is returned by index 1 and by every rendering branch, so callers get a
        // non-null result from them.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                // Index 0 expects the parent ViewGroup first and the adapter helper second.
                ViewGroup viewGroup = (ViewGroup) obj;
                GridAdapterHelper adapterHelper = (GridAdapterHelper) obj2;
                ArgChecks.checkNotNullParameter("parent", viewGroup);
                ArgChecks.checkNotNullParameter("adapterHelper", adapterHelper);
                // Inflating with the parent but attachToRoot false lets the parent supply layout
                // parameters without adding the view to it; attaching is left to whoever owns the
                // returned holder.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gph_user_profile_item, viewGroup, false);
                ProfileItemBinding profileItemBinding = ProfileItemBinding.inflate(itemView);
                // Both the name and count text views get the theme holder's fallback color, read
                // separately for each view just before it is applied.
                int color = GiphyThemeHolder.fallback.getColor();
                TextView textView = profileItemBinding.nameView;
                textView.setTextColor(color);
                int color2 = GiphyThemeHolder.fallback.getColor();
                TextView textView2 = profileItemBinding.countView;
                textView2.setTextColor(color2);
                ProfileItemHolder.Companion.getClass();
                FrameLayout frameLayout = profileItemBinding.root;
                ArgChecks.checkNotNullExpressionValue("binding.root", frameLayout);
                // The holder wraps the binding's root FrameLayout, not the inflated view passed to
                // the binding.
                return new ProfileItemHolder(frameLayout);
            // Index 1 reads both arguments only for the parameter checks and returns the unit
            // value.
            case 1:
                ChangeTarget changeTarget = (ChangeTarget) obj;
                ChangeTarget changeTarget2 = (ChangeTarget) obj2;
                ArgChecks.checkNotNullParameter("<anonymous parameter 0>", changeTarget);
                ArgChecks.checkNotNullParameter("<anonymous parameter 1>", changeTarget2);
                return unit;
            case 2:
                int intValue = ((Number) obj).intValue();
                VersionedListedCollection versionedListedCollection = (VersionedListedCollection) obj2;
                ArgChecks.checkNotNullParameter("c", versionedListedCollection);
                // The new count goes into the fourth argument of copy$default with mask 258047;
                // the other arguments stay null or 0 so the copy keeps those fields. The passed
                // record itself is not changed.
                return VersionedListedCollection.copy$default(versionedListedCollection, null, 0, null, intValue, null, 258047);
            case 3:
                int intValue2 = ((Number) obj).intValue();
                ListedCollection listedCollection = (ListedCollection) obj2;
                ArgChecks.checkNotNullParameter("c", listedCollection);
                // The ListedCollection copy places the count in the same argument position as
                // index 2 but uses mask 126975 and has one argument fewer.
                return ListedCollection.copy$default(listedCollection, null, 0, null, intValue2, 126975);
            // Index 4 yields a comparator-style result without subtracting the totals, so it
            // cannot overflow. For example, 5 against 9 gives -1, 9 against 9 gives 0, and 12
            // against 9 gives 1. Even Long.MIN_VALUE against 1 gives the correct -1.
            case 4:
                ScopedVersionEntity scopedVersionEntity = (ScopedVersionEntity) obj;
                ScopedVersionEntity scopedVersionEntity2 = (ScopedVersionEntity) obj2;
                long firstTotal = scopedVersionEntity.scope.total;
                long secondTotal = scopedVersionEntity2.scope.total;
                if (firstTotal < secondTotal) {
                    return -1;
                }
                return firstTotal == secondTotal ? 0 : 1;
            case 5:
                ListedCollection listedCollection2 = (ListedCollection) obj;
                int intValue3 = ((Number) obj2).intValue();
                ArgChecks.checkNotNullParameter("x", listedCollection2);
                // The incremented count uses int arithmetic: 4 becomes 5, and Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE.
                return ListedCollection.copy$default(listedCollection2, null, 0, null, intValue3 + 1, 126975);
            // Index 6 is the VersionedListedCollection form of index 5 and uses the same plus-one
            // rule and the same argument order.
            case 6:
                VersionedListedCollection versionedListedCollection2 = (VersionedListedCollection) obj;
                int intValue4 = ((Number) obj2).intValue();
                ArgChecks.checkNotNullParameter("x", versionedListedCollection2);
                return VersionedListedCollection.copy$default(versionedListedCollection2, null, 0, null, intValue4 + 1, null, 258047);
            case 7:
                Set set = (Set) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ArgChecks.checkNotNullParameter("networks", set);
                // The first flag is true exactly when the networks set has at least one element;
                // for example an empty set gives false, and a set with one entry gives true. The
                // second flag is passed through unchanged, with mask 12.
                return new Availability(!set.isEmpty(), booleanValue, 12);
            // Indexes 8 and 9 share the same call; withAvailability itself picks the slot from the
            // index.
            case 8:
                return withAvailability((Availability) obj, ((Boolean) obj2).booleanValue());
            case 9:
                return withAvailability((Availability) obj, ((Boolean) obj2).booleanValue());
            case 10:
                String str = (String) obj;
                Map map = (Map) obj2;
                ArgChecks.checkNotNullParameter("tokens", map);
                // Only the keys of the map are consulted; the matching value is never read, and
                // the caller gets back the same string instance it passed in.
                if (map.containsKey(str)) {
                    return str;
                }
                return null;
            // Each rendering case unboxes obj2 as the change flags tested by the skip guard; all
            // eighteen branches from 11 to 28 make the same call.
            case 11:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 22:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 23:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 24:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 25:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 26:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 27:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 28:
                renderComposableContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            // Reached by index 29, and by any index above 28 in general.
            default:
                SortOrder sortOrder = (SortOrder) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                ArgChecks.checkNotNullParameter("sort", sortOrder);
                // The sort order passes through only when the flag is true; with false the result
                // is null regardless of the order given.
                if (booleanValue2) {
                    return sortOrder;
                }
                return null;
        }
    }
}
