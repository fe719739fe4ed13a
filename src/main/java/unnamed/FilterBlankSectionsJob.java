package unnamed;

import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the given sections, minus blank titles, together with the version, then sets the load
 * state to IDLE.
 */
public final class FilterBlankSectionsJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final ReorderSectionsViewModel viewModel;
    public final long version;
    public final List sections;

    public FilterBlankSectionsJob(ReorderSectionsViewModel viewModel, long version, List sections, vb2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.version = version;
        this.sections = sections;
    }

    @Override
    public final vb2 create(Object value, vb2 continuation) {
        return new FilterBlankSectionsJob(viewModel, version, sections, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh job through create and runs it. The returned value is always ruc.a.
        FilterBlankSectionsJob job = (FilterBlankSectionsJob) create((se2) coroutineScope, (vb2) continuation);
        ruc unit = ruc.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelper.suspended();
        da.L0(result);
        ReorderSectionsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Iterable listInputValue = this.sections;
        Preconditions.checkNotNull("sections", listInputValue);
        oub sectionsFlow;
        Object value;
        ArrayList rebuilt;
        // The filter is rerun on each pass. The loop exits only when j returns true for the value
        // read in that same pass.
        do {
            sectionsFlow = viewModel.sectionsState;
            value = sectionsFlow.getValue();
            SectionsToOrder current = (SectionsToOrder) value;
            rebuilt = new ArrayList();
            for (Object sectionValue : listInputValue) {
                // Keep only sections whose title is not blank
                if (!StringUtils.isBlank(((SectionModel) sectionValue).title)) {
                    rebuilt.add(sectionValue);
                }
            }
        } while (!sectionsFlow.j(value, new SectionsToOrder(this.version, rebuilt)));
        oub stateFlow;
        Object snapshot;
        // The previous state is read but unused. IDLE is set whatever it was, and only after the
        // sections are published.
        do {
            stateFlow = viewModel.loadState;
            snapshot = stateFlow.getValue();
            LoadState state = (LoadState) snapshot;
        } while (!stateFlow.j(snapshot, LoadState.IDLE));
        return ruc.a;
    }
}
