/*
 * Holds the home screen's restart and effect functions that Compose calls back. Each restart
 * lambda keeps the arguments of one composable call and, when Compose re-runs that scope, passes
 * them back with its defaults mask and forced change flags. TimedRestartLambda serves two screens
 * and picks between them by its kind field, while MenuRestartLambda restarts only the spaces menu.
 * HomeLoadEffect is a launched-effect body that refreshes the home view model, and no class keeps
 * state beyond the final fields set at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * The home screen's restart lambdas and launched effect (missing in the first commit, named at their call sites in
 * HomeScreen): a restart calls its screen again with the same arguments and `changed | 1`.
 */

/** Kind 5: Home(modifier, viewModel, requestId); kind 4: HomeScreenContent.ActivityInstructions(details, requestId, viewModel). */
final class TimedRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final HomeViewModel viewModel;
    private final CollectionDetails details;
    private final EducatorCreateActivityViewModel activityViewModel;
    /**
     * Set by both constructors and passed to whichever screen invoke picks.
     */
    private final long requestId;
    private final int changed;
    private final int defaults;
    private final int kind;

    /**
     * Leaves details and activityViewModel null; invoke reads them only when kind is 4, so this
     * constructor fits any other kind.
     */
    TimedRestartLambda(Modifier modifier, HomeViewModel viewModel, long requestId, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.details = null;
        this.activityViewModel = null;
        this.requestId = requestId;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    /**
     * Leaves modifier and viewModel null; they are read only on the Home branch, so this
     * constructor goes with kind 4.
     */
    TimedRestartLambda(CollectionDetails details, long requestId, EducatorCreateActivityViewModel viewModel, int changed, int defaults,
            int kind) {
        this.modifier = null;
        this.viewModel = null;
        this.details = details;
        this.activityViewModel = viewModel;
        this.requestId = requestId;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 before updateChangedFlags makes the restarted call recompose rather than
        // skip on unchanged arguments; defaults passes through as stored, so omitted parameters
        // keep their default values.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind but 4 takes the Home branch; for example, kind 5 calls Home with the stored
        // modifier, viewModel and requestId.
        if (kind == 4) {
            HomeScreenContent.ActivityInstructions(details, requestId, activityViewModel, composer, flags, defaults);
        } else {
            HomeScreen.Home(modifier, viewModel, requestId, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** HomeSpaces(menuState, modifier, viewModel). */
final class MenuRestartLambda implements Function2<Composer, Integer, Unit> {
    private final MenuState menuState;
    private final Modifier modifier;
    private final HomeViewModel viewModel;
    private final int changed;
    private final int defaults;

    /**
     * kind is accepted but not stored, so every instance restarts HomeSpaces whatever value is
     * passed.
     */
    MenuRestartLambda(MenuState menuState, Modifier modifier, HomeViewModel viewModel, int changed, int defaults, int kind) {
        this.menuState = menuState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreen.HomeSpaces(menuState, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}

/** Loads the home's data on each new request. */
final class HomeLoadEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final HomeViewModel viewModel;

    HomeLoadEffect(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // refresh is called directly and the body returns Unit without suspending, so each run
        // finishes at once.
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
