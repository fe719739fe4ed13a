/*
 * Maps a fixed index to a developer-screen section and, when invoked as a no-argument Kotlin
 * function, asks the view model to show that section. The index is set once at construction, so
 * each instance is bound to one destination. Indexes 0 to 28 each pick a distinct section. Any
 * other value, including negatives and numbers above 28, shows the collection database section.
 * invoke returns Unit on every path, so callers learn nothing about which section was shown.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevScreenNavigateAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final DevScreenViewModel viewModel;

    /**
     * super(0) declares an arity of zero, matching Function0. The index is stored without any
     * range check, so out-of-range values are accepted here and end up in the default case.
     */
    public DevScreenNavigateAction(DevScreenViewModel devScreenViewModel, int i) {
        super(0);
        this.index = i;
        this.viewModel = devScreenViewModel;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Unit is the only result, because the action acts purely through the view model.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            // The case numbers are the contract with whoever builds these actions. Renumbering a
            // case changes which section an existing caller opens.
            case 0:
                this.viewModel.showSection( DevSection.MAIN );
                return unit;
            case 1:
                this.viewModel.showSection( DevSection.LOG );
                return unit;
            case 2:
                this.viewModel.showSection( DevSection.API );
                return unit;
            case 3:
                this.viewModel.showSection( DevSection.ERRORS );
                return unit;
            case 4:
                this.viewModel.showSection( DevSection.DATABASE_MEDIA );
                return unit;
            case 5:
                this.viewModel.showSection( DevSection.NESTED_SCROLL );
                return unit;
            case 6:
                this.viewModel.showSection( DevSection.DRAG_SCROLL );
                return unit;
            case 7:
                this.viewModel.showSection( DevSection.REORDER );
                return unit;
            case 8:
                this.viewModel.showSection( DevSection.FLOW_REORDER );
                return unit;
            case 9:
                this.viewModel.showSection( DevSection.EVENTS );
                return unit;
            case 10:
                this.viewModel.showSection( DevSection.WORKER );
                return unit;
            case 11:
                this.viewModel.showSection( DevSection.COLOUR_CHART );
                return unit;
            case 12:
                this.viewModel.showSection( DevSection.TYPOGRAPHY );
                return unit;
            case 13:
                this.viewModel.showSection( DevSection.PROGRESS );
                return unit;
            case 14:
                this.viewModel.showSection( DevSection.AVATAR );
                return unit;
            case 15:
                this.viewModel.showSection( DevSection.ICON );
                return unit;
            case 16:
                this.viewModel.showSection( DevSection.HEADER );
                return unit;
            case 17:
                this.viewModel.showSection( DevSection.BUTTON );
                return unit;
            case 18:
                this.viewModel.showSection( DevSection.CARD );
                return unit;
            case 19:
                this.viewModel.showSection( DevSection.MENUS );
                return unit;
            case 20:
                this.viewModel.showSection( DevSection.SIDE_MENUS );
                return unit;
            case 21:
                this.viewModel.showSection( DevSection.BOTTOM_MENUS );
                return unit;
            case 22:
                this.viewModel.showSection( DevSection.DATABASE_USER );
                return unit;
            case 23:
                this.viewModel.showSection( DevSection.DATABASE_PROFILE );
                return unit;
            case 24:
                this.viewModel.showSection( DevSection.DATABASE_ACCOUNT_SCOPE );
                return unit;
            case 25:
                this.viewModel.showSection( DevSection.DATABASE_ASSIGNMENT );
                return unit;
            case 26:
                this.viewModel.showSection( DevSection.DATABASE_SCOPE_COUNTS );
                return unit;
            case 27:
                this.viewModel.showSection( DevSection.DATABASE_MEMBERS );
                return unit;
            case 28:
                this.viewModel.showSection( DevSection.DATABASE_PREFERENCES );
                return unit;
            // Catches 29 and every value outside 0..28, so a wrong index never throws but opens
            // the collection section. A new section needs its own case above this one rather than
            // relying on the default.
            default:
                this.viewModel.showSection( DevSection.DATABASE_COLLECTION );
                return unit;
        }
    }
}
