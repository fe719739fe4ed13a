/*
 * Holds the overscroll glow color and draw padding as a value type. equals and hashCode compare
 * both fields, so two configs built from the same values are interchangeable as keys or for change
 * checks.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

/**
 * Glow color and draw padding used for overscroll.
 */
public class OverscrollConfig(
    public val glowColor: Color = Color(0xFF666666),
    public val drawPadding: PaddingValues = PaddingValues(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as OverscrollConfig

        if (this.glowColor != other.glowColor) return false
        if (this.drawPadding != other.drawPadding) return false

        return true
    }

    /**
     * Combines both fields with the usual 31 multiplier, so objects that are equal always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = this.glowColor.hashCode()
        result = 31 * result + this.drawPadding.hashCode()
        return result
    }

    /**
     * The printed name is "OverscrollConfiguration" rather than the class name.
     */
    override fun toString(): String {
        return "OverscrollConfiguration(" +
            "glowColor=${this.glowColor}, " +
            "drawPadding=${this.drawPadding}" +
            ")"
    }
}
