package unnamed;

import android.net.Uri;

import com.telsavia.telsavia.ui.component.image.CropImageViewModel;

/**
 * A two-argument suspend lambda that starts loading a cropped image on the view model's scope.
 */
public final class LoadCroppedImageSuspend extends SuspendLambdaBase implements SuspendFunction2 {
   
   public final CropImageViewModel viewModel;
   public final Uri uri;
   public final CameraCallback options;
   public final long timestamp;
   
   public LoadCroppedImageSuspend(long timestamp, Uri uri, CropImageViewModel viewModel, CameraCallback options, CoroutineContinuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.uri = uri;
      this.options = options;
      this.timestamp = timestamp;
   }
   
   /**
    * Builds a fresh instance with the same captured values and the new completion. The value
    * argument is ignored.
    */
   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      CropImageViewModel model = this.viewModel;
      Uri imageUri = this.uri;
      CameraCallback cropOptions = this.options;
      return new LoadCroppedImageSuspend(this.timestamp, imageUri, model, cropOptions, completion);
   }
   
   /**
    * Runs the body once on a new instance and always returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadCroppedImageSuspend task = (LoadCroppedImageSuspend)this.create((TaskScope)scope, (CoroutineContinuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineHelper.getSuspendedMarker();
      ResultChecks.throwOnFailure(result);
      long time = this.timestamp;
      CropImageViewModel model = this.viewModel;
      model.getClass();
      Uri imageUri = this.uri;
      ArgChecks.checkParam("uri", imageUri);
      CameraCallback cropOptions = this.options;
      ArgChecks.checkParam("options", cropOptions);
      // Launches on the background dispatcher and does not wait, so this returns Unit before
      // loading finishes.
      CoroutineUtils.launch(Checks.scopeOf(model), Dispatchers2.background, 0, new UnsplashCropLoader(time, imageUri, model, cropOptions, (CoroutineContinuation)null), 2);
      return UnitValue.INSTANCE;
   }
}
