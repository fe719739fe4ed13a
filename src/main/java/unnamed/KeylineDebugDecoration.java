/*
 * Debug item decoration that draws one vertical line at x 0 for each entry in keylines, on a
 * RecyclerView driven by a CarouselLayoutManager. Each draw resets the stroke width from a
 * dimension resource and recomputes the colour. Each line then runs from the layout manager's G()
 * value down to its height minus the bottom inset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class KeylineDebugDecoration extends ItemDecorationBase {
    public final Paint paint;
    /**
     * Starts as an empty unmodifiable list, so nothing is drawn until another list is assigned.
     */
    public List keylines;

    public KeylineDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // onDraw overwrites these starting values: the width comes from a resource and the colour
        // from the blend.
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(DimenRes.m3_carousel_debug_keyline_width));
        Iterator it = this.keylines.iterator();
        while (it.hasNext()) {
            Keyline keyline = (Keyline) it.next();
            // Throws NullPointerException for a null list element before any drawing.
            keyline.getClass();
            ThreadLocal tempArray = ColorUtils.tempArray;
            // Blends magenta towards blue with a ratio of zero, channel by channel.
            float inverseRatio = 1.0f - 0.0f;
            float magentaAlpha = Color.alpha(Color.MAGENTA) * inverseRatio;
            float alpha = Color.alpha(Color.BLUE) * 0.0f + magentaAlpha;
            float magentaRed = Color.red(Color.MAGENTA) * inverseRatio;
            float red = Color.red(Color.BLUE) * 0.0f + magentaRed;
            float magentaGreen = Color.green(Color.MAGENTA) * inverseRatio;
            float green = Color.green(Color.BLUE) * 0.0f + magentaGreen;
            float magentaBlue = Color.blue(Color.MAGENTA) * inverseRatio;
            // With a ratio of 0 every channel keeps magenta's value; for example, alpha is 255 * 1
            // + 255 * 0 = 255, so the paint is set to opaque magenta.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(Color.BLUE) * 0.0f + magentaBlue)));
            keyline.getClass();
            // The cast requires the RecyclerView's layout manager to be a CarouselLayoutManager;
            // otherwise it throws ClassCastException.
            float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).G();
            keyline.getClass();
            LayoutManagerBase layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            canvas.drawLine(0.0f, top, 0.0f, layoutManager.height - layoutManager.getBottomInset(), paint);
        }
    }
}
