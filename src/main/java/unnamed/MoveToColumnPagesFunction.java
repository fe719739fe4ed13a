/*
 * Coroutine body that prepares a view model for moving an item to another column. It first stores
 * the item, mapped through NoteMapper, in columnState. It then builds a Pager for the target
 * column and stores that pager's flow in columnOptions. Each write is a compareAndSet retry loop
 * that recomputes its value on every attempt, and both values replace what was there.
 */
package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel;

public final class MoveToColumnPagesFunction extends SuspendLambdaBase implements TwoArgFunction {
    public final MoveToColumnViewModel viewModel;
    public final TelsaviaItem item;
    public final ColumnSelection target;

    public MoveToColumnPagesFunction(MoveToColumnViewModel viewModel, TelsaviaItem item, ColumnSelection target,
            SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
        this.target = target;
    }

    /**
     * Copies the captured view model, item and target into a fresh instance bound to the new
     * continuation.
     */
    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new MoveToColumnPagesFunction(this.viewModel, this.item, this.target, continuation);
    }

    /**
     * Runs the body at once on a fresh copy and returns Unit whatever the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        ((MoveToColumnPagesFunction) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.coroutineSuspended();
        // Rethrows when the resumed value is a failure result.
        ResultUtils.throwOnFailure(obj);
        ValueFlow columnState = this.viewModel.columnState;
        while (true) {
            Object value = columnState.getValue();
            if (columnState.compareAndSet(value, (ItemData) new NoteMapper(3, false).invoke(this.item))) {
                break;
            }
        }
        MoveToColumnViewModel moveToColumnViewModel = this.viewModel;
        while (true) {
            ValueFlow columnOptions = moveToColumnViewModel.columnOptions;
            Object value2 = columnOptions.getValue();
            String id = this.target.column.id;
            String str = this.item.columnId;
            // An item without a column id is passed to the paging source factory as an empty
            // string.
            if (str == null) {
                str = "";
            }
            String str2 = str;
            ValueFlow loadState = moveToColumnViewModel.loadState;
            Preconditions.checkParameter("state", loadState);
            SafeCaller safeCaller = new SafeCaller(loadState, 0);
            ColumnRepository repository = moveToColumnViewModel.repository;
            Preconditions.checkParameter("id", id);
            // Pager with the default initial key; the mediator loads remote columns into the local store
            Pager<?, ?> pager = new Pager<>(new PagingConfig(repository.pageSize, 0, false, 0, 0, 0, 58, null), null,
                    new ColumnsRemoteMediator(repository.remoteSource, id, repository.localStore, repository.columnDao,
                            repository.remoteKeyDao, repository.transactionRunner, safeCaller, repository.errorLog),
                    new ColumnsPagingSourceFactory(repository, id, str2, 6), 2, null);
            // On a lost race a new pager is built and the swap is retried. Unit is returned once
            // the flow is stored.
            if (columnOptions.compareAndSet(value2, pager.getFlow())) {
                return UnitValue.INSTANCE;
            }
        }
    }
}
