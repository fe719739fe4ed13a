/*
 * No-argument function that, on every call, builds a new ViewFactoryHolder from the captured
 * context, view factory, composition parent, saveable registry and composite key hash, and returns
 * that holder's layout node.
 */
package unnamed;

import android.content.Context;

public final class LayoutNodeFactory extends LambdaBase implements Function0 {
    public final Context context;
    public final SuspendFunction1 factory;
    public final CompositionParent parent;
    public final SaveableRegistry registry;
    public final int compositeKeyHash;

    public LayoutNodeFactory(Context context, SuspendFunction1 suspendFunction1, CompositionParentImpl compositionParent, SaveableRegistry saveableRegistry, int i) {
        super(0);
        this.context = context;
        this.factory = suspendFunction1;
        this.parent = compositionParent;
        this.registry = saveableRegistry;
        this.compositeKeyHash = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invocation yields a separate holder and node.
        return new ViewFactoryHolder(this.context, this.factory, this.parent, this.registry, this.compositeKeyHash).getLayoutNode();
    }
}
