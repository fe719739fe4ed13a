/*
 * One two-argument function class whose behaviour is fixed by the kind number passed to its
 * constructor, with invoke switching on that kind. Kinds 0 to 9 push one value into the view taken
 * from a node. Kinds 10 and 11 skip an unchanged composer group, 12 completes a carrier's pending
 * result with a failure, and 13 joins element strings. Kinds 14 to 29 fold over modifier elements,
 * keeping the last element of a wanted type or splitting elements into two parts. The shared
 * static instances are built once, and invoke hands some kinds to applySetter, commitIfNeeded and
 * selectElement, which switch on the same kind again.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.CancellationException;

public final class NodeUpdateLambda extends LambdaBase implements BinaryFunction {

    /**
     * Shared instances, one per kind, each built in the static block. Its kind number there
     * decides what invoke does: selectPrimaryOrKeep is kind 14, which returns the current element
     * when it is a PrimaryElement and otherwise the value kept so far.
     */
    public static final NodeUpdateLambda selectPrimaryOrKeep;
    public static final NodeUpdateLambda selectSecondaryOrKeep;
    public static final NodeUpdateLambda selectPrimaryOrKeepB;
    public static final NodeUpdateLambda selectSecondaryOrKeepB;
    public static final NodeUpdateLambda selectPrimaryOrKeepC;
    public static final NodeUpdateLambda selectSecondaryOrKeepC;
    public static final NodeUpdateLambda selectPrimaryOrKeepD;
    public static final NodeUpdateLambda selectSecondaryOrKeepD;
    public static final NodeUpdateLambda selectLookupOrKeep;
    public static final NodeUpdateLambda selectPrimaryOrKeepE;
    public static final NodeUpdateLambda selectSecondaryOrKeepE;
    /**
     * combineModifiers is kind 25, the only kind that routes elements into an accumulator's left
     * or right part instead of picking one element.
     */
    public static final NodeUpdateLambda combineModifiers;
    public static final NodeUpdateLambda selectSecondaryOrKeepF;
    public static final NodeUpdateLambda selectPrimaryOrKeepF;
    public static final NodeUpdateLambda selectSecondaryOrKeepG;
    public static final NodeUpdateLambda selectPrimaryOrKeepG;
    public static final NodeUpdateLambda setResetBlock;
    public static final NodeUpdateLambda setUpdateBlock;
    public static final NodeUpdateLambda setReleaseBlock;
    public static final NodeUpdateLambda setUpdateBlockCopy;
    public static final NodeUpdateLambda setReleaseBlockCopy;
    public static final NodeUpdateLambda setModifier;
    public static final NodeUpdateLambda setDensity;
    public static final NodeUpdateLambda setLifecycleOwner;
    public static final NodeUpdateLambda setSavedStateRegistryOwner;
    public static final NodeUpdateLambda setLayoutDirection;
    public static final NodeUpdateLambda invalidateIfDirty;
    public static final NodeUpdateLambda invalidateIfDirtyAlt;
    public static final NodeUpdateLambda cancelDataStoreUpdate;
    public static final NodeUpdateLambda concatAccumulator;
    /**
     * Chooses the branch in invoke, applySetter, commitIfNeeded and selectElement; the shared
     * instances use 0 to 29, and any other value reaches each switch's default.
     */
    public final int kind;

    /**
     * The 2 passed to super matches the two parameters that invoke takes.
     */
    public NodeUpdateLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Serves kinds 0 to 4: once both arguments pass their checks, it hands the lambda to the view
     * that ViewExtractor gets from the node. Kinds 1 and 3 both set the update block, and 2 and
     * the default (reached by 4) both set the release block, so each pair behaves the same.
     */
    public final void applySetter(androidx.compose.ui.node.a node, UnaryFunction lambda) {
        switch (kind) {
            case 0:
                ParamChecks.checkNotNull("$this$set", node);
                ParamChecks.checkNotNull("it", lambda);
                ViewExtractor.getView(node).setResetBlock(lambda);
                break;
            case 1:
                ParamChecks.checkNotNull("$this$set", node);
                ParamChecks.checkNotNull("it", lambda);
                ViewExtractor.getView(node).setUpdateBlock(lambda);
                break;
            case 2:
                ParamChecks.checkNotNull("$this$set", node);
                ParamChecks.checkNotNull("it", lambda);
                ViewExtractor.getView(node).setReleaseBlock(lambda);
                break;
            case 3:
                ParamChecks.checkNotNull("$this$set", node);
                ParamChecks.checkNotNull("it", lambda);
                ViewExtractor.getView(node).setUpdateBlock(lambda);
                break;
            default:
                ParamChecks.checkNotNull("$this$set", node);
                ParamChecks.checkNotNull("it", lambda);
                ViewExtractor.getView(node).setReleaseBlock(lambda);
                break;
        }
    }

    // Skips the group when nothing changed and the composer allows skipping.
    public final void commitIfNeeded(GroupComposer composer, int changed) {
        // Kind 11 and any kind other than 10 take the default, which does exactly what kind 10
        // does.
        switch (this.kind) {
            case 10:
                // 0xb keeps bits 0, 1 and 3 of changed, and the group is skipped only when bit 1
                // alone is set among them: changed = 2 or 6 gives 2 and can skip, while 3 gives 3
                // and 10 gives 10, so neither skips.
                if ((changed & 0xb) == 2) {
                    // The cast assumes a GroupComposerImpl; any other composer type throws
                    // ClassCastException here.
                    GroupComposerImpl impl = (GroupComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            default:
                if ((changed & 0xb) == 2) {
                    GroupComposerImpl impl = (GroupComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
        }
    }

    static {
        // Each field gets a distinct kind from 0 to 29, so each of those 30 kinds has exactly one
        // shared instance.
        selectPrimaryOrKeep = new NodeUpdateLambda(14);
        selectSecondaryOrKeep = new NodeUpdateLambda(15);
        selectPrimaryOrKeepB = new NodeUpdateLambda(16);
        selectSecondaryOrKeepB = new NodeUpdateLambda(17);
        selectPrimaryOrKeepC = new NodeUpdateLambda(18);
        selectSecondaryOrKeepC = new NodeUpdateLambda(19);
        selectPrimaryOrKeepD = new NodeUpdateLambda(20);
        selectSecondaryOrKeepD = new NodeUpdateLambda(21);
        selectLookupOrKeep = new NodeUpdateLambda(22);
        selectPrimaryOrKeepE = new NodeUpdateLambda(23);
        selectSecondaryOrKeepE = new NodeUpdateLambda(24);
        combineModifiers = new NodeUpdateLambda(25);
        selectSecondaryOrKeepF = new NodeUpdateLambda(26);
        selectPrimaryOrKeepF = new NodeUpdateLambda(27);
        selectSecondaryOrKeepG = new NodeUpdateLambda(28);
        selectPrimaryOrKeepG = new NodeUpdateLambda(29);
        setResetBlock = new NodeUpdateLambda(0);
        setUpdateBlock = new NodeUpdateLambda(1);
        setReleaseBlock = new NodeUpdateLambda(2);
        setUpdateBlockCopy = new NodeUpdateLambda(3);
        setReleaseBlockCopy = new NodeUpdateLambda(4);
        setModifier = new NodeUpdateLambda(5);
        setDensity = new NodeUpdateLambda(6);
        setLifecycleOwner = new NodeUpdateLambda(7);
        setSavedStateRegistryOwner = new NodeUpdateLambda(8);
        setLayoutDirection = new NodeUpdateLambda(9);
        invalidateIfDirty = new NodeUpdateLambda(10);
        invalidateIfDirtyAlt = new NodeUpdateLambda(11);
        cancelDataStoreUpdate = new NodeUpdateLambda(12);
        concatAccumulator = new NodeUpdateLambda(13);
    }

    /**
     * Kinds 0 to 12 return the unit value, 13 returns the joined string, and 14 onwards return
     * whichever element or accumulator the fold keeps.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 all go through applySetter, which switches on kind again to choose
                // which block to set.
                applySetter((androidx.compose.ui.node.a) object, (UnaryFunction) object2);
                return unit;
            case 1:
                applySetter((androidx.compose.ui.node.a) object, (UnaryFunction) object2);
                return unit;
            case 2:
                applySetter((androidx.compose.ui.node.a) object, (UnaryFunction) object2);
                return unit;
            case 3:
                applySetter((androidx.compose.ui.node.a) object, (UnaryFunction) object2);
                return unit;
            case 4:
                applySetter((androidx.compose.ui.node.a) object, (UnaryFunction) object2);
                return unit;
            case 5:
                // Kinds 5 to 9 cast and check inline instead of through applySetter, and each sets
                // one property on the node's view.
                NodeModifier nodeModifier = (NodeModifier) object2;
                ParamChecks.checkNotNull("$this$set", (androidx.compose.ui.node.a) object);
                ParamChecks.checkNotNull("it", nodeModifier);
                ViewExtractor.getView((androidx.compose.ui.node.a) object).setModifier(nodeModifier);
                return unit;
            case 6:
                DisplayDensity density = (DisplayDensity) object2;
                ParamChecks.checkNotNull("$this$set", (androidx.compose.ui.node.a) object);
                ParamChecks.checkNotNull("it", density);
                ViewExtractor.getView((androidx.compose.ui.node.a) object).setDensity(density);
                return unit;
            case 7:
                LifecycleHolder lifecycleOwner = (LifecycleHolder) object2;
                ParamChecks.checkNotNull("$this$set", (androidx.compose.ui.node.a) object);
                ParamChecks.checkNotNull("it", lifecycleOwner);
                ViewExtractor.getView((androidx.compose.ui.node.a) object).setLifecycleOwner(lifecycleOwner);
                return unit;
            case 8:
                StateRegistryHolder savedStateRegistryOwner = (StateRegistryHolder) object2;
                ParamChecks.checkNotNull("$this$set", (androidx.compose.ui.node.a) object);
                ParamChecks.checkNotNull("it", savedStateRegistryOwner);
                ViewExtractor.getView((androidx.compose.ui.node.a) object).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            case 9:
                LayoutDirectionValue layoutDirection = (LayoutDirectionValue) object2;
                ParamChecks.checkNotNull("$this$set", (androidx.compose.ui.node.a) object);
                ParamChecks.checkNotNull("it", layoutDirection);
                View view = ViewExtractor.getView((androidx.compose.ui.node.a) object);
                // Maps the ordinal onto the Android view layout direction: ordinal 0 gives 0
                // (left-to-right) and 1 gives 1 (right-to-left), and any further constant throws
                // UnhandledOutlineException instead of passing an unknown value to
                // setLayoutDirection.
                int ordinal = layoutDirection.ordinal();
                int layoutDir = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnhandledOutlineException();
                    }
                    layoutDir = 1;
                }
                view.setLayoutDirection(layoutDir);
                return unit;
            case 10:
                // The change mask arrives boxed, so Number.intValue unboxes it before the bit test
                // in commitIfNeeded.
                commitIfNeeded((GroupComposer) object, ((Number) object2).intValue());
                return unit;
            case 11:
                commitIfNeeded((GroupComposer) object, ((Number) object2).intValue());
                return unit;
            case 12:
                ScopeMessage message = (ScopeMessage) object;
                Throwable cancellationException = (Throwable) object2;
                ParamChecks.checkNotNull("msg", message);
                // Only ScopeMessageCarrier messages are completed; any other message is ignored
                // and unit is returned.
                if (message instanceof ScopeMessageCarrier) {
                    ScopeMessageCarrier carrier = (ScopeMessageCarrier) message;
                    // A null throwable is replaced by a new CancellationException with a fixed
                    // message, so the FailureState always gets a non-null cause.
                    Throwable cause = cancellationException == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cancellationException;
                    JobState job = (PendingResult) carrier.completion;
                    job.complete(new FailureState(cause, false));
                }
                return unit;
            case 13:
                // Fold step that joins element strings with ", ": from an empty acc, elements A
                // then B give "A" and then "A, B", so no separator ever leads the result.
                String acc = (String) object;
                ModifierElement next = (ModifierElement) object2;
                ParamChecks.checkNotNull("acc", acc);
                ParamChecks.checkNotNull("element", next);
                if (acc.length() == 0) {
                    acc = next.toString();
                } else {
                    acc = acc + ", " + next;
                }
                return acc;
            case 14:
                // Kinds 14 to 21 go to selectElement, which keeps PrimaryElement for even kinds
                // and SecondaryElement for odd ones.
                return selectElement(object, (ModifierElement) object2);
            case 15:
                return selectElement(object, (ModifierElement) object2);
            case 16:
                return selectElement(object, (ModifierElement) object2);
            case 17:
                return selectElement(object, (ModifierElement) object2);
            case 18:
                return selectElement(object, (ModifierElement) object2);
            case 19:
                return selectElement(object, (ModifierElement) object2);
            case 20:
                return selectElement(object, (ModifierElement) object2);
            case 21:
                return selectElement(object, (ModifierElement) object2);
            case 22:
                // Kinds 22 to 29 except 25 pick inline. The current element replaces the kept
                // value only when it has the wanted type, so a fold keeps the last match, or the
                // starting value if none matches. For example, kind 23 over P1, S1, P2 yields P1,
                // P1, P2.
                ModifierElement element = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element);
                return element instanceof LookupElement ? element : object;
            case 23:
                ModifierElement element2 = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element2);
                return element2 instanceof PrimaryElement ? element2 : object;
            case 24:
                ModifierElement element3 = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element3);
                return element3 instanceof SecondaryElement ? element3 : object;
            case 25:
                ModifierAccumulator accumulator = (ModifierAccumulator) object;
                ModifierElement modifier = (ModifierElement) object2;
                ParamChecks.checkNotNull("acc", accumulator);
                ParamChecks.checkNotNull("modifier", modifier);
                // Primary and secondary elements go to the left part, all others to the right part.
                if (!(modifier instanceof PrimaryElement) && !(modifier instanceof SecondaryElement)) {
                    // For the other modifiers, right.apply gives the third argument to combine,
                    // with null second and 1 last; the branch below mirrors this with the left
                    // result, a null third argument and 2.
                    return ModifierAccumulator.combine(accumulator, null, accumulator.right.apply(modifier), 1);
                }
                return ModifierAccumulator.combine(accumulator, accumulator.left.apply(modifier), null, 2);
            case 26:
                ModifierElement element4 = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element4);
                return element4 instanceof SecondaryElement ? element4 : object;
            case 27:
                ModifierElement element5 = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element5);
                return element5 instanceof PrimaryElement ? element5 : object;
            case 28:
                ModifierElement element6 = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element6);
                return element6 instanceof SecondaryElement ? element6 : object;
            default:
                ModifierElement element7 = (ModifierElement) object2;
                ParamChecks.checkNotNull("cur", element7);
                return element7 instanceof PrimaryElement ? element7 : object;
        }
    }

    /**
     * Only kinds 14 to 21 are routed here by invoke. The result starts as cur and becomes element
     * only when it has the type the kind wants, so kind 15 given a PrimaryElement returns cur
     * unchanged.
     */
    public final Object selectElement(Object cur, ModifierElement element) {
        // obj defaults to cur so each branch can return it when the element's type does not match.
        Object obj = cur;
        switch (this.kind) {
            case 14:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
            case 15:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            case 16:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
            case 17:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            case 18:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
            case 19:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            case 20:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
            case 21:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            case 22:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof LookupElement) {
                    obj = element;
                }
                return obj;
            case 23:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
            case 24:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            case 26:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            case 27:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
            case 28:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof SecondaryElement) {
                    obj = element;
                }
                return obj;
            // Covers kind 29 and any kind not listed above, picking PrimaryElement as kind 14
            // does.
            default:
                ParamChecks.checkNotNull("cur", element);
                if (element instanceof PrimaryElement) {
                    obj = element;
                }
                return obj;
        }
    }
}
