/*
 * Stored composable body that re-runs one of two screens with the arguments it captured. Each
 * constructor fixes variant and fills the same fields. invoke takes the composer and an int, and
 * renderContent calls the collection content function for variant 0 or the image item function
 * otherwise, passing the captured values back in their original order. Several fields hold
 * different types depending on the variant, so the casts in renderContent hold only for objects
 * built by the matching constructor.
 */
package unnamed;

import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;

// Variant 0 renders the collection screen content, variant 1 the image item.
public final class ScreenLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Set only by the constructors; renderContent's default branch handles any value other than 0.
     */
    public final int variant;
    public final String title;
    /**
     * Holds an AssignmentProgress in variant 0 and an ImageDefinition in variant 1.
     */
    public final Object progressOrImage;
    public final boolean enabled;
    public final long value;
    public final Function0 onAction;
    /**
     * Holds a CollectionViewModel in variant 0 and a one-argument function in variant 1.
     */
    public final Object collectionModelOrAction;
    /**
     * Holds an ImmersiveReaderViewModel in variant 0 and a no-argument callback in variant 1.
     */
    public final Object readerModelOrCallback;
    /**
     * Holds an InviteContributorViewModel in variant 0 and a no-argument callback in variant 1.
     */
    public final Object inviteModelOrCallback;
    public final Modifier2 modifier;
    /**
     * Change flags captured at construction. renderContent sets their lowest bit and runs them
     * through updateChangedFlags before passing them on, while defaults is passed through
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public ScreenLambda(String str, ImageDefinition imageDefinition, boolean z, long j, Function0 function0, SuspendFunction1 suspendFunction1, Function0 function02, Function0 function03, Modifier2 modifier2, int changed, int defaults) {
        super(2);
        this.variant = 1;
        this.title = str;
        this.progressOrImage = imageDefinition;
        this.enabled = z;
        this.value = j;
        this.onAction = function0;
        this.collectionModelOrAction = suspendFunction1;
        this.readerModelOrCallback = function02;
        this.inviteModelOrCallback = function03;
        this.modifier = modifier2;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ScreenLambda(String str, Modifier2 modifier2, AssignmentProgress assignmentProgress, CollectionViewModel collectionViewModel, ImmersiveReaderViewModel immersiveReaderViewModel, InviteContributorViewModel inviteContributorViewModel, Function0 function0, boolean z, long j, int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.title = str;
        this.modifier = modifier2;
        this.progressOrImage = assignmentProgress;
        this.collectionModelOrAction = collectionViewModel;
        this.readerModelOrCallback = immersiveReaderViewModel;
        this.inviteModelOrCallback = inviteContributorViewModel;
        this.onAction = function0;
        this.enabled = z;
        this.value = j;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderContent(Composer2 composer2, int i) {
        switch (this.variant) {
            case 0:
                BookmarksScreenKt.collectionContent(this.title, this.modifier, (AssignmentProgress) this.progressOrImage, (CollectionViewModel) this.collectionModelOrAction, (ImmersiveReaderViewModel) this.readerModelOrCallback, (InviteContributorViewModel) this.inviteModelOrCallback, this.onAction, this.enabled, this.value, composer2, RecomposeHelpers.updateChangedFlags(this.changed | 1), this.defaults);
                return;
            default:
                Preconditions.imageItem(this.title, (ImageDefinition) this.progressOrImage, this.enabled, this.value, this.onAction, (SuspendFunction1) this.collectionModelOrAction, (Function0) this.readerModelOrCallback, (Function0) this.inviteModelOrCallback, this.modifier, composer2, RecomposeHelpers.updateChangedFlags(this.changed | 1), this.defaults);
                return;
        }
    }
}
