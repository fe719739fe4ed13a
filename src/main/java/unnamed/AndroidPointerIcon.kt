/*
 * Wraps an integer pointer icon type; instances are equal only with the same exact class and type,
 * and hash to that type.
 */
package unnamed

class AndroidPointerIconType(val type: Int): PointerIcon_androidKt {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
