/*
 * Runs as a coroutine body that refreshes the view model's render state after a drawing changes.
 * create binds a copy of the job to a new continuation, and invoke runs it at once and returns the
 * unit value. When the settings are incremental and the current state already holds an
 * incrementally rendered bitmap, only the changed renderers are painted onto that bitmap.
 * Otherwise every layer is drawn and composed into a new bitmap, and either result is published as
 * a new RenderState. With non-incremental settings, the drawing is passed to applyDrawing instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.List;

public final class BitmapUpdateJob extends t3c implements fv4 {
    public final DrawViewModel viewModel;
    public final List renderers;
    public final DrawVersionToken drawing;

    public BitmapUpdateJob(DrawViewModel drawViewModel, List list, DrawVersionToken drawVersionToken, vb2 continuation) {
        // The 2 is the arity passed to t3c, matching the two arguments that invoke receives.
        super(2, continuation);
        this.viewModel = drawViewModel;
        this.renderers = list;
        this.drawing = drawVersionToken;
    }

    @Override
    public final vb2 create(Object obj, vb2 continuation) {
        return new BitmapUpdateJob(this.viewModel, this.renderers, this.drawing, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh job is created for each call, so one instance can be started more than once
        // without sharing run state.
        BitmapUpdateJob job = (BitmapUpdateJob) create((se2) obj, (vb2) obj2);
        ruc unit = ruc.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s46.e();
        da.L0(obj);
        DrawViewModel viewModel = this.viewModel;
        DrawSettings settings = (DrawSettings) viewModel.settings.getValue();
        DrawVersionToken drawing = this.drawing;
        if (settings.incremental) {
            oub renderState = viewModel.renderState;
            RenderState current = (RenderState) renderState.getValue();
            // The cached bitmap is reused only if it was itself produced incrementally; a bitmap
            // from a full redraw always takes the else branch.
            boolean reusable = current.settings.incremental;
            a26 size = null;
            int index = 0;
            Bitmap bitmap = current.bitmap;
            List renderers = this.renderers;
            if (reusable && bitmap != null) {
                // Draw only the renderers that differ from the previous drawing onto the cached bitmap.
                Canvas canvas = new Canvas(bitmap);
                for (Object item : renderers) {
                    int next = index + 1;
                    if (index < 0) {
                        rme.B();
                        throw null;
                    }
                    OverlayRenderer renderer = (OverlayRenderer) item;
                    DrawVersionToken previous = current.drawing;
                    // Renderers are matched by position. If the previous drawing had 3 renderers
                    // and the new one has 5, indices 3 and 4 are always painted, while indices 0
                    // to 2 are painted only when jw.i rejects the pair.
                    if (previous.renderers.size() <= index || !jw.i(renderer, previous.renderers.get(index))) {
                        renderer.draw(canvas, (RenderParams) viewModel.renderParams.getValue());
                    }
                    index = next;
                }
                // The size is taken from the reused bitmap, because its dimensions do not change
                // when renderers are painted onto it.
                long packedSize = j95.b(bitmap.getWidth(), bitmap.getHeight());
                Object expected;
                // The loop repeats until renderState.j accepts the value just read, so a
                // concurrent write leads to a re-read rather than the loss of this update.
                do {
                    expected = renderState.getValue();
                } while (!renderState.j(expected, new RenderState(drawing, bitmap, new a26(packedSize), settings)));
            } else {
                // Redraw every layer into a new bitmap.
                Bitmap layers = viewModel.drawLayers(renderers, false);
                // The overlay may be null. composeBitmap then gets neither an overlay nor a size,
                // and the composed result may itself be null.
                ImageOverlay overlay = (ImageOverlay) ir1.Y(ir1.T(renderers, ImageOverlay.class));
                Bitmap composed = viewModel.composeBitmap(null, overlay, overlay != null ? new a26(overlay.size) : null, layers);
                // The recorded size comes from the composed bitmap. It stays null when no bitmap
                // was composed.
                if (composed != null) {
                    long packedSize = j95.b(composed.getWidth(), composed.getHeight());
                    size = new a26(packedSize);
                }
                Object expected;
                do {
                    expected = renderState.getValue();
                } while (!renderState.j(expected, new RenderState(drawing, composed, size, settings)));
            }
        } else {
            DrawViewModel.applyDrawing(viewModel, drawing);
        }
        return ruc.a;
    }
}
