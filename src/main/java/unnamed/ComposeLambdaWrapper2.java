/*
 * Packs one of eighteen composable calls, chosen by kind, into a two-argument function object
 * together with two object arguments, a long value and the changed and defaults flags.
 * invoke(composer, number) casts its arguments and calls render. render switches on kind, casts
 * first and second to the types that call expects, and forwards packedValue, the composer, the
 * changed flags with bit 0 set, and defaults. The four constructors differ only in parameter order
 * and all fill the same six fields; only the first fixes kind to 1.
 */
package unnamed;

import com.telsavia.telsavia.data.ContentToSaveArguments;
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderItemsViewModel;
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel;

import java.util.List;

/**
 * Every field is final and set once by a constructor, so an instance always replays the same call.
 */
public final class ComposeLambdaWrapper2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in render and invoke: values 0 to 16 pick specific calls, and any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to every target call, at whatever argument position that call expects.
     */
    public final long packedValue;
    /**
     * first and second are stored as Object and cast only in render, so a kind paired with
     * arguments of the wrong types fails there with ClassCastException, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds the caller's change flags; render sets bit 0 on them before each call.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of every call.
     */
    public final int defaults;

    /**
     * Used for kind 1 only: it stores the style in first and the modifier in second, matching the
     * casts in render's case 1.
     */
    public ComposeLambdaWrapper2(long packedValue, Modifier2 modifier2, TextStyleSpec style, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.packedValue = packedValue;
        this.second = modifier2;
        this.first = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form taking the long first; the caller supplies the kind, which must match the types
     * render will cast first and second to.
     */
    public ComposeLambdaWrapper2(long packedValue, Object first, Object second, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.packedValue = packedValue;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same fields, with the view model typed as BaseViewModel in the second slot; render later
     * narrows it to the concrete view model class for the chosen kind.
     */
    public ComposeLambdaWrapper2(Object first, long packedValue, BaseViewModel viewModel, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.packedValue = packedValue;
        this.second = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same fields again, with the long in third position.
     */
    public ComposeLambdaWrapper2(Object first, Object second, long packedValue, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Every branch passes AppUtils.spreadBits(changed | 1); OR-ing 1 sets the lowest bit, so
     * changed 6 becomes 7 and changed 7 stays 7 before spreadBits transforms it.
     */
    public final void render(Composer2 composer2, int i) {
        int kind = this.kind;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 casts second to SuspendFunction2, so here the second argument is itself a
                // function passed on as content. Kinds 0, 1 and 9 pass packedValue before both
                // object arguments.
                CollectionSection.ProvideStyledContent(this.packedValue, (TextStyleSpec) first, (SuspendFunction2) second, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 1:
                // Matches the first constructor, which put the style in first and the modifier in
                // second, hence the Modifier2 cast on second.
                ComposeHelpers.AddedTimeText(this.packedValue, (Modifier2) second, (TextStyleSpec) first, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 2:
                // Kinds 2, 3, 5 to 8, 10, 11 and 13 to 16 all pass packedValue after both object
                // arguments.
                ComposeHelpers.SelectCamera((CameraCallback) first, (SelectCameraViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 3:
                BookmarksScreenKt.EditProfileScreen((String) first, (EditProfileViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 4:
                // Kinds 4 and 12 pass packedValue between the content argument and the view model.
                HomeScreenContent.EducatorCreateActivityScreen((CollectionDetails) first, this.packedValue, (EducatorCreateActivityViewModel) second, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 5:
                HomeScreenContent.HomeScreen((Modifier2) first, (HomeViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 6:
                HomeScreenContent.InviteContributorContent((LoadingState) first, (InviteContributorViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 7:
                HomeScreenContent.InviteContributorScreen((String) first, (InviteContributorViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 8:
                ScrapeScreenKt.ScrapeScreen((ContentToSaveArguments) first, (ScrapeViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 9:
                ScrapeScreenKt.SearchPublicScreen(this.packedValue, (Modifier2) first, (SearchPublicViewModel) second, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 10:
                ScrapeScreenKt.EditActivityScreen((Modifier2) first, (EditActivityModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 11:
                ScrapeScreenKt.ShowLikesScreen((String) first, (ShowLikesViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 12:
                StudentScreensKt.StudentActivityScreen((CollectionDetails) first, this.packedValue, (StudentActivityViewModel) second, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 13:
                Preconditions.CreateSpaceScreen((Modifier2) first, (CreateSpaceViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 14:
                CollectionUtils2.reorderCollections((String) first, (ReorderCollectionsViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 15:
                TypeUtils.ReorderColumnsScreen((String) first, (ReorderColumnsViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            case 16:
                MenuComposables.ReorderItemsDialog((String) first, (ReorderItemsViewModel) second, this.packedValue, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
            default:
                // Covers kind 17 and any value outside 0 to 16; like kinds 4 and 12, it passes
                // packedValue between first, cast to List, and the view model.
                AppUtils2.ReorderSectionsScreen((List) first, this.packedValue, (ReorderSectionsViewModel) second, composer2, AppUtils.spreadBits(changed | 1), this.defaults);
                return;
        }
    }

    /**
     * Every branch is identical: obj must be a Composer2 and obj2 a Number whose int value is
     * forwarded to render, and the result is always UnitValue.INSTANCE.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
