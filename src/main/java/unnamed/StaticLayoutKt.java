/*
 * Wrappers over StaticLayout. One reports whether fallback line spacing is enabled. The other
 * builds a LineBreakConfig from a line-break style and a word style and passes it with the builder
 * to y6.v.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class StaticLayoutKt {
    public static final boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        jw.r("layout", staticLayout);
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        jw.r("builder", builder);
        LineBreakConfig lineBreakConfig = y6.f().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        jw.q("Builder()\n              …\n                .build()", lineBreakConfig);
        y6.v(builder, lineBreakConfig);
    }
}
