/*
 * Coroutine body for a paging load that counts the rows of the source query and then loads the
 * requested page using that count. It wraps the source SQL in a COUNT query and runs it on the
 * source's database with the same bound arguments. It stores the result in source.count and passes
 * it to PagingLoadKt.load along with a CursorRowConverter for the rows.
 */
package unnamed;

import android.database.Cursor;

import androidx.paging.PagingSource;

import java.util.TreeMap;

public final class CountQueryContinuation extends SuspendLambdaBase implements SuspendFunction1 {
    public final CursorConverter source;

    public final PagingSource.LoadParams params;

    public CountQueryContinuation(CursorConverter cursorConverter, PagingSource.LoadParams loadParams, CoroutineContinuation continuation) {
        super(1, continuation);
        this.source = cursorConverter;
        this.params = loadParams;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        return new CountQueryContinuation(this.source, this.params, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each invocation runs on a fresh instance bound to the given continuation, starting from
        // the unit value.
        return ((CountQueryContinuation) create((CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.suspendedMarker();
        ResultChecks.throwOnFailure(obj);
        CursorConverter source = this.source;
        SqlStatement sqlStatement = source.sourceQuery;
        PagingSource.LoadResult.Invalid invalid = PagingLoadKt.INVALID;
        ObjectChecks.checkNotNullParameter("sourceQuery", sqlStatement);
        SqlDatabase database = source.db;
        ObjectChecks.checkNotNullParameter("db", database);
        // Example: a source of SELECT * FROM item becomes SELECT COUNT(*) FROM ( SELECT * FROM
        // item ), so filters and joins are counted just as the source runs them.
        String str = "SELECT COUNT(*) FROM ( " + sqlStatement.sql() + " )";
        TreeMap treeMap = SqlStatement.queryPool;
        // The pooled statement is sized for the source's argCount and then takes the source's
        // bindings, since the wrapped SQL keeps the same placeholders.
        SqlStatement obtainQuery = TypeCheckerContext.obtainQuery(sqlStatement.argCount, str);
        obtainQuery.bindFrom(sqlStatement);
        Cursor query = database.query(obtainQuery, null);
        int i;
        try {
            boolean moveToFirst = query.moveToFirst();
            i = 0;
            // An empty cursor leaves the count at 0.
            if (moveToFirst) {
                i = query.getInt(0);
            }
        } finally {
            query.close();
            obtainQuery.release();
        }
        // The count is stored before the page load runs.
        source.count.set(i);
        CursorRowConverter converter = new CursorRowConverter(source);
        return PagingLoadKt.load(this.params, source.sourceQuery, database, i, converter);
    }
}
