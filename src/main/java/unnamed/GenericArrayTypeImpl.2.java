package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * GenericArrayType built from a single component type.
 */
public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any GenericArrayType that TypeUtils treats as the same, not only to this class.
        return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the component type alone, so componentType must be non-null.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Appends [] to the component type's name.
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
