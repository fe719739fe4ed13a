/*
 * Bundles three different composable calls into one class, chosen by kind in the constructor. Kind
 * 0 calls MutableStateFactory.create, kind 1 calls Icon2.draw and kind 2 calls
 * AppUtils.CameraShutterButton. Each constructor stores its captured arguments in the generic
 * first, second and third slots plus flags, changed and defaults. invoke unboxes the changed count
 * and hands off to renderWith, which casts the slots back to the types that match kind.
 */
package unnamed;

public final class ComposableLambdaImpl extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the target call. The meaning of each slot depends on it, so the constructors and
     * renderWith must agree slot by slot.
     */
    public final int kind;
    /**
     * Holds MutableState for kind 0, IconDescriptor for kind 1 and ShutterState for kind 2.
     */
    public final Object first;
    public final int flags;
    public final int changed;
    /**
     * Holds a String for kinds 0 and 1 and a Modifier2 for kind 2.
     */
    public final Object second;
    /**
     * Holds a ColumnScope for kinds 0 and 1 and a Function0 for kind 2.
     */
    public final Object third;
    public final int defaults;

    public ComposableLambdaImpl(ShutterState shutterState, int flags, Modifier2 modifier2, Function0 function0, int changed, int defaults) {
        super(2);
        this.kind = 2;
        this.first = shutterState;
        this.flags = flags;
        this.second = modifier2;
        this.third = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambdaImpl(MutableState mutableState, String str, ColumnScope columnScope, int flags, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.first = mutableState;
        this.second = str;
        this.third = columnScope;
        this.flags = flags;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambdaImpl(String str, ColumnScope columnScope, IconDescriptor iconDescriptor, int flags, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.second = str;
        this.third = columnScope;
        this.first = iconDescriptor;
        this.flags = flags;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The flags passed on are the stored changed value with bit 0 set, not callChanged. Kind 2
     * also runs them through AppUtils.spreadBits. A wrong kind-to-slot pairing would fail here
     * with ClassCastException.
     */
    public final void renderWith(Composer2 composer, int callChanged) {
        int kind = this.kind;
        int changedFlags = this.changed;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                MutableStateFactory.create((MutableState) firstValue, (String) secondValue, (ColumnScope) thirdValue, this.flags, composer, changedFlags | 1, this.defaults);
                return;
            case 1:
                Icon2.draw((String) secondValue, (ColumnScope) thirdValue, (IconDescriptor) firstValue, this.flags, composer, changedFlags | 1, this.defaults);
                return;
            // Covers kind 2, which the ShutterState constructor sets.
            default:
                AppUtils.CameraShutterButton((ShutterState) firstValue, this.flags, (Modifier2) secondValue, (Function0) thirdValue, composer, AppUtils.spreadBits(changedFlags | 1), this.defaults);
                return;
        }
    }

    /**
     * The second argument must be a Number, and its int value becomes callChanged. All kinds take
     * the same path, and the result is always Unit.INSTANCE.
     */
    public final Object invoke(Object composer, Object changedValue) {
        int intValue = ((Number) changedValue).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderWith((Composer2) composer, intValue);
                break;
            case 1:
                renderWith((Composer2) composer, intValue);
                break;
            default:
                renderWith((Composer2) composer, intValue);
                break;
        }
        return unit;
    }
}
