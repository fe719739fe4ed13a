/*
 * Coroutine body that prepares crop input in a crop view model from a URI and a request id. For an
 * http or https URI it marks the state as loading, decodes the bitmap at scale 1.0, and on success
 * publishes a CropInput holding the re-parsed URI, the current crop options and the bitmap, then
 * clears the path and records the request id as progress. Errors and null bitmaps are logged, and
 * the state returns to idle either way. Any other URI is published at once as a CropInput without
 * a bitmap. The body has no suspension point, so one invokeSuspend run does all the work.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.CropImageOptions;
import com.telsavia.telsavia.ui.component.image.CropImageViewModel;

public final class UnsplashCropLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageViewModel model;
    /**
     * Written into the model's progress flow once new input has been published.
     */
    public final long requestId;
    /**
     * Crop options are read from here inside each update loop, so a retried update picks up the
     * current options.
     */
    public final CameraCallback cropOptionsSource;
    public final Uri uri;

    public UnsplashCropLoader(long requestId, Uri uri, CropImageViewModel cropImageViewModel, CameraCallback cropOptionsSource, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.model = cropImageViewModel;
        this.cropOptionsSource = cropOptionsSource;
        this.requestId = requestId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured URI, model, options source and id into a fresh instance bound to the
        // given continuation.
        return new UnsplashCropLoader(this.requestId, this.uri, this.model, this.cropOptionsSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs its body directly with Unit as the resumed
        // value.
        UnsplashCropLoader loader = (UnsplashCropLoader) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object obj2;
        Object value;
        Object cropPath;
        CropImageOptions options;
        Object obj3;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any flow is touched.
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        String url = uri.getScheme();
        long id = this.requestId;
        CameraCallback cropOptionsSource2 = this.cropOptionsSource;
        CropImageViewModel cropImageViewModel = this.model;
        // Each do/while loop below is an atomic update of a state flow.
        if (Intrinsics.areEqual(url, "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
            // Only the scheme picks the branch: http and https are downloaded, while anything
            // else, including a null scheme, goes to the else branch.
            mutableStateFlow = cropImageViewModel.stateSource;
            do {
                obj2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj2, LoadState.LOADING));
            try {
                try {
                    // A null bitmap is treated as a failed download: it is logged with code 700
                    // and nothing is published.
                    Bitmap load = cropImageViewModel.bitmapLoader.load(uri, 1.0f);
                    if (load != null) {
                        MutableStateFlow mutableStateFlow3 = cropImageViewModel.inputSource;
                        Uri parse;
                        do {
                            value = mutableStateFlow3.getValue();
                            // The URI is re-parsed from its string inside the loop, so each retry
                            // builds a new CropInput.
                            parse = Uri.parse(uri.toString());
                            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                            options = cropOptionsSource2.cropOptions;
                        } while (!mutableStateFlow3.compareAndSet(value, new CropInput(parse, options, load)));
                        // Here input is set before the path is cleared; the non-network branch
                        // clears the path first.
                        MutableStateFlow mutableStateFlow4 = cropImageViewModel.pathSource;
                        do {
                            cropPath = mutableStateFlow4.getValue();
                        } while (!mutableStateFlow4.compareAndSet(cropPath, null));
                        // Progress is overwritten with the request id; the old value is cast to
                        // Number, so a non-numeric value there throws ClassCastException.
                        MutableStateFlow mutableStateFlow5 = cropImageViewModel.progressSource;
                        Object value2;
                        do {
                            value2 = mutableStateFlow5.getValue();
                            ((Number) value2).longValue();
                        } while (!mutableStateFlow5.compareAndSet(value2, Long.valueOf(id)));
                    } else {
                        cropImageViewModel.error.logMessage(700, "downloading unsplash image : " + uri, null);
                    }
                } catch (Exception e) {
                    // Exceptions are reported with their error code. The finally below still
                    // resets the state.
                    cropImageViewModel.error.logThrowable("downloading unsplash image : " + uri, e);
                }
            } finally {
                // Runs even when the load, logging or an update throws, so LOADING never stays set
                // after this body.
                do {
                    obj3 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj3, LoadState.IDLE));
            }
        } else {
            // Non-network URIs skip LOADING and go straight to IDLE.
            MutableStateFlow mutableStateFlow2 = cropImageViewModel.stateSource;
            do {
                obj2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.compareAndSet(obj2, LoadState.IDLE));
            MutableStateFlow mutableStateFlow6 = cropImageViewModel.pathSource;
            do {
                cropPath = mutableStateFlow6.getValue();
            } while (!mutableStateFlow6.compareAndSet(cropPath, null));
            // The original Uri object is stored rather than a re-parsed copy, and the bitmap slot
            // is null.
            mutableStateFlow = cropImageViewModel.inputSource;
            do {
                obj3 = mutableStateFlow.getValue();
                options = cropOptionsSource2.cropOptions;
            } while (!mutableStateFlow.compareAndSet(obj3, new CropInput(uri, options, null)));
            MutableStateFlow mutableStateFlow7 = cropImageViewModel.progressSource;
            do {
                value = mutableStateFlow7.getValue();
                ((Number) value).longValue();
            } while (!mutableStateFlow7.compareAndSet(value, Long.valueOf(id)));
        }
        // Every path reaches this line, so the coroutine completes without returning
        // COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
