package unnamed;

import android.content.Context;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A downscale calculation for the drawing editor (its composables are in DrawScreens; its copy of
 * WorkManager's database move is in DrawUiKtLibraryCopies, out of the build).
 */
public abstract class DrawUiKt {
    // Divides width and height by a factor of at least 1 so that the pixel count fits the budget
    // of 4194304 pixels divided by the given ratio.
    public static final ScaledSize downscale(float width, float height, float ratio) {
        // Worked example: 4000 × 3000 with ratio 1 gives scale = sqrt(12,000,000 / 4,194,304) ≈ 1.691,
        // and the result is about 2365 × 1774. Each side is divided by scale, so the pixel count
        // falls by scale squared, here to about 4.19 million.
        float scale = (float) Math.sqrt(width * height / 4.194304E06F / ratio);
        // Written as !(scale > 1) so that NaN, for example 0 × 0 with ratio 0, also falls back to
        // 1, as does any negative result. Sizes already within the budget come back unchanged. A
        // ratio of 0 with a non-zero area gives an infinite scale and a 0 × 0 size.
        if (!(scale > 1.0F)) {
            scale = 1.0F;
        }
        // The scale actually applied is returned alongside the packed size. It is never below 1.
        return new ScaledSize(scale, Checks.packSize(width / scale, height / scale));
    }
}
