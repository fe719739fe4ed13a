/*
 * One three-argument composable lambda whose behaviour is picked by kind, which each constructor
 * fixes. Kind 0 wraps animated-visibility content, kind 1 lays out content with saveable item
 * state, and kind 2 draws an item card. The constructor arguments land in arg1 to arg4 and
 * changed, and invoke casts them back to the types its branch expects, so a block must only be
 * read by the branch of the constructor that built it. Every branch brackets its remembered values
 * in start/end group pairs on the composer and returns Unit.
 */
package unnamed;

public final class ComposeBlock extends LambdaBase implements Callback3 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the item card.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Packed change flags from the caller; invoke shifts and masks them into the flags it passes
     * to nested composables.
     */
    public final int changed;

    public ComposeBlock(SuspendFunction1 onClick, ItemActions itemActions, int i, SuspendFunction2 suspendFunction2, ActionState actionState) {
        super(3);
        this.kind = 2;
        this.arg1 = onClick;
        this.arg2 = itemActions;
        this.changed = i;
        this.arg3 = suspendFunction2;
        this.arg4 = actionState;
    }

    public ComposeBlock(ScopeHolder scopeHolder, Object key, FlowTarget flowTarget, Callback4 content, int n) {
        super(3);
        this.kind = 0;
        this.arg1 = scopeHolder;
        this.arg2 = key;
        this.arg3 = flowTarget;
        this.arg4 = content;
        this.changed = n;
    }

    public ComposeBlock(MotionState motionState, Modifier2 modifier2, SuspendFunction2 suspendFunction2, int n, ActionState actionState) {
        super(3);
        this.kind = 1;
        this.arg1 = motionState;
        this.arg2 = modifier2;
        this.arg3 = suspendFunction2;
        this.changed = n;
        this.arg4 = actionState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = ComposerEmpty.EMPTY;
        Integer zero = 0;
        switch (this.kind) {
            case 1: {
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) object;
                Composer2 composer = (Composer2) object2;
                ((Number) object3).intValue();
                Preconditions.checkNotNullParameter("saveableStateHolder", saveableStateHolder);
                ItemProviderHolder itemProviderHolder = (ItemProviderHolder) this.arg4;
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                // The empty sentinel means nothing is stored at this position yet, so the wrapper
                // is created on first composition and reused afterwards.
                composerImpl.startReplaceableGroup(-492369756);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new SaveableWrapper(saveableStateHolder, new ItemProviderLambda(itemProviderHolder, 5));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endGroup(false);
                SaveableWrapper saveableWrapper = (SaveableWrapper) rememberedValue;
                composerImpl.startReplaceableGroup(-492369756);
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryValue == empty) {
                    // Built from the remembered wrapper, so it stays tied to the same saveable
                    // state across recompositions.
                    factoryValue = new ItemContentFactory(new ItemContentRecorder(saveableWrapper));
                    composerImpl.updateRememberedValue(factoryValue);
                }
                composerImpl.endGroup(false);
                ItemContentFactory itemContentFactory = (ItemContentFactory) factoryValue;
                MotionState motionState = (MotionState) this.arg1;
                composerImpl.startReplaceableGroup(-1523808190);
                // A null motionState skips the call, but the group is still started and ended so
                // the group structure stays the same.
                if (motionState != null) {
                    // Flags example: changed 0x180 gives 0x180 >> 6 = 6, then & 0xE = 6, then |
                    // 0x240 = 0x246.
                    androidx.compose.foundation.lazy.layout.b.h(motionState, saveableWrapper, itemContentFactory, composer, this.changed >> 6 & 0xE | 0x40 | 0x200);
                }
                composerImpl.endGroup(false);
                Modifier2 modifier = (Modifier2) this.arg2;
                SuspendFunction2 content = (SuspendFunction2) this.arg3;
                composerImpl.startReplaceableGroup(511388516);
                // Both changed calls run because | does not short-circuit, so each input is
                // recorded; the measure lambda is rebuilt when either the wrapper or the content
                // differs from last time.
                boolean inputsChanged = composerImpl.changed(saveableWrapper) | composerImpl.changed(content);
                Object measureValue = composerImpl.rememberedValue();
                if (inputsChanged || measureValue == empty) {
                    measureValue = new SwitchingLambda(saveableWrapper, 3, content);
                    composerImpl.updateRememberedValue(measureValue);
                }
                composerImpl.endGroup(false);
                // Keeps bits 4 to 6 of changed and sets bit 3, so changed 0x30 passes 0x38.
                androidx.compose.ui.layout.a.c(itemContentFactory, modifier, (SuspendFunction2) measureValue, composer, this.changed & 0x70 | 8, 0);
                return unit;
            }
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                Composer2 composer = (Composer2) object2;
                int flags = ((Number) object3).intValue();
                Preconditions.checkNotNullParameter("$this$AnimatedVisibility", scope);
                // Skip when the scope is unchanged and the composer allows skipping.
                if ((((flags & 0xE) == 0 ? flags | (((ComposerImplementation) composer).changed(scope) ? 4 : 2) : flags) & 0x5B) == 0x12) {
                    ComposerImplementation skipComposer = (ComposerImplementation) composer;
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ScopeHolder scopeHolder = (ScopeHolder) this.arg1;
                // The disposable effect gets the flow target, the key and the holder; the scope's
                // visible state is then stored in the holder's map under that same key.
                SideEffects.disposableEffect(scope, new ComposeLambda6((FlowTarget) this.arg3, this.arg2, scopeHolder, 1), composer);
                scopeHolder.map.put(this.arg2, ((AnimatedVisibilityScopeImpl) scope).visibleState);
                ComposerImplementation composerImpl = (ComposerImplementation) composer;
                composerImpl.startReplaceableGroup(-492369756);
                Object holder = composerImpl.rememberedValue();
                if (holder == empty) {
                    // Wraps the scope once and reuses the same holder object on later
                    // compositions.
                    holder = new AnimatedVisibilityScopeHolder(scope);
                    composerImpl.updateRememberedValue(holder);
                }
                composerImpl.endGroup(false);
                ((Callback4) this.arg4).invoke((AnimatedVisibilityScopeHolder) holder, this.arg2, composer, this.changed >> 9 & 0x380);
                return unit;
            }
            default: {
                ItemData itemData = (ItemData) object;
                Composer2 composer = (Composer2) object2;
                ((Number) object3).intValue();
                // A null item emits nothing and still returns Unit.
                if (itemData != null) {
                    ModifierCompanion c = ModifierCompanion.INSTANCE;
                    float padding = 8;
                    // Outer modifier: the layout helper gets 8 for three of its values, then a
                    // clickable wrapper is added around a ClickLambda built from arg1 and
                    // itemData.
                    Modifier2 clickable = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(c, padding, 0.0f, padding, padding, 2), false, new ClickLambda((SuspendFunction1) this.arg1, itemData, 1), 7);
                    ItemActions itemActions = (ItemActions) this.arg2;
                    SuspendFunction2 onItemClick = (SuspendFunction2) this.arg3;
                    ActionState selectedState = (ActionState) this.arg4;
                    ComposerImplementation composerImpl = (ComposerImplementation) composer;
                    composerImpl.startReplaceableGroup(733328855);
                    ProviderKey topLeft = AppHelpers.TOP_LEFT;
                    // Emits the outer box node by hand: the measure policy is remembered for
                    // top-left alignment, then the node is created when inserting or reused
                    // otherwise.
                    ComposeStateHolder measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(topLeft, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
                    ContentLambda content = androidx.compose.ui.layout.a.n(clickable);
                    // The applier must be a NodeApplier; otherwise invalidApplier is called and
                    // the branch ends with an exception before any node is started.
                    boolean validApplier = composerImpl.applier instanceof NodeApplier;
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
                    UiHelpers.set(composerImpl, measurePolicy, setMeasurePolicy);
                    ComposeSetter setLocalMap = ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP;
                    UiHelpers.set(composerImpl, localMap, setLocalMap);
                    ComposeSetter setHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, which avoids a setter call on every recomposition.
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                        CancellationHelper.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setHash);
                    }
                    CancellationHelper.updateComposedNode(composerImpl, content, composerImpl, zero, 2058660585);
                    Boolean notSelected = Boolean.FALSE;
                    int shifted = this.changed >> 6;
                    // Item actions inside the outer box, marked not selected. Flags example:
                    // changed 0x10000 gives shifted 0x400, then & 0x1C00 = 0x400, then | 0x1B8 =
                    // 0x5B8.
                    ItemCards.CollectionItemActions(itemData, c, notSelected, itemActions, composerImpl, shifted & 0x1C00 | 0x1B8, 0);
                    float offset = 50;
                    Modifier2 p = androidx.compose.foundation.layout.a.p(c, offset, offset, 0.0f, 0.0f, 12);
                    // A second box, given 50 for two values of the layout helper, is started while
                    // the first box is still open, so it becomes its child.
                    ComposeStateHolder state = CancellationHelper.rememberCompositionStart(composerImpl, 733328855, topLeft, false, composerImpl, -1323940314);
                    int compoundKeyHash2 = composerImpl.compoundKeyHash;
                    CompositionLocals localMap2 = composerImpl.currentCompositionLocalMap();
                    ContentLambda content2 = androidx.compose.ui.layout.a.n(p);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    UiHelpers.set(composerImpl, state, setMeasurePolicy);
                    UiHelpers.set(composerImpl, localMap2, setLocalMap);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                        CancellationHelper.updateCompositeKeyHash(compoundKeyHash2, composerImpl, compoundKeyHash2, setHash);
                    }
                    CancellationHelper.updateComposedNode(composerImpl, content2, composerImpl, zero, 2058660585);
                    // The item counts as selected when selectedState's current string equals the
                    // item's id.
                    boolean areEqual = Preconditions.areEqual((String) selectedState.getValue(), itemData.id);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean stateChanged = composerImpl.changed(selectedState);
                    Object onSelect = composerImpl.rememberedValue();
                    // The select callback is rebuilt when selectedState changes, so it refers to
                    // the current state object.
                    if (stateChanged || onSelect == empty) {
                        onSelect = new ActionLambda(selectedState, 5);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    composerImpl.endGroup(false);
                    CoroutineUtils.ClickableItem(itemData, areEqual, onItemClick, (Callback0) onSelect, composerImpl, shifted & 0x380 | 8);
                    // The two endNode calls close the inner box and then the outer box; dropping
                    // one would leave the node tree unbalanced.
                    CancellationHelper.endNode(composerImpl, false, true, false, false);
                    CancellationHelper.endNode(composerImpl, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
