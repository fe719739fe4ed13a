package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda under R8's name (AddMenuContent's base), of the given arity. */
public abstract class ar6 extends Lambda<Object> {
    protected ar6(int arity) {
        super(arity);
    }
}
