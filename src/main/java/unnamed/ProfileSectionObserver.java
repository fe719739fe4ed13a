/*
 * One-argument callback for a ProfileSectionViewModel, whose kind picks the action. Kind 0 opens
 * the collection whose id comes from the CollectionDetails argument, using the view model's
 * navigator. Any other kind logs the Integer argument through the view model's error handler with
 * the context "reading section collections". Both paths return Unit.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSectionObserver extends Lambda implements Function1 {
    public final int kind;
    public final ProfileSectionViewModel viewModel;

    public ProfileSectionObserver(ProfileSectionViewModel profileSectionViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = profileSectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ProfileSectionViewModel profileSectionViewModel = this.viewModel;
        switch (i) {
            case 0:
                CollectionDetails collectionDetails = (CollectionDetails) obj;
                Intrinsics.checkNotNullParameter(collectionDetails, "it");
                // getClass throws a NullPointerException when the view model is null, before any
                // navigation is attempted.
                profileSectionViewModel.getClass();
                String id = collectionDetails.id;
                // A null id is rejected here, before the navigator is reached.
                Intrinsics.checkNotNullParameter(id, "id");
                profileSectionViewModel.getNavigator().openCollection(id);
                return unit;
            default:
                // The argument is cast to Integer, so any other type throws a ClassCastException
                // before anything is logged.
                profileSectionViewModel.getError().logMessage((Integer) obj, "reading section collections", null);
                return unit;
        }
    }
}
