/*
 * Stores the arguments for one of four screen-content functions so that it can be called later as
 * a two-argument function. textAlignment picks the variant: 0 is edit notes, 1 is move to section,
 * 2 is profile section, and any other value is add video. invoke unpacks a composer and an integer
 * and calls render, which casts the stored fields to the types the chosen function expects and
 * forwards them; it always returns Unit.INSTANCE.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel;

import java.util.List;

public final class ComposeContentLambda2 extends LambdaBase implements SuspendFunction2 {

    /**
     * Selects which content function render calls; the second constructor always sets it to 0.
     */
    public final int textAlignment;
    /**
     * arg0 to arg3 hold the variant's arguments without types; their real types come only from the
     * casts in render for the matching textAlignment.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final ClosableStore viewModel;
    public final long longArg;
    /**
     * Before being forwarded, this value gets its low bit set (changed | 1) and goes through
     * AppUtils.updateChangedFlags; defaults is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public ComposeContentLambda2(Object arg0, Object arg1, Object arg2, Object arg3, ClosableStore viewModel, long longArg, int changed, int defaults, int textAlignment) {
        super(2);
        this.textAlignment = textAlignment;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.viewModel = viewModel;
        this.longArg = longArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the edit-notes variant. The notes string goes to arg1 and the item to arg2, out of
     * parameter order, because render's case 0 reads them back from those slots.
     */
    public ComposeContentLambda2(String title, TelsaviaItem telsaviaItem, String notes, long longArg, AppUtils2 appUtils2, EditNotesViewModel editNotesViewModel, int changed, int defaults) {
        super(2);
        this.textAlignment = 0;
        this.arg0 = title;
        this.arg2 = telsaviaItem;
        this.arg1 = notes;
        this.longArg = longArg;
        this.arg3 = appUtils2;
        this.viewModel = editNotesViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void render(Composer2 composer2, int flags) {
        switch (this.textAlignment) {
            case 0:
                // Here longArg comes fourth in the call, after the three item arguments, while the
                // other variants pass it after the view model.
                HomeScreenContent.editNotesContent((String) this.arg0, (TelsaviaItem) this.arg2, (String) this.arg1, this.longArg, (AppUtils2) this.arg3, (EditNotesViewModel) this.viewModel, composer2, AppUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return;
            case 1:
                SectionScreens.moveToSectionContent((String) this.arg0, (SectionOptions) this.arg1, (TelsaviaSectionDetails) this.arg2, (List) this.arg3, (MoveToSectionViewModel) this.viewModel, this.longArg, composer2, AppUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return;
            case 2:
                SectionScreens.profileSectionContent((String) this.arg0, (String) this.arg1, (String) this.arg2, (List) this.arg3, (ProfileSectionViewModel) this.viewModel, this.longArg, composer2, AppUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return;
            default:
                AddVideoContent.addVideoContent((NavigationRoute) this.arg0, (MenuFlagSelector) this.arg1, (Action0) this.arg2, (Action1) this.arg3, (AddVideoViewModel) this.viewModel, this.longArg, composer2, AppUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.textAlignment) {
            case 0:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
