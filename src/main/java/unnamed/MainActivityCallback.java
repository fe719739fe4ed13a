/*
 * Routes MainActivity's activity results to a handler, with classId choosing which result type the
 * callback expects and what is done with it. Case 0 handles a picked image Uri, case 1 a camera
 * capture and case 2 a video pick. Cases 3 and 4 handle sign-in results, and any other id handles
 * an account-switch result. Each branch acts through the activity, its Navigator, its event sink
 * or its auth tracker, and nothing is returned.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class MainActivityCallback<O> implements ActivityResultCallback<O> {
    public final int classId;
    /**
     * Each branch checks this with checkNotNullParameter, which throws if it is null.
     */
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(O obj) {
        int i = this.classId;
        boolean resultOk = true;
        MainActivity activity = this.activity;
        switch (i) {
            case 0: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Uri means nothing was picked, so the result is ignored. The pick is
                // forwarded only when the camera state currently holds a CameraCallback; any other
                // value drops it.
                if (uri != null) {
                    Object spaceInfo = activity.getNavigator().cameraState.getValue().get();
                    if (spaceInfo instanceof CameraCallback) {
                        activity.getNavigator().handlePickedUri(uri, (CameraCallback) spaceInfo);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled or failed capture skips the whole
                // branch.
                if (activityResult.getResultCode() == -1) {
                    Uri uri2 = activity.getPendingPhotoUri().get();
                    // A photo for an image request (the image menu's camera) is cropped for it, as a picked image is.
                    CameraCallback photoRequest = activity.getNavigator().photoRequest;
                    // The request is cleared before it is used, so a later capture made without a
                    // new image request is not routed to this one.
                    activity.getNavigator().photoRequest = null;
                    if (uri2 != null && photoRequest != null) {
                        activity.getNavigator().handlePickedUri(uri2, photoRequest);
                        return;
                    }
                    // When there is no pending image request, the captured photo is loaded at the
                    // screen density and offered for saving under the current space's avatar.
                    if (uri2 != null) {
                        BitmapSource bitmapLoader = activity.mediaStoreClient;
                        if (bitmapLoader == null) {
                            // An unset mediaStoreClient throws Kotlin's uninitialized-property
                            // exception here instead of loading the photo.
                            Intrinsics.throwUninitializedPropertyAccessException("bitmapLoader");
                            throw null;
                        }
                        Bitmap load = bitmapLoader.load(uri2, activity.getResources().getDisplayMetrics().density);
                        if (load != null) {
                            Navigator navigator = activity.getNavigator();
                            Avatar avatar = KeyUtils.resolve(navigator.profileSource.getCurrentSpace());
                            // A null bitmap or a missing avatar ends the flow silently. Only a
                            // failed save requirement is logged, with code 700.
                            if (avatar != null) {
                                SaveRequirement savedImage = navigator.contentToSaveFactory.createFromBitmap(avatar, load);
                                if (savedImage != null) {
                                    navigator.navigate(new Route(CollectionType.SAVE, null, null, null, null, null, null, null, null, null, null, null, null, null, savedImage, null, null, null, null, null, 8355838));
                                    return;
                                }
                                navigator.errorReporter.logMessage(700, "openSaveImage: failed to save bitmap", null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent data = activityResult2.getData();
                if (data != null) {
                    Uri data2 = data.getData();
                    if (data2 != null) {
                        // The picked video's Uri is posted as an ADD_VIDEO refresh event, together
                        // with the application context.
                        activity.eventSink.post(new RefreshEvent(RefreshType.ADD_VIDEO, null, null, null, null, null, null, null, null, null, null, data2, activity.getApplicationContext(), null, 20478));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ActivityResult activityResult3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 3 and 4 differ only in the boolean passed to handleAuthResult; the result
                // code and the data are forwarded unchanged.
                activity.handleAuthResult(false, activityResult3.getResultCode(), activityResult3.getData());
                return;
            }
            case 4: {
                ActivityResult activityResult4 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleAuthResult(true, activityResult4.getResultCode(), activityResult4.getData());
                return;
            }
            default: {
                ActivityResult activityResult5 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only RESULT_OK (-1) counts as a success.
                if (activityResult5.getResultCode() != -1) {
                    resultOk = false;
                }
                if (resultOk) {
                    AuthProgressTracker authProgressTracker = activity.getAuthProgressTracker();
                    // Atomically replace the shown progress message.
                    while (true) {
                        // Reads the current value and retries compareAndSet until it succeeds,
                        // leaving the switching-account string resource as the text.
                        MutableStateFlow stateFlow = authProgressTracker.getProgressText();
                        Object value = stateFlow.getValue();
                        Integer current = (Integer) value;
                        if (stateFlow.compareAndSet(value, Integer.valueOf(R.string.progress_switching_account))) {
                            break;
                        }
                    }
                }
                // The sign-in coroutine starts on the main dispatcher in the activity's lifecycle
                // scope only when the result succeeded and the delegate is still in
                // REQUESTING_AUTH. Every other case resets the tracker, so a success outside that
                // state sets the progress text and then resets.
                if (resultOk && activity.getDelegate().getAuthStateFlow().getValue() == AuthState.REQUESTING_AUTH) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AuthRequestCoroutine(activity));
                    return;
                }
                activity.getAuthProgressTracker().reset();
                return;
            }
        }
    }
}
