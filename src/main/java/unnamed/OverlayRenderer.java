package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

/**
 * Contract for an overlay that lays itself out, draws and releases itself against a
 * ViewportTransform.
 */
public interface OverlayRenderer {
    void draw(Canvas arg1, ViewportTransform arg2);
    /** The edit handles of this layer; none unless it has some. */
    default List createItems(SizeDensity arg1, ViewportTransform arg2) {
        return java.util.Collections.emptyList();
    }
    boolean isEnabled();
    void layout(DrawScope arg1, ViewportTransform arg2);
    void release();
    String getName();
}
