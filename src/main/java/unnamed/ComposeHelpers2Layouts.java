/*
 * Lets Java code emit Compose Row and Box layouts and re-run composables. Small typed holders
 * (NodeSetter, LayoutPolicy, BoxAlignment and the rest) carry Compose values between static
 * helpers. UiNodes and NodeUpdater create a layout node and write its measure policy, locals and
 * key hash. LayoutHelpers and LayoutGroups apply the node's modifier, open its groups, draw its
 * content and close the groups again, and each start needs a matching end, in reverse order. Each
 * restart class keeps one composable call's arguments and repeats that call when the runtime
 * recomposes its scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/*
 * The inlined Row/Box emission of ComposeHelpers2 under the names it calls (ComposeHelpers2Parts holds the typed
 * holders they pass around), and its restarts: each calls its composable again with the arguments it held and its
 * change flags marked forced.
 */

final class UiNodes {
    /**
     * Each call builds a new layout node from ComposeUiNode's constructor function.
     */
    static final NodeFactory CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    /**
     * ComposeUiNode's companion setters are Kotlin functions of a node and a value; the casts fit
     * them into NodeSetter, and the three here write the measure policy, the resolved composition
     * locals and the composite key hash respectively.
     */
    static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    static final NodeSetter SET_LOCAL_MAP = new NodeSetter((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final NodeSetter SET_KEY_HASH = new NodeSetter((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
}

final class NodeUpdater {
    /** Updater.set: the value (a LayoutPolicy's policy) goes into the node when inserting or when it changed. */
    static void set(Composer composer, Object value, NodeSetter setter) {
        // Only a LayoutPolicy is unwrapped, so the node gets the bare policy; any other value is
        // written unchanged.
        ComposeInterop.set(composer, value instanceof LayoutPolicy ? ((LayoutPolicy) value).policy : value, setter.setter);
    }

    /** The same through an update block (ChatUiUtils' icons). */
    static void set(Composer composer, Object value, UpdateBlock block) {
        ComposeInterop.set(composer, value instanceof LayoutPolicy ? ((LayoutPolicy) value).policy : value, block);
    }
}

final class LayoutMaterializers {
    static ModifierMaterializer materializerOf(Modifier modifier) {
        // LayoutKt.materializerOf returns a three-argument function of updater, composer and
        // changed flags, and the cast lets ModifierMaterializer hold it.
        return new ModifierMaterializer((Function3) LayoutKt.materializerOf(modifier));
    }
}

final class LayoutHelpers {
    /** A new node's (or a changed) key hash: remembered, then written through the setter. */
    static void setKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        CancellationHelper.updateNodeKey(hash, composer, value, setter);
    }

    /** Materializes the node's modifier, then opens the content's group. */
    static void materialize(int changed, ModifierMaterializer materializer, Object updater, Composer composer, int key) {
        // The updater applies the modifier to the node first; the group opened next stays open
        // until a matching endReplaceableGroup, such as the one endLayouts issues.
        materializer.materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Box's groups and measure policy: opens the outer group, remembers the policy, opens the inner one. */
    static LayoutPolicy boxPolicy(Composer composer, int outerKey, BoxAlignment alignment, boolean propagate, Composer same, int innerKey) {
        return CancellationHelper.startBoxMeasurePolicy(composer, outerKey, alignment, propagate, same, innerKey);
    }

    /** Closes the layout's groups in order: true ends the node, false a group. */
    static void endLayouts(Composer composer, boolean... nodes) {
        // Each flag closes one level, in the order given, so the flags must mirror the opening
        // order backwards: after a node start and a materializeGroup that opened key and then
        // contentKey, the flags false, false, true close contentKey's group, then key's group,
        // then the node.
        for (boolean node : nodes) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }
}

final class LayoutGroups {
    /** LayoutHelpers.materialize, then opens the content's own group. */
    static void materializeGroup(int changed, ModifierMaterializer materializer, Object updater, Composer composer, int key, int contentKey) {
        LayoutHelpers.materialize(changed, materializer, updater, composer, key);
        // This second group nests inside key's group, so two group ends are owed before the node
        // itself can end.
        composer.startReplaceableGroup(contentKey);
    }

    /** Draws a box's content, then closes the groups as LayoutHelpers.endLayouts does. */
    static void boxContent(int changed, Function2 content, Composer composer, boolean... nodes) {
        // The content runs with the caller's changed flags, and only after it returns are its
        // groups closed.
        content.invoke(composer, changed);
        LayoutHelpers.endLayouts(composer, nodes);
    }
}

final class RowPolicies {
    /** A row's policy (a LayoutPolicy, as ComposeHelpers2 holds it, and a ComposeStateHolder, as UiUtils does). */
    static ComposeStateHolder rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer) {
        // Passing 0 as the changed flags tells Compose nothing about the arguments, so
        // rowMeasurePolicy compares them itself before reusing a remembered policy.
        return new ComposeStateHolder(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment.alignment, composer, 0));
    }
}

final class BoxLayouts {
    /** Box's measure policy (a LayoutPolicy, and a ComposeStateHolder as UiUtils and CollectionMenu hold it). */
    static ComposeStateHolder boxMeasurePolicy(BoxAlignment alignment, boolean propagate, Composer composer) {
        // rememberBoxMeasurePolicy keeps one policy per alignment and propagate flag across
        // recompositions; propagate hands the Box's minimum constraints on to its children.
        return new ComposeStateHolder(BoxKt.rememberBoxMeasurePolicy(alignment.alignment, propagate, composer, 0));
    }
}

final class Alignments {
    /**
     * Each holder wraps one Alignment companion value, so Java code can pass it where a
     * BoxAlignment or VerticalAlignment is expected.
     */
    static final BoxAlignment CENTER = new BoxAlignment(androidx.compose.ui.Alignment.Companion.getCenter());
    static final BoxAlignment CENTER_END = new BoxAlignment(androidx.compose.ui.Alignment.Companion.getCenterEnd());
    static final BoxAlignment TOP_START = new BoxAlignment(androidx.compose.ui.Alignment.Companion.getTopStart());
    static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    /** A row's children from its start. */
    static final StartAlignment start = new StartAlignment(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    /** [start] as CollectionMenu names it. */
    static final StartAlignment START = start;
}

final class Arrangements {
    /**
     * Arrangement.Start packs a row's children toward its start edge, and Arrangement.End toward
     * its end edge.
     */
    static final HorizontalArrangement START = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    static final HorizontalArrangement END = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd());
}

final class ComposeRuntimeSupport {
    static ObservedState observeAsState(StateFlow flow, Composer composer) {
        return ObservedStates.observe(flow, composer);
    }
}

final class RowWeights {
    /** The row child's weight 1, filling what the other children leave. */
    static Modifier weight(RowScopeInstance scope, Modifier modifier) {
        // With fill set to true, the child takes its whole share of the leftover width: two
        // siblings of weight 1 each get half of what the unweighted children leave.
        return scope.weight(modifier, 1.0f, true);
    }
}

final class ViewModelFactories {
    /** The owner's own factory (the app's), else the plain one. */
    static ViewModelProvider.Factory createDefault(ViewModelStoreOwner owner, Composer composer) {
        // NewInstanceFactory can only build view models with a no-argument constructor, so an
        // owner's own factory is used whenever the owner supplies one.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
    }
}

final class ComposeScopes {
    /** Registers the restart of a composable that takes only a modifier: 2 SortOrderButton, 10 Divider. */
    static void updateModifierScope(Modifier modifier, int changed, int defaults, int kind, ScopeUpdateScope scope) {
        // The lambda is stored, not run now; the runtime calls it whenever this scope must
        // recompose, and it ignores its Int argument.
        scope.updateScope((composer, ignored) -> {
            // Setting bit 0 forces the call to run instead of skipping, and updateChangedFlags
            // then adjusts the other argument bits for a restart; with changed 4, the value passed
            // to updateChangedFlags is 5.
            int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // Kind 2 draws SortOrderButton, and every other kind, 10 included, draws Divider.
            if (kind == 2) {
                ComposeHelpers2.SortOrderButton(modifier, composer, forced, defaults);
            } else {
                ComposeHelpers2.Divider(modifier, composer, forced, defaults);
            }
            // A Kotlin function type returning Unit must hand back Unit.INSTANCE when it is
            // implemented in Java.
            return Unit.INSTANCE;
        });
    }
}

/**
 * Holds the arguments of one TitledSheet call so the restart can repeat it; the fields are final,
 * so a restart sees the values captured when it was registered.
 */
final class TitledSheetRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 close;
    private final Modifier modifier;
    private final Function2 actions;
    private final int changed;
    private final int defaults;

    TitledSheetRestart(String title, Function0 close, Modifier modifier, Function2 actions, int changed, int defaults) {
        this.title = title;
        this.close = close;
        this.modifier = modifier;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The same changed | 1 forcing as updateModifierScope; defaults passes through unchanged,
        // so defaulted parameters stay defaulted.
        ComposeHelpers2.TitledSheet(title, close, modifier, actions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of 0 ButtonSheet and 1 ButtonDialog. */
final class ButtonSheetRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 close;
    private final String buttonText;
    private final boolean enabled;
    private final Function0 onButtonClick;
    private final Function2 actions;
    private final int changed;
    private final int defaults;
    private final int kind;

    ButtonSheetRestart(String title, Function0 close, String buttonText, boolean enabled, Function0 onButtonClick, Function2 actions,
            int changed, int defaults, int kind) {
        this.title = title;
        this.close = close;
        this.buttonText = buttonText;
        this.enabled = enabled;
        this.onButtonClick = onButtonClick;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kind 0 restarts ButtonSheet, and any other kind, 1 among them, restarts ButtonDialog,
        // both with the same arguments.
        if (kind == 0) {
            ComposeHelpers2.ButtonSheet(title, close, buttonText, enabled, onButtonClick, actions, composer, forced, defaults);
        } else {
            ComposeHelpers2.ButtonDialog(title, close, buttonText, enabled, onButtonClick, actions, composer, forced, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** Restart of EventLogScreen (kind 5). */
final class ViewModelRestart implements Function2<Composer, Integer, Unit> {
    private final EventLogViewModel viewModel;
    /**
     * Carried as a long and handed back to EventLogScreen unchanged.
     */
    private final long updateCollector;
    private final int changed;
    private final int defaults;

    ViewModelRestart(EventLogViewModel viewModel, long updateCollector, int changed, int defaults, int kind) {
        this.viewModel = viewModel;
        this.updateCollector = updateCollector;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Repeats the EventLogScreen call with the same view model and updateCollector.
        ComposeHelpers2.EventLogScreen(viewModel, updateCollector, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Keeps a SheetLayout call's title, close action, closeIcon and trailingContent slots, modifier
 * and showClose for its restart.
 */
final class SheetLayoutRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 close;
    private final Function2 closeIcon;
    private final Function2 trailingContent;
    private final Modifier modifier;
    private final boolean showClose;
    private final int changed;
    private final int defaults;

    SheetLayoutRestart(String title, Function0 close, Function2 closeIcon, Function2 trailingContent, Modifier modifier,
            boolean showClose, int changed, int defaults) {
        this.title = title;
        this.close = close;
        this.closeIcon = closeIcon;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.showClose = showClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHelpers2.SheetLayout(title, close, closeIcon, trailingContent, modifier, showClose, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * ActionSheetLayout takes no defaults mask, so unlike the other restarts this one keeps only
 * changed.
 */
final class ActionSheetRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 close;
    private final String buttonText;
    private final boolean enabled;
    private final Function0 onButtonClick;
    private final Function2 closeIcon;
    private final Function2 trailingContent;
    private final int changed;

    ActionSheetRestart(String title, Function0 close, String buttonText, boolean enabled, Function0 onButtonClick, Function2 closeIcon,
            Function2 trailingContent, int changed) {
        this.title = title;
        this.close = close;
        this.buttonText = buttonText;
        this.enabled = enabled;
        this.onButtonClick = onButtonClick;
        this.closeIcon = closeIcon;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments are forwarded in constructor order, ending with the forced flags.
        ComposeHelpers2.ActionSheetLayout(title, close, buttonText, enabled, onButtonClick, closeIcon, trailingContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restart of ItemCountLabel (kind 1). */
final class ItemCountRestart implements Function2<Composer, Integer, Unit> {
    private final int itemCount;
    private final int changed;
    private final int defaults;
    private final CollectionVisibility visibility;
    private final Modifier modifier;

    /**
     * The constructor takes the flags between itemCount and visibility, but ItemCountLabel
     * receives itemCount, visibility and modifier first and the flags last.
     */
    ItemCountRestart(int itemCount, int changed, int defaults, int kind, CollectionVisibility visibility, Modifier modifier) {
        this.itemCount = itemCount;
        this.changed = changed;
        this.defaults = defaults;
        this.visibility = visibility;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHelpers2.ItemCountLabel(itemCount, visibility, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of DrawLineButton (kind 4). */
final class ModifierFlagRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean selected;
    private final int changed;
    private final int defaults;

    ModifierFlagRestart(Modifier modifier, boolean selected, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // DrawLineButton takes its flags and composer before the modifier and selected, so the
        // stored fields are passed out of constructor order.
        ComposeHelpers2.DrawLineButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier, selected);
        return Unit.INSTANCE;
    }
}

/**
 * Keeps a ToggleSheet call's arguments, both booleans included, for its restart.
 */
final class ToggleSheetRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 close;
    private final Modifier modifier;
    private final boolean enabled;
    private final boolean showClose;
    private final Function2 actions;
    private final int changed;
    private final int defaults;

    ToggleSheetRestart(String title, Function0 close, Modifier modifier, boolean enabled, boolean showClose, Function2 actions,
            int changed, int defaults) {
        this.title = title;
        this.close = close;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showClose = showClose;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The same forcing as the other restarts; enabled and showClose keep their captured
        // values.
        ComposeHelpers2.ToggleSheet(title, close, modifier, enabled, showClose, actions, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of StateContent (kind 21). */
final class StateContentUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    StateContentUpdate(boolean selected, Modifier modifier, int changed, int defaults, int kind) {
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // As with DrawLineButton, StateContent takes the flags, defaults and composer first, then
        // modifier and selected.
        ComposeHelpers2.StateContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier, selected);
        return Unit.INSTANCE;
    }
}
