/*
 * Shows the landing prompt for a signed-out person and wires its three actions to a
 * LoginViewModel. LoginScreen uses the view model its caller passes, or, when bit 0 of defaults
 * marks it as defaulted, fetches one from the current ViewModelStoreOwner. The body runs in a
 * Compose restart group whose restart scope calls LoginScreen again with the same view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.telsavia.telsavia.ui.component.screen.LoginViewModel;

import kotlin.Unit;

/**
 * The landing screen a signed-out person sees (moved out of HomeScreenContent, as LoginPrompt was, so the landing
 * does not wait for every screen of that file): the prompt wired to the login view model.
 */
public final class LoginScreenContent {
    private LoginScreenContent() {
    }

    public static final void LoginScreen(LoginViewModel viewModel, Composer composer2, int changed, int defaults) {
        Composer composer = composer2;
        composer.startRestartGroup(-2022022687);
        int viewModelDefault = defaults & 1;
        // With the view model defaulted, (changed | 2) & 0xb equals 2 only when bits 0 and 3 of
        // changed are clear; then a skipping composer skips the whole body.
        if (viewModelDefault == 1 && ((viewModelDefault != 0 ? changed | 2 : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 is set on a restart, so unless the composer reports its defaults invalid, the
            // view model handed in is kept rather than looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (viewModelDefault != 0) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    // A defaulted view model needs a store owner in the composition; without one
                    // the screen cannot be built.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The view model comes from the owner's store, with the owner's default factory
                // and extras when it has them, so recompositions under one owner get one instance.
                viewModel = ViewModelKt.viewModel(LoginViewModel.class, owner, null, factory, extras,
                        composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endDefaults();
            // Changed 0 makes LoginPrompt compare all three actions, which are new instances on
            // every run.
            LoginViewModel model = viewModel;
            LoginPromptKt.LoginPrompt(() -> {
                model.signup();
                return Unit.INSTANCE;
            }, () -> {
                model.loginAsKnownUser();
                return Unit.INSTANCE;
            }, () -> {
                model.selectCollectionToJoin();
                return Unit.INSTANCE;
            }, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LoginViewModel restartViewModel = viewModel;
            scope.updateScope((nc, ignored) -> {
                // Setting bit 0 marks the call as a restart, so the defaults block keeps
                // restartViewModel instead of fetching another.
                LoginScreen(restartViewModel, nc, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
