package unnamed;

import kotlin.Unit;

/** The decompiler's name of Kotlin's `Unit` value. */
final class UnitValue {
    static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
