/*
 * Holds a drawing view model together with mutable viewport state that starts unzoomed at scale 1,
 * with a zero offset and the Zero transform mode.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

public final class DrawSettings {
    public final DrawViewModel viewModel;
    public float scale;
    /**
     * The x and y offsets are packed as two floats into this one long; both start at 0.
     */
    public long offset;
    public ViewportTransform mode;

    public DrawSettings(DrawViewModel drawViewModel) {
        this.viewModel = drawViewModel;
        this.scale = 1.0f;
        this.offset = androidx.compose.ui.util.InlineClassHelperKt.packFloats(0.0f, 0.0f);
        this.mode = ViewportTransform.Zero;
    }
}
