/*
 * Computes one value per class: kind 0 gives a throwable constructor, other kinds a
 * ClassCacheEntry.
 */
package unnamed

class TypedClassValue(val kind: Int) : ClassValue<Any?>() {
    override fun computeValue(type: Class<*>): Any? {
        return when (kind) {
            0 -> createThrowableConstructor(type as Class<out Throwable>)
            else -> ClassCacheEntry()
        }
    }
}
