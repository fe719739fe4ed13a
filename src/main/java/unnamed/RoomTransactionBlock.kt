package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

internal suspend fun <R> FlowCollector<R?>.RoomTransactionBlock(
    inTransaction: Boolean,
    db: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<R>
) {
    // The query work runs in a child scope bound to this collector.
    coroutineScope {
        // coroutineScope returns only after every child finishes. A failing child cancels the rest
        // and rethrows here.
        emitQueryResults(inTransaction, db, this@RoomTransactionBlock, tableNames, callable)
    }
}
