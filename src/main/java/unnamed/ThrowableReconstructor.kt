package unnamed

import java.lang.reflect.Constructor

/**
 * Builds a new [Throwable] from a given one through [constructor].
 *
 * [kind] selects which arguments the constructor takes; kinds 0 to 3 return null
 * when the constructor fails, the others let the failure through.
 */
class ThrowableReconstructor(
    val constructor: Constructor<*>,
    val kind: Int,
) : (Throwable) -> Throwable? {
    /**
     * Kinds 0 to 3 turn any constructor failure into null, while 4 and up propagate it.
     */
    override fun invoke(cause: Throwable): Throwable? = when (kind) {
        0 -> runCatching { constructor.newInstance(cause.message, cause) as Throwable }
            .getOrNull()

        1 -> runCatching { constructor.newInstance(cause) as Throwable }
            .getOrNull()

        // initCause attaches the original when the constructor takes no cause; it throws if a
        // cause is already set.
        2 -> runCatching {
            (constructor.newInstance(cause.message) as Throwable).apply { initCause(cause) }
        }.getOrNull()

        3 -> runCatching { (constructor.newInstance() as Throwable).apply { initCause(cause) } }
            .getOrNull()

        4 -> constructor.newInstance(cause.message, cause) as Throwable
        5 -> (constructor.newInstance(cause.message) as Throwable).apply { initCause(cause) }
        6 -> constructor.newInstance(cause) as Throwable
        else -> (constructor.newInstance() as Throwable).apply { initCause(cause) }
    }
}
