/*
 * Two-argument callback whose behavior is chosen by kind. Kind 0 receives a captured image Uri and
 * a flag; when the flag is false, it sets the view model's state flow to LOADING and launches a
 * CapturedImageSaver on the IO dispatcher in the view model scope. Any other kind acts as a
 * composable body: it collects zoomLevel as state and renders the camera screen, passing a new
 * kind-0 instance as one of the callbacks.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.Uri;

import com.telsavia.telsavia.ui.component.screen.CameraViewModel;

public final class CameraScreenLambda extends LambdaBase implements Lambda2 {

   public final int kind;

   public final CameraViewModel viewModel;

   public CameraScreenLambda(CameraViewModel viewModel, int kind) {
      super(2);
      this.kind = kind;

      this.viewModel = viewModel;
   }

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		CameraViewModel viewModel = this.viewModel;
		switch (kind) {
			case 0:
				Uri uri = (Uri) obj;
				boolean booleanValue = ((Boolean) obj2).booleanValue();
				Intrinsics.checkNotNullParameter(uri, "uri");
				if (!booleanValue) {
					viewModel.getClass();
					MutableStateFlow stateCell;
					Object value;
					// The compare-and-set is retried against the value just read until it
					// succeeds, so LOADING is stored even if another writer changes the flow
					// between the read and the write.
					do {
						stateCell = viewModel.stateSource;
						value = stateCell.getValue();
					} while (!stateCell.compareAndSet(value, LoadState.LOADING));
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CapturedImageSaver(viewModel, uri, null));
				}
				return unit;
			default:
				ComposerApi composer = (ComposerApi) obj;
				// When changed & 11 equals 2 (for example 2 or 6) and the composer is skipping,
				// the rest of the body is skipped. Values such as 3 or 7 always render.
				if ((((Number) obj2).intValue() & 11) == 2) {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipRemaining();
						return unit;
					}
				}
				CameraViewModel viewModel2;
				AppUtils.render(((Number) DbUtils.collectState(viewModel.zoomLevel, composer).getValue()).intValue(), new ActionDispatcher(viewModel, 4), new CameraScreenLambda(viewModel, 0), new ViewModelFunctionAdapter(viewModel, 1), new ViewModelFunctionAdapter(viewModel2 = this.viewModel, 2), viewModel2, composer, 262144);
				return unit;
		}
	}
}
