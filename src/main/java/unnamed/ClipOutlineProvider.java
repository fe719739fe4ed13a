/*
 * Supplies a view's clip outline, with the shape picked by the mode given at construction. Mode 0
 * and mode 1 draw a rounded rectangle over the captured GPHVideoPlayerView or GifView, using its
 * width, height and corner radius. Any other mode hands off to the shape field held by the
 * captured Chip. Sizes come from the captured view, not from the view passed to getOutline.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.chip.Chip;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final View view;

    public ClipOutlineProvider(View view, int i) {
        super();
        this.mode = i;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                Preconditions.checkParameter("view", view);
                Preconditions.checkParameter("outline", outline);
                // The cast requires that mode 0 was paired with a GPHVideoPlayerView; any other
                // view type throws ClassCastException here.
                GPHVideoPlayerView gPHVideoPlayerView = (GPHVideoPlayerView) this.view;
                outline.setRoundRect(0, 0, gPHVideoPlayerView.getWidth(), gPHVideoPlayerView.getHeight(), gPHVideoPlayerView.getCornerRadius());
                return;
            case 1:
                Preconditions.checkParameter("view", view);
                Preconditions.checkParameter("outline", outline);
                GifView gifView = (GifView) this.view;
                outline.setRoundRect(0, 0, gifView.getWidth(), gifView.getHeight(), gifView.getCornerRadius());
                return;
            default:
                // The default branch skips the parameter checks and casts to Chip.
                ClipShape clipShape = ((Chip) this.view).v0;
                if (clipShape != null) {
                    clipShape.getOutline(outline);
                    return;
                } else {
                    // With no shape set, an outline alpha of 0 keeps the view from casting a
                    // shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
