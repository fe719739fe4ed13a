/*
 * Builds a paged flow of columns for one channel: a remote mediator loads from the API into the
 * database, and pages are read back from the database through a SQL paging source. All
 * collaborators and the page size are fixed at construction.
 */
package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import com.telsavia.database.AppDatabase;

public final class PagedFlowFactory {

    public final ColumnsApi columnsApi;
    public final AppDatabase database;
    public final ItemsDao itemsDao;
    public final ColumnDao columnDao;
    public final ColumnsRemoteKeysDao remoteKeysDao;
    public final int pageSize;
    public final CoroutineDispatcher dispatcher;
    public final SafeCaller safeCaller;

    public PagedFlowFactory(int i, SafeCaller safeCaller, AppDatabase appDatabase, ColumnDao columnDao, ColumnsRemoteKeysDao remoteKeysDao, ItemsDao itemsDao, ColumnsApi columnsApi, CoroutineDispatcher dispatcher) {
        this.columnsApi = columnsApi;
        this.database = appDatabase;
        this.itemsDao = itemsDao;
        this.columnDao = columnDao;
        this.remoteKeysDao = remoteKeysDao;
        this.pageSize = i;
        this.dispatcher = dispatcher;
        this.safeCaller = safeCaller;
    }

    public final Flow createPagedFlow(String channelId, LoadStateListener stateListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelId, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        // The page size also serves as prefetch distance, placeholders are off, and the source
        // factory makes a new source on each call, querying the channel's columns by limit and
        // offset.
        return new Pager(
                new PagingConfig(pageSize, pageSize, false),
                null,
                new ColumnsRemoteMediator( columnsApi, channelId, database, columnDao, remoteKeysDao, dispatcher, stateListener, safeCaller),
                () -> new SqlPagingSource<>(database, new String[]{"columns_table"}, (limit, offset) -> columnDao.getColumnsPage(channelId, limit, offset)))
                .getFlow();
    }
}
