/*
 * Holds one EditProfileViewModel reference, which only the constructor sets.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;

public final class EditProfileHolder {
    public final EditProfileViewModel viewModel;

    public EditProfileHolder(EditProfileViewModel viewModel2) {
        this.viewModel = viewModel2;
    }
}
