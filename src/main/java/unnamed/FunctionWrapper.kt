/*
 * Adapts the one-argument function block to a fixed input and output shape picked by functionId.
 * invoke switches on that id, casts the argument, calls block, and then returns its result, wraps
 * it, or returns Unit. Ids 0 to 5, 17 and 18 read the long field a of the argument and pass parts
 * of it to block. Ids 9 and 10 update shared fields of knb while holding the lock on knb.b.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import kotlin.jvm.internal.Intrinsics

/**
 * Function whose behaviour is selected by [functionId]; [block] is the wrapped function.
 */
class FunctionWrapper(
    val functionId: Int, val block: kotlin.jvm.functions.Function1<Any?, Any?>
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    fun invokeWithBinding(view: View) {
        block.invoke(view.getTag(su9.binding_reference) as x8d)
    }

    // Keeps one axis of the packed value and maps it through [block]
    fun mapAxis(value: Long): Long {
        return when (functionId) {
            // For ids 2 and 4 the upper 32 bits go through block and fill the first argument of
            // axb.c. Every other id fills the second argument. For example, with value
            // 0x0000000500000007, block receives 5.
            2, 4 -> axb.c((block.invoke((value shr 32).toInt()) as Number).toInt(), 0)
            else -> axb.c(0, (block.invoke(a26.b(value)) as Number).toInt())
        }
    }

    // Maps the upper half of the packed value through [block]
    fun mapX(value: Long): Long {
        // Only the upper half goes through block. For value 0x0000000300000009, block receives 3,
        // and a26.b(value) is passed on unchanged.
        return j95.b((block.invoke((value shr 32).toInt()) as Number).toInt(), a26.b(value))
    }

    fun invokeWithOffset(value: Long) {
        block.invoke(a26(value))
    }

    override fun invoke(p1: Any?): Any? {
        return when (functionId) {
            0, 1 -> a26(mapX((p1 as a26).a))

            2, 3, 4, 5 -> u16(mapAxis((p1 as a26).a))

            // Dividing by 1L leaves the number unchanged, so block receives it as a Long.
            6 -> block.invoke((p1 as Number).toLong() / 1L)

            7 -> {
                // Id 7 never returns normally, because checkNotNullParameter throws when given
                // null.
                sg6.q(p1)
                when (functionId) {
                    7 -> Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
                    else -> Intrinsics.checkNotNullParameter(null, "\$this\$null")
                }
                throw NullPointerException()
            }

            8 -> ns3(p1 as os3, block)

            9 -> {
                val invalid = p1 as jnb
                // The post-increment returns the old value of knb.d. Holding the lock gives
                // concurrent callers distinct ids.
                val id = synchronized(knb.b) { knb.d++ }
                e0a(id, invalid, block)
            }

            10 -> {
                val snapshot = block.invoke(p1 as jnb) as enb
                synchronized(knb.b) {
                    // The snapshot's d() is merged into knb.c under the same lock that guards the
                    // counter.
                    knb.c = knb.c.n(snapshot.d())
                }
                snapshot
            }

            12, 13 -> {
                invokeWithBinding(p1 as View)
                Unit
            }

            14 -> {
                block.invoke((p1 as WebView))
                Unit
            }

            15 -> {
                val barcode = (p1 as zf0).a.a
                // When y0 is null, bookmark and url stay null, so block is not called.
                val bookmark = barcode.y0?.let { f2d(2, it.g, it.r) }
                val url = bookmark?.y
                // Only URL barcodes are passed on
                if (barcode.Z == 8 && url != null) {
                    block.invoke(url)
                }
                Unit
            }

            16 -> {
                block.invoke(p1 as String)
                Unit
            }

            17, 18 -> {
                invokeWithOffset((p1 as a26).a)
                Unit
            }

            19 -> block.invoke(p1)

            20 -> {
                block.invoke(p1 as no5)
                Unit
            }

            // The !! throws NullPointerException if block returns null.
            21 -> block.invoke(p1 as eq6)!!.toString()

            else -> {
                val cause = p1 as Throwable
                // Keeps the created throwable only if it carries the original message
                runCatching {
                    val created = block.invoke(cause) as Throwable
                    // The created throwable is kept if its message equals the cause's message or
                    // equals cause.toString(). Otherwise the result is null. runCatching also
                    // turns a failed cast or an exception thrown by block into null.
                    if (cause.message != created.message && created.message != cause.toString()) null else created
                }.getOrNull()
            }
        }
    }
}
