/*
 * Packs the arguments of one of several composable screens or components into a single
 * two-argument lambda, so the composable can be run again later with a composer. The kind field
 * chooses the target in call; a typed constructor fixes it, or the caller passes it to a generic
 * constructor. The three object slots, the long and the two int flags are cast and forwarded in
 * the order each target expects. invoke adapts the lambda interface by casting its arguments to a
 * composer and a number, running call, and returning Unit.
 */
package unnamed;

import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;
import com.telsavia.telsavia.ui.component.screen.ActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.NoteViewModel;
import com.telsavia.telsavia.ui.component.screen.PdfViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddColumnViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.LeaveCollectionMenuViewModel;

public final class ComposableLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in call. The typed constructors fix it at 2, 5, 6, 7, 8 or 11, and the
     * two generic constructors take it from the caller. Any value outside 0 to 12 reaches the
     * default branch.
     */
    public final int kind;
    /**
     * This long is handed to every target, but its place in the argument list differs by kind:
     * first for kind 11, second for kinds 2 and 6, third for kind 7, and fourth for all others.
     */
    public final long packedValue;
    /**
     * The three object slots are untyped and their meaning depends on kind. Slot names do not
     * follow argument order, and each branch casts them to the types its target needs.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    /**
     * Holds the changed-flags from the call that created this lambda; call sets bit 0 in them
     * before passing them on.
     */
    public final int changed;
    /**
     * A defaults bitmask passed to the target unchanged.
     */
    public final int defaults;

    /**
     * Kind 11 stores the view model in first and the screen state in second, matching that
     * branch's casts; the modifier goes in third.
     */
    public ComposableLambda(long j, Modifier2 modifier2, SearchUserCollectionsViewModel searchUserCollectionsViewModel, SearchScreenState searchScreenState, int i, int i2) {
        super(2);
        this.kind = 11;
        this.packedValue = j;
        this.third = modifier2;
        this.first = searchUserCollectionsViewModel;
        this.second = searchScreenState;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 7 stores the view model in third, and case 7 casts third back to
     * EducatorShowActivityViewModel.
     */
    public ComposableLambda(CollectionDetails collectionDetails, AssignmentProgress assignmentProgress, long j, EducatorShowActivityViewModel educatorShowActivityViewModel, int i, int i2) {
        super(2);
        this.kind = 7;
        this.first = collectionDetails;
        this.second = assignmentProgress;
        this.packedValue = j;
        this.third = educatorShowActivityViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 8 stores the view model in second and the modifier in third, the order in which case 8
     * reads them.
     */
    public ComposableLambda(TelsaviaItem telsaviaItem, Modifier2 modifier2, ImageViewModel imageViewModel, long j, int i, int i2) {
        super(2);
        this.kind = 8;
        this.first = telsaviaItem;
        this.third = modifier2;
        this.second = imageViewModel;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 6 stores the label in second and the modifier in third; the progress goes in first.
     */
    public ComposableLambda(AssignmentProgress assignmentProgress, long j, AssignmentLabel assignmentLabel, Modifier2 modifier2, int i, int i2) {
        super(2);
        this.kind = 6;
        this.first = assignmentProgress;
        this.packedValue = j;
        this.second = assignmentLabel;
        this.third = modifier2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Generic constructor for any kind. The caller must pass a kind whose branch casts first,
     * second and third to the runtime types given here, or call fails with ClassCastException.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, long j, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2 stores the string in second, the draw view model in first and the drafts view model
     * in third.
     */
    public ComposableLambda(String str, long j, DrawViewModel drawViewModel, DraftsViewModel draftsViewModel, int i, int i2) {
        super(2);
        this.kind = 2;
        this.second = str;
        this.packedValue = j;
        this.first = drawViewModel;
        this.third = draftsViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 5 stores the string in second, the modifier in third and the view model in first.
     */
    public ComposableLambda(String str, Modifier2 modifier2, AddProfileSectionViewModel addProfileSectionViewModel, long j, int i, int i2) {
        super(2);
        this.kind = 5;
        this.second = str;
        this.third = modifier2;
        this.first = addProfileSectionViewModel;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Generic constructor that puts a string in second and a CloseableResource in third. As with
     * the other generic constructor, the kind it receives must name a branch whose casts fit these
     * values.
     */
    public ComposableLambda(String str, Object obj, CloseableResource closeableResource, long j, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.second = str;
        this.first = obj;
        this.third = closeableResource;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Calls the composable chosen by kind with the stored arguments. Every branch ORs 1 into
     * changed and passes the result through updateChangedFlags, so a stored 6 goes in as 7, while
     * defaults passes unchanged.
     */
    public final void call(Composer2 composer, int flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                MiscComposables.buttonSection((ButtonSpec) first, (String) second, (Modifier2) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 1:
                MiscComposables.iconSection((IconSpec) first, (String) second, (Modifier2) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 2:
                DrawUiKt.DrawCollectionScreen((String) second, this.packedValue, (DrawViewModel) first, (DraftsViewModel) third, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 3:
                ActivityComposables.activityScreen((CollectionDetails) first, (AssignmentProgress) second, (ActivityViewModel) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 4:
                BookmarksScreenKt.addProfileSectionDialog((Function0) first, (AddProfileSectionBase) second, (Modifier2) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 5:
                BookmarksScreenKt.addProfileSection((String) second, (Modifier2) third, (AddProfileSectionViewModel) first, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 6:
                AssignmentComposables.assignmentProgressCard((AssignmentProgress) first, this.packedValue, (AssignmentLabel) second, (Modifier2) third, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 7:
                AssignmentComposables.educatorActivityScreen((CollectionDetails) first, (AssignmentProgress) second, this.packedValue, (EducatorShowActivityViewModel) third, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 8:
                HomeScreenContent.imageItem((TelsaviaItem) first, (Modifier2) third, (ImageViewModel) second, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 9:
                DetailScreens.NoteScreen((ItemData) first, (NoteViewModel) second, (ImmersiveReaderViewModel) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 10:
                DetailScreens.PdfScreen((String) second, (ItemData) first, (PdfViewModel) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 11:
                DetailScreens.SearchUserCollectionsScreen(this.packedValue, (Modifier2) third, (SearchUserCollectionsViewModel) first, (SearchScreenState) second, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            case 12:
                CoroutineUtils.addColumn((String) second, (Column) first, (AddColumnViewModel) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
            // Reached for kind 13 and any other unlisted value, and calls the leave-collection
            // dialog.
            default:
                MenuComposables.LeaveCollectionDialog((Function0) first, (SuspendFunction1) second, (LeaveCollectionMenuViewModel) third, this.packedValue, composer, ComposeFlags.updateChangedFlags(changed | 1), this.defaults);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                call((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
