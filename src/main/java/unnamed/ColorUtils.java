/*
 * Converts colors between sRGB ints and CIE XYZ values scaled so that Y runs from 0 to 100. It
 * also blends one ARGB color over another and replaces a color's alpha byte. colorToY reuses a
 * per-thread double[3] scratch buffer, so concurrent callers never share one array.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Per-thread scratch array for colorToY, created on the first call in each thread and reused
     * after that.
     */
    public static final ThreadLocal xyzCache = new ThreadLocal();

    /**
     * Multiplies by the XYZ-to-linear-sRGB matrix and divides by 100. It then applies sRGB gamma:
     * below 0.0031308 a value is multiplied by 12.92, otherwise it becomes 1.055·v^(1/2.4)−0.055.
     * Example: D65 white (95.047, 100, 108.883) gives linear red 1.0, which becomes 255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double scaledX = 3.2406d * x;
        double linearRed = (scaledX + (-1.5372d * y) + ((-0.4986d) * z)) / 100.0d;
        double linearGreen = (((-0.9689d) * x) + (1.8758d * y) + (0.0415d * z)) / 100.0d;
        double linearBlue = ((0.0557d * x) + ((-0.204d) * y) + (z * 1.057d)) / 100.0d;
        double gammaRed = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : linearRed * 12.92d;
        if (linearGreen > 0.0031308d) {
            linearGreen = (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            linearGreen *= 12.92d;
        }
        double gammaBlue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        double scale = 255.0d;
        int red = (int) Math.round(gammaRed * 255.0d);
        // Out-of-gamut XYZ inputs can yield channels below 0 or above 255, so each channel is
        // clamped after rounding.
        if (red < 0) {
            red = 0;
        } else if (red > 255) {
            red = 255;
        }
        int green = (int) Math.round(linearGreen * scale);
        if (green < 0) {
            green = 0;
        } else if (green > 255) {
            green = 255;
        }
        int blue = (int) Math.round(gammaBlue * scale);
        if (blue < 0) {
            blue = 0;
        } else if (blue > 255) {
            blue = 255;
        }
        return Color.rgb(red, green, blue);
    }

    /**
     * Linearizes each 0–255 channel: below 0.04045 it is divided by 12.92, otherwise it becomes
     * ((v+0.055)/1.055)^2.4. It fills all three XYZ slots but returns only Y divided by 100, and
     * alpha is ignored. Example: white gives 100·(0.2126+0.7152+0.0722), so it returns 1.0, while
     * black returns 0.
     */
    public static double colorToY(int color) {
        ThreadLocal threadLocal = xyzCache;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length == 3) {
            double linearRed = ((double) red) / 255.0d;
            linearRed = linearRed < 0.04045d ? linearRed / 12.92d : Math.pow((linearRed + 0.055d) / 1.055d, 2.4d);
            double linearGreen = ((double) green) / 255.0d;
            linearGreen = linearGreen < 0.04045d ? linearGreen / 12.92d : Math.pow((linearGreen + 0.055d) / 1.055d, 2.4d);
            double linearBlue = ((double) blue) / 255.0d;
            linearBlue = linearBlue < 0.04045d ? linearBlue / 12.92d : Math.pow((linearBlue + 0.055d) / 1.055d, 2.4d);
            xyz[0] = (((linearRed * 0.4124d) + (linearGreen * 0.3576d)) + (linearBlue * 0.1805d)) * 100.0d;
            xyz[1] = (((linearGreen * 0.7152d) + (linearRed * 0.2126d)) + (linearBlue * 0.0722d)) * 100.0d;
            xyz[2] = (((linearRed * 0.0193d) + (linearGreen * 0.1192d)) + (linearBlue * 0.9505d)) * 100.0d;
            return xyz[1] / 100.0d;
        }
        throw new IllegalArgumentException("outXyz must have a length of 3.");
    }

    /**
     * Result alpha is 255 − (255−background alpha)·(255−foreground alpha)/255, and each channel is
     * the alpha-weighted sum divided by alpha·255. Integer division truncates. A zero alpha yields
     * 0 channels so there is no division by zero. Example: an opaque foreground gives alpha 255
     * and returns the foreground's own channels.
     */
    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int inverseForegroundAlpha = 255 - foregroundAlpha;
        int alpha = 255 - (((255 - backgroundAlpha) * inverseForegroundAlpha) / 255);
        return Color.argb(alpha, alpha == 0 ? 0 : (((backgroundAlpha * Color.red(background)) * inverseForegroundAlpha) + ((foregroundAlpha * Color.red(foreground)) * 255)) / (alpha * 255), alpha == 0 ? 0 : (((backgroundAlpha * Color.green(background)) * inverseForegroundAlpha) + ((foregroundAlpha * Color.green(foreground)) * 255)) / (alpha * 255), alpha == 0 ? 0 : (((backgroundAlpha * Color.blue(background)) * inverseForegroundAlpha) + ((foregroundAlpha * Color.blue(foreground)) * 255)) / (alpha * 255));
    }

    /**
     * Keeps the low 24 RGB bits (0xFFFFFF) and puts alpha in the top byte, so 0xFF112233 with
     * alpha 128 becomes 0x80112233. An alpha outside 0–255 throws.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            return (color & 16777215) | (alpha << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
}
