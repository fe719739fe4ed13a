/*
 * Delivers a finished crop to the CropImageView held in holder.viewReference, or frees the
 * result's bitmap when no view takes it. create builds a fresh handler bound to a scope, and
 * invoke runs create and then invokeSuspend at once, returning Unit. invokeSuspend touches the
 * view only while the scope is active and the reference still yields a view; it then clears the
 * view's d1 field, calls its i() method and, if a callback is registered, forwards the result to
 * it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultHandler extends SuspendLambda implements Function2 {
    /**
     * Set only by create, before invokeSuspend casts it to CoroutineScope2 for the activity check.
     */
    public Object scope;
    public final NetworkHolder holder;
    public final CropResult cropResult;

    public CropResultHandler(NetworkHolder networkHolder, CropResult cropResult, Continuation continuation) {
        super(2, continuation);
        this.holder = networkHolder;
        this.cropResult = cropResult;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        CropResultHandler cropResultHandler = new CropResultHandler(this.holder, this.cropResult, continuation);
        cropResultHandler.scope = obj;
        return cropResultHandler;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a new instance from create, so this object's own scope field is left
        // as it was.
        CropResultHandler cropResultHandler = (CropResultHandler) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cropResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultKt.throwOnFailure(obj);
        boolean active = ScopeUtils.isActive((CoroutineScope2) this.scope);
        CropResult cropResult = this.cropResult;
        boolean handled = false;
        if (active) {
            CropImageView cropImageView = (CropImageView) this.holder.viewReference.get();
            if (cropImageView != null) {
                Intrinsics.checkNotNullParameter("result", cropResult);
                cropImageView.d1 = null;
                cropImageView.i();
                CropCallback cropCallback = cropImageView.T0;
                if (cropCallback != null) {
                    float[] cropPoints = cropImageView.getCropPoints();
                    cropImageView.getCropRect();
                    cropImageView.getWholeImageRect();
                    cropImageView.getRotatedDegrees();
                    Intrinsics.checkNotNullParameter("cropPoints", cropPoints);
                    // Because of this cast, any registered CropCallback other than a
                    // CropImageActivity fails here with ClassCastException.
                    CropImageActivity activity = (CropImageActivity) cropCallback;
                    Exception error = cropResult.error;
                    int sampleSize = cropResult.sampleSize;
                    // Only resultUri, error and sampleSize are passed on. The bitmap is neither
                    // passed nor recycled here.
                    activity.w(cropResult.resultUri, error, sampleSize);
                }
                // Set whenever the view exists, even with no callback, so in that case the bitmap
                // is kept.
                handled = true;
            }
        }
        // Nobody received the result, so the bitmap can be freed.
        if (!handled) {
            Bitmap bitmap = cropResult.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}
