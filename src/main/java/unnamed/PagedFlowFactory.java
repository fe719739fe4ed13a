package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.telsavia.database.AppDatabase;

/**
 * Holds the collaborators and page size used to build paged flows per channel. The page size is
 * fixed at construction and applies to every flow.
 */
public final class PagedFlowFactory {

    public final RemoteApi2 source;
    public final AppDatabase database;
    public final DatabaseHolder2 remoteSource;
    public final ColumnDao keyStore;
    public final ColumnsRemoteKeysDao mapper;
    public final int pageSize;
    public final AbstractDispatcher scope;
    public final SafeCaller config;

    public PagedFlowFactory(int i, SafeCaller safeCaller, AppDatabase appDatabase, ColumnDao columnDao, ColumnsRemoteKeysDao remoteKeysDao, DatabaseHolder2 databaseHolder, RequestSource requestSource, IoDispatcher dispatcher) {
        this.source = requestSource;
        this.database = appDatabase;
        this.remoteSource = databaseHolder;
        this.keyStore = columnDao;
        this.mapper = remoteKeysDao;
        this.pageSize = i;
        this.scope = dispatcher;
        this.config = safeCaller;
    }

    /**
     * Both arguments are null-checked before anything is built. Each call creates a new Pager and
     * ColumnsRemoteMediator for channelId, so two flows share only the constructor's
     * collaborators, even for the same id.
     */
    public final Flow createPagedFlow(String channelId, StateListener2 stateListener) {
        Preconditions.checkNotNull("id", channelId);
        Preconditions.checkNotNull("stateListener", stateListener);
        return new Pager(
                new PagingConfig(pageSize, 0, false, 0, 0, 0, 58, null),
                null,
                new ColumnsRemoteMediator( source, channelId, database, keyStore, mapper, scope, stateListener, config),
                new DeferredTask2(this, 23, channelId),
                2,
                null)
                .getFlow();
    }
}
