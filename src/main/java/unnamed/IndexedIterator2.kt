/*
 * Iterates over one of nine kinds of indexed source, picked by the integer type code that every
 * method switches on. The secondary constructors fix the code for byte, int, long, short and
 * object arrays, and other codes come only through the primary constructor. Each branch casts
 * array to its kind, so the code and the source must match. A single index is shared by hasNext,
 * next and remove, and it moves back only on remove or on a failed object-array read.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.collection.IdentityArraySet
import java.util.NoSuchElementException

/**
 * An iterator over one of several kinds of indexed sources, chosen by [type].
 */
class IndexedIterator2(private val array: Any, private val type: Int) : MutableIterator<Any?> {

    // Constructor for different types
    constructor(array: ByteArray) : this(array, 3)
    constructor(array: IntArray) : this(array, 4)
    constructor(array: LongArray) : this(array, 5)
    /**
     * Object arrays get code 8, which falls to the else branch of each when, as does any code
     * above 7.
     */
    constructor(array: Array<Any?>) : this(array, 8)
    constructor(array: ShortArray) : this(array, 6)

    // Current index in the array
    private var index = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext(): Boolean {
        return when (type) {
            0 -> index < (array as erb).g()
            1 -> index < (array as IdentityArraySet<*>).size
            2 -> index < (array as ViewGroup).childCount
            3 -> index < (array as ByteArray).size
            4 -> index < (array as IntArray).size
            5 -> index < (array as LongArray).size
            6 -> index < (array as ShortArray).size
            7 -> index < (array as p2).size()
            else -> index < (array as Array<*>).size
        }
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): Any? {
        return when (type) {
            0 -> (array as erb).h(index++)
            1 -> (array as IdentityArraySet<*>).values[index++]
            // getChildAt yields null outside the child range, so an overrun throws here after the
            // index has already advanced.
            2 -> (array as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
            3 -> {
                if (index >= (array as ByteArray).size) throw NoSuchElementException(index.toString())
                (array.also { index++ })[index - 1].toUByte()
            }
            4 -> {
                if (index >= (array as IntArray).size) throw NoSuchElementException(index.toString())
                (array.also { index++ })[index - 1].toUInt()
            }
            5 -> {
                if (index >= (array as LongArray).size) throw NoSuchElementException(index.toString())
                (array.also { index++ })[index - 1].toULong()
            }
            6 -> {
                if (index >= (array as ShortArray).size) throw NoSuchElementException(index.toString())
                (array.also { index++ })[index - 1].toUShort()
            }
            7 -> {
                if (hasNext()) (array as p2).get(index++)
                else throw NoSuchElementException()
            }
            else -> {
                try {
                    (array as Array<Any?>)[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment so a failed call leaves the iterator where it was.
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    /**
     * Removes the last returned child view; every other source is read-only.
     */
    override fun remove() {
        when (type) {
            // Steps back before removing so that the next call returns the child that shifted into
            // the freed slot: after next returned child 2, index 3 becomes 2, and the former child
            // 3 comes next.
            2 -> (array as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
