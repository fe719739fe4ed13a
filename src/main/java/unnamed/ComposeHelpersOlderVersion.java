/*
 * Two composables in compiled Compose calling form (composer, changed flags, defaults mask). Each
 * uses either the view model it was passed or, when its defaults bit is set, one fetched from the
 * composition's ViewModelStoreOwner. Each builds its UI from that model and finally hands the
 * restart scope a lambda holding the resolved model and the original flags. BottomMenu places its
 * content inside eb8.c. SelectCamera reads the camera model's request, dialog and launch state,
 * and acts only when its requestId is the active one.
 */
package unnamed;

import android.content.Context;

import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.BottomMenuViewModel;

/**
 * ComposeHelpers' composables of another version, moved here unchanged. Out of the build: BottomMenu lays out the rows of
 * another version's bottom menu demo (BottomMenuItemContent: each row a menu state and screen host no file holds) in
 * R8-named Compose; SelectCamera reads a camera view model with currentRequestId, pendingDialog, launchRequest and
 * resultContract, which the build's SelectCameraViewModel does not have.
 */
public abstract class ComposeHelpersOlderVersion {

    public static final void BottomMenu(final BottomMenuViewModel bottomMenuViewModel, final i32 composer, final int changed, final int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(1995450997);
        final int viewModelDefault = defaults & 1;
        BottomMenuViewModel currentViewModel;
        // Skip check: with defaults bit 0 set, changed is ORed with 2. For example, changed = 0
        // gives (0|2)&0xB = 2, so composer.I() alone decides whether the body is skipped and the
        // passed view model kept.
        if (viewModelDefault == 1 && ((((viewModelDefault != 0 ? (changed | 0x2) : changed) & 0xB) == 2) && composerImpl.I())) {
            composerImpl.f0();
            currentViewModel = bottomMenuViewModel;
        } else {
            composerImpl.h0();
            // When changed bit 0 is set and composer.G() is false, the passed model is kept and no
            // lookup happens, even if defaults asks for one.
            if ((changed & 0x1) != 0 && !composerImpl.G()) {
                composerImpl.f0();
                currentViewModel = bottomMenuViewModel;
            } else if (viewModelDefault != 0) {
                composerImpl.m0(1890788296);
                final fbd owner = mf7.a(composerImpl);
                // Fetching a default view model needs an owner in the composition; without one
                // this throws instead of building the menu.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                final xg5 factory = kn7.n(owner, composerImpl);
                composerImpl.m0(1729797275);
                final eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
                currentViewModel = (BottomMenuViewModel) kf3.k(BottomMenuViewModel.class, owner, factory, extras, composerImpl, false, false);
            } else {
                currentViewModel = bottomMenuViewModel;
            }
            composerImpl.w();
            final v28 companion = v28.c;
            final y28 contentModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(companion), 0.0f, 16, 1);
            composerImpl.m0(-492369756);
            // The g88 state is created with ln7.p(0) only when L() returns the empty marker ph8.y,
            // which is the first composition; later compositions reuse the stored object, so the
            // state survives recomposition.
            Object remembered = composerImpl.L();
            if (remembered == ph8.y) {
                remembered = ln7.p(0);
                composerImpl.A0(remembered);
            }
            composerImpl.v(false);
            final g88 selected = (g88) remembered;
            eb8.c(androidx.compose.foundation.a.f(companion, xs1.b(xs1.f, 0.2f)), null, null, false, null, null, null, false, new rw5(selected, contentModifier, currentViewModel), composerImpl, 0, 254);
        }
        // Reached from the skip path and the full path alike, so the ii7 always gets the view
        // model actually used, together with the untouched changed and defaults.
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ii7(currentViewModel, changed, defaults, 3));
        }
    }

    public static final void SelectCamera(final CameraCallback cameraCallback, SelectCameraViewModel selectCameraViewModel, long requestId, final i32 composer, final int changed, final int defaults) {
        b42 composerImpl = (b42) composer;
        composerImpl.n0(-944485831);
        SelectCameraViewModel currentViewModel;
        // Defaults bit 1 (0x2) selects the default view model and bit 2 (0x4) the default request
        // id; there is no skip path here, so the body runs on every composition.
        if ((defaults & 0x2) != 0x0) {
            composerImpl.m0(1890788296);
            final fbd owner = mf7.a(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            final xg5 factory = kn7.n(owner, composerImpl);
            composerImpl.m0(1729797275);
            final eu2 extras = owner instanceof lf5 ? ((lf5) owner).e() : cu2.b;
            currentViewModel = (SelectCameraViewModel) kf3.k(SelectCameraViewModel.class, owner, factory, extras, composerImpl, false, false);
        } else {
            currentViewModel = selectCameraViewModel;
        }
        if ((defaults & 0x4) != 0x0) {
            // With bit 2 set the id becomes 0, so a call with default arguments acts only while
            // the model's current request id is also 0.
            requestId = 0L;
        }
        final lub activeRequest = f75.o(currentViewModel.currentRequestId, composerImpl);
        final lub dialogState = f75.o(currentViewModel.pendingDialog, composerImpl);
        final lub launchState = f75.o(currentViewModel.launchRequest, composerImpl);
        final Context context = (Context) composerImpl.m(en.b);
        mz3.c(requestId, new e3b(currentViewModel, requestId, null), composerImpl);
        // only the composable whose request is active shows the dialog and launches
        if (requestId == ((Number) activeRequest.getValue()).longValue()) {
            final u39 dialog = (u39) dialogState.getValue();
            composerImpl.m0(-2090918705);
            if (dialog != null) {
                qgc.b(null, new ViewModelActionReference(currentViewModel, 3), f16.n(composerImpl, 623158751, new pw6(dialog, currentViewModel, context, 3)), composerImpl, 384, 1);
            }
            // The group opened with m0 is closed whether or not a dialog was shown, so start and
            // end stay paired.
            composerImpl.v(false);
            final DispatchLambda resultCallback = new DispatchLambda(currentViewModel, 10, cameraCallback);
            // Results from the launcher built on resultContract go to a DispatchLambda holding the
            // model and cameraCallback; the launch state's current value and an f3b holding both
            // launchState and the launcher are then passed to mz3.c.
            final on7 launcher = f75.H(currentViewModel.resultContract, resultCallback, composerImpl);
            mz3.c((o54) launchState.getValue(), new f3b(launchState, launcher, null), composerImpl);
        }
        // Registered whether or not this request was active, with the resolved model and the
        // possibly zeroed requestId, so the restart lambda receives the values this composition
        // used.
        final d1a scope = composerImpl.z();
        if (scope != null) {
            scope.c(new ComposeLambdaWrapper2(cameraCallback, currentViewModel, requestId, changed, defaults, 2));
        }
    }
}
