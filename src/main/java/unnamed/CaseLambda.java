/*
 * Runs one of many bodies for a single three-argument callback, chosen by caseIndex, and casts the
 * two captured objects to whatever type that body needs. invoke is the entry point. Cases 0 to 2
 * go to composeModifier and case 3 applies a font span to a captured Spannable. Cases 6 to 8 hand
 * off to a new SwitchableContent that carries the same captures and index, cases 9 and 10 build
 * their content inline, and the remaining indices go to buildItemContent. Both helpers switch on
 * the same caseIndex again, so each index must reach the helper branch written for it.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;

import java.util.List;

/**
 * Three-argument lambda shared by several call sites; {@code caseIndex} selects which body runs.
 */
public final class CaseLambda extends LambdaBase implements Callback3 {
    /**
     * Captured object whose type depends on caseIndex: a Spannable in case 3, a
     * ProfileSectionViewModel in case 9 and a StudentHomeViewModel in case 10, for example.
     */
    public final Object firstCapture;
    /**
     * Second captured object, also cast per case: the typeface-resolving Function4 in case 3, the
     * ActionState in case 9 and the ValueState in case 10.
     */
    public final Object secondCapture;
    /**
     * Selects the body in invoke and again in composeModifier and buildItemContent; an index that
     * no case matches falls to that switch's default.
     */
    public final int caseIndex;

    /**
     * The argument order differs from the field order: the index sits between the two captures.
     */
    public CaseLambda(Object firstCapture, int caseIndex, Object secondCapture) {
        // Passes 3 to the base, which matches the number of arguments invoke receives.
        super(3);
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Returned by every branch that has no value of its own; cases 0 to 2 instead return the
        // Modifier2 built by composeModifier.
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        // one and zero are the fallbacks case 3 uses when the span style has no style or no
        // weight.
        int one = 1;
        int zero = 0;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 0:
                // Cases 0 to 2 share this shape: the third argument is unboxed but unused.
                // composeModifier picks its body from caseIndex, so case 2 runs that method's
                // default branch.
                Modifier2 modifier = (Modifier2) arg1;
                Composer2 composer2 = (Composer2) arg2;
                ((Number) arg3).intValue();
                return composeModifier(modifier, composer2);
            case 1:
                modifier = (Modifier2) arg1;
                composer2 = (Composer2) arg2;
                ((Number) arg3).intValue();
                return composeModifier(modifier, composer2);
            case 2:
                modifier = (Modifier2) arg1;
                composer2 = (Composer2) arg2;
                ((Number) arg3).intValue();
                return composeModifier(modifier, composer2);
            case 3:
                SpanStyle spanStyle = (SpanStyle) arg1;
                // start and end bound the span and are passed to setSpan unchanged.
                int start = ((Number) arg2).intValue();
                int end = ((Number) arg3).intValue();
                // Throws before any span work if the style is null.
                Preconditions.checkParameterNotNull("spanStyle", spanStyle);
                Spannable spannable = (Spannable) firstCapture;
                Function4 typefaceFn = (Function4) secondCapture;
                FontFamilyRef fontFamily = spanStyle.fontFamilyRef;
                // A missing font family falls back to the default family.
                FontFamilyRef family = fontFamily == null ? FontFamilyRef.DEFAULT : fontFamily;
                FontWeightValue weight = spanStyle.fontWeight;
                // A missing weight becomes 0 and a missing style becomes 1. For a style with
                // neither set and no family, the resolver receives DEFAULT, weight 0 and style 1.
                int weightValue = weight != null ? weight.value : zero;
                FontWeightValue weightBox = new FontWeightValue(weightValue);
                FontStyleValue style = spanStyle.fontStyle;
                int styleValue = style != null ? style.value : one;
                FontStyleValue styleBox = new FontStyleValue(styleValue);
                // The captured Function4 resolves the font source, family, weight and style into
                // the Typeface that the FontSpan carries.
                Typeface typeface = (Typeface) typefaceFn.invoke(spanStyle.fontSource, family, weightBox, styleBox);
                // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(new FontSpan(typeface), start, end, 33);
                return unit;
            case 4:
                // Cases 4, 5, 11 and every unlisted index delegate to buildItemContent, which
                // switches on caseIndex again.
                buildItemContent((androidx.compose.foundation.lazy.a) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            case 5:
                buildItemContent((androidx.compose.foundation.lazy.a) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            case 6:
                // Cases 6 to 8 build a fresh SwitchableContent with the same captures and index on
                // each call, so that class must handle indices 6 to 8.
                new SwitchableContent(firstCapture, caseIndex, secondCapture).buildLazyItem((LazyItemScope) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            case 7:
                new SwitchableContent(firstCapture, caseIndex, secondCapture).buildLazyItem((LazyItemScope) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            case 8:
                new SwitchableContent(firstCapture, caseIndex, secondCapture).buildLazyItem((LazyItemScope) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            case 9: {
                DropdownScope dropdownScope = (DropdownScope) arg1;
                Composer2 composer2a = (Composer2) arg2;
                // changed holds the caller's change bits. Masking with 0x51 keeps bits 0, 4 and 6,
                // and a result of 16 means that only bit 4 among them is set.
                int changed = ((Number) arg3).intValue();
                Preconditions.checkParameterNotNull("$this$DropdownMenu", dropdownScope);
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 0x51) == 16) {
                    Composer composer = (Composer) composer2a;
                    // Even when the bits match, the group is skipped only if the composer
                    // currently allows it; otherwise the item is rebuilt.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds one dropdown item whose action wraps the view model and the selected
                // ActionState; the optional arguments are passed as null or false.
                NavigatorRef navigatorRef = NavigatorDefaults.itemContent;
                ProfileSectionViewModel model = (ProfileSectionViewModel) firstCapture;
                ActionState selectedState = (ActionState) secondCapture;
                SelectionCalc.dropdownMenuItem(navigatorRef, new ViewModelAction2(model, 17, selectedState), null, null, null, false, null, null, null, composer2a, 6, 508);
                return unit;
            }
            case 10: {
                modifier = (Modifier2) arg1;
                Composer2 composer2a = (Composer2) arg2;
                int changed = ((Number) arg3).intValue();
                // Case 10 runs its own change check on the modifier before the skip test.
                Preconditions.checkParameterNotNull("m", modifier);
                // When bits 1 to 3 are clear, the caller supplied no change information for the
                // modifier, so the composer is asked instead: it adds 4 if the modifier changed
                // and 2 if it did not.
                if ((changed & 0xe) == 0) {
                    changed |= ((Composer) composer2a).changed(modifier) ? 4 : 2;
                }
                // Skipping needs bits 1 and 4 set and bits 0, 3 and 6 clear. Example: changed 16
                // with an unchanged modifier becomes 18, and 18 & 0x5b is 18, so the group may
                // skip. changed 0 becomes 2, which never matches.
                if ((changed & 0x5b) == 18) {
                    Composer composer = (Composer) composer2a;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                StudentHomeViewModel model = (StudentHomeViewModel) firstCapture;
                ValueState valueState = (ValueState) secondCapture;
                Composer composer = (Composer) composer2a;
                // Opens a column layout node. The groups opened here are closed by endGroups and
                // the final end call, so the starts and ends must stay in step.
                composer.startReplaceableGroup(-483455358);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                ComposeStateHolder holder = BoxHelper.columnMeasurePolicy(Alignments.TOP, AppHelpers.SIZE_MINUS_ONE, composer);
                composer.startReplaceableGroup(-1323940314);
                int groupKey = composer.compoundKeyHash;
                CompositionContext context = composer.currentCompositionLocalMap();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef navigator = androidx.compose.ui.layout.a.n(companion);
                // The node can only be emitted into a LayoutNode applier; any other applier
                // reaches invalidApplier and the throw.
                if (!(composer.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // A new node is created on first insertion; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Pushes the measure policy and the composition-local map onto the node.
                Checks.update(composer, holder, ComposeNodeCompanion.setMeasurePolicy);
                Checks.update(composer, context, ComposeNodeCompanion.setLocalMap);
                ComposeSetter setter = ComposeNodeCompanion.setKeyHash;
                // The key hash is written on insertion, or when the remembered value differs from
                // the current compound key hash.
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupKey)) {
                    CancellationHelper.updateCompositeKeyHash(groupKey, composer, groupKey, setter);
                }
                CancellationHelper.materializeContent(0, navigator, new SkippableUpdater(composer), composer, 2058660585);
                // The caller's change bits are shifted left by 3 and masked with 0x70, which moves
                // bits 1 to 3 into bits 4 to 6. For example, changed 4 becomes 32.
                HomeScreenContent.homeContent(model.uiState, modifier, null, composer, changed << 3 & 0x70, 4);
                composer.startReplaceableGroup(-1390194402);
                // The collection label is drawn only when shouldShowLabel holds for the captured
                // state. Its replaceable group is closed by the endGroups call below in either
                // case.
                if (StudentScreensKt.shouldShowLabel(valueState)) {
                    StudentScreensKt.CollectionLabel(true, composer, 6);
                }
                CancellationHelper.endGroups(composer, false, false, true, false);
                composer.end(false);
                return unit;
            }
            case 11:
                buildItemContent((androidx.compose.foundation.lazy.a) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            default:
                buildItemContent((androidx.compose.foundation.lazy.a) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
        }
    }

    /**
     * Builds the modifier for cases 0 and 1, and for every other index through the default branch.
     * Each branch opens an outer replaceable group and closes it before returning.
     */
    public final Modifier2 composeModifier(Modifier2 modifier, Composer2 composer2) {
        Object value2;
        // Marker that rememberedValue returns when nothing has been stored yet; each remembered
        // object below is built when this marker is seen.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        int caseIndex = this.caseIndex;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 0:
                Preconditions.checkParameterNotNull("$this$composed", modifier);
                ((Composer) composer2).startReplaceableGroup(-353972293);
                StyleSource styleSource = (StyleSource) firstCapture;
                // A null style source falls back to DefaultStyles.DEFAULT, which then resolves
                // against the captured FlowSource.
                StyleResult styleResult = (styleSource == null ? DefaultStyles.DEFAULT : styleSource).resolve((FlowSource) secondCapture, (Composer) composer2);
                ((Composer) composer2).startReplaceableGroup(1157296644);
                boolean changed = ((Composer) composer2).changed(styleResult);
                value2 = ((Composer) composer2).rememberedValue();
                // The StyleModifier is rebuilt only when styleResult changed or nothing was
                // stored, so an unchanged result reuses the stored modifier.
                if (changed || value2 == emptyMarker) {
                    value2 = new StyleModifier(styleResult);
                    ((Composer) composer2).updateRememberedValue(value2);
                }
                ((Composer) composer2).end(false);
                // The value returned is the remembered StyleModifier itself.
                modifier = (StyleModifier) value2;
                ((Composer) composer2).end(false);
                return modifier;
            case 1:
                Preconditions.checkParameterNotNull("$this$composed", modifier);
                ((Composer) composer2).startReplaceableGroup(-102778667);
                ((Composer) composer2).startReplaceableGroup(773894976);
                ((Composer) composer2).startReplaceableGroup(-492369756);
                value2 = ((Composer) composer2).rememberedValue();
                // The coroutine scope holder is created once, on first composition, and reused
                // afterwards.
                if (value2 == emptyMarker) {
                    CoroutineScopeRef scopeRef = Effects.createCompositionScope(EmptyCoroutineContext.INSTANCE, (Composer) composer2);
                    ScopeHolder scopeHolder = new ScopeHolder(scopeRef);
                    ((Composer) composer2).updateRememberedValue(scopeHolder);
                    value2 = scopeHolder;
                }
                ((Composer) composer2).end(false);
                CoroutineScope scope = ((ScopeHolder) value2).coroutineScope;
                ((Composer) composer2).end(false);
                ((Composer) composer2).startReplaceableGroup(-492369756);
                value2 = ((Composer) composer2).rememberedValue();
                if (value2 == emptyMarker) {
                    // A nullable mutable state, also created only once, that the effect action and
                    // the pointer coroutine share.
                    value2 = MutableStateFactory.mutableStateOf(null);
                    ((Composer) composer2).updateRememberedValue(value2);
                }
                ((Composer) composer2).end(false);
                ActionState initialState = (ActionState) value2;
                // Keeps the latest captured Function1 visible to the long-running coroutine
                // without restarting it.
                ActionState state = MutableStateFactory.rememberUpdatedState((Function1) firstCapture, (Composer) composer2);
                ItemInfoCache itemInfo = (ItemInfoCache) secondCapture;
                ((Composer) composer2).startReplaceableGroup(511388516);
                // A non-short-circuit or makes the composer check both keys every time.
                boolean changed2 = ((Composer) composer2).changed(initialState) | ((Composer) composer2).changed(itemInfo);
                value2 = ((Composer) composer2).rememberedValue();
                if (changed2 || value2 == emptyMarker) {
                    value2 = new InfoCacheAction(initialState, 13, itemInfo);
                    ((Composer) composer2).updateRememberedValue(value2);
                }
                ((Composer) composer2).end(false);
                // The disposable effect restarts whenever itemInfo changes, and it uses the
                // remembered action.
                Effects.disposableEffect(itemInfo, (Function1) value2, (Composer) composer2);
                // The pointer-input modifier is keyed on itemInfo. Its coroutine receives the
                // scope, the shared state, itemInfo and the updated callback.
                modifier = ModifierUtils.pointerInput(ModifierCompanion.INSTANCE, itemInfo, new ResultFlowCoroutine(scope, initialState, itemInfo, state, null));
                ((Composer) composer2).end(false);
                return modifier;
            default: {
                Preconditions.checkParameterNotNull("$this$composed", modifier);
                ((Composer) composer2).startReplaceableGroup(759876635);
                // Default branch: the first capture is a Function0 that feeds a derived state, and
                // the second is a Function1 that turns the animation lambda into the modifier.
                Function0 function = (Function0) firstCapture;
                AnimationVector2D vectorType = AnimationDefaults.unspecifiedVector;
                // Reads the remembered value through rememberedValueInGroups; when it is empty,
                // the derived state is built from the captured function and stored.
                Object value = Preconditions2.rememberedValueInGroups((Composer) composer2, -1589795249, -492369756);
                if (value == emptyMarker) {
                    value = MutableStateFactory.derivedStateOf(function);
                    ((Composer) composer2).updateRememberedValue(value);
                }
                ((Composer) composer2).end(false);
                ValueState valueState = (ValueState) value;
                ((Composer) composer2).startReplaceableGroup(-492369756);
                value2 = ((Composer) composer2).rememberedValue();
                if (value2 == emptyMarker) {
                    // On first composition the store is seeded with the current packed offset and
                    // the displacement threshold; later compositions reuse it.
                    long a2 = ((PackedOffset) valueState.getValue()).packedValue;
                    PackedOffset packed = new PackedOffset(a2);
                    Logger2 logger = AnimationDefaults.offsetConverter;
                    long c = AnimationDefaults.displacementThreshold;
                    PackedOffset packed2 = new PackedOffset(c);
                    value2 = new RemoteStore(packed, logger, packed2, 8);
                    ((Composer) composer2).updateRememberedValue(value2);
                }
                ((Composer) composer2).end(false);
                RemoteStore remoteStore = (RemoteStore) value2;
                // Keyed on Unit, the effect starts once while this code stays in composition, and
                // it collects the derived state into the store.
                Effects.launchedEffect(Unit.INSTANCE, new FlowCollectCoroutine3(valueState, remoteStore, null), (Composer) composer2);
                AnimationState state = remoteStore.animationState;
                ((Composer) composer2).end(false);
                Function1 function1 = (Function1) secondCapture;
                ((Composer) composer2).startReplaceableGroup(1157296644);
                boolean changed3 = ((Composer) composer2).changed(state);
                value2 = ((Composer) composer2).rememberedValue();
                // A new StateLambda is made only when the animation state object changes.
                if (changed3 || value2 == emptyMarker) {
                    value2 = new StateLambda(state, 8);
                    ((Composer) composer2).updateRememberedValue(value2);
                }
                ((Composer) composer2).end(false);
                // The captured Function1 receives the lambda, and its result becomes the returned
                // modifier.
                modifier = (Modifier2) function1.invoke(value2);
                ((Composer) composer2).end(false);
                return modifier;
            }
        }
    }

    /**
     * Builds lazy-list item content for cases 4, 5 and 11, and for every other index through the
     * default branch. Each branch checks the item scope and may skip before building anything.
     */
    public final void buildItemContent(androidx.compose.foundation.lazy.a itemScope, Composer2 composer2, int changed) {
        ProviderKey key = AppHelpers.TOP_LEFT;
        Integer zero = 0;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        int caseIndex = this.caseIndex;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 4:
                Preconditions.checkParameterNotNull("$this$item", itemScope);
                if ((changed & 0x51) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ((Callback3) firstCapture).invoke((CollectionDetails) secondCapture, composer2, 56);
                return;
            case 5:
                Preconditions.checkParameterNotNull("$this$item", itemScope);
                if ((changed & 0x51) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CollectionViewModel2 viewModel = (CollectionViewModel2) firstCapture;
                // The editing flag is collected as state, so the bottom bar appears and disappears
                // as isEditing changes. The second capture supplies the Dp value passed to it.
                if (((Boolean) DbUtils.collectAsState(viewModel.isEditing, composer2).getValue()).booleanValue()) {
                    BookmarksScreenKt.EditProfileBottomBar(viewModel, ((Dp) ((ActionState) secondCapture).getValue()).value, composer2, 8);
                }
                return;
            case 11: {
                Preconditions.checkParameterNotNull("$this$item", itemScope);
                if ((changed & 0x51) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ValueState valueState = (ValueState) firstCapture;
                ErrorLogViewModel model = (ErrorLogViewModel) secondCapture;
                Composer composer = (Composer) composer2;
                // Case 11 nests two boxes: the outer one uses the TOP_LEFT alignment and holds the
                // event count, and the inner one uses CENTER_RIGHT and holds the Clear button.
                ComposeStateHolder holder = CancellationHelper.boxMeasurePolicy(composer, 733328855, key, false, composer, -1323940314);
                int groupKey = composer.compoundKeyHash;
                CompositionContext context = composer.currentCompositionLocalMap();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef navigator = androidx.compose.ui.layout.a.n(companion);
                // Computed once here and reused for the inner box's applier check.
                boolean isLayoutNode = composer.applier instanceof LayoutNode;
                if (!isLayoutNode) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setInsert = ComposeNodeCompanion.setMeasurePolicy;
                Checks.update(composer, holder, setInsert);
                ComposeSetter setUpdate = ComposeNodeCompanion.setLocalMap;
                Checks.update(composer, context, setUpdate);
                ComposeSetter setter = ComposeNodeCompanion.setKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupKey)) {
                    CancellationHelper.updateCompositeKeyHash(groupKey, composer, groupKey, setter);
                }
                CancellationHelper.materializeGroup(composer, navigator, composer, zero, 2058660585);
                // The label joins the text with the list size; a list of three entries shows
                // "total events = 3".
                TextComposables.text(HashUtils.concat("total events = ", ((List) valueState.getValue()).size()), androidx.compose.foundation.layout.a.n(companion, 0.0F, 16, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                Modifier2 fillModifier = androidx.compose.foundation.layout.d.h(companion);
                ComposeStateHolder holder1 = CancellationHelper.boxMeasurePolicy(composer, 733328855, AppHelpers.CENTER_RIGHT, false, composer, -1323940314);
                int groupKey1 = composer.compoundKeyHash;
                CompositionContext context1 = composer.currentCompositionLocalMap();
                NavigatorRef navigator1 = androidx.compose.ui.layout.a.n(fillModifier);
                if (!isLayoutNode) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, holder1, setInsert);
                Checks.update(composer, context1, setUpdate);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupKey1)) {
                    CancellationHelper.updateCompositeKeyHash(groupKey1, composer, groupKey1, setter);
                }
                CancellationHelper.materializeGroup(composer, navigator1, composer, zero, 2058660585);
                // The Clear button's action wraps the ErrorLogViewModel.
                ButtonComponentsKt.SecondaryTextButton("Clear", androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 8, 0.0F, 11), false, false, new MultiActionLambda(model, 27), composer, 54, 12);
                // The two endGroups calls close the inner box and then the outer box, the reverse
                // of the order they were opened.
                CancellationHelper.endGroups(composer, false, true, false, false);
                CancellationHelper.endGroups(composer, false, true, false, false);
                return;
            }
            default:
                Preconditions.checkParameterNotNull("$this$item", itemScope);
                if ((changed & 0x51) == 16) {
                    Composer composer = (Composer) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Default branch: a single padded box that holds a text field for the log filter.
                Modifier2 paddedModifier = androidx.compose.foundation.layout.a.n(companion, 0.0F, 8, 1);
                LogViewModel model = (LogViewModel) firstCapture;
                ValueState valueState = (ValueState) secondCapture;
                Composer composer = (Composer) composer2;
                ComposeStateHolder holder = CancellationHelper.boxMeasurePolicy(composer, 733328855, key, false, composer, -1323940314);
                int groupKey = composer.compoundKeyHash;
                CompositionContext context = composer.currentCompositionLocalMap();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                NavigatorRef navigator = androidx.compose.ui.layout.a.n(paddedModifier);
                if (!(composer.applier instanceof LayoutNode)) {
                    DbUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Checks.update(composer, holder, ComposeNodeCompanion.setMeasurePolicy);
                Checks.update(composer, context, ComposeNodeCompanion.setLocalMap);
                ComposeSetter setter = ComposeNodeCompanion.setKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupKey)) {
                    CancellationHelper.updateCompositeKeyHash(groupKey, composer, groupKey, setter);
                }
                CancellationHelper.materializeGroup(composer, navigator, composer, zero, 2058660585);
                // The field shows the current filter string from the captured state, and its
                // change callback is a ViewModelFilterReference on the LogViewModel.
                AppUtils2.TextInputField((String) valueState.getValue(), "entry filter", new ViewModelFilterReference(model, 4), null, 0, false, false, false, false, composer, 48, 504);
                CancellationHelper.endGroups(composer, false, true, false, false);
                return;
        }
    }
}
