/*
 * Handles the end of an asynchronous font load for a TextView. When the font is ready, the
 * typeface is adjusted for weight where the platform allows it, stored on the owning TextHelper,
 * and applied to the view if the owner still has a load pending and the view is still reachable. A
 * failed load is ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TypefaceCallback extends FontLoadCallback {
    public final TextHelper owner;
    public final int style;
    public final int weight;
    public final WeakReference viewRef;

    public TypefaceCallback(TextHelper textHelper, int i, int i2, WeakReference weakReference) {
        this.owner = textHelper;
        this.weight = i;
        this.style = i2;
        this.viewRef = weakReference;
    }

    @Override
    public void onFontFailed(int i) {
    }

    @Override
    public void onFontReady(Typeface typeface) {
        int fontStyle;
        // Only on API 28 and later, and only when weight is not -1, the typeface is rebuilt with
        // that weight. Bit 2 of style chooses italic, so style 2 or 3 gives italic and style 1
        // does not.
        if (Build.VERSION.SDK_INT >= 28 && (fontStyle = this.weight) != -1) {
            typeface = TypefaceHelper.create(typeface, fontStyle, (this.style & 2) != 0);
        }
        TextHelper textHelper = this.owner;
        // When the owner no longer has a load pending, the new typeface is dropped, and neither
        // the owner nor the view changes.
        if (textHelper.asyncFontPending) {
            textHelper.fontTypeface = typeface;
            // Holding the view only weakly lets it be garbage collected. A null result means it is
            // gone, and only the owner's field is updated.
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                WeakHashMap weakHashMap = AccessibilityHelper2.viewMap;
                // An attached view gets the change posted to its message queue. A detached view is
                // set at once.
                if (ViewAttachCompat.isAttachedToWindow(textView)) {
                    textView.post(new SetTypefaceRunnable(this.owner, textView, typeface, this.owner.fontStyle));
                } else {
                    textView.setTypeface(typeface, this.owner.fontStyle);
                }
            }
        }
    }
}
