/*
 * Character span that, on each draw, sets the paint's alpha and, once color holds something other
 * than the unspecified marker, a shader the brush builds for that color, caching the shader with
 * the color it was made for.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final Brush brush;
    public AccountEntry cachedShader;
    public long color;

    public BrushSpan(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.color = SizeUtils.UNSPECIFIED;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Preconditions.checkNotNullParameter("textPaint", textPaint);
        float alpha = this.alpha;
        // NaN leaves the paint's alpha alone; otherwise the value is clamped to 0..1 and scaled,
        // so 1.4 gives 255 and -0.2 gives 0.
        if (!Float.isNaN(alpha)) {
            textPaint.setAlpha(MathUtils3.roundToInt(MathUtils.coerceIn(alpha, 0.0f, 1.0f) * 255));
        }
        long color = this.color;
        int marker = SizeUtils.MARKER;
        if (color == SizeUtils.UNSPECIFIED) {
            return;
        }
        AccountEntry cached = this.cachedShader;
        // The cached shader is reused only when its stored color equals the current one; the cache
        // entry is rewritten after every draw either way.
        Shader shader = (cached == null || !SizeUtils.equalsValue(((SizeUtils) cached.sizeSnapshot).packedValue, color)) ? this.brush.createShader(this.color) : (Shader) cached.shader;
        textPaint.setShader(shader);
        long currentColor = this.color;
        SizeUtils sizeUtils = new SizeUtils(currentColor);
        this.cachedShader = new AccountEntry(sizeUtils, shader);
    }
}
