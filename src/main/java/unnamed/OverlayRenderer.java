package unnamed;

import android.graphics.Canvas;

import java.util.List;

/**
 * Contract for an overlay that lays itself out, draws and releases itself against a
 * ViewportTransform.
 */
public interface OverlayRenderer {
    void draw(Canvas arg1, ViewportTransform arg2);
    List createItems(SizeDensity arg1, ViewportTransform arg2);
    boolean isEnabled();
    void layout(RenderScope arg1, ViewportTransform arg2);
    void release();
    String getName();
}
