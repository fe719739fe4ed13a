package unnamed;

import java.lang.reflect.Field;

public final class FieldReference extends AbstractFieldReference implements FieldReferenceLike {
    /**
     * Wraps a reflected Field and passes false to the base class.
     */
    public FieldReference(Field field) {
        super(field, false);
        Preconditions.checkNotNullParameter("field", field);
    }
}
