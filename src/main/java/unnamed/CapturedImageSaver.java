/*
 * Runs as a coroutine body that turns a captured image into a save request for the camera screen.
 * invokeSuspend loads the bitmap at full scale and builds an Avatar from the viewing user's
 * current space. When both exist, it stores a SaveRequirement in the view model's flashSource. The
 * finally block resets stateSource to LoadState.IDLE whatever happens. invoke makes a fresh
 * instance through create and runs invokeSuspend at once; with no suspension point, the body
 * finishes within that call.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.telsavia.ui.component.screen.CameraViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class CapturedImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel viewModel;
    public final Uri imageUri;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public CapturedImageSaver(final CameraViewModel viewModel, final Uri imageUri, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageUri = imageUri;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CapturedImageSaver(this.viewModel, this.imageUri, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CapturedImageSaver saver = (CapturedImageSaver) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CameraViewModel viewModel = this.viewModel;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failed Result, so nothing below runs in
        // that case.
        ResultKt.throwOnFailure(o);
        try {
            final Bitmap bitmap = viewModel.bitmapLoader.load(this.imageUri, 1.0f);
            final AtomicInteger idCounter = ContentToSaveFactory.idCounter;
            final AccountScope space = viewModel.viewingUser.getCurrentSpace();
            // A missing handle or image becomes an empty string; only a missing space leaves
            // avatar null.
            final Avatar avatar = space == null ? null : new Avatar(space.getId(), space.getName(), space.getHandle() == null ? "" : space.getHandle(), space.getImage() == null ? "" : space.getImage().getUrl());
            // The flash state changes only when both the current space's avatar and the bitmap
            // exist.
            if (avatar != null && bitmap != null) {
                final SaveRequirement requirement = viewModel.requirementBuilder.createFromBitmap(avatar, bitmap);
                final MutableStateFlow flashSource = viewModel.flashSource;
                Object current;
                // Retries compareAndSet against the latest value, so the requirement replaces
                // whatever is current even when other writers race.
                do {
                    current = flashSource.getValue();
                } while (!flashSource.compareAndSet(current, requirement));
            }
        }
        finally {
            MutableStateFlow stateSource;
            Object current;
            // Runs even when load or createFromBitmap throws, so the load state is set back to
            // IDLE each time this body ends.
            do {
                stateSource = viewModel.stateSource;
                current = stateSource.getValue();
            } while (!stateSource.compareAndSet(current, LoadState.IDLE));
        }
        return Unit.INSTANCE;
    }
}
