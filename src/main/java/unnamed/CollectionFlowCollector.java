/*
 * Looks through the changes of the receiver's owner's last event and returns the first one whose
 * id equals the target's id, or null when none does. create builds a fresh block bound to a
 * receiver, and invoke runs its body at once with a unit result.
 */
package unnamed;

import java.util.List;

public final class CollectionFlowCollector extends SuspendBlock implements Callback2 {
    public Object receiver;
    public final ItemRef target;

    public CollectionFlowCollector(ItemRef target, ContinuationRef continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        CollectionFlowCollector collectionFlowCollector = new CollectionFlowCollector(this.target, continuation);
        collectionFlowCollector.receiver = obj;
        return collectionFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectionFlowCollector) create((InputScope) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        // Rethrows if the resumed value carries a failure; the body itself has no suspension
        // points.
        ResultChecks.throwOnFailure(obj);
        List changes = ((InputScope) this.receiver).owner.lastEvent.changes;
        int size = changes.size();
        Object change;
        for (int i = 0; i < size; i++) {
            change = changes.get(i);
            if (Equality.areEqual(((ListChangeScope) change).id, this.target.id)) {
                return change;
            }
        }
        change = null;
        return change;
    }
}
