/*
 * Adapts a two-argument callback taking an item and a PackedOffset into a call to
 * OffsetReceiver.accept with the packed long; the item must be non-null but is otherwise ignored.
 */
package unnamed;

public final class TimeActionAdapter extends LambdaBase implements SuspendFunction2 {
    public final int mode;
    public final OffsetReceiver target;

    public TimeActionAdapter(OffsetReceiver target, int i) {
        super(2);
        this.mode = i;
        this.target = target;
    }

    public final void handle(Item2 item, long offset) {
        // Both branches do the same thing, so every mode forwards the offset unchanged.
        switch (this.mode) {
            case 0:
                Preconditions.checkNotNull("<anonymous parameter 0>", item);
                this.target.accept(offset);
                return;
            default:
                Preconditions.checkNotNull("<anonymous parameter 0>", item);
                this.target.accept(offset);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // obj must be an Item2 and obj2 a PackedOffset, or the casts throw.
                handle((Item2) obj, ((PackedOffset) obj2).packedValue);
                return Unit.INSTANCE;
            default:
                handle((Item2) obj, ((PackedOffset) obj2).packedValue);
                return Unit.INSTANCE;
        }
    }
}
