/*
 * Compose restart lambda that re-invokes CreateCollectionScreen with the arguments captured at the
 * first call whenever the composer reruns that scope. The captured $$changed and $$default masks
 * are handed back so the screen can tell which parameters changed and which were left at their
 * defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreateCollectionScreenContent extends Lambda implements Function2 {
    public final Function0 $state;
    public final Modifier $titleSize;
    public final SaveCriteria $titleDescription;
    public final String $title;
    public final Workflow $style;
    public final Function2 $onDone;
    public final CreateCollectionViewModel $viewModel;
    public final long $collectionId;
    /**
     * Change mask captured from the original call; it is reused on every restart.
     */
    public final int $$changed;
    /**
     * Default-parameter mask, passed through unchanged.
     */
    public final int $$default;

    public CreateCollectionScreenContent(Function0 state, Modifier roundedCornerShape, SaveCriteria typographyKt, String title, Workflow style, Function2 function2, CreateCollectionViewModel createCollectionViewModel, long j, int i, int i2) {
        super(2);
        this.$state = state;
        this.$titleSize = roundedCornerShape;
        this.$titleDescription = typographyKt;
        this.$title = title;
        this.$style = style;
        this.$onDone = function2;
        this.$viewModel = createCollectionViewModel;
        this.$collectionId = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the mask sets the force bit, so the restarted call recomposes instead of
        // skipping; for example, a captured mask of 6 is passed on as 7.
        CreateCollectionScreens.CreateCollectionScreen(this.$state, this.$titleSize, this.$titleDescription, this.$title, this.$style, this.$onDone, this.$viewModel, this.$collectionId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
