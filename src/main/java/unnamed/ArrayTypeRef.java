/*
 * Represents an array type reference, holding its element type, which is checked to be non-null on
 * construction.
 */
package unnamed;

public final class ArrayTypeRef extends TypeRef {
    public final TypeRef elementType;

    public ArrayTypeRef(TypeRef elementType) {
        super();
        Checks.checkNotNullParameter("elementType", elementType);
        this.elementType = elementType;
    }
}
