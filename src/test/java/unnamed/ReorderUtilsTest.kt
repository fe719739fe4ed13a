/*
 * Calls `ReorderUtils.moveItemsAfter` through a typed wrapper and checks the rows it returns. It
 * returns only the rows whose position changed, numbered from 1. A `null` anchor moves a row to
 * the front, rows without a position are numbered, and a move that changes nothing returns an
 * empty list.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Moving listed collections after another one, as the reorder-collections screen saves it. */
class ReorderUtilsTest {

    private data class Row(val id: String, val position: Int?)

    /**
     * The wrapper supplies how to read a row's id and position, and how to copy a row with a new
     * position. It then casts the result back to `Row`s.
     */
    private fun move(rows: List<Row>, id: String, afterId: String?): List<Row> =
        @Suppress("UNCHECKED_CAST")
        (ReorderUtils.moveItemsAfter(
            rows, { r: Any? -> (r as Row).id }, { r: Any? -> (r as Row).position },
            { r: Any?, p: Any? -> (r as Row).copy(position = p as Int) }, id, afterId
        ) as List<Row>)

    private val rows = listOf(Row("a", 1), Row("b", 2), Row("c", 3), Row("d", 4))

    @Test
    fun movedRowLandsRightAfterItsAnchorAndOnlyChangedRowsAreReturned() {
        // After a, d takes position 2, and b and c shift to 3 and 4. a keeps position 1, so it is
        // not returned.
        assertEquals(listOf(Row("d", 2), Row("b", 3), Row("c", 4)), move(rows, "d", "a"))
        assertEquals(listOf(Row("d", 1), Row("a", 2), Row("b", 3), Row("c", 4)), move(rows, "d", null))
    }

    @Test
    fun rowsWithoutPositionAreNumberedAndAnUnchangedOrderReturnsNothing() {
        // c already comes right after b, so no row changes and nothing is returned.
        assertEquals(emptyList<Row>(), move(rows, "c", "b"))
        // Rows without positions are numbered 1 and 2 in their new order, b then a.
        assertEquals(listOf(Row("b", 1), Row("a", 2)), move(listOf(Row("a", null), Row("b", null)), "b", null))
    }
}
