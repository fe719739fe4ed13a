/*
 * Supplies a view outline chosen by the kind given at construction. Kind 0 copies the outline
 * already resolved for a ViewLayer. Every other kind gives a rectangle covering the whole view
 * with alpha 0.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider2 extends ViewOutlineProvider {
    public final int kind;

    public ClipOutlineProvider2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter("view", view);
                Preconditions.checkNotNullParameter("outline", outline);
                // The view must be a ViewLayer, or the cast throws. The resolver's outline must be
                // non-null, or the check fails before outline.set runs.
                Outline androidOutline = ((ViewLayer) view).outlineResolver.getAndroidOutline();
                Preconditions.checkNotNull(androidOutline);
                outline.set(androidOutline);
                return;
            }
            case 1:
                Preconditions.checkNotNullParameter("view", view);
                Preconditions.checkNotNullParameter("result", outline);
                // Kind 1 and the default branch run the same steps.
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            default:
                Preconditions.checkNotNullParameter("view", view);
                Preconditions.checkNotNullParameter("result", outline);
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
        }

    }
}
