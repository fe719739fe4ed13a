package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import com.telsavia.database.AppDatabase;

/**
 * Holds the collaborators and page size used to build paged flows per channel. The page size is
 * fixed at construction and applies to every flow.
 */
public final class PagedFlowFactory {

    public final ColumnsApi source;
    public final AppDatabase database;
    public final ItemsDao remoteSource;
    public final ColumnDao columnDao;
    public final ColumnsRemoteKeysDao mapper;
    public final int pageSize;
    public final CoroutineDispatcher scope;
    public final SafeCaller safeCaller;

    public PagedFlowFactory(int i, SafeCaller safeCaller, AppDatabase appDatabase, ColumnDao columnDao, ColumnsRemoteKeysDao remoteKeysDao, ItemsDao databaseHolder, ColumnsApi requestSource, CoroutineDispatcher dispatcher) {
        this.source = requestSource;
        this.database = appDatabase;
        this.remoteSource = databaseHolder;
        this.columnDao = columnDao;
        this.mapper = remoteKeysDao;
        this.pageSize = i;
        this.scope = dispatcher;
        this.safeCaller = safeCaller;
    }

    /**
     * Both arguments are null-checked before anything is built. Each call creates a new Pager and
     * ColumnsRemoteMediator for channelId, so two flows share only the constructor's
     * collaborators, even for the same id.
     */
    public final Flow createPagedFlow(String channelId, LoadStateListener stateListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelId, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateListener, "stateListener");
        return new Pager(
                new PagingConfig(pageSize, pageSize, false),
                null,
                new ColumnsRemoteMediator( source, channelId, database, columnDao, mapper, scope, stateListener, safeCaller),
                () -> new SqlPagingSource<>(database, new String[]{"columns_table"}, (limit, offset) -> columnDao.getColumnsPage(channelId, limit, offset)))
                .getFlow();
    }
}
