/*
 * Reflective caller that writes one field on a fixed receiver. call validates the argument array,
 * unwraps the value from it with ArrayHasher, sets the field and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetter extends AccessorBase implements Caller {
    public final Object receiver;

    public FieldSetter(Field field, boolean z, Object obj) {
        super(field, z, false);
        Preconditions.checkNotNullParameter("field", field);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        Preconditions.checkNotNullParameter("args", objArr);
        checkArguments(objArr);
        Field field = (Field) this.field;
        Object unwrap = ArrayHasher.unwrap(objArr);
        // Field.set throws IllegalAccessException when the field is not accessible, and
        // IllegalArgumentException when the receiver or value type does not fit.
        field.set(this.receiver, unwrap);
        return Unit.INSTANCE;
    }
}
