/*
 * Singleton type descriptor for Unit, with kind UNIT.
 */
package unnamed;

public final class UnitType extends TypeDescriptor {
    public static final UnitType INSTANCE = new UnitType();

    public UnitType() {
        super("Unit", TypeKind.UNIT);
    }
}
