/*
 * Coroutine body that sends a NEW_COLLECTION navigation event carrying the id of the collection
 * currently held in the owner's state. invoke builds a fresh instance bound to the given
 * continuation and runs invokeSuspend on it once. The body has no suspension point, so it always
 * finishes with Unit. The state value must be a LoadingState whose details are non-null, otherwise
 * the cast or the null check throws.
 */
package unnamed;

public final class CollectionEventCoroutine extends SuspendLambda implements Function2 {
    public final CollectionViewModel2 owner;

    public CollectionEventCoroutine(final CollectionViewModel2 owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CollectionEventCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CollectionEventCoroutine coroutine = (CollectionEventCoroutine) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The suspended marker is fetched but not used, because nothing in this body suspends.
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultUtils.throwOnFailure(o);
        final CollectionViewModel2 owner = this.owner;
        final EventSender nav = owner.nav;
        // This reads the state at the moment the coroutine runs, not when it was created, so a
        // later state change is what gets sent.
        final CollectionDetails collection = ((LoadingState) owner.collectionState.getValue()).details;
        nav.getClass();
        Preconditions.checkNotNull("collection", collection);
        // Only the event type and the collection id are supplied; every other slot is null.
        nav.send(new Event(EventType.NEW_COLLECTION, null, null, null, collection.id, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, 8388574));
        return Unit.INSTANCE;
    }
}
