/*
 * Coroutine body that starts an UnsplashCropLoader job on the view model's viewModelScope with the
 * IO dispatcher and then returns at once. create copies the four captured values into a fresh
 * instance tied to the given completion. invoke runs that copy's invokeSuspend straight away. The
 * body itself never suspends, so the loading happens in the launched job, which viewModelScope
 * cancels when the view model is cleared.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.net.Uri;

import com.telsavia.telsavia.ui.component.image.CropImageViewModel;

public final class LoadCroppedImageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public final CropImageViewModel viewModel;
   public final Uri uri;
   public final CameraCallback options;
   public final long timestamp;
   
   /**
    * The parameters come in a different order from the fields: timestamp, uri, view model, then
    * options.
    */
   public LoadCroppedImageSuspend(long timestamp, Uri uri, CropImageViewModel viewModel, CameraCallback options, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.uri = uri;
      this.options = options;
      this.timestamp = timestamp;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, so copies differ only in their completion.
      CropImageViewModel model = this.viewModel;
      Uri imageUri = this.uri;
      CameraCallback cropOptions = this.options;
      return new LoadCroppedImageSuspend(this.timestamp, imageUri, model, cropOptions, completion);
   }
   
   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadCroppedImageSuspend task = (LoadCroppedImageSuspend)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit here even if the launched job fails later.
      task.invokeSuspend(unit);
      return unit;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      long time = this.timestamp;
      CropImageViewModel model = this.viewModel;
      // On a null view model, getClass throws NullPointerException before anything is launched.
      model.getClass();
      Uri imageUri = this.uri;
      Intrinsics.checkNotNullParameter(imageUri, "uri");
      CameraCallback cropOptions = this.options;
      Intrinsics.checkNotNullParameter(cropOptions, "options");
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UnsplashCropLoader(time, imageUri, model, cropOptions, (Continuation)null));
      return Unit.INSTANCE;
   }
}
