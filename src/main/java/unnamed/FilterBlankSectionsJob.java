/*
 * Coroutine body that replaces the view model's sections state with the given sections minus those
 * with blank names, tagged with the given version, and then sets the view model's load state to
 * IDLE. Both writes use read-then-compareAndSet loops, so a value changed by another writer
 * between the read and the write causes a retry instead of being overwritten unseen. invoke makes
 * a fresh copy through create and runs its body directly; the body never suspends.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterBlankSectionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReorderSectionsViewModel viewModel;
    public final long version;
    public final List sections;

    /**
     * Arity 2 matches the two-argument invoke. The three captured values are copied unchanged into
     * each new instance made by create.
     */
    public FilterBlankSectionsJob(ReorderSectionsViewModel viewModel, long version, List sections, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.version = version;
        this.sections = sections;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterBlankSectionsJob(viewModel, version, sections, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh job through create and runs it. The returned value is always Unit.INSTANCE.
        FilterBlankSectionsJob job = (FilterBlankSectionsJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but not used, because nothing in this body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        ReorderSectionsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Iterable listInputValue = this.sections;
        // The sections list must be non-null; this is checked once, before the update loop reads
        // it.
        Intrinsics.checkNotNullParameter(listInputValue, "sections");
        MutableStateFlow sectionsFlow;
        Object value;
        ArrayList rebuilt;
        // The filter is rerun on each pass. The loop exits only when compareAndSet returns true for the value
        // read in that same pass.
        do {
            sectionsFlow = viewModel.getSectionsState();
            value = sectionsFlow.getValue();
            SectionsToOrder current = (SectionsToOrder) value;
            rebuilt = new ArrayList();
            for (Object sectionValue : listInputValue) {
                // Keep only sections whose title is not blank
                if (!StringsKt.isBlank(((SectionModel) sectionValue).name)) {
                    rebuilt.add(sectionValue);
                }
            }
        } while (!sectionsFlow.compareAndSet(value, new SectionsToOrder(this.version, rebuilt)));
        MutableStateFlow stateFlow;
        Object snapshot;
        do {
            stateFlow = viewModel.getLoadState();
            snapshot = stateFlow.getValue();
            LoadState state = (LoadState) snapshot;
        } while (!stateFlow.compareAndSet(snapshot, LoadState.IDLE));
        return Unit.INSTANCE;
    }
}
