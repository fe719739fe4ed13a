/*
 * Wraps a no-argument function as a Kotlin Lambda whose invoke calls it and returns Unit. Every
 * case of both switches, including default, makes the same call, so the stored classId does not
 * change what happens. The wrapped function's own return value is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThunkInvoker extends Lambda implements Function0 {
    public final int classId;
    /**
     * The wrapped action is not null-checked, so a null here fails only when the lambda is
     * invoked.
     */
    public final Function0 function;

    public ThunkInvoker(int i, Function0 function0) {
        // The arity of 0 matches Function0.
        super(0);
        this.classId = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Cases 0 through 15 and default all delegate to invokeAction, so any classId, even a
        // negative one or one above 15, behaves the same. Unit is returned whatever the wrapped
        // function returns.
        switch (this.classId) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            case 2:
                invokeAction();
                return unit;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            case 5:
                invokeAction();
                return unit;
            case 6:
                invokeAction();
                return unit;
            case 7:
                invokeAction();
                return unit;
            case 8:
                invokeAction();
                return unit;
            case 9:
                invokeAction();
                return unit;
            case 10:
                invokeAction();
                return unit;
            case 11:
                invokeAction();
                return unit;
            case 12:
                invokeAction();
                return unit;
            case 13:
                invokeAction();
                return unit;
            case 14:
                invokeAction();
                return unit;
            case 15:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    public final void invokeAction() {
        // Each branch calls the wrapped function once, and an exception from it passes straight
        // out through invoke.
        switch (this.classId) {
            case 0:
                this.function.invoke();
                return;
            case 1:
                this.function.invoke();
                return;
            case 2:
                this.function.invoke();
                return;
            case 3:
                this.function.invoke();
                return;
            case 4:
                this.function.invoke();
                return;
            case 5:
                this.function.invoke();
                return;
            case 6:
                this.function.invoke();
                return;
            case 7:
                this.function.invoke();
                return;
            case 8:
                this.function.invoke();
                return;
            case 9:
                this.function.invoke();
                return;
            case 10:
                this.function.invoke();
                return;
            case 11:
                this.function.invoke();
                return;
            case 12:
                this.function.invoke();
                return;
            case 13:
                this.function.invoke();
                return;
            case 14:
                this.function.invoke();
                return;
            case 15:
                this.function.invoke();
                return;
            default:
                this.function.invoke();
                return;
        }
    }
}
