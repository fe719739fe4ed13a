/*
 * A one-argument callback that hands a TelsaviaWrapper to the captured StudentHomeViewModel
 * through onTelsaviaSelected. The generic invoke casts its argument and passes it to the typed
 * invoke, which does the work.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both variants forward the wrapper to onTelsaviaSelected, so variant does not change behaviour.
 */
public final class StudentHomeAction extends Lambda implements Function1 {
    public final int variant;
    public final StudentHomeViewModel viewModel;

    public StudentHomeAction(StudentHomeViewModel studentHomeViewModel, int i) {
        // super(1) declares that the function takes one argument, as invoke(Object) does.
        super(1);
        this.variant = i;
        this.viewModel = studentHomeViewModel;
    }

    public final void invoke(TelsaviaWrapper wrapper) {
        int variant = this.variant;
        StudentHomeViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // A null wrapper throws before the view model is reached, so onTelsaviaSelected
                // never receives null from here.
                Intrinsics.checkNotNullParameter((Object) wrapper, "it");
                viewModel.onTelsaviaSelected(wrapper);
                return;
            default:
                Intrinsics.checkNotNullParameter((Object) wrapper, "it");
                viewModel.onTelsaviaSelected(wrapper);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // obj must be a TelsaviaWrapper; the result is always Unit.
        switch (this.variant) {
            case 0:
                invoke((TelsaviaWrapper) obj);
                return unit;
            default:
                invoke((TelsaviaWrapper) obj);
                return unit;
        }
    }
}
