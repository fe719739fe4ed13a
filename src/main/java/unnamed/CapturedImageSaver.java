package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.telsavia.ui.component.screen.CameraViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class CapturedImageSaver extends SuspendLambdaBase implements SuspendFunction2 {
    public final CameraViewModel viewModel;
    public final Uri imageUri;

    public CapturedImageSaver(final CameraViewModel viewModel, final Uri imageUri, final ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageUri = imageUri;
    }

    @Override
    public final ResumeHandle create(final Object o, final ResumeHandle continuation) {
        return new CapturedImageSaver(this.viewModel, this.imageUri, continuation);
    }

    /**
     * Builds a fresh copy for this call and runs it once. The result of invokeSuspend is discarded
     * and Unit is returned.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CapturedImageSaver saver = (CapturedImageSaver) this.create((TaskScope) o, (ResumeHandle) o2);
        final UnitValue unit = UnitValue.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CameraViewModel viewModel = this.viewModel;
        CoroutineHelper.suspendedMarker();
        // Rethrows if the resumed value carries a failure, before any work starts.
        ResultChecks.throwOnFailure(o);
        try {
            final Bitmap bitmap = viewModel.bitmapLoader.load(this.imageUri, 1.0f);
            final AtomicInteger idCounter = SyncJob.idCounter;
            final SyncJob syncJob = KeyUtils.syncJobFor(((ViewingUser) viewModel.viewingUser).getCurrentSpace());
            // The flash state changes only when both the current space's sync job and the bitmap
            // exist.
            if (syncJob != null && bitmap != null) {
                final SaveRequirement requirement = viewModel.requirementBuilder.build(syncJob, bitmap);
                final ObservableState flashSource = viewModel.flashSource;
                Object current;
                // Retries until the compare-and-set wins. The new requirement replaces whatever
                // value was there.
                do {
                    current = flashSource.getValue();
                } while (!flashSource.compareAndSet(current, requirement));
            }
        }
        finally {
            // The state returns to IDLE even when loading or building throws.
            ObservableState stateSource;
            Object current;
            do {
                stateSource = viewModel.stateSource;
                current = stateSource.getValue();
            } while (!stateSource.compareAndSet(current, LoadState.IDLE));
        }
        return UnitValue.INSTANCE;
    }
}
