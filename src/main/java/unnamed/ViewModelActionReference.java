/*
 * One function reference class covers six bound actions chosen by kind. The constructor gives the
 * base the receiver class, method name and signature for that kind, and invoke dispatches: kinds 1
 * and 2 call the bitmap maker and return null, every other kind runs invokeAction and returns
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import com.telsavia.telsavia.ui.component.image.CropImageViewModel;
import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;

public final class ViewModelActionReference extends AdaptedFunctionReference implements Function0 {

    // selects which bound receiver action this reference stands for
    public final int kind;

    public ViewModelActionReference(Object obj, int i) {
        // Kinds 1 and 2 map to the bitmap maker on BitmapSource, 3 to back on
        // SelectCameraViewModel, 4 to close, 5 to search, and 0 or any other value to back on
        // CropImageViewModel.
        super(0, obj, i == 1 ? BitmapSource.class : i == 2 ? BitmapSource.class : i == 3 ? SelectCameraViewModel.class : i == 4 ? UnsplashViewModel.class : i == 5 ? SearchViewModel.class : CropImageViewModel.class, i == 1 ? "unavailableBitmapMaker" : i == 2 ? "unavailableBitmapMaker" : i == 4 ? "close" : i == 5 ? "search" : "back", i == 1 ? "unavailableBitmapMaker()Landroid/graphics/Bitmap;" : i == 2 ? "unavailableBitmapMaker()Landroid/graphics/Bitmap;" : i == 4 ? "close()V" : i == 5 ? "search()V" : "back()V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                unavailableBitmapMaker();
                return null;
            case 2:
                unavailableBitmapMaker();
                return null;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    public final void invokeAction() {
        switch (this.kind) {
            case 0:
                {
                    CropImageViewModel viewModel = (CropImageViewModel) this.receiver;
                    MutableStateHolder uiState = viewModel.uiState;
                    Object current;
                    CropTrigger trigger;
                    // Retries until the state is swapped without interference, so a concurrent
                    // update is not lost; each try builds the trigger from the current request id.
                    do {
                        current = uiState.getValue();
                        trigger = new CropTrigger(((Number) viewModel.requestId.getValue()).longValue());
                    } while (!uiState.compareAndSet(current, new CropTriggered(trigger)));
                    NavigationHelper.navigate(viewModel.navigator, 0, false, null, false, 15);
                    return;
                }
            case 3:
                // The camera action only navigates, with its own arguments.
                NavigationHelper.navigate(((SelectCameraViewModel) this.receiver).navigator, 2, false, null, false, 14);
                return;
            case 4:
                {
                    UnsplashViewModel viewModel = (UnsplashViewModel) this.receiver;
                    // The navigator stack is reset before navigating.
                    viewModel.navigator.stack.reset();
                    NavigationHelper.navigate(viewModel.navigator, 0, false, null, false, 15);
                    return;
                }
            // Any kind other than 0, 3 or 4 runs the search.
            default:
                ((SearchViewModel) this.receiver).search();
                return;
        }
    }

    public final Bitmap unavailableBitmapMaker() {
        // Both branches touch the receiver, failing on null, and return null.
        switch (this.kind) {
            case 1:
                ((BitmapSource) this.receiver).getClass();
                return null;
            default:
                ((BitmapSource) this.receiver).getClass();
                return null;
        }
    }
}
