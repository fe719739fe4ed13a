/*
 * Coroutine body that reacts to the result of fetching an image for camera selection. An error
 * result is logged through the view model unless its code is 2004 or 2005. A success carrying a
 * Uri is handed, together with the stored callback, to the navigator, and any other outcome
 * navigates back. The body never suspends and finishes in one step.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.telsavia.telsavia.ui.component.image.SelectCameraViewModel;

public final class SelectCameraFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraCallback callback;
    public final ServiceResult source;
    public final SelectCameraViewModel viewModel;

    public SelectCameraFetchContinuation(ServiceResult serviceResult, SelectCameraViewModel selectCameraViewModel, CameraCallback cameraCallback, Continuation continuation) {
        super(2, continuation);
        this.source = serviceResult;
        this.viewModel = selectCameraViewModel;
        this.callback = cameraCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCameraFetchContinuation(this.source, this.viewModel, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given continuation and runs it at once
        // with Unit.
        return ((SelectCameraFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried by the resumption value before any result handling.
        ResultKt.throwOnFailure(obj);
        ServiceResult serviceResult = this.source;
        // Only error results take the logging branch, and everything else is checked for a Uri.
        ErrorResponse2 errorResponse = serviceResult instanceof ErrorResponse2 ? (ErrorResponse2) serviceResult : null;
        SelectCameraViewModel selectCameraViewModel = this.viewModel;
        if (errorResponse != null) {
            int i2 = errorResponse.code;
            // Codes 2004 and 2005 are not reported as failures
            if (i2 != 2004 && i2 != 2005) {
                selectCameraViewModel.error.logMessage(i2, "fetching phone image", null);
            }
        } else {
            // A success with null data, or a result that is neither a success nor an error, leaves
            // this null and leads to navigating back.
            Uri uri = serviceResult instanceof ServiceSuccess ? (Uri) ((ServiceSuccess) serviceResult).data : null;
            if (uri != null) {
                selectCameraViewModel.nav.handlePickedUri(uri, this.callback);
            } else {
                selectCameraViewModel.nav.navigateBack(2, true, null, false);
            }
        }
        return Unit.INSTANCE;
    }
}
