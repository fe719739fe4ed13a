package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * What UiUtils2's labels call under the decompiler's names and no file holds: the pieces of their inlined Row
 * emission and the labels' restarts.
 */

/** The layout node's constructor, as the inlined rows hand it to createNode. */
interface NodeConstructor extends Function0<Object> {
}

/**
 * The node setter of the compound key hash, as the inlined rows hand it to CancellationHelper: a NodeSetter (ChatUiUtils)
 * and an update block (CollectionMenu's ProviderKey).
 */
final class KeyHashSetter extends NodeSetter implements ProviderKey {
    KeyHashSetter(Function2 setter) {
        super(setter);
    }

    @Override
    public Unit invoke(Object node, Object value) {
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}

final class UiNodeCompanion {
    static final NodeConstructor CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    static final Function2 SET_MEASURE_POLICY = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SET_LOCALS = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final KeyHashSetter SET_KEY_HASH = ComposeNodeCompanion.SET_KEY_HASH;
}

final class Updaters {
    /** Updater.set of the node's policy (a ComposeStateHolder's) or locals. */
    static void set(Composer composer, Object value, Function2 setter) {
        ComposeInterop.set(composer, value instanceof ComposeStateHolder ? ((ComposeStateHolder) value).policy : value, setter);
    }
}

/** The composer a node's modifier is materialized in. */
final class UpdaterScope {
    final Composer composer;

    UpdaterScope(Composer composer) {
        this.composer = composer;
    }
}

/** Restart of UiUtils2.DomainSocialLabel (0). */
final class DomainRestartLambdas implements Function2<Composer, Integer, Unit> {
    private final DomainInfo domain;
    private final Modifier modifier;
    private final boolean selected;
    private final int changed;
    private final int defaults;

    DomainRestartLambdas(DomainInfo domain, Modifier modifier, boolean selected, int changed, int defaults, int kind) {
        this.domain = domain;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiUtils2.DomainSocialLabel(domain, modifier, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of UiUtils2.SocialLabel (6). */
final class SocialRestartLambdas implements Function2<Composer, Integer, Unit> {
    private final SocialLinkIcon icon;
    private final String name;
    private final Modifier modifier;
    private final Boolean selected;
    private final int changed;
    private final int defaults;

    SocialRestartLambdas(SocialLinkIcon icon, String name, Modifier modifier, Boolean selected, int changed, int defaults, int kind) {
        this.icon = icon;
        this.name = name;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiUtils2.SocialLabel(icon, name, modifier, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
