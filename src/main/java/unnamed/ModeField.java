/*
 * A FieldAccessor whose mode chooses the argument checks. Mode 1 also checks the first argument as
 * the object instance. Every other mode runs only the base checks.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ModeField extends FieldAccessor {
    public final int mode;

    public ModeField(Field field, boolean z, int i) {
        // The third argument to the superclass is false only when the mode is 2.
        super(field, z, i != 2);
        this.mode = i;
        Intrinsics.r("field", (Object) field);
    }

    @Override
    public void checkArguments(Object[] objArr) {
        switch (this.mode) {
            case 1:
                Intrinsics.r("args", (Object) objArr);
                super.checkArguments(objArr);
                checkObjectInstance(ArrayHasher.firstOrNull(objArr));
                return;
            default:
                super.checkArguments(objArr);
                return;
        }
    }
}
