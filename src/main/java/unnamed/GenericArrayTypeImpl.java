/*
 * Serializable array type whose component is canonicalised once at construction. Equality defers
 * to TypeUtils so it can compare against any GenericArrayType, and toString appends [] to the
 * component's text.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
  public final Type componentType;

  public GenericArrayTypeImpl(Type t) {
    // A null component throws NullPointerException here.
    Objects.requireNonNull(t);
    this.componentType = TypeUtils.canonicalize(t);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof GenericArrayType
        && TypeUtils.genericArrayTypeEquals(this, (GenericArrayType) obj);
  }

  @Override
  public final Type getGenericComponentType() {
    return this.componentType;
  }

  @Override
  public final int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public final String toString() {
    return TypeUtils.typeToString(this.componentType) + "[]";
  }
}
