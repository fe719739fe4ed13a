/*
 * Base for configuring a StaticLayout builder from a TextView. Subclasses supply configure, while
 * the horizontal-scroll check is shared.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextViewAdapter {
    public abstract void configure(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        // Reflectively reads the flag, falling back to false
        return (Boolean) TextViewReflection.invokeOrDefault(textView, Boolean.FALSE, "getHorizontallyScrolling");
    }
}
