/*
 * Adapts DrawSettings.transform as a four-argument function. It unboxes centroid and pan as packed
 * longs and zoom as a float, then builds a ViewTransform with zero rotation. Each layer in the
 * view model's layers flow is replaced with its transformed copy, and observation restarts after
 * that.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DrawTransformReference extends AdaptedFunctionReference implements Function4 {

    public DrawTransformReference(DrawSettings receiver) {
        super(4, receiver, DrawSettings.class, "transform", "transform-jyLRC_s(JJFF)V", 0);
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        long centroidValue = ((PackedOffset) centroid).value;
        long panValue = ((PackedOffset) pan).value;
        float zoomValue = ((Number) zoom).floatValue();

        // The fourth argument is read but not used.
        ((Number) rotation).floatValue();

        DrawSettings drawSettings = (DrawSettings) this.receiver;
        // getClass throws NullPointerException if the receiver is null, before any state changes.
        drawSettings.getClass();
        ViewTransform value = new ViewTransform(centroidValue, panValue, zoomValue, 0f, 0f / 360);
        DrawViewModel drawViewModel = drawSettings.viewModel;
        MutableStateFlow layers = drawViewModel.layers;
        Object previous;
        ArrayList updated;
        // compareAndSet fails when another writer replaced the list in the meantime; the loop then
        // rebuilds from the fresh value, so no concurrent update is lost.
        do {
            previous = layers.getValue();
            Iterable items = (List) previous;
            // The new list is sized from the old one, with 10 used when the size isn't known.
            updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));

            for (Object item : items) {
                DrawLayer layer = (DrawLayer) item;
                updated.add(layer.transform(value));
            }
        } while (!layers.compareAndSet(previous, updated));

        drawViewModel.startObserving();

        return Unit.INSTANCE;
    }
}
